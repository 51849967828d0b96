/*
 * Sends a user property to the bound measurement service. With no service it logs an error and
 * returns, and the property is dropped. Otherwise it sends the request together with the property,
 * or with null in its place when stored is true, and then resets the client's stopwatch.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Hands a user property to the measurement service; when the local store kept it, the service gets only the stored
 * records.
 */
public final class UserPropertySubmitTask implements Runnable {
    public final AppMeasurementServiceClient client;
    public final AppMetadata2 request;
    public final boolean stored;
    public final UserProperty property;

    public UserPropertySubmitTask(AppMeasurementServiceClient client, AppMetadata2 request, boolean stored,
                                  UserProperty property) {
        this.client = client;
        this.request = request;
        this.stored = stored;
        this.property = property;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient client = this.client;
        MeasurementService service = client.service;
        // A null service means there is nothing to send to, so nothing is retried here.
        if (service == null) {
            AppLogger logger = ((AppMeasurement) client.context).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.log(SignerLocation$1.lastIndexOf("", 3));
            return;
        }
        Preconditions.checkNotNull(this.request);
        // Passing null leaves the property out of the batch, since stored marks it as already kept
        // locally.
        client.sendBatch(service, this.stored ? null : this.property, this.request);
        // Reached only after a send; the early return above skips it.
        client.resetStopwatch();
    }
}
