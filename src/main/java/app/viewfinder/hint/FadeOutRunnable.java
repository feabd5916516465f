/*
 * Fades out a shown hint: the shape's inner alpha goes from 0.67 to 0 and the text and image alpha
 * go from 1 to 0, all together over the given duration. When the set ends, the views are forced to
 * their hidden state and the optional endAction runs.
 */
package app.viewfinder.hint;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

import java.util.ArrayList;

public final class FadeOutRunnable implements Runnable {
	public final HintViews views;
	public final long duration;
	public final Runnable endAction;

	@Override
	public final void run() {
		long duration = this.duration;
		// This runs through RunOnEndListener, which Android also calls after a cancel, so the
		// views end hidden either way.
		Runnable endAction = new Runnable() {
			@Override
			public final void run() {
				FadeOutRunnable.this.views.shapeView.setInnerAlpha(0.0F);
				// 4 is View.INVISIBLE, so the views keep their layout space.
				FadeOutRunnable.this.views.imageView.setVisibility(4);
				FadeOutRunnable.this.views.textView.setVisibility(4);

				if (FadeOutRunnable.this.endAction != null) {
					FadeOutRunnable.this.endAction.run();
				}

			}
		};
		ViewfinderShapeView shapeView = this.views.shapeView;
		View[] fadingViews = new View[] {this.views.textView, this.views.imageView};
		ArrayList<Animator> animators = new ArrayList<>();

		ObjectAnimator animator;
		// The animator drives the view's setInnerAlpha setter, found by property name.
		animator = ObjectAnimator.ofFloat(shapeView, "innerAlpha", new float[] {0.67F, 0.0F});

		animator.setDuration(duration);
		animators.add(animator);

		View[] targets = fadingViews;
		int count = fadingViews.length;

		for(int index = 0; index < count; ++index) {
			View v = targets[index];
			ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(v, "alpha", new float[] {1.0F, 0.0F});
			fadeAnimator.setDuration(duration);
			animators.add(fadeAnimator);
		}

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(animators);
		animatorSet.addListener(new RunOnEndListener(endAction));
		animatorSet.start();
	}

	public FadeOutRunnable(HintViews views, long duration, Runnable endAction) {
		this.views = views;
		this.duration = duration;
		this.endAction = endAction;
	}
}
