/*
 * Runnable with two jobs chosen by kind, each set by its own constructor. Kind 0 stores a new app
 * instance id in the metadata helper's fallback field. It refreshes the id only when the new value
 * replaces a different non-null one. Kind 1 uses an AppMeasurementServiceClient's bound service to
 * reset session data for the given metadata, purge old config entries and send batches. It logs an
 * error when no service is bound or when a RemoteException occurs.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable3(EventSink eventManager, String appInstanceId) {
        this.kind = 0;
        this.target = eventManager;
        this.payload = appInstanceId;
    }

    /**
     * Here target holds the metadata and payload the client, the reverse of the roles the other
     * constructor assigns.
     */
    public TaskRunnable3(AppMeasurementServiceClient client, AppMetadata2 metadata) {
        this.kind = 1;
        this.target = metadata;
        this.payload = client;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppMeasurement measurement = ((AppMeasurement) (((EventSink) this.target).context));
                AppMetadata metadataHelper = measurement.getMetadataHelper();
                String newId = (String) this.payload;
                String previousId = metadataHelper.appInstanceIdFallback;
                boolean changed;
                // Example: previous "a" and new "b" give changed true; previous "a" and new "a"
                // give false; no previous id gives false, so setting the first id triggers no
                // refresh.
                if (previousId != null) {
                    if (previousId.equals(newId)) {
                        changed = true;
                    } else {
                        changed = false;
                    }

                    changed ^= true;
                } else {
                    changed = false;
                }

                // Stored in every case, including when newId is null or unchanged.
                metadataHelper.appInstanceIdFallback = newId;
                if (changed) {
                    measurement.getMetadataHelper().refreshAppInstanceId();
                }

                return;
            default:
                AppMeasurementServiceClient client = (AppMeasurementServiceClient) this.payload;
                MeasurementService service = client.service;
                AppMeasurement appMeasurement = (AppMeasurement) client.context;
                // Without a bound service, nothing is sent and only an error is logged.
                if (service == null) {
                    AppLogger logger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter errorLogger = logger.errorLogger;
                    int key = ColumnValues.CharTable.randomInt();
                    errorLogger.log(ColumnValues.CharTable.decode(65, 3, key * 4 % key == 0 ? "" : DecoderSet.Codec.xorShiftText(12, 105, "")));
                    return;
                }

                try {
                    AppMetadata2 metadata = (AppMetadata2) this.target;
                    Preconditions.checkNotNull(metadata);
                    RemoteFlagReader flagReader = appMeasurement.eventStore;
                    ConfigFlag flag = SettingsRegistry.remoteFlag;
                    // When the remote flag evaluates true, one batch is sent before the session
                    // reset, in addition to the batch sent afterwards.
                    if (flagReader.evalBoolean(null, flag)) {
                        client.sendBatch(service, null, metadata);
                    }

                    service.resetSessionData(metadata);
                    appMeasurement.getConfigs().purgeOldEntries();
                    appMeasurement.eventStore.evalBoolean(null, flag);
                    // A batch is always sent after the reset and purge; resetStopwatch runs only
                    // if every call before it succeeded.
                    client.sendBatch(service, null, metadata);
                    client.resetStopwatch();
                } catch (RemoteException e) {
                    AppLogger logger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter errorLogger = logger.errorLogger;
                    int key = ColumnValues.CharTable.randomInt();
                    errorLogger.logWithArg(e, ColumnValues.CharTable.decode(33, 4, key * 2 % key != 0 ? ColumnValues.CharTable.decode(29, 18, "") : ""));
                }

        }
    }
}
