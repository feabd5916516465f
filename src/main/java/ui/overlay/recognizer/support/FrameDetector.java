package ui.overlay.recognizer.support;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.scan.view.RunnerView;
import lib.id.ux.camera.scan.handler.RecognizerResultHandler;
import ui.overlay.recognizer.listeners.StateChangeListener;

/**
 * The torch button of a scan overlay and the camera view it switches; shown once the camera has started, if its
 * torch can be used.
 */
public class FrameDetector {

    public RunnerView runnerView;

    /** Set while a torch change waits for the camera to start. */
    public boolean pendingUpdate;

    public ImageView button;

    public StateChangeListener listener;

    public RecognizerResultHandler resultHandler;

    public Drawable torchOffDrawable;

    public Drawable torchOnDrawable;

    public boolean torchOn;

    public void init(ImageView button, RunnerView runnerView, Drawable torchOffDrawable, Drawable torchOnDrawable) {
        this.button = button;
        this.runnerView = runnerView;
        this.torchOffDrawable = torchOffDrawable;
        this.torchOnDrawable = torchOnDrawable;
    }
}
