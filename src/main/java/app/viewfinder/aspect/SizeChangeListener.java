/*
 * Recomputes the controller's margins whenever the overlay is resized, then reapplies them through
 * updateAspectRatio.
 */
package app.viewfinder.aspect;

import app.camera.AppUtils;
import app.scan.view.OnSizeChangedListener;

public final class SizeChangeListener implements OnSizeChangedListener {
	public final AspectRatioController aspectController;

	@Override
	public final void onSizeChanged(int width, int height) {
		if (!AppUtils.isPortrait(this.aspectController.context)) {
			// The ratio is width over height outside portrait and height over width in portrait; a
			// zero dimension gives an infinite or NaN ratio, since this is double division.
			this.aspectController.aspectRatio = (double) width / (double) height;
		} else {
			this.aspectController.aspectRatio = (double) height / (double) width;
		}

		double one = 1.0D;

		double margin = this.aspectController.marginsSecondary[0];
		double baseRatio = this.aspectController.baseRatio;
		double aspectRatio = this.aspectController.aspectRatio;
		// Only this entry and marginsPrimary[0] change. Outside portrait at 1600 by 1000 the ratio
		// is 1.6, which turns a 0.1 margin into about 0.645 here and a 0.4 primary margin into
		// about 0.395.
		this.aspectController.marginsSecondary[1] = one - (one - margin) * baseRatio / aspectRatio;
		one = 1.0D;

		margin = this.aspectController.marginsPrimary[1];
		aspectRatio = this.aspectController.aspectRatio;
		baseRatio = this.aspectController.baseRatio;
		this.aspectController.marginsPrimary[0] = one - (one - margin) * aspectRatio * baseRatio;
		this.aspectController.updateAspectRatio();
	}

	public SizeChangeListener(AspectRatioController aspectController) {
		this.aspectController = aspectController;
	}
}
