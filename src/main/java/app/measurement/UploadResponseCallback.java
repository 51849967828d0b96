/*
 * Handles the HTTP outcome of one batch upload on the worker thread. It sorts the outcome into
 * SUCCESS, RETRY or FAILURE and reports a BatchUploadStatus to the remote service by passing a
 * DispatchTask3 to the service client. It then logs the result, stores it in the shared
 * AtomicReference and wakes the threads waiting on that reference.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import codec.StringCodec;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class UploadResponseCallback implements LogListener {
    public final EventSink service;
    public final AtomicReference result;
    public final UploadBatchParcel session;

    public UploadResponseCallback(EventSink eventManager, AtomicReference atomicReference, UploadBatchParcel uploadBatchParcel) {
        this.service = eventManager;
        this.result = atomicReference;
        this.session = uploadBatchParcel;
    }

    @Override
    public final void onLog(String tag, int statusCode, Throwable throwable, byte[] body, Map map) {
        UploadResult uploadResult;
        EventSink eventManager = this.service;
        // The worker-thread check runs first, before any logging, classification or dispatch.
        eventManager.checkOnWorkerThread();
        UploadBatchParcel uploadBatchParcel = this.session;
        // Success needs both an accepted status and no throwable. For example, a 200 that arrives
        // with an exception takes the else branch and is classified by the settings lookup.
        if ((statusCode == 200 || statusCode == 204 || statusCode == 304) && throwable == null) {
            AppLogger log = ((AppMeasurement) eventManager.context).logger;
            AppMeasurement.requireInitialized(log);
            LogWriter debugLogger = log.debugLogger;
            Long batchId = uploadBatchParcel.batchId;
            int seed = DVCSConstructionException$1.toString_2();
            debugLogger.logWithArg(batchId, DVCSConstructionException$1.toString(4,
                    seed * 3 % seed != 0
                    ? XorStrings.valueOf("", 76, 83) : ""));
            uploadResult = UploadResult.SUCCESS;
        } else {
            AppLogger log = ((AppMeasurement) eventManager.context).logger;
            AppMeasurement.requireInitialized(log);
            LogWriter warningLogger = log.warnLogger;
            Long batchId = uploadBatchParcel.batchId;
            Integer code = statusCode;
            int seed = DVCSConstructionException$1.toString_2();
            warningLogger.logWithThreeArgs(DVCSConstructionException$1.toString(3,
                    seed * 4 % seed == 0
                    ? ""
                    : SignerLocation$1.lastIndexOf("", 10)), batchId, code, throwable);
            // Status codes listed in the setting get their own result.
            if (Arrays.asList(((String) SettingsRegistry.scopeKey.resolve(null)).split("")).contains(String.valueOf(statusCode))) {
                uploadResult = UploadResult.RETRY;
            } else {
                uploadResult = UploadResult.FAILURE;
            }
        }
        AtomicReference atomicReference = this.result;
        AppMeasurementServiceClient serviceClient = ((AppMeasurement) eventManager.context).getRemoteService();
        // The boxed batchId is unboxed to long here, so a null batchId in the parcel throws
        // NullPointerException at this point.
        long batchId = uploadBatchParcel.batchId;
        // The status carries the numeric code of the result, the batch id and the parcel's own
        // timestamp.
        BatchUploadStatus batchUploadStatus = new BatchUploadStatus(uploadResult.code, batchId, uploadBatchParcel.timestamp);
        // The client's thread and state checks run before app metadata is built. A null metadata
        // stops in checkNotNull, before any task is handed to the client.
        serviceClient.checkOnWorkerThread();
        serviceClient.checkNotStarted();
        AppMetadata2 appMetadata2 = serviceClient.buildAppInfo(true);
        Preconditions.checkNotNull(appMetadata2);
        // enqueueTask receives the DispatchTask3 here. The result is published below no matter
        // when that task runs.
        serviceClient.enqueueTask(new DispatchTask3(serviceClient, appMetadata2, batchUploadStatus));
        AppLogger log = ((AppMeasurement) eventManager.context).logger;
        AppMeasurement.requireInitialized(log);
        LogWriter debugLogger = log.debugLogger;
        Long boxedBatchId = batchId;
        int seed = DVCSConstructionException$1.toString_2();
        debugLogger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                seed * 2 % seed != 0 ? StringCodec.decode(101, 108, "")
                : ""), boxedBatchId, uploadResult);
        // Publish the result and wake the waiting thread.
        synchronized (atomicReference) {
            // set and notifyAll both run while holding the reference's monitor. notifyAll requires
            // that monitor, and a waiter that checks the value under the same lock cannot miss it.
            atomicReference.set(uploadResult);
            atomicReference.notifyAll();
        }
    }
}
