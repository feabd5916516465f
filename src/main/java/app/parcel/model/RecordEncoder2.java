package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

/** Writes the client header of a telemetry event. */
public final class RecordEncoder2 implements n.g.d.p.e {
    public static final RecordEncoder2 INSTANCE = new RecordEncoder2();

    static final n.g.d.p.d ID = field("id", 1);
    static final n.g.d.p.d LABEL = field("label", 2);
    static final n.g.d.p.d SUMMARY = field("summary", 4);
    static final n.g.d.p.d CATEGORY = field("category", 5);
    static final n.g.d.p.d LIMITS = field("limits", 8);
    static final n.g.d.p.d TAG = field("tag", 9);
    static final n.g.d.p.d ENABLED = field("enabled", 10);
    static final n.g.d.p.d VISIBLE = field("visible", 11);
    static final n.g.d.p.d ACTIVE = field("active", 12);
    static final n.g.d.p.d RETRIES = field("retries", 13);
    static final n.g.d.p.d TIMEOUT_MS = field("timeoutMs", 14);

    static n.g.d.p.d field(String name, int tag) {
        return n.g.d.p.d.a(name).b(new AnnotationEntry(tag, AnnotationKind.DEFAULT)).a();
    }

    @Override
    public final void a(Object value, Object context) {
        ConfigSnapshot snapshot = (ConfigSnapshot) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        writer.h(ID, snapshot.id);
        writer.h(LABEL, snapshot.label);
        writer.h(SUMMARY, snapshot.summary);
        writer.h(CATEGORY, snapshot.category);
        writer.h(LIMITS, snapshot.limits);
        writer.h(TAG, snapshot.tag);
        writer.h(ENABLED, snapshot.enabled);
        writer.h(VISIBLE, snapshot.visible);
        writer.h(ACTIVE, snapshot.active);
        writer.h(RETRIES, snapshot.retries);
        writer.h(TIMEOUT_MS, snapshot.timeoutMs);
    }
}
