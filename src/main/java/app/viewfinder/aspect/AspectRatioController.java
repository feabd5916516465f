/*
 * Keeps a movable quad overlay's margins in step with device orientation and view size. The
 * constructor creates the overlay, registers a SizeChangeListener on it, and registers itself as
 * an orientation listener on the recognizer view. Both callbacks end in updateAspectRatio, which
 * chooses the margin pair for the current orientation and pushes it to the overlay. Before that
 * call, SizeChangeListener rewrites one entry of each pair from the measured aspect ratio.
 */
package app.viewfinder.aspect;

import android.content.Context;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.camera.AppUtils;
import app.camera.QuadOverlayRenderer;
import app.camera.QuadOverlayView;
import app.orientation.DeviceOrientation;
import app.orientation.OrientationListener;
import app.geometry.overlay.QuadOverlayParams;

public final class AspectRatioController extends AspectControllerHolder implements OrientationListener {
	public double aspectRatio = 1.0D;
	/**
	 * This fixed ratio is combined with the measured aspectRatio when SizeChangeListener
	 * recomputes the margins.
	 */
	public double baseRatio = 0.63060747663D;
	public double[] marginsPrimary = {0.4D, 0.4D};
	public double[] marginsSecondary = {0.1D, 0.1D};
	public Context context;

	@Override
	public final void onOrientationChanged(DeviceOrientation newOrientation) {
		QuadOverlayParams params = (QuadOverlayParams) ((QuadOverlayRenderer) this.controller.getQuadDrawer()).params;

		// A null or unknown orientation keeps the previous one, but the margins are still
		// reapplied.
		if (newOrientation != null && newOrientation != DeviceOrientation.ORIENTATION_UNKNOWN) {
			params.orientation = newOrientation;
		}

		this.updateAspectRatio();
	}

	public final void updateAspectRatio() {
		DeviceOrientation hostOrientation = ((QuadOverlayParams) ((QuadOverlayRenderer) this.controller.getQuadDrawer()).params).orientation;


		// Landscape orientations use marginsSecondary and the others use marginsPrimary; when the
		// app is not in portrait, the pair goes to setMargins in reversed order.
		if (!AppUtils.isPortrait(this.context)) {
			QuadOverlayView overlay;
			double first;
			double second;

			if (hostOrientation.isLandscape) {
				overlay = this.controller;
				double[] secondary = marginsSecondary;
				first = secondary[1];
				second = secondary[0];
			} else {
				overlay = this.controller;
				double[] primary = this.marginsPrimary;
				first = primary[1];
				second = primary[0];
			}

			overlay.setMargins(first, second);
		} else {
			QuadOverlayView overlay;
			double[] margins;
			double first;
			double second;

			if (hostOrientation.isLandscape) {
				overlay = this.controller;
				margins = marginsSecondary;
				first = margins[0];
				second = margins[1];
			} else {
				overlay = this.controller;
				margins = marginsPrimary;
				first = margins[0];
				second = margins[1];
			}

			overlay.setMargins(first, second);
		}

	}

	public AspectRatioController(RecognizerRunnerView view) {
		QuadOverlayView overlay;

		// Codes other than the four listed become ORIENTATION_UNKNOWN.
		int rotation = view.getHostScreenOrientation();
		DeviceOrientation dummyOrientation;
		// Map the host screen orientation to a device orientation
		switch (rotation) {
			case 0:
				dummyOrientation = DeviceOrientation.ORIENTATION_LANDSCAPE_RIGHT;
				break;
			case 1:
				dummyOrientation = DeviceOrientation.ORIENTATION_PORTRAIT;
				break;
			case 8:
				dummyOrientation = DeviceOrientation.ORIENTATION_LANDSCAPE_LEFT;
				break;
			case 9:
				dummyOrientation = DeviceOrientation.ORIENTATION_PORTRAIT_UPSIDE;
				break;
			default:
				dummyOrientation = DeviceOrientation.ORIENTATION_UNKNOWN;
				break;
		}

		this.context = view.getContext();
		// The overlay starts with the marginsSecondary pair, and its renderer's params carry the
		// orientation that updateAspectRatio later reads.
		overlay = new QuadOverlayView(this.context, new QuadOverlayRenderer(new QuadOverlayParams(0.0F, dummyOrientation), this.context), this.marginsSecondary[0],
														 this.marginsSecondary[1], rotation);

		((AspectControllerHolder) this).controller = overlay;
		((AspectControllerHolder) this).controller.setMovable(true);
		((AspectControllerHolder) this).controller.setOnSizeChangedListener(new SizeChangeListener(this));
		// Registration comes after controller is set, because onOrientationChanged dereferences
		// it.
		view.addOrientationListener(this);
	}
}
