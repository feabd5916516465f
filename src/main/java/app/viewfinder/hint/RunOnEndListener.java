/*
 * Adapts a Runnable to an animator's end callback; only the end event is handled, and a null
 * action is ignored.
 */
package app.viewfinder.hint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RunOnEndListener extends AnimatorListenerAdapter {
	public final Runnable endAction;

	@Override
	public final void onAnimationEnd(Animator animation) {
		if (this.endAction != null) {
			this.endAction.run();
		}

	}

	public RunOnEndListener(Runnable endActions) {
		this.endAction = endActions;
	}
}
