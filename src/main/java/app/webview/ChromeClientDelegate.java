/*
 * Forwards each WebChromeClient callback to a wrapped client and returns its result unchanged, so
 * clients can be stacked into a chain. Most forwarding methods are final; only the geolocation
 * prompt, the permission request and the file chooser can be overridden, which is where subclasses
 * put their own handling before or instead of forwarding. The delegate is fixed at construction
 * and serves every callback.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ChromeClientDelegate extends WebChromeClient {

    /**
     * Next client in the chain; final, so it never changes after construction. A null here makes
     * every forwarded callback throw NullPointerException.
     */
    public final WebChromeClient delegate;

    public ChromeClientDelegate(final WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void getVisitedHistory(final ValueCallback<String[]> valueCallback) {
        this.delegate.getVisitedHistory(valueCallback);
    }

    @Override
    public final void onProgressChanged(final WebView webView, final int i) {
        this.delegate.onProgressChanged(webView, i);
    }

    @Override
    public final void onReceivedTitle(final WebView webView, final String s) {
        this.delegate.onReceivedTitle(webView, s);
    }

    @Override
    public final void onReceivedIcon(final WebView webView, final Bitmap bitmap) {
        this.delegate.onReceivedIcon(webView, bitmap);
    }

    @Override
    public final void onReceivedTouchIconUrl(final WebView webView, final String s, final boolean b) {
        this.delegate.onReceivedTouchIconUrl(webView, s, b);
    }

    @Override
    public final void onShowCustomView(final View view, final CustomViewCallback customViewCallback) {
        this.delegate.onShowCustomView(view, customViewCallback);
    }

    @Override
    public final void onHideCustomView() {
        this.delegate.onHideCustomView();
    }

    @Override
    public final boolean onCreateWindow(final WebView webView, final boolean b, final boolean b2, final Message message) {
        // The boolean is the delegate's answer; per WebChromeClient, true means the host will
        // create the window and send the message, so passing it back unchanged keeps that promise
        // with the delegate.
        return this.delegate.onCreateWindow(webView, b, b2, message);
    }

    @Override
    public final void onRequestFocus(final WebView webView) {
        this.delegate.onRequestFocus(webView);
    }

    @Override
    public final void onCloseWindow(final WebView webView) {
        this.delegate.onCloseWindow(webView);
    }

    /**
     * Returning true tells WebView the client handles the dialog and will complete the JsResult;
     * the delegate's choice is passed straight back, as for the confirm, prompt and before-unload
     * dialogs below.
     */
    @Override
    public final boolean onJsAlert(final WebView webView, final String s, final String s2, final JsResult jsResult) {
        return this.delegate.onJsAlert(webView, s, s2, jsResult);
    }

    @Override
    public final boolean onJsConfirm(final WebView webView, final String s, final String s2, final JsResult jsResult) {
        return this.delegate.onJsConfirm(webView, s, s2, jsResult);
    }

    @Override
    public final boolean onJsPrompt(final WebView webView, final String s, final String s2, final String s3, final JsPromptResult jsPromptResult) {
        return this.delegate.onJsPrompt(webView, s, s2, s3, jsPromptResult);
    }

    @Override
    public final boolean onJsBeforeUnload(final WebView webView, final String s, final String s2, final JsResult jsResult) {
        return this.delegate.onJsBeforeUnload(webView, s, s2, jsResult);
    }

    /**
     * Not final: GeolocationChromeClient replaces this to decide the prompt itself instead of
     * forwarding.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(final String s, final GeolocationPermissions.Callback callback) {
        this.delegate.onGeolocationPermissionsShowPrompt(s, callback);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        this.delegate.onGeolocationPermissionsHidePrompt();
    }

    /**
     * Overridable, unlike the cancel callback below, so a subclass may intercept requests while
     * cancellations still reach the delegate.
     */
    @Override
    public void onPermissionRequest(final PermissionRequest permissionRequest) {
        this.delegate.onPermissionRequest(permissionRequest);
    }

    @Override
    public final void onPermissionRequestCanceled(final PermissionRequest permissionRequest) {
        this.delegate.onPermissionRequestCanceled(permissionRequest);
    }

    @Override
    public final boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
        return this.delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        return this.delegate.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        return this.delegate.getVideoLoadingProgressView();
    }

    /**
     * Overridable; the result must be true only if the callback will be invoked, and here the
     * delegate decides that.
     */
    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final FileChooserParams fileChooserParams) {
        return this.delegate.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
