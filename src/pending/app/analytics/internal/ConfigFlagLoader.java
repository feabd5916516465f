package app.analytics.internal;

import app.analytics.remote.qa;
import app.analytics.internal.a3;
import app.analytics.internal.c3;
import app.analytics.internal.z2;

public final class ConfigFlagLoader implements z2 {
    public final static z2 INSTANCE;

    static {
        INSTANCE = new ConfigFlagLoader();
    }

    @Override
    public final Object zza() {
        // the read loads c3 before the value is fetched
        final a3<Long> registryFlag = c3.b;
        return qa.b.zza().zzb();
    }
}
