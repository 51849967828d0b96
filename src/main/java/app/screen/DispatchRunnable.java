/*
 * Runnable whose kind selects the work, and only kind 0 does anything. For kind 0 the target is a
 * ScreenHost.ScreenTask: the task's host expression is encoded with the host's record and cursor
 * through encodeWithParams, and the result is dispatched to the AppController singleton for that
 * record with false as the last flag. Any other kind returns without effect.
 */
package app.screen;

import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.ui5.AppController;

public final class DispatchRunnable implements Runnable {
    // 0: screen task (the message sender's kind, a copy of a library lambda, is app/push/InstallationCallRunnable)
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ScreenHost.ScreenTask task = (ScreenHost.ScreenTask) this.target;
                // Calling getClass on a null target throws here, before the controller is fetched
                // or anything is dispatched.
                task.getClass();
                AppController controller = AppController.getInstance();
                ScreenHost host = task.owner;
                ScreenRecord record = host.getRecord();
                String value = AppConfigUtils.encodeWithParams(host.getRecord(), host.expression, host.cursor);
                controller.getClass();
                controller.dispatch(record, value, false);
                return;
            }
        }
    }
}
