/*
 * When run as a delayed task, writes one fixed message to the warn logger of the service's
 * AppMeasurement context and does nothing else.
 */
package app.measurement;

public final class ReportTask extends DelayedTask2 {
    public final AppMeasurementServiceClient service;

    public ReportTask(AppMeasurementServiceClient appMeasurementServiceClient, AppMeasurement appMeasurement) {
        super(appMeasurement);
        this.service = appMeasurementServiceClient;
    }

    @Override
    public final void execute() {
        AppLogger logger = ((AppMeasurement) this.service.context).logger;
        // requireInitialized is called before warnLogger is read.
        AppMeasurement.requireInitialized(logger);
        LogWriter warnLogger = logger.warnLogger;
        int seed = StringCodec.seed();
        warnLogger.log(StringCodec.decode(116, 4, seed * 3 % seed != 0 ? StringCodec.decode(52, 115, "") : ""));
    }
}
