/*
 * Gives access to an object's Android view and its paired BaseVisualComponent.
 */
package app.activation;

import android.view.View;

import app.config.ui.BaseVisualComponent;

public interface ComponentHolder {

	public View getComponentView();
	
	public BaseVisualComponent getVTUIComponent();
}
