/*
 * Adds a task to its owner's pending list, creating the list on first use, then runs the owner's
 * scheduled work. The version lock and the store's thread check both run first, so the list is
 * never touched before those guards pass.
 */
package app.measurement;

import java.util.ArrayList;

public final class ScheduleRunnableTask implements Runnable {
    public final AppContext2 owner;
    public final Runnable task;

    public ScheduleRunnableTask(AppContext2 owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        AppContext2 owner = this.owner;
        owner.lockAndVerifyVersion();
        owner.getStore().checkThread();
        if (owner.pendingTasks == null) {
            owner.pendingTasks = new ArrayList<>();
        }
        owner.pendingTasks.add(task);
        owner.runScheduledWork();
    }
}
