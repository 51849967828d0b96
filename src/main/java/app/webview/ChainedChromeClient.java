/*
 * Builds a fixed three-layer chain: PermissionChromeClient outermost, then
 * GeolocationChromeClient, then the caller's delegate, so callbacks neither layer handles fall
 * through to that delegate.
 */
package app.webview;

import android.app.Activity;
import android.webkit.WebChromeClient;

public final class ChainedChromeClient extends ChromeClientDelegate {

    public ChainedChromeClient(final IdGenerator idGenerator, final Activity activity, final WebChromeClient delegate) {
        super(new PermissionChromeClient(idGenerator, activity, new GeolocationChromeClient(activity, delegate)));
    }
}
