package app.measurement;

import java.util.ArrayList;

public final class ScheduleRunnableTask implements Runnable {
    public final EventBatchProcessor owner;
    public final Runnable task;

    public ScheduleRunnableTask(EventBatchProcessor owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        EventBatchProcessor owner = this.owner;
        owner.lockAndVerifyVersion();
        owner.getStore().checkOnWorkerThread();
        if (owner.pendingTasks == null) {
            owner.pendingTasks = new ArrayList<>();
        }
        owner.pendingTasks.add(task);
        owner.runScheduledWork();
    }
}
