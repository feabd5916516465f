/*
 * Passes each overridden WebChromeClient callback unchanged to the wrapped client and returns its
 * result, so the wrapped client alone decides the behavior. A subclass can override a single
 * callback and still reach the wrapped one through super. Callbacks not overridden here keep
 * WebChromeClient's own default behavior and never reach the delegate.
 */
package app.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Forwards WebChromeClient callbacks to a wrapped client.
 */
public class DelegatingChromeClient extends WebChromeClient {

    /**
     * Must be non-null: the constructor stores it unchecked, so a null delegate throws
     * NullPointerException on the first forwarded callback.
     */
    public final WebChromeClient delegate;

    public DelegatingChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return delegate.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return delegate.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(android.webkit.ValueCallback<String[]> callback) {
        // The callback is handed over as-is, and the delegate is responsible for invoking it.
        delegate.getVisitedHistory(callback);
    }

    @Override
    public void onCloseWindow(WebView window) {
        delegate.onCloseWindow(window);
    }

    @Override
    public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
        return delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view,
                                  boolean isDialog,
                                  boolean isUserGesture,
                                  android.os.Message resultMsg) {

        // A true result from the delegate means it takes charge of the new window and of the
        // resultMsg it received.
        return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   android.webkit.GeolocationPermissions.Callback callback) {
        // The delegate receives the callback and answers the prompt through it.
        delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        delegate.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // A true result means the delegate handles the dialog and must confirm or cancel the
        // JsResult itself. The same holds for the before-unload, confirm and prompt callbacks
        // below.
        return delegate.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return delegate.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view,
                              String url,
                              String message,
                              String defaultValue,
                              JsPromptResult result) {
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The delegate must grant or deny the request it receives.
        delegate.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        delegate.onPermissionRequestCanceled(request);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        delegate.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        delegate.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        delegate.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        delegate.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onRequestFocus(WebView view) {
        delegate.onRequestFocus(view);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Passing the callback through lets the delegate end the custom view.
        delegate.onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView view,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {

        // When the delegate returns true, it owns filePathCallback and must invoke it.
        return delegate.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }
}
