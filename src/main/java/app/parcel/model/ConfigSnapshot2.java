/*
 * Holds six final values that the constructor copies from an EncodingContext, with renamed fields:
 * body takes metadata, footer takes payload, options takes timing, limits takes extras and trailer
 * takes flags.
 */
package app.parcel.model;

public final class ConfigSnapshot2 {

    public final ConfigSnapshot header;
    public final BodyType body;
    public final FooterType footer;
    public final RouteSnapshot options;
    public final LimitsType limits;
    public final SettingsSnapshot trailer;

    public ConfigSnapshot2(EncodingContext builder) {
        header = builder.header;
        body = builder.metadata;
        footer = builder.payload;
        options = builder.timing;
        limits = builder.extras;
        trailer = builder.flags;
    }
}
