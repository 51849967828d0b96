package pickercallbacks;

import app.auth.PermissionStep;
import app.capture.CaptureCallback;

import java.util.ArrayList;

/** Hands the picker's outcome to the step's listener: the result values, or the error code. */
public final class PickerResultHandler implements CaptureCallback {
    public final PermissionStep step;
    public final ArrayList results;

    public PickerResultHandler(PermissionStep step, ArrayList results) {
        this.step = step;
        this.results = results;
    }

    @Override
    public final void onError(int errorCode) {
        step.callback.onIndex(errorCode);
    }

    @Override
    public final void onSuccess() {
        step.callback.onNames(results);
    }
}
