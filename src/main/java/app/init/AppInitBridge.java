/*
 * AppController listener that keeps the Application it was built with; SdkInitializer installs one
 * during initialize.
 */
package app.init;

import android.app.Application;

import app.core2.AppController;

public class AppInitBridge implements AppController.Listener {

    public final Application application;

    public AppInitBridge(Application application) {
        this.application = application;
    }
}
