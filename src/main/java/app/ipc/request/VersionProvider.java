package app.ipc.request;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

/**
 * Tells which Play services the device has: its version, and how it takes requests.
 */
public final class VersionProvider {
    public final Context context;

    public VersionProvider(Context context) {
        this.context = context;
    }

    /**
     * @return the version code of the installed Play services, 0 where it is absent
     */
    public int getServiceVersion() {
        return GoogleApiAvailabilityLight.getInstance().getApkVersion(context);
    }

    /**
     * @return 1 where Play services takes requests as a service, 2 where it takes them as a broadcast, 0 where neither
     */
    public int getDeliveryMode() {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent().setPackage(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE);
        if (!packageManager.queryIntentServices(intent, 0).isEmpty()) {
            return 1;
        }
        if (!packageManager.queryBroadcastReceivers(intent, 0).isEmpty()) {
            return 2;
        }
        return 0;
    }
}
