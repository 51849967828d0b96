package app.measurement;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

/**
 * A thread of {@link TaskExecutor2}: takes one of the executor's two permits, runs the tasks of its queue, waits a
 * while for more once the queue is empty, and ends (handing the permit back) when none came.
 */
public final class WorkerThread extends Thread {
    /** How long an idle worker waits for a new task before it ends. */
    private static final long IDLE_WAIT_MILLIS = 30000L;

    public final Object lock = new Object();
    public final BlockingQueue queue;
    public final TaskExecutor2 owner;

    public WorkerThread(TaskExecutor2 owner, String name, BlockingQueue queue) {
        this.owner = owner;
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(queue);
        this.queue = queue;
        setName(name);
    }

    @Override
    public final void run() {
        boolean acquired = false;
        while (!acquired) {
            try {
                this.owner.permits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                // interrupted while waiting for a permit: try again
            }
        }
        try {
            int priority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask task = (PriorityTask) this.queue.poll();
                if (task != null) {
                    Process.setThreadPriority(task.background ? priority : 10);
                    task.run();
                    continue;
                }
                synchronized (this.lock) {
                    if (this.queue.peek() == null) {
                        try {
                            this.lock.wait(IDLE_WAIT_MILLIS);
                        } catch (InterruptedException e) {
                            // woken early: look at the queue again
                        }
                    }
                }
                synchronized (this.owner.queueLock) {
                    if (this.queue.peek() == null) {
                        return;
                    }
                }
            }
        } finally {
            synchronized (this.owner.queueLock) {
                this.owner.permits.release();
                this.owner.queueLock.notifyAll();
                if (this == this.owner.foregroundThread) {
                    this.owner.foregroundThread = null;
                } else if (this == this.owner.backgroundThread) {
                    this.owner.backgroundThread = null;
                }
            }
        }
    }
}
