/*
 * Runs one-time startup for an AppContext2 on its store's thread. It builds the helper components
 * and starts them where needed, and stores each in a field of the context. It then marks the
 * context running, prunes the measurement database and schedules a sync. The database steps read
 * eventBatchProcessor.database, so they depend on the MeasurementStore assigned earlier in the
 * same run. Pruning is skipped when the database file is absent or the tenDayTtl flag resolves to
 * zero. Before the sync is scheduled, a zero adState value is replaced with the current clock
 * time.
 */
package app.measurement;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.codec6.IdGenerator;

public final class AppInitializer implements Runnable {
    /**
     * The context that run populates; each component built in run receives it and is stored back
     * into one of its fields.
     */
    public final AppContext2 app;

    public AppInitializer(AppContext2 eventBatchProcessor, AppContextHolder appContextHolder) {
        this.app = eventBatchProcessor;
    }

    @Override
    public final void run() {
        AppContext2 eventBatchProcessor = this.app;
        // checkThread comes first so that none of the components below is built off the store's
        // thread; it is called again before the database work.
        eventBatchProcessor.getStore().checkThread();
        eventBatchProcessor.batchSender = new VersionChecker(eventBatchProcessor);
        MeasurementStore measurementStore = new MeasurementStore(eventBatchProcessor);
        measurementStore.initialize();
        eventBatchProcessor.database = measurementStore;
        DatabaseAccess appStore = eventBatchProcessor.appStore;
        // checkNotNull throws NullPointerException if appStore is null, so appStore must already
        // be set on the context before run is called.
        eventBatchProcessor.getFlags().valueSource = Preconditions.checkNotNull(appStore);
        // Each of these components is started before it is assigned to the context, so once its
        // field is set it holds an already started instance.
        AppIdentityCache backoffState = new AppIdentityCache(eventBatchProcessor);
        backoffState.start();
        eventBatchProcessor.advertisingIdManager = backoffState;
        ImageCallback eventFilterEvaluator = new ImageCallback(eventBatchProcessor);
        eventFilterEvaluator.start();
        eventBatchProcessor.listener = eventFilterEvaluator;
        EmptyServiceHelper emptyServiceHelper = new EmptyServiceHelper(eventBatchProcessor);
        emptyServiceHelper.start();
        eventBatchProcessor.consentStore = emptyServiceHelper;
        AlarmJobScheduler alarmJobScheduler = new AlarmJobScheduler(eventBatchProcessor);
        alarmJobScheduler.start();
        eventBatchProcessor.executor2 = alarmJobScheduler;
        eventBatchProcessor.callback = new NetworkChangeReceiver(eventBatchProcessor);
        if (eventBatchProcessor.retryCount != eventBatchProcessor.retryCount2) {
            LogWriter logWriter = eventBatchProcessor.getDiagnostics().errorLogger;
            Integer retryCount = eventBatchProcessor.retryCount;
            Integer retryCount2 = eventBatchProcessor.retryCount2;
            int seed = IdGenerator.randomPos();
            logWriter.logWithTwoArgs(IdGenerator.decode(10, 5,
                            seed * 2 % seed == 0 ? ""
                            : SecP192K1Field$1.endsWith("", 61, 117)),
                    retryCount, retryCount2);
        }
        // running is set only after every component above is assigned, so the database maintenance
        // below runs with the context already marked running.
        eventBatchProcessor.running.set(true);
        LogWriter logWriter2 = eventBatchProcessor.getDiagnostics().verboseLogger;
        int seed = IdGenerator.randomPos();
        logWriter2.log(IdGenerator.decode(106, 2,
                seed * 3 % seed != 0
                ? ProtoText.valueOf("", 15, 8)
                : ""));
        eventBatchProcessor.getStore().checkThread();
        // database is re-read and asserted before each use; it holds the MeasurementStore assigned
        // at the start of run.
        MeasurementStore measurementStore2 = eventBatchProcessor.database;
        AppContext2.assertInitialized(measurementStore2);
        measurementStore2.deleteExpiredRows();
        MeasurementStore measurementStore3 = eventBatchProcessor.database;
        AppContext2.assertInitialized(measurementStore3);
        // open and prepare run before the file check and the delete, which goes through
        // getWritableDb.
        measurementStore3.open();
        measurementStore3.prepare();
        if (measurementStore3.isDatabaseFilePresent()) {
            ConfigFlag flag = SettingsRegistry.tenDayTtl;
            // A flag value of zero disables this delete entirely; any other value becomes the
            // second bound argument, after the current clock time.
            if (((Long) flag.resolve(null)).longValue() != 0L) {
                SQLiteDatabase writableDb = measurementStore3.getWritableDb();
                String[] dbArgs = new String[2];
                AppMeasurement appMeasurement = (AppMeasurement) measurementStore3.appMeasurement;
                // Both bound arguments are strings: with a clock of 5000 and a flag of 2000,
                // dbArgs becomes {"5000", "2000"}.
                dbArgs[0] = String.valueOf(appMeasurement.clock.currentTimeMillis());
                dbArgs[1] = String.valueOf(flag.resolve(null));
                int tableSeed = DVCSConstructionException$1.toString_2();
                String table = DVCSConstructionException$1.toString(4,
                        tableSeed * 4 % tableSeed == 0 ? ""
                        : BodyPartReference$1.startsWith(32, ""));
                int whereSeed = DVCSConstructionException$1.toString_2();
                int delete = writableDb.delete(table,
                        DVCSConstructionException$1.toString(4,
                        whereSeed * 5 % whereSeed != 0
                        ? SignerLocation$1.lastIndexOf("", 62) : ""), dbArgs);
                // delete returns the number of rows removed, and that count is logged only when at
                // least one row was removed.
                if (delete > 0) {
                    AppLogger logger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter verboseLogger = logger.verboseLogger;
                    int messageSeed = DVCSConstructionException$1.toString_2();
                    String message = DVCSConstructionException$1.toString(3,
                            messageSeed * 4 % messageSeed == 0 ? ""
                            : DVCSConstructionException$1.toString(10, ""));
                    verboseLogger.logWithArg(Integer.valueOf(delete), message);
                }
            }
        }
        // adState is written only while it is zero, so the first timestamp stored survives later
        // runs of this initializer.
        if (eventBatchProcessor.advertisingIdManager.adState.getValue() == 0L) {
            eventBatchProcessor.advertisingIdManager.adState.setValue(eventBatchProcessor.getClock().currentTimeMillis());
        }
        // scheduleSync is the last step, after all components exist and pruning has finished.
        eventBatchProcessor.scheduleSync();
    }
}
