package app.layout.absolute;

import android.content.Context;
import android.view.View;

/** A view whose animation's end its subclass is told of (View.onAnimationEnd, open to callers). */
public class AnimatedBaseView extends View {

    public AnimatedBaseView(Context context) {
        super(context);
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
    }
}
