/*
 * Callback pair for the viewfinder being shown or hidden.
 */
package app.viewfinder.aspect;

public interface ViewfinderCallback {
	void onShow();

	void onHide();
}
