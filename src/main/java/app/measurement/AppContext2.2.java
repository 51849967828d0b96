package app.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import app.codec.StringCipher;
import app.security.ConfigSynchronizer;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppContext2 implements ServiceHost {
    public StateHolder stateHolder;
    public String currentName;
    public TaskRunner taskRunner;
    public long lastTimestamp;
    public MeasurementStore database;
    public AlarmJobScheduler executor2;
    public MetadataStore metadataStore;
    public IdentityCache identityCache;
    public MetricsBuffer metricsBuffer;
    public boolean started;
    public long lastUploadTime;
    public boolean pending;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final LinkedList queue = new LinkedList<>();
    public final HashMap cache = new HashMap<>();
    public final SyncCallback syncCallback = new SyncCallback(this);
    public final AppMeasurement appContext;
    public final JobRunner jobRunner;
    public final MeasurementUtils eventStore2;
    public final AppContext executor;
    public final DataRepository repository;
    public final HashMap extras;

    public final void scheduleSync() {
        long j4;
        long j5;
        MeasurementUtils measurementUtils = this.eventStore2;
        AppInfoProvider.checkInstance(this);
        if (this.lastUploadTime > 0) {
            long abs = 3600000 - Math.abs(getClock().elapsedRealtime() - this.lastUploadTime);
            if (abs > 0) {
                LogWriter logWriter = getDiagnostics().verboseLogger;
                int i2 = StringCipher.randomInt();
                logWriter.logWithArg(abs, StringCipher.decryptString(65, 5, i2 * 2 % i2 == 0 ? "" : ConfigurationProcessor.xorChars(89, 95, "")));
                getConfig().unregister();
                AlarmJobScheduler jobScheduler1 = this.executor2;
                assertInitialized(jobScheduler1);
                jobScheduler1.reset();
                return;
            }
            this.lastUploadTime = 0;
        }
        if (!this.appContext.isMeasurementEnabled() || !hasValidSession()) {
            LogWriter logWriter2 = getDiagnostics().verboseLogger;
            int i3 = StringCipher.randomInt();
            logWriter2.log(StringCipher.decryptString(100, 2, i3 * 3 % i3 == 0 ? "" : SecP192K1Field$1.endsWith("", 17, 49)));
            getConfig().unregister();
            AlarmJobScheduler jobScheduler2 = this.executor2;
            assertInitialized(jobScheduler2);
            jobScheduler2.reset();
            return;
        }
        long currentTimeMillis = getClock().currentTimeMillis();
        getFlags();
        long max = Math.max(0, ((Long) SettingsRegistry.fifteenSecondDelay.get(null)).longValue());
        MeasurementStore measurementStore = this.database;
        assertInitialized(measurementStore);
        boolean z3 = false;
        int i4 = DVCSConstructionException$1.toString_2();
        if (measurementStore.queryLong(DVCSConstructionException$1.toString(5, i4 * 3 % i4 != 0 ? DVCSConstructionException$1.toString(58, "") : ""), null) != 0) {
            z3 = true;
        } else {
            MeasurementStore measurementStore2 = this.database;
            assertInitialized(measurementStore2);
            int i5 = HashSP800DRBG$1.split();
            if (measurementStore2.queryLong(HashSP800DRBG$1.split(i5 * 2 % i5 == 0 ? "" : StringCipher.decryptString(37, 6, ""), 5), null) != 0) {
                z3 = true;
            }
        }
        if (z3) {
            String v = getFlags().getStringValue();
            if (!TextUtils.isEmpty(v)) {
                int i6 = StringCipher.randomInt();
                String decryptString = StringCipher.decryptString(121, 3, i6 * 5 % i6 != 0 ? SecP192K1Field$1.endsWith("", 47, 107) : "");
                if (!decryptString.equals(v)) {
                    getFlags();
                    j4 = Math.max(0, ((Long) SettingsRegistry.pollInterval.get(null)).longValue());
                } else {
                    getFlags();
                    j4 = Math.max(0, ((Long) SettingsRegistry.tenSecondRefresh.get(null)).longValue());
                }
            } else {
                getFlags();
                j4 = Math.max(0, ((Long) SettingsRegistry.tenSecondRefresh.get(null)).longValue());
            }
        } else {
            getFlags();
            j4 = Math.max(0, ((Long) SettingsRegistry.hourlyRefresh.get(null)).longValue());
        }
        long a = this.identityCache.adState.get();
        long a2 = this.identityCache.configState.get();
        MeasurementStore measurementStore3 = this.database;
        assertInitialized(measurementStore3);
        int i7 = HashSP800DRBG$1.split();
        long c0 = measurementStore3.queryLongOrDefault(HashSP800DRBG$1.split(i7 * 5 % i7 == 0 ? "" : StringCipher.decryptString(23, 109, ""), 4), null, 0);
        MeasurementStore measurementStore4 = this.database;
        assertInitialized(measurementStore4);
        int i8 = ConfigurationProcessor.randomId();
        long max2 = Math.max(c0, measurementStore4.queryLongOrDefault(ConfigurationProcessor.xorChars(2, 115, i8 * 4 % i8 != 0 ? SecP192K1Field$1.endsWith("", 14, 101) : ""), null, 0));
        if (max2 == 0) {
            j5 = 0;
        } else {
            long j9 = currentTimeMillis - Math.abs(max2 - currentTimeMillis);
            long abs3 = currentTimeMillis - Math.abs(a - currentTimeMillis);
            long abs4 = currentTimeMillis - Math.abs(a2 - currentTimeMillis);
            j5 = max + j9;
            long j7 = Math.max(abs3, abs4);
            if (z3 && j7 > 0) {
                j5 = Math.min(j9, j7) + j4;
            }
            assertInitialized(measurementUtils);
            if (!measurementUtils.isTimedOut(j7, j4)) {
                j5 = j7 + j4;
            }
            if (abs4 != 0 && abs4 >= j9) {
                // Back off exponentially until the next attempt lies past the last one
                int i9 = 0;
                while (true) {
                    getFlags();
                    if (i9 >= Math.min(20, Math.max(0, ((Integer) SettingsRegistry.sixLimit.get(null)).intValue()))) {
                        j5 = 0;
                        break;
                    }
                    getFlags();
                    j5 += Math.max(0, ((Long) SettingsRegistry.halfHourRefresh.get(null)).longValue()) * (1L << i9);
                    if (j5 > abs4) {
                        break;
                    }
                    i9++;
                }
            }
        }
        if (j5 == 0) {
            LogWriter logWriter3 = getDiagnostics().verboseLogger;
            int i10 = StringCipher.randomInt();
            logWriter3.log(StringCipher.decryptString(94, 5, i10 * 3 % i10 == 0 ? "" : ConfigSynchronizer.xorShiftText(35, 16, "")));
            getConfig().unregister();
            AlarmJobScheduler jobScheduler3 = this.executor2;
            assertInitialized(jobScheduler3);
            jobScheduler3.reset();
            return;
        }
        AppContext appContext = this.executor;
        assertInitialized(appContext);
        if (appContext.isConnected()) {
            long a3 = this.identityCache.sessionState.get();
            getFlags();
            long max4 = Math.max(0, ((Long) SettingsRegistry.halfDayTtl.get(null)).longValue());
            assertInitialized(measurementUtils);
            if (!measurementUtils.isTimedOut(a3, max4)) {
                j5 = Math.max(j5, a3 + max4);
            }
            getConfig().unregister();
            long currentTimeMillis2 = j5 - getClock().currentTimeMillis();
            if (currentTimeMillis2 <= 0) {
                getFlags();
                currentTimeMillis2 = Math.max(0, ((Long) SettingsRegistry.halfSecondDelay.get(null)).longValue());
                this.identityCache.adState.set(getClock().currentTimeMillis());
            }
            LogWriter logWriter4 = getDiagnostics().verboseLogger;
            int i11 = StringCipher.randomInt();
            logWriter4.logWithArg(Long.valueOf(currentTimeMillis2), StringCipher.decryptString(74, 4, i11 * 3 % i11 != 0 ? SecP192K1Field$1.endsWith("", 26, 77) : ""));
            AlarmJobScheduler jobService = this.executor2;
            assertInitialized(jobService);
            jobService.ensureStarted();
            AppMeasurement measurement = (AppMeasurement) jobService.measurement;
            measurement.getClass();
            AppLogger appLogger = measurement.logger;
            Context context = measurement.context;
            if (!MeasurementBundleHelper.isReceiverEnabled(context)) {
                AppMeasurement.initLogger(appLogger);
                LogWriter logWriter5 = appLogger.debugLogger;
                int i12 = ConfigurationProcessor.randomId();
                logWriter5.log(ConfigurationProcessor.xorChars(4, 83, i12 * 3 % i12 == 0 ? "" : ConfigurationProcessor.xorChars(9, 78, "")));
            }
            if (!MeasurementBundleHelper.isServiceEnabled(context)) {
                AppMeasurement.initLogger(appLogger);
                LogWriter logWriter6 = appLogger.debugLogger;
                int i13 = ConfigurationProcessor.randomId();
                logWriter6.log(ConfigurationProcessor.xorChars(3, 6, i13 * 2 % i13 == 0 ? "" : ConfigurationProcessor.xorChars(28, 37, "")));
            }
            jobService.reset();
            AppMeasurement.initLogger(appLogger);
            LogWriter logWriter7 = appLogger.verboseLogger;
            Long valueOf = Long.valueOf(currentTimeMillis2);
            int i14 = ConfigurationProcessor.randomId();
            logWriter7.logWithArg(valueOf, ConfigurationProcessor.xorChars(2, 108, i14 * 2 % i14 != 0 ? BodyPartReference$1.startsWith(120, "") : ""));
            measurement.clock.elapsedRealtime();
            if (currentTimeMillis2 < Math.max(0, ((Long) SettingsRegistry.oneMinuteTtl.get(null)).longValue()) && jobService.getHelper().delayMillis == 0) {
                jobService.getHelper().setDelay(currentTimeMillis2);
            }
            int i15 = ConfigurationProcessor.randomId();
            String xorChars = ConfigurationProcessor.xorChars(3, 113, i15 * 5 % i15 != 0 ? DVCSConstructionException$1.toString(2, "") : "");
            ComponentName componentName = new ComponentName(context, xorChars);
            int jobId = jobService.getJobId();
            PersistableBundle persistableBundle = new PersistableBundle();
            int i16 = ConfigurationProcessor.randomId();
            String xorChars2 = ConfigurationProcessor.xorChars(4, 117, i16 * 3 % i16 != 0 ? ConfigurationProcessor.xorChars(39, 49, "") : "");
            int i17 = ConfigurationProcessor.randomId();
            persistableBundle.putString(xorChars2, ConfigurationProcessor.xorChars(3, 122, i17 * 5 % i17 != 0 ? SecP192K1Field$1.endsWith("", 78, 2) : ""));
            JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
            builder.setMinimumLatency(currentTimeMillis2);
            builder.setOverrideDeadline(currentTimeMillis2 + currentTimeMillis2);
            JobInfo build = builder.setExtras(persistableBundle).build();
            int i18 = ConfigurationProcessor.randomId();
            ConfigurationProcessor.xorChars(1, 78, i18 * 5 % i18 != 0 ? DVCSConstructionException$1.toString(28, "") : "");
            int i19 = ConfigurationProcessor.randomId();
            ConfigurationProcessor.xorChars(3, 124, i19 * 4 % i19 == 0 ? "" : SecP192K1Field$1.endsWith("", 28, 110));
            Method method = com.google.android.gms.internal.measurement.V_2.a;
            int i31 = ConfigurationProcessor.randomId();
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(ConfigurationProcessor.xorChars(3, 66, i31 * 2 % i31 == 0 ? "" : ConfigSynchronizer.xorShiftText(51, 42, "")));
            jobScheduler.getClass();
            // Schedule through the reflected method as the current user when it is available and permitted
            if (method != null) {
                int i20 = ConfigurationProcessor.randomId();
                if (context.checkSelfPermission(ConfigurationProcessor.xorChars(4, 103, i20 * 4 % i20 == 0 ? "" : SignerLocation$1.lastIndexOf("", 66))) == 0) {
                    Method method2 = com.google.android.gms.internal.measurement.V_2.b;
                    int userId = 0;
                    if (method2 != null) {
                        try {
                            Integer num = (Integer) method2.invoke(UserHandle.class, null);
                            if (num != null) {
                                userId = num.intValue();
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused) {
                            int i21 = ConfigurationProcessor.randomId();
                            if (Log.isLoggable(ConfigurationProcessor.xorChars(3, 56, i21 * 4 % i21 != 0 ? SecP192K1Field$1.endsWith("", 58, 52) : ""), 6)) {
                                int i22 = ConfigurationProcessor.randomId();
                                ConfigurationProcessor.xorChars(2, 83, i22 * 5 % i22 == 0 ? "" : ConfigSynchronizer.xorShiftText(35, 70, ""));
                                int i23 = ConfigurationProcessor.randomId();
                                ConfigurationProcessor.xorChars(3, 59, i23 * 3 % i23 != 0 ? DVCSConstructionException$1.toString(48, "") : "");
                            }
                            userId = 0;
                        }
                    }
                    int i24 = ConfigurationProcessor.randomId();
                    String xorChars4 = ConfigurationProcessor.xorChars(1, 80, i24 * 5 % i24 != 0 ? SegmentDecoder.decodeSegment(106, 35, "") : "");
                    int i25 = ConfigurationProcessor.randomId();
                    Object[] objArr = {build, ConfigurationProcessor.xorChars(2, 118, i25 * 4 % i25 == 0 ? "" : DVCSConstructionException$1.toString(126, "")), Integer.valueOf(userId), xorChars4};
                    try {
                        method.invoke(jobScheduler, objArr);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        int i26 = ConfigurationProcessor.randomId();
                        ConfigurationProcessor.xorChars(4, 14, i26 * 2 % i26 != 0 ? ConfigSynchronizer.xorShiftText(94, 105, "") : "");
                        jobScheduler.schedule(build);
                    }
                    return;
                }
            }
            jobScheduler.schedule(build);
            return;
        }
        LogWriter logWriter8 = getDiagnostics().verboseLogger;
        int i28 = StringCipher.randomInt();
        logWriter8.log(StringCipher.decryptString(109, 2, i28 * 3 % i28 != 0 ? SecP192K1Field$1.endsWith("", 72, 57) : ""));
        NetworkChangeReceiver config = getConfig();
        AppContext2 services = config.services;
        services.ensureInitialized();
        services.getStore().checkThread();
        if (!config.registered) {
            Context context2 = services.appContext.context;
            int i29 = XorStrings.valueOf();
            context2.registerReceiver(config, new IntentFilter(XorStrings.valueOf(i29 * 2 % i29 != 0 ? SegmentDecoder.decodeSegment(20, 21, "") : "", 82, 2)));
            AppContext appContext2 = services.executor;
            assertInitialized(appContext2);
            config.connected = Boolean.valueOf(appContext2.isConnected());
            LogWriter logWriter9 = services.getDiagnostics().verboseLogger;
            Boolean bool = config.connected;
            int i30 = XorStrings.valueOf();
            logWriter9.logWithArg(bool, XorStrings.valueOf(i30 * 3 % i30 != 0 ? SegmentDecoder.decodeSegment(82, 19, "") : "", 96, 6));
            config.registered = true;
        }
        AlarmJobScheduler jobScheduler4 = this.executor2;
        assertInitialized(jobScheduler4);
        jobScheduler4.reset();
    }
}
