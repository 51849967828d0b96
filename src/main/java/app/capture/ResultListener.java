/*
 * Turns a permission decision into the next picker step. A grant starts the picker with the stored
 * request tag, a denial reports error 103, and any other decision is ignored.
 */
package app.capture;

import permission.PermissionCallback;

public final class ResultListener implements PermissionCallback {
    public final ImagePicker picker;
    public final String requestTag;

    public ResultListener(ImagePicker picker, String requestTag) {
        this.picker = picker;
        this.requestTag = requestTag;
    }

    @Override
    public final void decide(PermissionCallback.Decision decision) {
        ImagePicker imagePicker = picker;
        if (decision == PermissionCallback.Decision.GRANTED) {
            imagePicker.startPicker(requestTag);
            return;
        }
        if (decision == PermissionCallback.Decision.DENIED) {
            // Code 103 keeps this denial apart from the one in CaptureLauncher, which reports 101.
            imagePicker.callback.onError(103);
        }
    }
}
