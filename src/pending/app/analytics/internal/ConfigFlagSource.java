package app.analytics.internal;

import app.analytics.remote.ab;
import app.analytics.internal.a3;
import app.analytics.internal.c3;
import app.analytics.internal.z2;

public final class ConfigFlagSource implements z2 {
    public final static z2 INSTANCE;

    static {
        INSTANCE = new ConfigFlagSource();
    }

    @Override
    public final Object zza() {
        // the read loads c3 before the value is fetched
        final a3<Long> registryFlag = c3.b;
        return ab.b.a.zza().zza();
    }
}
