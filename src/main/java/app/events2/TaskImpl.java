/*
 * Holds one asynchronous outcome (the completed, canceled, result and exception fields) behind a
 * lock, plus a ListenerQueue of wrapped listeners. Each registration method queues a wrapper and
 * then calls notifyListenersIfCompleted, so listeners added after completion still run. Completion
 * methods write the state under the lock and drain the queue after releasing it. The set methods
 * throw if the task is already complete, the try methods return false, and setCanceled returns
 * quietly. Continuation methods create and return a new TaskImpl, handed to the wrapper, so calls
 * can be chained.
 */
package app.events2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/** Default implementation of {@link Task}. */
public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards completed, result and exception; canceled is volatile, so l() can read it without the
     * lock.
     */
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public volatile boolean canceled;
    /**
     * Set by whichever completion call takes the lock first, and never cleared afterwards.
     */
    public boolean completed;
    /**
     * A null result is legal, so success is judged by n() and not by whether result is null.
     */
    public Object result;
    public Exception exception;

    @Override
    public void a(Executor executor, OnCanceledListener listener) {
        listeners.addListener(new CancelListener(executor, listener));
        // Adding the listener before checking means a completion that races with this call is seen
        // either by this drain or by the completing thread's drain.
        notifyListenersIfCompleted();
    }

    @Override
    public void b(Executor executor, OnCompleteListener listener) {
        listeners.addListener(new CompleteListener(executor, listener));
        notifyListenersIfCompleted();
    }

    @Override
    public TaskImpl c(OnFailureListener listener) {
        // Defaults to delivery on the main thread.
        return d(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public TaskImpl d(Executor executor, OnFailureListener listener) {
        listeners.addListener(new FailureListener(executor, listener));
        notifyListenersIfCompleted();
        return this;
    }

    @Override
    public TaskImpl e(OnSuccessListener listener) {
        return f(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public TaskImpl f(Executor executor, OnSuccessListener listener) {
        listeners.addListener(new SuccessListener(executor, listener));
        notifyListenersIfCompleted();
        return this;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> g(Continuation2<TResult, TContinuationResult> continuation) {
        return h(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> h(Executor executor, Continuation2<TResult, TContinuationResult> continuation) {
        // The returned task is separate from this one; the ContinuationWrapper's onComplete posts
        // an EventConsumer to the executor when this task completes.
        TaskImpl taskSource = new TaskImpl();
        listeners.addListener(new ContinuationWrapper(executor, continuation, taskSource));
        notifyListenersIfCompleted();
        return taskSource;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> i(Executor executor, Continuation2<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl taskSource = new TaskImpl();
        // Same as h, except that the continuation yields a Task, which goes to a TaskForwarder.
        listeners.addListener(new TaskForwarder(executor, continuation, taskSource));
        notifyListenersIfCompleted();
        return taskSource;
    }

    /**
     * Does not check completion, so null can mean still running, succeeded or canceled.
     */
    @Override
    public Exception j() {
        Exception result;
        synchronized (lock) {
            result = exception;
        }
        return result;
    }

    @Override
    public TResult k() {
        Object result;
        synchronized (lock) {
            // The checks run in order: an incomplete task fails checkState, a canceled one throws
            // CancellationException, and a failed one rethrows its exception wrapped in
            // TaskRuntimeException; only a success reaches the result.
            checkCompleted();
            throwIfCanceled();
            Exception exception = this.exception;
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            result = this.result;
        }
        return (TResult) result;
    }

    @Override
    public boolean l() {
        // Reads the volatile field without the lock.
        return this.canceled;
    }

    @Override
    public boolean m() {
        boolean isComplete;
        synchronized (lock) {
            isComplete = completed;
        }
        return isComplete;
    }

    @Override
    public boolean n() {
        boolean isSuccess;
        synchronized (lock) {
            isSuccess = false;
            // A null result still counts as success; a cancel or a stored exception does not.
            if (completed && !canceled && exception == null) {
                isSuccess = true;
            }
        }
        return isSuccess;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> o(SuccessContinuation<TResult, TContinuationResult> continuation) {
        // The same as p, with the main-thread executor fixed.
        Executor mainExecutor = TaskExecutors.mainThreadExecutor;
        TaskImpl<TContinuationResult> taskSource = new TaskImpl<>();
        listeners.addListener(new ContinuationForwarder<>(mainExecutor, continuation, taskSource));
        notifyListenersIfCompleted();
        return taskSource;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> p(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> taskSource = new TaskImpl<>();
        listeners.addListener(new ContinuationForwarder<>(executor, continuation, taskSource));
        notifyListenersIfCompleted();
        return taskSource;
    }

    public void setException(Exception exception) {
        int seed = A6.c_2.a();
        // A null exception is rejected before the lock is taken, so the state is left untouched.
        Preconditions.checkNotNull(exception,
                A6.c_2.b(66, 5,
                seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(62, "")
                : ""));
        synchronized (lock) {
            // A second completion throws instead of overwriting the first outcome.
            if (completed) {
                IllegalStateException failure;
                // m() enters lock again; Java monitors are reentrant, so this nested call cannot
                // deadlock on the same thread.
                if (!m()) {
                    int check;
                    failure = new IllegalStateException(DVCSConstructionException$1.toString(6,
                            (check = DVCSConstructionException$1.toString_2()) * 4 % check == 0
                            ? ""
                            : SignerLocation$1.lastIndexOf("", 99)));
                } else {
                    // Describe the state the task was already completed in.
                    Exception cause = j();
                    String state;
                    // The earlier state is checked in this order: a stored failure first, then
                    // success, then cancellation.
                    if (cause != null) {
                        int check = DVCSConstructionException$1.toString_2();
                        state = DVCSConstructionException$1.toString(2,
                                check * 4 % check == 0 ? "" : HashSP800DRBG$1.split("", 70));
                    } else if (n()) {
                        // k() cannot throw here, because n() has just confirmed success;
                        // String.valueOf turns a null result into "null".
                        String resultText = String.valueOf(k());
                        int check = DVCSConstructionException$1.toString_2();
                        state = DVCSConstructionException$1.toString(5,
                                check * 3 % check != 0
                                ? SignerLocation$1.lastIndexOf("", 17)
                                : "").concat(resultText);
                    } else if (canceled) {
                        int check = DVCSConstructionException$1.toString_2();
                        state = DVCSConstructionException$1.toString(3,
                                check * 3 % check == 0 ? ""
                                : com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("",
                                34, 115));
                    } else {
                        int check = DVCSConstructionException$1.toString_2();
                        state = DVCSConstructionException$1.toString(2,
                                check * 5 % check == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 87));
                    }
                    int check = DVCSConstructionException$1.toString_2();
                    String prefix = DVCSConstructionException$1.toString(3,
                            check * 5 % check == 0 ? ""
                            : HashSP800DRBG$1.split("", 125));
                    // Any earlier failure is passed as the cause.
                    failure = new TaskStateException(prefix.concat(state), cause);
                }
                throw failure;
            }
            // State is written under the same lock as the check, so any later writer sees
            // completed.
            completed = true;
            this.exception = exception;
        }
        // Listeners run after the lock is released, so a slow listener does not keep other threads
        // out of this task.
        listeners.drain(this);
    }

    /**
     * Works like setException but stores a result, which may be null; there is no null check.
     */
    public void setResult(Object result) {
        synchronized (lock) {
            if (completed) {
                IllegalStateException failure;
                if (!m()) {
                    int check;
                    failure = new IllegalStateException(DVCSConstructionException$1.toString(6,
                            (check = DVCSConstructionException$1.toString_2()) * 4 % check == 0
                            ? ""
                            : SignerLocation$1.lastIndexOf("", 99)));
                } else {
                    // Describe the state the task was already completed in.
                    Exception cause = j();
                    String state;
                    if (cause != null) {
                        int check = DVCSConstructionException$1.toString_2();
                        state = DVCSConstructionException$1.toString(2,
                                check * 4 % check == 0 ? "" : HashSP800DRBG$1.split("", 70));
                    } else if (n()) {
                        String resultText = String.valueOf(k());
                        int check = DVCSConstructionException$1.toString_2();
                        state = DVCSConstructionException$1.toString(5,
                                check * 3 % check != 0
                                ? SignerLocation$1.lastIndexOf("", 17)
                                : "").concat(resultText);
                    } else if (canceled) {
                        int check = DVCSConstructionException$1.toString_2();
                        state = DVCSConstructionException$1.toString(3,
                                check * 3 % check == 0 ? ""
                                : com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("",
                                34, 115));
                    } else {
                        int check = DVCSConstructionException$1.toString_2();
                        state = DVCSConstructionException$1.toString(2,
                                check * 5 % check == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 87));
                    }
                    int check = DVCSConstructionException$1.toString_2();
                    String prefix = DVCSConstructionException$1.toString(3,
                            check * 5 % check == 0 ? ""
                            : HashSP800DRBG$1.split("", 125));
                    failure = new TaskStateException(prefix.concat(state), cause);
                }
                throw failure;
            }
            completed = true;
            this.result = result;
        }
        listeners.drain(this);
    }

    public void setCanceled() {
        synchronized (lock) {
            // Unlike the set methods, cancelling a completed task is ignored rather than thrown.
            if (completed) {
                return;
            }
            completed = true;
            canceled = true;
        }
        listeners.drain(this);
    }

    /**
     * A null exception is still rejected; returns true only when this call completed the task.
     */
    public boolean trySetException(Exception exception) {
        int seed = SignerLocation$1.lastIndexOf();
        Preconditions.checkNotNull(exception,
                SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("", 30, 67), 2));
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.exception = exception;
        }
        listeners.drain(this);
        return true;
    }

    public boolean trySetResult(Object result) {
        synchronized (lock) {
            // Returns false, instead of throwing, when the task is already complete; the result is
            // dropped.
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
        }
        listeners.drain(this);
        return true;
    }

    /**
     * Has no lock of its own; k() calls it while holding lock.
     */
    public void checkCompleted() {
        int seed = A6.c_2.a();
        Preconditions.checkState(this.completed,
                A6.c_2.b(90, 5,
                seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 41)));
    }

    public void throwIfCanceled() {
        if (canceled) {
            int seed;
            throw new CancellationException(BodyPartReference$1.startsWith(2,
                    (seed = BodyPartReference$1.startsWith()) * 4 % seed != 0
                    ? DVCSConstructionException$1.toString(20, "") : ""));
        }
    }

    public void notifyListenersIfCompleted() {
        synchronized (lock) {
            // The lock is held only for this check, and drain runs after it is released.
            if (!completed) {
                return;
            }
        }
        listeners.drain(this);
    }
}
