package app.web;

import android.app.Activity;
import android.webkit.WebChromeClient;

public class ChromeClientChain extends BaseProxy {
    public ChromeClientChain(IdGenerator idGenerator, Activity activity, WebChromeClient wrappedClient) {
        super(new FileChooserClient(idGenerator, activity, new GeolocationChromeClient(activity, wrappedClient)));
    }
}
