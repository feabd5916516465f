/*
 * Holds the overlay view that the aspect controller subclass drives.
 */
package app.viewfinder.aspect;

import app.camera.QuadOverlayView;

public class AspectControllerHolder {
	public QuadOverlayView controller;
}
