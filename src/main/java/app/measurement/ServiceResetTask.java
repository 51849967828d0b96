/*
 * Delayed task that ends the client's service connection. On execute it checks the worker thread
 * and does nothing if the client is not connected. Otherwise it logs a verbose message and then
 * calls disconnectService.
 */
package app.measurement;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class ServiceResetTask extends DelayedTask2 {
    public final AppMeasurementServiceClient client;

    public ServiceResetTask(AppMeasurementServiceClient client, AppMeasurement appMeasurement) {
        super(appMeasurement);
        this.client = client;
    }

    @Override
    public final void execute() {
        AppMeasurementServiceClient client = this.client;
        client.checkOnWorkerThread();
        if (!client.isConnected()) {
            // When the client is not connected the method returns before logging, so
            // disconnectService runs only for a connected client.
            return;
        }

        AppLogger logger = ((AppMeasurement) client.context).logger;
        AppMeasurement.requireInitialized(logger);
        LogWriter logger2 = logger.verboseLogger;
        int seed = BodyPartReference$1.startsWith();
        logger2.log(BodyPartReference$1.startsWith(4,
                seed * 4 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(94, "")));
        client.disconnectService();
    }
}
