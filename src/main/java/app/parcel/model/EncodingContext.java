/*
 * Mutable carrier of six public request parts; encodeBytes replaces header on every call.
 */
package app.parcel.model;

public final class EncodingContext {
    public ConfigSnapshot header;

    public BodyType metadata;

    public FooterType payload;

    public RouteSnapshot timing;

    public LimitsType extras;

    public SettingsSnapshot flags;
}
