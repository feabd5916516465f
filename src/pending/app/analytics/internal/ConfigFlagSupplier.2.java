package app.analytics.internal;

import app.analytics.remote.t8;
import app.analytics.internal.a3;
import app.analytics.internal.c3;
import app.analytics.internal.z2;

public final class ConfigFlagSupplier implements z2 {
    public final static z2 INSTANCE;

    static {
        INSTANCE = new ConfigFlagSupplier();
    }

    @Override
    public final Object zza() {
        // the read loads c3 before the value is fetched
        final a3<Long> registryFlag = c3.b;
        return t8.b.zza().c();
    }
}
