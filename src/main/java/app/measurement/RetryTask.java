/*
 * Runs one retry attempt for the event sink, kept in check by two stored preferences. If the
 * stored stop flag is already set it logs and returns. Otherwise it increments a stored attempt
 * counter. Once the counter had already reached 5, it sets the stop flag instead of retrying;
 * below that it lazily creates the sink's retry handler and schedules it with zero delay.
 */
package app.measurement;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RetryTask implements Runnable {
    public final EventSink owner;

    public RetryTask(EventSink eventManager) {
        this.owner = eventManager;
    }

    @Override
    public final void run() {
        EventSink eventManager = this.owner;
        eventManager.checkNotStarted();
        AppMeasurement appMeasurement = (AppMeasurement) eventManager.context;
        AppPrefs appPrefs = appMeasurement.sessionTracker;
        AppLogger appLogger = appMeasurement.logger;
        AppMeasurement.requireInitialized(appPrefs);
        final BooleanPreference booleanPreference = appPrefs.flagSettingC;
        if (booleanPreference.getValue()) {
            AppMeasurement.requireInitialized(appLogger);
            LogWriter debugLogger = appLogger.debugLogger;
            int seed = DVCSConstructionException$1.toString_2();
            debugLogger.log(DVCSConstructionException$1.toString(1,
                    seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 46, 103)));
            return;
        }

        LongPreference longPreference = appPrefs.deadline;
        long value = longPreference.getValue();
        // The counter is stored before the check, so the call that gives up still raises it;
        // values 0 to 4 schedule a retry, and the call that reads 5 stores 6 and sets the stop
        // flag.
        longPreference.setValue(1 + value);
        if (value >= 5) {
            AppMeasurement.requireInitialized(appLogger);
            LogWriter warnLogger = appLogger.warnLogger;
            int seed = DVCSConstructionException$1.toString_2();
            warnLogger.log(DVCSConstructionException$1.toString(1,
                    seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 114, 53) : ""));
            // Setting the flag makes every later run stop at the first check, without touching the
            // counter again.
            booleanPreference.setValue(true);
            return;
        }
        // The handler is created once and kept on the sink, so later retries reuse it.
        if (eventManager.consentSettings == null) {
            eventManager.consentSettings = new RetryHandler(eventManager, appMeasurement);
        }
        eventManager.consentSettings.schedule(0);
    }
}
