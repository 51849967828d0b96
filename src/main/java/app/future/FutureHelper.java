/*
 * Notifies a callback once a future has finished. CompletionTask.run first reports any failure the
 * future exposes directly, then calls getUninterruptibly and sends an execution failure or thrown
 * error to the callback's onError. On success it finishes the callback and drives the EventSink
 * found in callback.handle through prepare, field resets and update, logging against the
 * callback's db key. getUninterruptibly only accepts futures that are already done, so it never
 * waits for a result; it only retries get when interrupted.
 */
package app.future;

import app.work.ViewBinderBase;

import app.migrations.ExpressionUtils;

import app.measurement.AppKey;
import app.measurement.AppMeasurement;
import app.measurement.AppLogger;
import app.measurement.ConfigurationProcessor;
import app.measurement.EventSink;

import app.persistence.DatabaseDao;

import app.objects.ValueHolderBuilder;

import app.concurrent.FailureSource;

import java.util.concurrent.ExecutionException;

import app.codec6.DecryptingIdSource;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Helpers for futures.
 */
public final class FutureHelper extends ViewBinderBase {
    /**
     * Completion task when a result of future is ready.
     */
    public static final class CompletionTask<V> implements Runnable {
        /**
         * Source to the result value.
         */
        public final Argument future;

        /**
         * Callback to be executed.
         */
        public final DatabaseDao callback;

        /**
         * Construct.
         *
         * @param future   The source of value.
         * @param callback The callback.
         */
        public CompletionTask(Argument future, DatabaseDao callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public final void run() {
            Throwable e;
            // A failure reported by a FailureSource goes straight to onError without calling get,
            // so the callback sees the original throwable.
            if (this.future instanceof FailureSource && (e = ((FailureSource) this.future).getFailure()) != null) {
                this.callback.onError(e);
                return;
            }
            try {
                FutureHelper.getUninterruptibly(this.future);
            } catch (ExecutionException e2) {
                this.callback.onError(e2.getCause());
                return;
            } catch (RuntimeException | Error e3) {
                this.callback.onError(e3);
                return;
            }
            // handle is cast to EventSink, so the callback must carry one. prepare runs before
            // finish, and registering is cleared and pendingCount set to 1 only after finish, just
            // before update.
            EventSink manager = (EventSink) this.callback.handle;
            manager.prepare();
            this.callback.finish();
            manager.registering = false;
            manager.pendingCount = 1;
            AppLogger logger = ((AppMeasurement) manager.measurement).logger;
            // requireInitialized is called on the logger before the debug message below is written
            // through it.
            AppMeasurement.requireInitialized(logger);
            int seed = BodyPartReference$1.startsWith();
            String text = BodyPartReference$1.startsWith(4, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(46, ""));
            logger.debugLogger.logWithArg(((AppKey) this.callback.db).key, text);
            manager.update();
        }

        @Override
        public final String toString() {
            // The text names this class and the callback only; the future is left out.
            ValueHolderBuilder valueHolderBuilder = new ValueHolderBuilder(CompletionTask.class.getSimpleName());
            ValueHolderBuilder.ValueHolder valueHolder = new ValueHolderBuilder.ValueHolder();
            // The new holder is linked after the current tail and then becomes the tail, which
            // keeps the chain in order.
            valueHolderBuilder.tail.next = valueHolder;
            valueHolderBuilder.tail = valueHolder;
            valueHolder.value = this.callback;
            return valueHolderBuilder.toString();
        }
    }

    /**
     * Uninterruptible get of a future that must already be done.
     *
     * @param future The future to be got.
     * @throws ExecutionException If error occurred.
     */
    public static void getUninterruptibly(Argument future) throws ExecutionException {
        boolean success;
        // Checking isDone first means get never blocks here; a pending future gets an
        // IllegalStateException whose message is formatted with the future.
        success = future.isDone();
        int seed = ConfigurationProcessor.randomId();
        String template = ConfigurationProcessor.xorChars(1, 100, seed * 2 % seed == 0 ? "" : DecryptingIdSource.decryptString(100, 85, ""));
        if (!success) {
            throw new IllegalStateException(ExpressionUtils.formatLenient(template, future));
        }
        boolean interrupted = false;
        while (true) {
            try {
                future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                // Before any other throwable propagates, including ExecutionException, the
                // swallowed interrupt is restored on the thread.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            // The interrupt is restored on success as well. The value from get is discarded, so
            // callers only learn that the future completed without failure.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
        }
    }
}
