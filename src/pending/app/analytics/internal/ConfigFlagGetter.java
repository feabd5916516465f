package app.analytics.internal;

import app.analytics.remote.ua;
import app.analytics.internal.a3;
import app.analytics.internal.c3;
import app.analytics.internal.z2;

public final class ConfigFlagGetter implements z2 {
    public final static z2 INSTANCE;

    static {
        INSTANCE = new ConfigFlagGetter();
    }

    @Override
    public final Object zza() {
        // the read loads c3 before the value is fetched
        final a3<Long> registryFlag = c3.b;
        return ua.b.zza().zza();
    }
}
