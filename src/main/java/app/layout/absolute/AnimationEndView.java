/*
 * Extends the animated base view so that, once its animation ends, it runs the base class's end
 * handling and then calls the listener set through setOnAnimationEnd.
 */
package app.layout.absolute;

import android.content.Context;

/**
 * View that notifies a listener when its animation ends.
 */

public class AnimationEndView extends AnimatedBaseView  {
	
	public OnAnimationEndListener animationEndListener;

	public AnimationEndView(Context context) {
		super(context);

	}

	public void setOnAnimationEnd(OnAnimationEndListener onAnimationEndListener){
		this.animationEndListener = onAnimationEndListener;
	}
	
	@Override
	public void onAnimationEnd() {
		// The base class's end handling runs first, so the listener sees the view after it has
		// finished.
		super.onAnimationEnd();
		
		animationEndListener.onEnd();
	}
	
	
	public interface OnAnimationEndListener {
        void onEnd();
    }

}
