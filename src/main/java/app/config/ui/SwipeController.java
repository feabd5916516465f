package app.config.ui;

import android.view.MotionEvent;
import android.view.View;

import app.bridge4.AppSession;
import app.core2.AppController;

/** A swipe across the panel's view runs the configured gesture action. */
public class SwipeController implements View.OnTouchListener {
    public final View view;
    public final String url;
    public final AppSession session;
    private float startX;

    public SwipeController(View view, String url, AppSession session) {
        this.view = view;
        this.url = url;
        this.session = session;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - startX) > v.getWidth() / 3f) {
            AppController.getInstance().forwardEvent(session, url);
            return true;
        }
        return false;
    }
}
