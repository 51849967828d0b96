/*
 * Runnable that checks, for its start id, whether the helper's service reports a retry through
 * JobServiceCallbacks shouldRetry. If it does, it logs the start id, gets the AppMeasurement
 * instance for the service, logs through that instance's verbose logger, and passes the saved
 * intent to handleIntent. If not, it does nothing.
 */
package app.measurement;

import android.app.Service;
import android.content.Intent;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class StopServiceRunnable implements Runnable {
    public final Intent intent;
    public final int startId;
    public final AppLogger logger;
    public final ServiceHelper helper;

    public StopServiceRunnable(ServiceHelper helper, int startId, AppLogger logger, Intent intent) {
        this.helper = helper;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Service service = this.helper.service;
        // The cast requires the service to implement JobServiceCallbacks; a false result skips
        // both logging and intent handling.
        if (((JobServiceCallbacks) service).shouldRetry(this.startId)) {
            LogWriter verboseLogger = this.logger.verboseLogger;
            int seed = StringScrambler.seed();
            verboseLogger.logWithArg(this.startId, StringScrambler.unscramble(117, 2, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 87) : ""));
            // The instance is looked up with null for its two optional arguments, and its logger
            // is checked before use.
            AppMeasurement measurement = AppMeasurement.getInstance(service, null, null);
            AppLogger appLogger = measurement.logger;
            AppMeasurement.requireInitialized(appLogger);
            LogWriter appVerboseLogger = appLogger.verboseLogger;
            int seed2 = StringScrambler.seed();
            appVerboseLogger.log(StringScrambler.unscramble(96, 3, seed2 * 2 % seed2 != 0 ? ConfigurationProcessor.xorChars(49, 59, "") : ""));
            ((JobServiceCallbacks) service).handleIntent(this.intent);
        }
    }
}
