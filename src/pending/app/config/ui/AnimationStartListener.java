/*
 * Places a host view when an animation begins. If the element is meant to be visible, it copies
 * the stored coordinates onto the owner and adds the owner to its frame's container through
 * ViewRegistry at animation start. The end and repeat callbacks do nothing.
 */
package app.config.ui;

import android.view.animation.Animation;

import app.core2.ViewRegistry;

public class AnimationStartListener implements Animation.AnimationListener {

    public final HostView owner;
    public final boolean elementVisible;
    public final int xpos, ypos;
    public AnimationStartListener(HostView owner, boolean elementVisible, int xpos, int ypos) {
        this.owner = owner;
        this.elementVisible = elementVisible;
        this.xpos = xpos;
        this.ypos = ypos;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (elementVisible) {
            owner.xPosition = xpos;
            owner.yPosition = ypos;
            ViewRegistry.addView(owner, owner.frame.container);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
