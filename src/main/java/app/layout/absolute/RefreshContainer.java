package app.layout.absolute;

import android.content.Context;

import lib.refresh.core.events.RefreshCallback;

/** A panel's scrolling host that can be pulled to refresh; the listener is told of a refresh. */
public class RefreshContainer extends ScrollPanel {
    public RefreshCallback refreshListener;

    public RefreshContainer(Context context) {
        super(context);
    }

    public void setOnRefreshListener(RefreshCallback listener) {
        this.refreshListener = listener;
    }
}
