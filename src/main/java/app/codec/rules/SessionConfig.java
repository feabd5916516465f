/*
 * Holds eleven values taken from a ConfigRecord in final fields, renaming them on the way; for
 * example title becomes appIdentifier and count becomes sdkVersion.
 */
package app.codec.rules;

public final class SessionConfig {
  public final String appIdentifier;

  public final String appVersion;

  public final String sessionId;

  public final String installId;

  public final ImmutableList payload;

  public final String buildId;

  public final Boolean crashed;

  public final Boolean anonymous;

  public final Boolean debuggable;

  public final Integer sdkVersion;

  public final Integer targetSdk;

  /**
   * A null b throws NullPointerException at the first read. The Boolean and Integer fields are
   * assigned as references, so a null in the record stays null here.
   */
  public SessionConfig(ConfigRecord b) {
    appIdentifier  = b.title;
    appVersion  = b.subtitle;
    sessionId  = b.url;
    installId  = b.imageUrl;
    payload  = b.type;
    buildId  = b.description;
    crashed  = b.enabled;
    anonymous  = b.visible;
    debuggable  = b.active;
    sdkVersion  = b.count;
    targetSdk  = b.limit;
  }
}
