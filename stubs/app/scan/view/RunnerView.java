// Stand-in for the document-scanning SDK's camera view base (renamed into app.scan.view, served by no registry): the
// view that would show the camera preview. No camera is opened here (the SDK's camera layer is a device, not rebuilt):
// the view holds the camera state that the app's camera callbacks (CameraEventHandler) read and set, and runs their
// reports on the main looper.
package app.scan.view;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ui.camera.CameraController;

public abstract class RunnerView extends FrameLayout {

    public enum ViewState {
        DESTROYED,
        CREATED,
        STARTED,
        RESUMED
    }

    /** The open camera; null, as no camera is opened here. */
    public CameraController cameraController;

    /** The regions of the preview to scan, as fractions of its size. */
    public RectF[] scanRegions;

    public boolean scanRegionsChanged;

    public boolean cameraRunning;

    public boolean hasCameraError;

    public CameraListener listener;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The view that the preview is drawn on; null without a camera. */
    public View surfaceView;

    public ViewState viewState = ViewState.DESTROYED;

    public final CameraEventHandler cameraEvents = new CameraEventHandler(this);

    public RunnerView(Context context) {
        super(context);
    }

    public ViewState getCameraViewState() {
        return viewState;
    }

    public void runOnMain(Runnable task) {
        mainHandler.post(task);
    }

    /** Applies changed scan regions to the recognition. */
    public abstract void updateScanRegions();
}
