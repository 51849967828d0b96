package app.measurement;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class DelayedStartRunnable implements Runnable {
    public final AppContext app;

    public DelayedStartRunnable(AppContext app) {
        this.app = app;
    }

    @Override
    public final void run() {
        AppContext appContext = this.app;
        MeasurementBundleHelper bundleHelper = appContext.measurementHelper;
        EventProcessor eventProcessor = appContext.eventProcessor;
        AppContext.checkInitialized(bundleHelper);
        bundleHelper.checkOnWorkerThread();
        if (bundleHelper.getMeasurementFlags() == 1L) {
            AppContext.checkStarted(eventProcessor);
            eventProcessor.checkOnWorkerThread();
            DelayedTask2 configHelper = eventProcessor.configHelper;
            if (configHelper != null) {
                configHelper.cancel();
            }
            AppContext.checkStarted(eventProcessor);
            Runnable runnable = () -> eventProcessor.fetchMeasurementSources();
            new Thread(runnable).start();
            return;
        }
        AppLogger logger = appContext.logger;
        AppContext.checkNotNull(logger);
        LogWriter warnLogger = logger.warnLogger;
        int seed = BodyPartReference$1.startsWith();
        warnLogger.log(BodyPartReference$1.startsWith(5,
                seed * 5 % seed == 0 ? ""
                : ConstantTable.xorChars(20, 24, "")));
    }
}
