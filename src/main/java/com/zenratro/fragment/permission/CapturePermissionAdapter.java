package com.zenratro.fragment.permission;

/**
 * A {@link CapturePermissionListener} that ignores every event; subclasses override the events they need.
 */
public abstract class CapturePermissionAdapter implements CapturePermissionListener {
    @Override
    public void onCapturePermissionGranted(Object source, String permission) {
    }

    @Override
    public void onCapturePermissionDenied(Object source, String permission) {
    }

    @Override
    public void onCapturePermissionsGranted(Object source) {
    }

    @Override
    public void onCapturePermissionsDenied(Object source) {
    }

    @Override
    public void onCapturePermissionsIncomplete(Object source) {
    }
}
