package app.parcel.model;

/** Writes the detection record of a telemetry event. */
public final class DescriptorEncoder implements n.g.d.p.e {
    public static final DescriptorEncoder INSTANCE = new DescriptorEncoder();

    static final n.g.d.p.d ORIGIN = RecordEncoder2.field("origin", 1);
    static final n.g.d.p.d DESTINATION = RecordEncoder2.field("destination", 2);
    static final n.g.d.p.d START_LIST = RecordEncoder2.field("startList", 3);
    static final n.g.d.p.d END_LIST = RecordEncoder2.field("endList", 4);
    static final n.g.d.p.d MODE = RecordEncoder2.field("mode", 5);

    @Override
    public final void a(Object value, Object context) {
        RouteSnapshot snapshot = (RouteSnapshot) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        writer.h(ORIGIN, snapshot.origin);
        writer.h(DESTINATION, snapshot.destination);
        writer.h(START_LIST, snapshot.startList);
        writer.h(END_LIST, snapshot.endList);
        writer.h(MODE, snapshot.mode);
    }
}
