package callbacks;

import com.talbetro.vddocumentcapture.SydeVioFragment;

/**
 * A fragment step run once its layout is up to date; kind 1 starts the detection.
 */
public final class ReverseStartRunnable implements Runnable {
    public final SydeVioFragment target;
    public final int kind;

    public ReverseStartRunnable(SydeVioFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                target.startDetection();
                break;
            default:
                break;
        }
    }
}
