/*
 * A FutureTask that orders itself inside a priority queue. Each instance takes a number from
 * TaskExecutor2's shared counter. compareTo sorts by the background flag first and by that number
 * second. setException logs a failure with the task's name before completing it.
 */
package app.measurement;

import app.strings.StringCodec;
import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class PriorityTask extends FutureTask implements Comparable {
    public final boolean background;
    public final long sequence;
    public final TaskExecutor2 scheduler;
    public final String taskName;

    public PriorityTask(TaskExecutor2 taskExecutor2, Callable callable, boolean background) {
        super(callable);
        this.scheduler = taskExecutor2;
        int key = ConfigurationProcessor.seed();
        // The Callable form uses a fixed name rather than one supplied by the caller.
        String name = ConfigurationProcessor.xorChars(3, 91, key * 4 % key != 0 ? StringMask.decode(77, 111, "") : "");
        Preconditions.checkNotNull(name);
        // getAndIncrement gives each construction a distinct, increasing number, so tasks with the
        // same flag run in creation order.
        this.sequence = TaskExecutor2.sSequence.getAndIncrement();
        this.taskName = name;
        this.background = background;
        // Reaching Long.MAX_VALUE is logged as an error; construction still completes.
        if (this.sequence == Long.MAX_VALUE) {
            AppLogger logger = ((AppMeasurement) taskExecutor2.context).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int key2 = ConfigurationProcessor.seed();
            errorLogger.log(ConfigurationProcessor.xorChars(2, 44, key2 * 5 % key2 != 0 ? HashSP800DRBG$1.split("", 106) : ""));
        }
    }

    @Override
    public final void setException(Throwable th) {
        AppLogger logger = ((AppMeasurement) this.scheduler.context).logger;
        AppMeasurement.requireInitialized(logger);
        logger.errorLogger.logWithArg(th, this.taskName);
        super.setException(th);
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityTask priorityTask = (PriorityTask) obj;
        boolean z = priorityTask.background;
        boolean z2 = this.background;
        if (z2 == z) {
            long j = priorityTask.sequence;
            long j2 = this.sequence;
            if (j2 >= j) {
                if (j2 > j) {
                    return 1;
                }
                // Equal flags and equal numbers are logged at error-sensitive level with the
                // number, and 0 is returned.
                AppLogger logger = ((AppMeasurement) this.scheduler.context).logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter errorSensitiveLogger = logger.errorSensitiveLogger;
                int key = ConfigurationProcessor.seed();
                String message = ConfigurationProcessor.xorChars(5, 105, key * 2 % key == 0 ? "" : ConfigurationProcessor.xorChars(31, 52, ""));
                errorSensitiveLogger.logWithArg(j2, message);
                return 0;
            }
            return -1;
        } else if (z2) {
            return -1;
        }
        return 1;
    }

    /**
     * The Runnable form completes with a null result; str must be non-null.
     */
    public PriorityTask(TaskExecutor2 taskExecutor2, Runnable runnable, boolean background, String str) {
        super(runnable, null);
        this.scheduler = taskExecutor2;
        Preconditions.checkNotNull(str);
        this.sequence = TaskExecutor2.sSequence.getAndIncrement();
        this.taskName = str;
        this.background = background;
        if (this.sequence == Long.MAX_VALUE) {
            AppLogger logger = ((AppMeasurement) taskExecutor2.context).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int key = XorStrings.valueOf();
            errorLogger.log(XorStrings.valueOf(key * 2 % key == 0 ? "" : StringCodec.decode(56, 49, ""), 91, 2));
        }
    }
}
