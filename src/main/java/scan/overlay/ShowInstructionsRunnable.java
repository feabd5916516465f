/*
 * Runs after a splash has shown: it queues on the hint views' handler a FadeOutRunnable for those
 * views, given 500 and a callback that makes the instructions text visible again when that view
 * exists.
 */
package scan.overlay;

import android.view.View;

import app.viewfinder.hint.FadeOutRunnable;

public class ShowInstructionsRunnable implements Runnable {
    public final ScanOverlayController owner;

    public ShowInstructionsRunnable(ScanOverlayController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.viewfinderView.handler.postDelayed(new FadeOutRunnable(owner.viewfinderView, 500, new Runnable() {
            @Override
            public void run() {
                if (owner.instructionsView != null) {
                    owner.instructionsView.setVisibility(View.VISIBLE);
                }
            }
        }), 0);
    }
}
