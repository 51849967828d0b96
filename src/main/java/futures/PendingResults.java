/*
 * Delivers a finished Future's outcome to a Callback, once per run of a CallbackRunner. The runner
 * reads the value without being stopped by interrupts and calls onSuccess with it. It calls
 * onFailure with the cause of an ExecutionException, or with any RuntimeException or Error thrown
 * while reading. If run is called before the future is done, onFailure gets an
 * IllegalStateException instead.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Hands the outcome of a finished future to a callback.
 */
public final class PendingResults {
    private PendingResults() {
    }

    /** Receives the value or the failure of a future. */
    public interface Callback<V> {
        void onSuccess(V value);

        void onFailure(Throwable failure);
    }

    /** Run when the future is done: reads it (without waiting) and calls the callback. */
    public static final class CallbackRunner<V> implements Runnable {
        public final Future<V> future;
        public final Callback<? super V> callback;

        public CallbackRunner(Future<V> future, Callback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public final void run() {
            V value;
            try {
                // This check makes the get below return at once; a future that is not done becomes
                // a failure carrying the future's text rather than a blocking call.
                if (!this.future.isDone()) {
                    throw new IllegalStateException(String.valueOf(this.future));
                }
                value = getUninterruptibly(this.future);
            } catch (ExecutionException e) {
                // Unwraps to the task's own exception, or falls back to the wrapper when it has no
                // cause; a cancelled future's CancellationException lands in the next catch
                // instead.
                this.callback.onFailure(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (RuntimeException | Error e) {
                this.callback.onFailure(e);
                return;
            }
            this.callback.onSuccess(value);
        }

        private static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        return future.get();
                    } catch (InterruptedException e) {
                        // An interrupt is remembered and get is retried, so the value is still
                        // read; the finally block restores the thread's interrupt flag for the
                        // caller.
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
