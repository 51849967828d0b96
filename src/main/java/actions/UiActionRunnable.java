package actions;

import com.talbetro.vddocumentcapture.SydeVioFragment;

/**
 * A fragment step run on the UI thread; kind 1 answers a camera failure with the camera error
 * dialog.
 */
public final class UiActionRunnable implements Runnable {
    public final SydeVioFragment target;
    public final int kind;

    public UiActionRunnable(SydeVioFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                target.showCameraErrorDialog();
                break;
            default:
                break;
        }
    }
}
