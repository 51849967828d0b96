package app.webview;

import android.Manifest;
import android.app.Activity;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import app.session3.PermissionRequester;

import java.util.ArrayList;

/**
 * Answers a page's request for the camera or the microphone: asks the user for the matching Android permissions
 * and grants the page the resources it asked for when they are given (PermissionGrant); other requests go on to
 * the wrapped client.
 */
public final class PermissionChromeClient extends ChromeClientDelegate {

    /** The request code of the last permission request. */
    public static int requestCode;

    public final IdGenerator idGenerator;
    public final Activity activity;

    public PermissionChromeClient(final IdGenerator idGenerator, final Activity activity, final WebChromeClient delegate) {
        super(delegate);
        this.idGenerator = idGenerator;
        this.activity = activity;
    }

    @Override
    public final void onPermissionRequest(final PermissionRequest request) {
        final String[] resources = request.getResources();
        final ArrayList<String> permissions = new ArrayList<>();
        for (final String resource : resources) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        if (permissions.isEmpty()) {
            super.onPermissionRequest(request);
            return;
        }
        requestCode = idGenerator.generate();
        PermissionRequester.request(activity, new PermissionGrant(request, resources), requestCode,
                permissions.toArray(new String[0]));
    }
}
