package picker;

import app.capture.ImagePicker;

import permission.PermissionCallback;

/** Starts the picker once the permission it needs was granted; a refusal is reported to the picker's callback. */
public final class PermissionListener implements PermissionCallback {
    public final ImagePicker picker;
    public final String target;

    public PermissionListener(ImagePicker picker, String target) {
        this.picker = picker;
        this.target = target;
    }

    @Override
    public final void decide(Decision decision) {
        if (decision == Decision.GRANTED) {
            picker.startPicker(target);
        } else if (picker.callback != null) {
            picker.callback.onError(101);
        }
    }
}
