package app.codec.rules;

public final class SettingsHolder {
  public final Long timeoutMs;

  public final ModeSetting mode;

  public final TimingSetting timing;

  public final Integer retries;

  public final Integer limit;

  public final Integer batch;

  public final Integer window;

  public SettingsHolder(RecordSnapshot b) {
    timeoutMs = b.timeMillis;
    mode = b.kind;
    timing = b.source;
    retries = b.width;
    limit = b.height;
    batch = b.left;
    window = b.top;
  }
}
