/*
 * Starts source fetching on the worker thread when the config store reports measurement status 1.
 * Before anything is read, the config store and then the event processor are checked for
 * initialization and for running on the worker thread. On status 1 any pending config helper is
 * cancelled and fetchMeasurementSources runs on a new plain thread, so run returns without waiting
 * for it. Any other status only logs a warning.
 */
package app.measurement;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class DelayedStartRunnable implements Runnable {
    public final AppMeasurement app;

    public DelayedStartRunnable(AppMeasurement app) {
        this.app = app;
    }

    @Override
    public final void run() {
        AppMeasurement appContext = this.app;
        MeasurementBundleHelper bundleHelper = appContext.configStore;
        EventSink eventProcessor = appContext.eventProcessor;
        AppMeasurement.requireInitialized(bundleHelper);
        bundleHelper.checkOnWorkerThread();
        // Only the exact value 1 proceeds; 0, 2 or any other status falls through to the warning.
        if (bundleHelper.measurementStatus() == 1L) {
            AppMeasurement.requireInitialized(eventProcessor);
            eventProcessor.checkOnWorkerThread();
            DelayedTask2 configHelper = eventProcessor.configHelper;
            if (configHelper != null) {
                configHelper.cancel();
            }
            AppMeasurement.requireInitialized(eventProcessor);
            Runnable runnable = () -> eventProcessor.fetchMeasurementSources();
            new Thread(runnable).start();
            return;
        }
        AppLogger logger = appContext.logger;
        AppMeasurement.requireInitialized(logger);
        LogWriter warnLogger = logger.warnLogger;
        int seed = BodyPartReference$1.startsWith();
        warnLogger.log(BodyPartReference$1.startsWith(5,
                seed * 5 % seed == 0 ? ""
                : ConstantTable.xorChars(20, 24, "")));
    }
}
