/*
 * Holds per-app metadata built from an optional InitParams. The constructor keeps the application
 * context of the given Context and, when params are supplied, copies their app id, version,
 * package name, enabled flag, first-open time and store into public mutable fields.
 * analyticsEnabled stays null unless those params also carry a Bundle.
 */
package app.analytics.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import app.analytics.remote.InitParams;

@VisibleForTesting
public final class AppMetadata2 {
    public final Context context;
    public String packageName;
    public String gmpAppId;
    public String appVersion;
    public long firstOpenTime;
    public boolean enabled = true;
    public String appStore;
    public final Long originTimestamp;
    public Boolean analyticsEnabled;

    public InitParams user;

    @VisibleForTesting
    public AppMetadata2(Context context, InitParams user, Long originTimestamp) {
        Preconditions.checkNotNull(context);
        // The second check rejects a context whose application context is null.
        this.context = context.getApplicationContext();
        Preconditions.checkNotNull(this.context);
        this.originTimestamp = originTimestamp;

        // With a null user every field keeps its default: strings null, firstOpenTime 0, enabled
        // true, user null.
        if (user != null) {
            this.user = user;
            this.gmpAppId = user.gmpAppId;
            this.appVersion = user.appVersion;
            this.packageName = user.packageName;
            this.enabled = user.enabled;
            this.firstOpenTime = user.firstOpenTime;
            this.appStore = user.appStore;

            Bundle params = user.params;
            if (params != null) {
                int seed = unnamed.h.Q();
                // Bundle.getBoolean with a default of true means a Bundle lacking the key yields
                // analyticsEnabled true rather than false.
                this.analyticsEnabled = Boolean.valueOf(params.getBoolean(unnamed.h.R(seed * 2 % seed == 0 ? ""
                        : unnamed.h.t1("", 49, 101), 4), true));
            }
        }
    }
}
