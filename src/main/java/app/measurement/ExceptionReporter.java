/*
 * Uncaught-exception handler that logs the thrown error through the owner's AppMeasurement error
 * logger, labelled with the context string given at construction.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final String context;
    public final TaskExecutor2 owner;

    public ExceptionReporter(TaskExecutor2 owner, String context) {
        this.owner = owner;
        // A null context label is rejected here, so every logged error carries a label.
        Preconditions.checkNotNull(context);
        this.context = context;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable error) {
        AppLogger logger;
        logger = ((AppMeasurement) owner.context).logger;
        AppMeasurement.requireInitialized(logger);
        logger.errorLogger.logWithArg(error, context);
    }
}
