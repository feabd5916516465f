package app.config.ui;

import android.graphics.drawable.LayerDrawable;

public class ProgressDrawableSetter implements Runnable {
	public final ItemHost owner;
	public final LayerDrawable drawable;

	public ProgressDrawableSetter(ItemHost owner, LayerDrawable drawable) {
		this.owner = owner;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		owner.progressView.setProgressDrawable(this.drawable);
	}
}
