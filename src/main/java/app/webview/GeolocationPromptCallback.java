/*
 * Holds a pending WebView geolocation prompt until the user decides, then answers it for the
 * stored origin.
 */
package app.webview;

import android.webkit.GeolocationPermissions;

import permission.PermissionCallback;

public final class GeolocationPromptCallback implements PermissionCallback {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationPromptCallback(final String origin, final GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void decide(final PermissionCallback.Decision result) {
        // Any decision other than GRANTED, null included, denies; false as the last argument keeps
        // WebView from retaining the answer.
        this.callback.invoke(this.origin, result == PermissionCallback.Decision.GRANTED, false);
    }
}
