package app.analytics.internal;

public final class IntFlagReader implements ValueSupplier {
    public static final ValueSupplier instance = new IntFlagReader();

    @Override
    public final Object get() {
        FlagDefinition<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) n.g.a.b.h.k.w8.b.zza().a();
    }
}
