/*
 * Starts each listed animation on the overlay view at the same index, pairing animations.get(i)
 * with animatedViews[i].
 */
package app.scan.view.anim;

import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class StartAnimationsTask implements Runnable {

    public final OverlayView overlay;
    public final List animations;

    public StartAnimationsTask(OverlayView v, ArrayList a) {
        overlay = v;
        animations = a;
    }

    @Override
    public void run() {
        // The list size bounds the loop, so animatedViews must have at least that many entries.
        for (int i = 0; i < animations.size(); i++) {
            overlay.animatedViews[i].startAnimation((Animation) animations.get(i));
        }
    }
}
