/*
 * Runnable that calls requestRestart on the SydeVioFragment it holds, whatever its kind.
 */
package app.ui4;

import com.talbetro.vddocumentcapture.SydeVioFragment;

public final class DelayedAction implements Runnable {
    public final int kind;

    public final Object target;

    public DelayedAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override

    public final void run() {
        // Every kind takes the default branch, so the target must always be a SydeVioFragment.
        switch (this.kind) {
            default:
                ((SydeVioFragment) this.target).requestRestart();
                break;
        }
    }
}
