package app.analytics.internal;

import app.analytics.remote.y9;
import app.analytics.internal.a3;
import app.analytics.internal.c3;
import app.analytics.internal.z2;

public final class ConfigFlagProvider implements z2 {
    public final static z2 INSTANCE;

    static {
        INSTANCE = new ConfigFlagProvider();
    }

    @Override
    public final Object zza() {
        // the read loads c3 before the value is fetched
        final a3<Long> registryFlag = c3.b;
        return y9.b.zza().zzb();
    }
}
