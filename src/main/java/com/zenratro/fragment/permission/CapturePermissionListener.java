package com.zenratro.fragment.permission;

/**
 * Told whether the permissions a capture needs (camera ...) were granted, one by one and as a whole.
 */
public interface CapturePermissionListener {
    void onCapturePermissionGranted(Object source, String permission);

    void onCapturePermissionDenied(Object source, String permission);

    void onCapturePermissionsGranted(Object source);

    void onCapturePermissionsDenied(Object source);

    void onCapturePermissionsIncomplete(Object source);
}
