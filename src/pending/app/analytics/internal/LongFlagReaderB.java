package app.analytics.internal;

public final class LongFlagReaderB implements ValueSupplier {
    public static final ValueSupplier instance = new LongFlagReaderB();

    @Override
    public final Object get() {
        FlagDefinition<Long> flag = FlagRegistry.ttlTenSeconds;
        return n.g.a.b.h.k.ba.b.zza().zzb();
    }
}
