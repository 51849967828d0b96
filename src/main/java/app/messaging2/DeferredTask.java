/*
 * Wraps a target object and an integer kind into a Runnable so that work can be posted for later,
 * choosing the action by kind when it runs.
 */
package app.messaging2;

import com.talbetro.vddocumentcapture.l0_2;

public final class DeferredTask implements Runnable {
    public final int kind;

    public final Object target;

    public DeferredTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kind 0 expects an InstallationWorker target, and every other kind casts the target to
        // l0_2, so a mismatched pair throws ClassCastException when run.
        switch (this.kind) {
            case 0:
                InstallationWorker worker = (InstallationWorker) this.target;
                worker.runPending();
                break;
            default:
                l0_2.d((l0_2) this.target);
                break;
        }
    }
}
