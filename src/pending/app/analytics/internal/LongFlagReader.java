package app.analytics.internal;

public final class LongFlagReader implements ValueSupplier {
    public static final ValueSupplier instance = new LongFlagReader();

    @Override
    public final Object get() {
        FlagDefinition<Long> flag = FlagRegistry.ttlTenSeconds;
        return n.g.a.b.h.k.t8.b.zza().m();
    }
}
