/*
 * Starts a fresh 250 ms accelerate-decelerate zoom animation on the target ZoomController, which
 * receives each frame as the update listener.
 */
package app.viewfinder.zoom;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class RestartAnimationRunnable implements Runnable {
	public final ZoomController target;

	@Override
	public final void run() {
		// Cancelling first keeps an earlier animator from still updating the target alongside the
		// new one.
		if (target.animator != null) {
			target.animator.cancel();
		}

		ZoomController controller = target;
		target.animator = ValueAnimator
												.ofObject(controller.new ZoomEvaluator(),
																	new ZoomController.Bounds(target.endZoom, target.startZoom),
																	new ZoomController.Bounds(target.startZoom, target.endZoom));
		target.animator.setDuration(250L);
		target.animator.setInterpolator(new AccelerateDecelerateInterpolator());
		target.animator.addUpdateListener(target);
		target.animator.start();
	}

	public RestartAnimationRunnable(ZoomController target) {
		this.target = target;
	}
}
