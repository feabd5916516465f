package app.config.ui;

import android.webkit.WebViewClient;

/** The web widget's page client: its pages open in the widget's own view. */
public class ArrayStorage extends WebViewClient {
    public final WebWidget widget;

    public ArrayStorage(WebWidget widget) {
        this.widget = widget;
    }
}
