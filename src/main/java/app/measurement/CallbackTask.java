/*
 * A Runnable that carries one of two jobs, chosen by which constructor built it and stored as a
 * type tag plus two untyped fields that run() casts back. Tag 0 takes the engine from a binder,
 * runs its version check and records the app metadata. Tag 1 compares a new session's level with
 * the stored one. When they are compatible, it saves the session token to shared preferences, logs
 * the session and enqueues work on the remote service client. Otherwise it only logs the rejected
 * level.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.security.AppConfigUtils;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class CallbackTask implements Runnable {


    /**
     * Set only by the constructors: 0 for the binder/metadata job and 1 for the session job; run()
     * sends any value other than 0 to the session branch.
     */
    public final int type;
    public final Object payload;
    /**
     * The meaning of the two fields swaps between constructors: for tag 0, payload is the binder
     * and target the metadata; for tag 1, payload is the session and target the event sink.
     */
    public final Object target;


    public CallbackTask(AppMeasurementBinder binder, AppMetadata2 metaData) {
        this.type = 0;


        this.payload = binder;
        this.target = metaData;
    }

    public CallbackTask(EventSink eventSink, StoredSession session) {

        this.type = 1;


        this.payload = session;
        this.target = eventSink;
    }


    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AppMeasurementBinder binder = (AppMeasurementBinder) this.payload;
                AppMetadata2 metaData = (AppMetadata2) this.target;
                AppContext2 engine = binder.appMeasurement;
                // lockAndVerifyVersion runs before recordAppIdentity, so if the check throws, no
                // identity is recorded.
                engine.lockAndVerifyVersion();
                engine.recordAppIdentity(metaData);
                return;
            }
            default: {
                AppMeasurement measurement = (AppMeasurement) ((EventSink) this.target).context;
                AppPrefs settings = measurement.sessionTracker;
                AppLogger logger = measurement.logger;
                // Both guards on the settings object run before getStoredSession, so a stored
                // session is only read from initialized, active settings.
                AppMeasurement.requireInitialized(settings);
                settings.requireActive();
                StoredSession stored = settings.getStoredSession();
                StoredSession session = (StoredSession) this.payload;
                int sessionId = session.level;
                // The new level must pass isCompatible against the stored level; otherwise nothing
                // is written and only an info message carrying the rejected level is logged.
                if (PermissionStateMap.isCompatible(sessionId, stored.level)) {
                    SharedPreferences.Editor editor = settings.getPrefs().edit();
                    String token = session.token;
                    int keyRandom = AppConfigUtils.nextRandomKey();
                    String keySeed = "";
                    if ((keyRandom * 5) % keyRandom != 0) {
                        keySeed = SecP192K1Field$1.endsWith(keySeed, 64, 11);
                    }

                    editor.putString(AppConfigUtils.xorShiftText(23, 1, keySeed), token);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so this thread does not wait for the disk write.
                    editor.apply();
                    AppMeasurement.requireInitialized(logger);
                    LogWriter verboseLogger = logger.verboseLogger;
                    int messageRandom = AppConfigUtils.nextRandomKey();
                    String messageSeed = "";
                    if ((messageRandom * 5) % messageRandom != 0) {
                        messageSeed = ConfigurationProcessor.xorChars(32, 124, messageSeed);
                    }

                    verboseLogger.logWithArg(session, AppConfigUtils.xorShiftText(44, 3, messageSeed));
                    // Both paths call checkNotStarted and checkOnWorkerThread, then build app info
                    // with false. The feature-supported path always enqueues a ResultRunnable. The
                    // other path enqueues a ServiceEnqueueTask only when isSupportedVersion is
                    // true, and sends nothing otherwise.
                    if (measurement.getRemoteService().isFeatureSupported()) {
                        AppMeasurementServiceClient client = measurement.getRemoteService();
                        client.checkNotStarted();
                        client.checkOnWorkerThread();
                        client.enqueueTask(new ResultRunnable(client, client.buildAppInfo(false)));
                    } else {
                        AppMeasurementServiceClient client = measurement.getRemoteService();
                        client.checkNotStarted();
                        client.checkOnWorkerThread();
                        if (client.isSupportedVersion()) {
                            AppMetadata2 appInfo = client.buildAppInfo(false);
                            client.enqueueTask(new ServiceEnqueueTask(client, appInfo));
                        }
                    }
                } else {
                    AppMeasurement.requireInitialized(logger);
                    LogWriter infoLogger = logger.infoLogger;
                    // The int level is boxed so it can be passed as the argument object to
                    // logWithArg, which elsewhere receives a session.
                    Integer boxedId = sessionId;
                    int rejectRandom = AppConfigUtils.nextRandomKey();
                    String rejectSeed = "";
                    if ((rejectRandom * 4) % rejectRandom != 0) {
                        rejectSeed = SecP192K1Field$1.endsWith(rejectSeed, 23, 67);
                    }

                    infoLogger.logWithArg(boxedId, AppConfigUtils.xorShiftText(63, 2, rejectSeed));
                }
                return;
            }
        }
    }
}
