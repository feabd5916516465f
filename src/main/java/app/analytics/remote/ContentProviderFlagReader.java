/*
 * Lazily creates one shared ObjectResolver that reads string values through SettingValueSupplier.
 * For as long as that instance lives, it keeps a ContentObserver registered on
 * GservicesFlags.flagsUri. getInstance builds the instance under the class lock and picks either
 * an observing reader or an inert one whose context and observer are null. resetInstance
 * unregisters the observer and drops the instance, so the next getInstance call runs the
 * permission check again and builds a fresh reader. resolve returns null from an inert reader and
 * whenever the lookup throws IllegalStateException or SecurityException.
 */
package app.analytics.remote;

import android.content.Context;
import android.database.ContentObserver;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public final class ContentProviderFlagReader implements ObjectResolver {
    /**
     * Shared reader: null until the first getInstance call and null again after resetInstance.
     */
    public static ContentProviderFlagReader instance;
    public final Context context;
    public final ContentObserver observer;

    public ContentProviderFlagReader() {
        this.context = null;
        this.observer = null;
    }

    public ContentProviderFlagReader(Context context2) {
        this.context = context2;
        this.observer = new ConfigObserver();
        // Passing true also registers for descendant URIs; the observer stays registered until
        // resetInstance unregisters it.
        context2.getContentResolver().registerContentObserver(GservicesFlags.flagsUri, true, this.observer);
    }

    public static ContentProviderFlagReader getInstance(Context context2) {
        ContentProviderFlagReader contentProviderFlagReader;
        synchronized (ContentProviderFlagReader.class) {
            // Only the first call, or the first call after resetInstance, reaches the permission
            // check; later calls return the cached reader even if the permission has changed
            // since.
            if (instance == null) {
                int seed = StringDecoder.permissionSeed();
                // Observe the provider only when the permission check returns 0 (granted).
                if (StringDecoder.checkPermission(context2, StringDecoder.decodeWithOffsets(38, 1,
                        seed * 4 % seed == 0
                                ? ""
                                : StringDecoder.decodeWithRotation("", 36, 70))) == 0) {
                    instance = new ContentProviderFlagReader(context2);
                } else {
                    // The no-argument constructor registers nothing, so resetInstance finds
                    // nothing to unregister for this reader.
                    instance = new ContentProviderFlagReader();
                }
            }
            contentProviderFlagReader = instance;
        }
        return contentProviderFlagReader;
    }

    /**
     * static synchronized already holds the class monitor, and the inner block takes it again
     * reentrantly; getInstance locks the same monitor, so a reset cannot interleave with creation.
     */
    public static synchronized void resetInstance() {
        synchronized (ContentProviderFlagReader.class) {
            if (!(instance == null || instance.context == null || instance.observer == null)) {
                instance.context.getContentResolver().unregisterContentObserver(instance.observer);
            }
            instance = null;
        }
    }

    @Override
    public final String resolve(String str) {
        // An inert reader answers null for every key without touching the content resolver.
        if (this.context == null) {
            return null;
        }
        try {
            // The lookup runs inside MeasurementUtils.execute with this reader and the key, and
            // its result is cast to String.
            return (String) MeasurementUtils.execute(new SettingValueSupplier(this, str));
        } catch (IllegalStateException | SecurityException unused) {
            // The failure message is built but never logged.
            String valueOf = String.valueOf(str);
            int seed = StringDecoder.textSeed();
            String message = StringDecoder.decodeWithStep(seed * 4 % seed == 0 ? ""
                    : StringDecoder.decodeWithOffsets(126, 60, ""), 3);
            if (valueOf.length() != 0) {
                message.concat(valueOf);
            } else {
                new String(message);
            }
            int seed1 = StringDecoder.textSeed();
            StringDecoder.decodeWithStep(seed1 * 2 % seed1 == 0 ? ""
                    : StringDecoder.decodeWithKey(117, ""), 3);
            return null;
        }
    }
}
