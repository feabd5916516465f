package app.config.ui;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The web widget's page client: its pages open in the widget's own view, their resources from its fileSaver. */
public class ArrayStorage extends WebViewClient {
    public final WebWidget widget;

    public ArrayStorage(WebWidget widget) {
        this.widget = widget;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return widget.fileSaver != null ? widget.fileSaver.resolve(url) : super.shouldInterceptRequest(view, url);
    }
}
