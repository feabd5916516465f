/*
 * Shows a side's splash: it hides the instructions text, asks the hint views to show the splash
 * icon and text with the inner splash colour, and loads the instructions text and its drawable so
 * they are ready when ShowInstructionsRunnable makes the view visible.
 */
package scan.overlay;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.ColorRes;
import app.viewfinder.hint.ShowHintRunnable;

public class SplashRunnable implements Runnable {
    public final ScanOverlayController owner;
    public final String text;
    public final Drawable icon;
    public final String message;
    public final Drawable rightIcon;

    public SplashRunnable(ScanOverlayController owner, String text, Drawable icon, String message, Drawable rightIcon) {
        this.owner = owner;
        this.text = text;
        this.icon = icon;
        this.message = message;
        this.rightIcon = rightIcon;
    }

    @Override
    public void run() {
        owner.instructionsView.setVisibility(View.INVISIBLE);
        // viewfinderView is set only in createLayout.
        if (owner.viewfinderView != null) {
            owner.viewfinderView.handler.post(new ShowHintRunnable(owner.viewfinderView, icon, text, ColorRes.mb_viewfinder_inner_splash));
        }
        owner.instructionsView.setText(message);
        // Only the right drawable is set; left, top and bottom are cleared.
        owner.instructionsView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
    }
}
