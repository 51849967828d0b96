/*
 * A delayed task that, when it runs, resets the owning AlarmJobScheduler, writes a debug log line
 * and then runs the scheduled work of the scheduler's context.
 */
package app.measurement;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class ServiceStopTask extends DelayedTask2 {
    public final AlarmJobScheduler owner2;

    /**
     * The ServiceContext goes to DelayedTask2. owner2 keeps the scheduler whose reset, logger and
     * context execute uses.
     */
    public ServiceStopTask(AlarmJobScheduler alarmJobScheduler, ServiceContext serviceContext) {
        super(serviceContext);
        this.owner2 = alarmJobScheduler;
    }

    @Override
    public final void execute() {
        AlarmJobScheduler alarmJobScheduler = this.owner2;
        alarmJobScheduler.reset();
        AppLogger log = ((AppMeasurement) alarmJobScheduler.context.appContext).logger;
        AppMeasurement.requireInitialized(log);
        LogWriter debugLogger = log.debugLogger;
        int seed = SecP192K1Field$1.endsWith();
        debugLogger.log(SecP192K1Field$1.endsWith(seed * 4 % seed != 0
                ? StringDecoder.decode(100, 24, "")
                : "", 2, 98));
        alarmJobScheduler.context.runScheduledWork();
    }
}
