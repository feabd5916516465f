/*
 * Shows a hint by setting the image, text and inner colour, and makes every hint view fully
 * visible.
 */
package app.viewfinder.hint;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class ShowHintRunnable implements Runnable {
	public final Drawable drawable;
	public final CharSequence text;
	public final int color;
	public final HintViews views;

	@Override
	public final void run() {
		this.views.imageView.setImageDrawable(this.drawable);
		this.views.textView.setText(this.text);
		this.views.textView.setVisibility(View.VISIBLE);
		this.views.imageView.setVisibility(View.VISIBLE);
		// color is a colour resource id resolved through the shape view's context, not an ARGB
		// value.
		this.views.shapeView.setInnerColor(ContextCompat.getColor(this.views.shapeView.getContext(), this.color));
		this.views.shapeView.setInnerAlpha(0.67F);
		// Alpha is reset because FadeOutRunnable leaves both views at alpha 0.
		this.views.textView.setAlpha(1.0F);
		this.views.imageView.setAlpha(1.0F);
	}

	public ShowHintRunnable(HintViews views, Drawable drawable, CharSequence text, int color) {
		this.views = views;
		this.drawable = drawable;
		this.text = text;
		this.color = color;
	}
}
