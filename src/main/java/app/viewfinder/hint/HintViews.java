/*
 * Groups the shape, text and image views that the hint runnables update, together with a Handler
 * on the main looper so work can be posted to the UI thread.
 */
package app.viewfinder.hint;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

public class HintViews {
	public final Handler handler;
	public ViewfinderShapeView shapeView;
	public TextView textView;
	public ImageView imageView;

	public HintViews(ViewfinderShapeView shapeView, TextView textView, ImageView imageView) {
		this.handler = new Handler(Looper.getMainLooper());
		this.shapeView = shapeView;
		this.textView = textView;
		this.imageView = imageView;
	}
}
