/*
 * Gives each app install a random ID kept in SharedPreferences. getId reads the stored value; if
 * there is none, it generates a random UUID, saves it and returns it. COMPONENT registers the
 * class with the component runtime, requiring MlKitContext and Context and building instances
 * through ContextFactory.
 */
package concurrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.UUID;

import lib.sdk.platform.components.Component;
import lib.sdk.platform.components.Dependency;

import unnamed.StringDecoder;

@KeepForSdk
public class InstallationId {
    @KeepForSdk
    public static final Component<?> COMPONENT;
    /**
     * Context used only to open the preferences file.
     */
    public final Context context;

    static {
        Component.Builder builder = Component.builder(InstallationId.class);
        builder.add(Dependency.required(MlKitContext.class));
        builder.add(Dependency.required(Context.class));
        // ContextFactory is what creates instances when the runtime resolves this component.
        builder.factory(ContextFactory.INSTANCE);
        COMPONENT = builder.build();
    }

    public InstallationId(Context context) {
        this.context = context;
    }

    public final SharedPreferences getPreferences() {
        Context context = this.context;
        int seed = StringDecoder.indexSeed();
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        return context.getSharedPreferences(StringDecoder.decodeIndexed(2, seed * 5 % seed == 0 ? "" : StringDecoder.decodeRange("", 55, 9)), 0);
    }

    @KeepForSdk
    public synchronized String getId() {
        SharedPreferences preferences = getPreferences();
        int readSeed = StringDecoder.blockSeed();
        String string = preferences.getString(StringDecoder.decodeBlock(84, 5, readSeed * 3 % readSeed != 0 ? StringDecoder.decodeRange("", 66, 100) : ""), null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        SharedPreferences.Editor edit = getPreferences().edit();
        int writeSeed = StringDecoder.blockSeed();
        // apply queues the disk write in the background instead of blocking, and the new UUID is
        // returned at once.
        edit.putString(StringDecoder.decodeBlock(121, 4, writeSeed * 4 % writeSeed != 0 ? StringDecoder.decodeSpan(122, 88, "") : ""), uuid).apply();
        return uuid;
    }
}
