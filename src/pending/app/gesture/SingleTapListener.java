/*
 * Turns a confirmed single tap on the target view into a normalized, orientation-rotated point and
 * hands it to the target's tap callback.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.camera.AppUtils;
import app.scan.view.AspectMode;
import app.scan.view.RunnerView;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
	public final Marker target;

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		float[] originalPoint = new float[] {e.getX(), e.getY()};

		float x = originalPoint[0];
		float y = originalPoint[1];

		if (target.aspectMode == AspectMode.ASPECT_FILL) {
			originalPoint[0] -= (float) target.offsetX;
			originalPoint[1] -= (float) target.offsetY;
		}
		float fillX = originalPoint[0];
		float fillY = originalPoint[1];

		float w = (float) View.MeasureSpec.getSize(target.getMeasuredWidth());
		float h = (float) View.MeasureSpec.getSize(target.getMeasuredHeight());

		// Normalize the tap position to the view size
		originalPoint[0] /= w;
		// A tap at 300, 400 in ASPECT_FILL with offset 50, 0 on a 1000 by 800 view becomes 0.25,
		// 0.5 before rotation; a zero measured size gives infinite or NaN coordinates.
		originalPoint[1] /= h;


		AppUtils.rotateCoordinates(originalPoint, target.orientation);
		float rotatedX = originalPoint[0];
		float rotatedY = originalPoint[1];

		// callback must be a RunnerView.TapListener or the cast throws; without a callback, false
		// is returned and the tap is left unconsumed.
		if (target.callback != null) {
			float nx = originalPoint[0];
			float ny = originalPoint[1];

			((RunnerView.TapListener) target.callback).onTap((float) nx, (float) ny);
			return true;
		}

		return false;
	}

	public SingleTapListener(Marker target) {
		this.target = target;
	}
}
