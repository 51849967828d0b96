/*
 * Answers one measurement request on the remote service client. It checks the client's thread and
 * state, then tests Google Play services availability. It either replies to the request at once
 * with an empty byte array or enqueues a ByteResultTask carrying the request, the callback and the
 * app id.
 */
package app.measurement;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class UploadTask2 implements Runnable {

    /**
     * Holds the d0_2 request passed as the constructor's second argument.
     */
    public final d0_2 service;
    public final EventParcel callback;
    public final String appId;
    public final AppMeasurementDynamiteService dynamiteService;

    public UploadTask2(AppMeasurementDynamiteService dynamiteService, d0_2 request, EventParcel callback, String appId) {
        this.service = request;
        this.callback = callback;
        this.appId = appId;
        this.dynamiteService = dynamiteService;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient client = this.dynamiteService.a.getRemoteService();
        d0_2 request = this.service;
        client.checkThread();
        client.checkNotStarted();
        AppMeasurement app = (AppMeasurement) client.context;
        MeasurementBundleHelper component = app.configStore;
        AppMeasurement.requireInitialized(component);
        AppMeasurement componentOwner = (AppMeasurement) component.context;
        // 12451000 is the minimum Play services version passed to the availability check. Any
        // result other than 0, ConnectionResult.SUCCESS, takes the fallback branch.
        int availabilityResult = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(componentOwner.context, 12451000);
        if (availabilityResult != 0) {
            AppLogger logger = app.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter warnLogger = logger.warnLogger;
            int key = HashSP800DRBG$1.split();
            warnLogger.log(HashSP800DRBG$1.split(key * 3 % key != 0 ? SignerLocation$1.lastIndexOf("", 79) : "", 5));
            MeasurementBundleHelper utils = app.configStore;
            AppMeasurement.requireInitialized(utils);
            // The request still gets a reply, an empty byte array, and no ByteResultTask is
            // queued.
            utils.sendBytes(request, new byte[0]);
            return;
        }
        client.enqueueTask(new ByteResultTask(client, this.callback, this.appId, request));
    }
}
