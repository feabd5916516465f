/*
 * Builds a fixed chain of chrome clients: the file chooser client first, then geolocation, then
 * the supplied wrapped client.
 */
package app.web;

import android.app.Activity;
import android.webkit.WebChromeClient;

public class ChromeClientChain extends DelegatingChromeClient {
    public ChromeClientChain(IdGenerator idGenerator, Activity activity, WebChromeClient wrappedClient) {
        super(new FileChooserClient(idGenerator, activity, new GeolocationChromeClient(activity, wrappedClient)));
    }
}
