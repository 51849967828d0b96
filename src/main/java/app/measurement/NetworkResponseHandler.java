/*
 * Handles the result of an upload. On an error, or on a status other than 200 or 204, it logs a
 * warning with the error or a short excerpt of the body, records the row's entry and schedules a
 * sync. On success it deletes the row. Then, if a flag is set, the network is connected and the
 * app is registered, it sends the next upload at once; otherwise it schedules a sync. Every path
 * through the try ends in the finally block, which clears appDisabled and runs pending tasks. A
 * second constructor puts unrelated data in the same fields: a mask-entry list and two parallel
 * animation lists.
 */
package app.measurement;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class NetworkResponseHandler implements NetworkResponseListener {
    /**
     * The fields are declared loosely so both constructors can use them. The response path casts
     * them to String, EventRecord and AppContext2.
     */
    public final Serializable appId;
    public final Object requestTimer;
    public final Object appManager;

    public NetworkResponseHandler(AppContext2 appManager, String appId, EventRecord requestTimer) {
        this.appId = appId;
        this.requestTimer = requestTimer;
        this.appManager = appManager;
    }


    @Override
    public void onResponse(String uri, int statusCode, Throwable error, byte[] responseBody, Map responseHeaders) {
        boolean statusOk = true;
        Object errorValue = error;

        String appId = (String) this.appId;
        EventRecord timer = (EventRecord) this.requestTimer;

        AppContext2 manager = (AppContext2) this.appManager;

        // This row id decides which store entry is recorded or deleted.
        long j = timer.rowId;
        // This call comes before the try, so if it throws, the finally cleanup does not run.
        AppInfoProvider.prepareOnWorker(manager);

        try {
            if (responseBody == null) {
                // A null body becomes an empty array so the excerpt below cannot fail. An empty
                // body gives an empty excerpt.
                responseBody = new byte[0];
            }

            // Only 200 and 204 count as success. For example, 201 or 304 take the failure path.
            if (statusCode != 200 && statusCode != 204) {
                statusOk = false;
            }

            if (error != null || !statusOk) {
                // The excerpt keeps at most the first 32 characters of the decoded body. For
                // example, a 100-character body gives its first 32 characters, and a 10-character
                // body is kept whole.
                String append = new String(responseBody, StandardCharsets.UTF_8).substring(0, Math.min(32, new String(responseBody, StandardCharsets.UTF_8).length()));
                LogWriter warnRedactedLogger = manager.getDiagnostics().warnRedactedLogger;
                int split = HashSP800DRBG$1.split();
                // When error is non-null, the throwable is logged instead of the body excerpt.
                warnRedactedLogger.logWithThreeArgs(HashSP800DRBG$1.split(split * 5 % split == 0 ? "" : SignerLocation$1.lastIndexOf("", 82), 4), appId, statusCode, error == null ? append : errorValue);
                MeasurementStore database = manager.database;
                AppContext2.assertInitialized(database);
                database.recordEntry(j);
                manager.scheduleSync();
                return;
            }

            MeasurementStore database = manager.database;
            AppContext2.assertInitialized(database);
            // On success the row is removed from the store.
            database.deleteEntry(j);
            LogWriter verboseLogger = manager.getDiagnostics().verboseLogger;
            int split = HashSP800DRBG$1.split();
            verboseLogger.logWithTwoArgs(HashSP800DRBG$1.split(split * 4 % split != 0 ? SignerLocation$1.lastIndexOf("", 40) : "", 2), appId, statusCode);

            // With this flag off, the handler only schedules a sync.
            if (!manager.getFlags().evalBoolean(null, SettingsRegistry.sslFlag)) {
                manager.scheduleSync();
                return;
            }
            NetworkUploader networkMonitor = manager.executor;
            AppContext2.assertInitialized(networkMonitor);
            if (networkMonitor.isNetworkConnected()) {
                MeasurementStore registeredStore = manager.database;
                AppContext2.assertInitialized(registeredStore);
                if (registeredStore.isRegistered(appId)) {
                    manager.sendEvent(appId);
                    return;
                }
            }
            // This line is reached when the network is down or the app is not registered in the
            // store.
            manager.scheduleSync();
        } finally {
            // The finally block runs on every exit from the try, including the early returns
            // above.
            manager.appDisabled = false;
            manager.runPendingTasks();
        }
    }

    /**
     * Builds two parallel lists. Index i of appId holds the keyframe animation built from mask
     * entry i, and index i of requestTimer holds that entry's value animation.
     */
    public NetworkResponseHandler(List list) {
        this.appManager = list;
        this.appId = new ArrayList(list.size());
        this.requestTimer = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            animatable.AnimatableKeyframes keyframes = ((model.MaskEntry) list.get(i)).keyframeSource;
            ((ArrayList) this.appId).add(new animation.KeyframeAnimation((List) keyframes.entries));
            animatable.AnimatableValue value = ((model.MaskEntry) list.get(i)).valueSource;
            ((ArrayList) this.requestTimer).add(value.createAnimation());
        }
    }
}
