/*
 * Runs at most one sign-in worker at a time on a shared executor. activeTask is the worker whose
 * result is wanted, and cancelledTask is a cancelled worker that has not yet finished.
 * executePendingTask starts activeTask only when no cancelled worker remains, so the finish
 * callback of a cancelled worker is what starts the next one. Both fields are volatile because
 * they are read and cleared from worker callbacks as well as from the caller's thread.
 */
package app.task;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.t_2;

import app.signin.SignInLoader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public abstract class ManagedTask<D> extends CancellableTask<D> {
    public final Executor executor;
    public volatile TaskWorker activeTask;
    public volatile TaskWorker cancelledTask;

    public final class TaskWorker extends TaskFuture<Void, Void, D> implements Runnable {
        /**
         * Released once in each finish callback, in a finally block, so anything waiting on it is
         * freed even if result delivery throws.
         */
        public final CountDownLatch doneSignal = new CountDownLatch(1);

        @Override
        public final void doInBackground() {
            SignInLoader loader = (SignInLoader) ManagedTask.this;
            // Counts only the clients whose maybeSignIn returned true, which sets how many permits
            // to wait for.
            int signInCount = 0;
            for (GoogleApiClient client : loader.clients) {
                if (client.maybeSignIn(loader)) {
                    signInCount++;
                }
            }
            try {
                // Waits at most five seconds for one permit per started sign-in.
                loader.permits.tryAcquire(signInCount, 5L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                int split = HashSP800DRBG$1.split();
                HashSP800DRBG$1.split(split * 3 % split == 0 ? ""
                        : XorStrings.valueOf("", 101, 44), 5);
                int split1 = HashSP800DRBG$1.split();
                HashSP800DRBG$1.split(split1 * 4 % split1 == 0 ? ""
                        : BodyPartReference$1.startsWith(109, ""), 1);
                // Restores the interrupt flag that catching InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public final void onCancelled(D d) {
            try {
                ManagedTask<D> managedTask = ManagedTask.this;
                // Acts only if this worker is still the recorded cancelled one, then clears it and
                // starts whatever task was queued behind it.
                if (managedTask.cancelledTask == this) {
                    SystemClock.uptimeMillis();
                    managedTask.cancelledTask = null;
                    managedTask.executePendingTask();
                }
            } finally {
                this.doneSignal.countDown();
            }
        }

        @Override
        public final void onPostExecute(D d) {
            try {
                ManagedTask<D> managedTask = ManagedTask.this;
                // A worker that is no longer active is handled like a cancelled one. An active
                // worker delivers its result only when not detached; when detached, the result is
                // dropped and activeTask stays set.
                if (managedTask.activeTask != this) {
                    if (managedTask.cancelledTask == this) {
                        SystemClock.uptimeMillis();
                        managedTask.cancelledTask = null;
                        managedTask.executePendingTask();
                    }
                } else if (!managedTask.detached) {
                    SystemClock.uptimeMillis();
                    managedTask.activeTask = null;
                    t_2 observer = managedTask.observer;
                    if (observer != null) {
                        // Set the result directly on the main thread, post it from any other thread.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            observer.j(d);
                        } else {
                            observer.h(d);
                        }
                    }
                }
            } finally {
                this.doneSignal.countDown();
            }
        }

        @Override
        public final void run() {
            ManagedTask.this.executePendingTask();
        }
    }

    public ManagedTask(SignInHubActivity signInHubActivity) {
        ThreadPoolExecutor defaultExecutor = TaskFuture.DEFAULT_EXECUTOR;
        this.retainResult = false;
        this.detached = false;
        // Starts with cancelRequested set and the other three flags cleared.
        this.cancelRequested = true;
        this.pendingCancel = false;
        signInHubActivity.getApplicationContext();
        // Every instance shares the default pool from TaskFuture, not a per-task executor.
        this.executor = defaultExecutor;
    }

    public final void executePendingTask() {
        // Does nothing while a cancelled worker is still finishing or when there is no active
        // worker.
        if (this.cancelledTask == null && this.activeTask != null) {
            this.activeTask.getClass();
            TaskFuture task = this.activeTask;
            Executor taskExecutor = this.executor;
            // From the messages, ordinal 1 means already running and 2 means already finished; a
            // worker can be submitted only from PENDING.
            if (task.state != TaskFuture.TaskStatus.PENDING) {
                int ordinal = task.state.ordinal();
                if (ordinal == 1) {
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                }
                if (ordinal != 2) {
                    throw new IllegalStateException("We should never reach this state");
                }
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
            // Marked RUNNING before submission, so a second call throws instead of submitting the
            // same future twice.
            task.state = TaskFuture.TaskStatus.RUNNING;
            task.owner.getClass();
            taskExecutor.execute(task.future);
        }
    }
}
