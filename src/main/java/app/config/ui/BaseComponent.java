/*
 * Base class for components that store the host activity when constructed.
 */
package app.config.ui;

import app.core2.HostActivity;

public abstract class BaseComponent extends BaseVisualComponent {

    public BaseComponent(HostActivity activity) {
        this.activity = activity;
    }
    

}
