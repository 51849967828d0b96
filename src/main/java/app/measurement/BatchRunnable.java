package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.events2.FailureListener;
import app.events2.TaskImpl;

public final class BatchRunnable implements Runnable {
    public final int mode;
    public final Object payload;
    public final Object owner;

    public BatchRunnable(Object owner, Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppContext2 appMeasurement = ((AppMeasurementBinder) owner).appMeasurement;
                appMeasurement.lockAndVerifyVersion();

                AppMetadata2 metadata = (AppMetadata2) this.payload;

                appMeasurement.getStore().checkThread();
                appMeasurement.ensureInitialized();

                Preconditions.checkNotNull(metadata);

                String packageName = metadata.packageName;
                Preconditions.checkNotEmpty(packageName);

                int retentionCount = 0;

                if (appMeasurement.getFlags().evalBoolean(null, SettingsRegistry.trueFlag)) {
                    long batchCounter = appMeasurement.getClock().currentTimeMillis();
                    int batchLimit = appMeasurement.getFlags().evalInt(null, SettingsRegistry.hundredRetention);
                    appMeasurement.getFlags();
                    long batchAge = batchCounter - ((Long) SettingsRegistry.dailyRetention.resolve(null)).longValue();

                    while (retentionCount < batchLimit) {
                        if (appMeasurement.uploadBatch(batchAge, null)) {
                            retentionCount++;
                        } else {
                            break;
                        }
                    }
                } else {
                    appMeasurement.getFlags();
                    int maxEvents = ((Integer) SettingsRegistry.maxEntries.resolve(null)).intValue();

                    while (retentionCount < maxEvents) {
                        if (appMeasurement.uploadBatch(0L, packageName)) {
                            retentionCount++;
                        } else {
                            break;
                        }
                    }
                }

                if (appMeasurement.getFlags().evalBoolean(null, SettingsRegistry.trueDefault)) {
                    appMeasurement.getStore().checkThread();
                    appMeasurement.runPendingTasks();
                }

                if (appMeasurement.getFlags().evalBoolean(null, SettingsRegistry.storeFlag)) {
                    ConfigResolver resolver = appMeasurement.backgroundWorker;
                    com.google.android.gms.internal.measurement.x2_2 domain = com.google.android.gms.internal.measurement.x2_2.a(metadata.batchSize);

                    resolver.checkOnWorkerThread();

                    if (((AppMeasurement) resolver.context.appContext).eventStore.evalBoolean(null, SettingsRegistry.noCacheFlag)) {
                        if (domain == com.google.android.gms.internal.measurement.x2_2.c && !ConfigResolver.isInExcludedList(packageName)) {
                            DatabaseAccess configStore = resolver.context.configStore;
                            AppContext2.assertInitialized(configStore);
                            com.google.android.gms.internal.measurement.D1_2 raw = configStore.getRawConfig(packageName);

                            if (raw != null && raw.K() && !raw.y().u().isEmpty()) {
                                LogWriter deferredLogger = appMeasurement.getDiagnostics().debugLogger;
                                int code = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
                                deferredLogger.logWithArg(packageName, com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(code * 5 % code == 0 ? "" : SignerLocation$1.lastIndexOf("", 44), 33, 1));
                                appMeasurement.uploadBundles(appMeasurement.getClock().currentTimeMillis(), packageName);
                            }
                        }
                    }
                }
                return;
            default:
                synchronized (((FailureListener) this.owner).lock) {
                    ((FailureListener) this.owner).failureListener.onFailure(Preconditions.checkNotNull(((TaskImpl) this.payload).j()));
                }
                return;
        }
    }
}
