package app.parcel.model;

/** Writes the image record of a detection's telemetry: the frame's format and its size in bytes. */
public final class RouteOptionsEncoder implements n.g.d.p.e {
    public static final RouteOptionsEncoder INSTANCE = new RouteOptionsEncoder();

    static final n.g.d.p.d FORMAT = RecordEncoder2.field("format", 1);
    static final n.g.d.p.d BYTE_COUNT = RecordEncoder2.field("byteCount", 2);

    @Override
    public final void a(Object value, Object context) {
        RouteOptions options = (RouteOptions) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        writer.h(FORMAT, options.format);
        writer.h(BYTE_COUNT, options.byteCount);
    }
}
