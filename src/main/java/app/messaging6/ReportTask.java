/*
 * Wraps a MainThreadTask as a Runnable whose run reports the task's description to that task's
 * dispatcher as a TASK_RUN event.
 */
package app.messaging6;

import kotlin.collections.MapsKt;
import app.events.EventType;

/**
 * Sends the task's description through its dispatcher with no extra attributes.
 */
public final class ReportTask implements Runnable {
    public final MainThreadTask context;

    public ReportTask(MainThreadTask context) {
        this.context = context;
    }

    @Override
    public final void run() {
        MainThreadTask task = this.context;
        StringBuilder sb = new StringBuilder();
        // StringBuilder turns a null description into the text "null" instead of failing.
        sb.append(task.description);
        task.dispatcher.dispatch(sb.toString(), MapsKt.emptyMap(), EventType.TASK_RUN);
    }
}
