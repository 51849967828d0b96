/*
 * Runs one remote byte-payload request for an event parcel and hands the outcome to a callback.
 * run reads the client's current service and, if there is one, asks it for the raw payload of the
 * parcel and origin; otherwise it logs an error. A RemoteException is logged as well. The finally
 * block then has the client's configStore helper send the callback whatever result holds, so a
 * missing or failing service gives the callback null.
 */
package app.measurement;

import android.os.RemoteException;

public final class ByteResultTask implements Runnable {
    public final EventParcel parcel;
    public final String origin;
    public final com.google.android.gms.internal.measurement.d0_2 callback;
    public final AppMeasurementServiceClient client;

    public ByteResultTask(AppMeasurementServiceClient client, EventParcel parcel, String origin, com.google.android.gms.internal.measurement.d0_2 callback) {
        this.parcel = parcel;
        this.origin = origin;
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.d0_2 callback = this.callback;
        AppMeasurementServiceClient client = this.client;
        byte[] result = null;
        try {
            MeasurementService service = client.service;
            if (service != null) {
                result = service.getRawPayload(this.parcel, this.origin);
                // The stopwatch is reset only after getRawPayload returns, so a thrown
                // RemoteException skips the reset.
                client.resetStopwatch();
            } else {
                // No service is bound, so nothing is requested: an error is logged and result
                // stays null for the callback.
                AppMeasurement appMeasurement = (AppMeasurement) client.context;
                AppLogger logger = appMeasurement.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter logWriter = logger.errorLogger;
                int seed = ConfigurationProcessor.randomId();
                logWriter.log(ConfigurationProcessor.xorChars(4, 122,
                        seed * 4 % seed != 0 ? StringDecoder.decode(3, 44, "")
                        : ""));
            }
        } catch (RemoteException e) {
            AppMeasurement appMeasurement = (AppMeasurement) client.context;
            AppLogger logger = appMeasurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter logWriter = logger.errorLogger;
            int seed = ConfigurationProcessor.randomId();
            // The exception is passed along with the message and is not rethrown, so the finally
            // block still answers the callback.
            logWriter.logWithArg(e, ConfigurationProcessor.xorChars(4, 61,
                    seed * 2 % seed == 0 ? ""
                    : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 80, 10)));
        } finally {
            // The callback always receives a result, null on failure
            MeasurementBundleHelper helper = ((AppMeasurement) client.context).configStore;
            AppMeasurement.requireInitialized(helper);
            helper.sendBytes(callback, result);
        }

    }
}
