/*
 * Completes a pending WebView PermissionRequest once a decision arrives, granting only the
 * resources stored at construction.
 */
package app.webview;

import android.webkit.PermissionRequest;

import permission.PermissionCallback;

public final class PermissionGrant implements PermissionCallback {
    public final PermissionRequest request;
    public final String[] resources;

    public PermissionGrant(final PermissionRequest request, final String[] resources) {
        this.request = request;
        this.resources = resources;
    }

    @Override
    public final void decide(final PermissionCallback.Decision result) {
        // Only GRANTED grants; every other decision, or null, calls deny, so each decide call
        // answers the request one way or the other.
        if (result == PermissionCallback.Decision.GRANTED) {
            this.request.grant(this.resources);
        } else {
            this.request.deny();
        }
    }
}
