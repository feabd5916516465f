/*
 * Wires an Application, a settings map and ActivityHooks into the AppController singleton. First
 * it sets the application and an AppInitBridge listener and reads the token from settings. Then it
 * copies every setting into AppController.globalSettings, installs the hooks and applies config
 * defaults. Only after that does it call onAppCreated on each hook.
 */
package app.init;

import android.app.Application;

import app.core2.AppController;
import app.sdk.ActivityHooks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public final class SdkInitializer {

    public Application application;
    public List<ActivityHooks> components;
    public Map<String, String> settings;
    public SdkInitializer(Application application, Map<String, String> map, List<ActivityHooks> components2) {
        this.application = application;
        this.settings = map;
        // A null list becomes an empty ArrayList, so the loop in initialize runs zero times and
        // does not fail.
        if (components2 != null) {
            this.components = components2;
        } else {
            this.components = new ArrayList();
        }
    }

    public void initialize() {
        AppController.getInstance().application = this.application;
        AppController.getInstance().listener = new AppInitBridge(this.application);
        AppController controller = AppController.getInstance();
        int seed = StringDecoder.offsetSeed();
        // The key is built by StringDecoder. If settings lacks that key, token becomes null.
        // settings must be non-null, since both get and putAll are called on it.
        controller.token = this.settings.get(StringDecoder.decodeByOffset(5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeByShift(100, "")));
        AppController.globalSettings.putAll(this.settings);
        // The same list object is installed, not a copy. The loop below iterates the hooks only
        // after initConfigDefaults has run.
        AppController.getInstance().hooks = this.components;
        AppController.getInstance().initConfigDefaults();
        Application application3 = this.application;
        for (ActivityHooks callback : AppController.getInstance().hooks) {
            callback.onAppCreated(application3);
        }
    }
}
