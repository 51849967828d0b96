package app.measurement;

import app.state.StateHolder;
import measurement.StringFolder;
import android.app.Service;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.util.Log;
import app.codec.StringCipher;
import app.security.ConfigSynchronizer;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;
import java.io.IOException;
import java.util.Collections;
import java.util.Random;
import java.util.Set;
import strings.StringCodec;
import app.codec6.ByteMixer;
import android.database.Cursor;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.internal.measurement.k2_2;
import app.security.AppConfigUtils;
import app.verify.HashTables;
import android.util.Pair;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.D5_2;
import com.google.android.gms.internal.measurement.E5_2;
import java.math.BigInteger;
import java.util.Locale;
import java.util.Objects;
import com.google.android.gms.internal.measurement.T_2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.OverlappingFileLockException;
import app.codec.Codec;
import app.textcodecs.TextCodecs;
import app.codec.KeyDecoder;
import app.text.TextDecoder;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageText;
import java.util.EnumMap;
import tables.CharTable;
import text.TextSource;
import codec.TextCodec;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoCodec;
import java.nio.charset.StandardCharsets;
import java.io.Serializable;
import scramble.CharShifter;
import android.app.BroadcastOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import com.google.android.gms.internal.measurement.A2_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import codec.XorText;
import upload.UploadCallback;
import android.content.ContentResolver;
import android.os.BaseBundle;
import android.os.Parcelable;
import java.util.TreeSet;
import androidx.collection.ArrayMap;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.w1_2;
import app.errors.ErrorListenerAdapter;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.s6_2;
import codec.EncodedStrings;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;
import text.EncodedText;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import com.google.android.gms.common.stats.ConnectionTracker;

public final class AppContext2 implements ServiceContext {
    public static volatile AppContext2 instance;
    public ArrayList batches;
    public ArrayList failedIds;
    public NetworkChangeReceiver callback;
    public String appId;
    public UploadDispatcher dispatcher;
    public long lastBatchTime;
    public MeasurementStore database;
    public EmptyServiceHelper consentStore;
    public AlarmJobScheduler jobScheduler;
    public final MeasurementUtils eventStore;
    public AppIdentityCache advertisingIdManager;
    public VersionChecker versionChecker;
    public ImageCallback eventFilterEvaluator;
    public boolean initialized;
    public long lastUploadTime;
    public ArrayList pendingTasks;
    public int retryCount;
    public int uploadAttempts;
    public boolean busy;
    public boolean appDisabled;
    public boolean inProgress;
    public FileLock fileLock;
    public FileChannel channel;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final LinkedList queue = new LinkedList<>();
    public final HashMap cache = new HashMap<>();
    public final AppMeasurement appContext;
    public long nextRetryTime;
    public final ConfigResolver backgroundWorker;
    public final MeasurementUtils measurementUtils;
    public final NetworkUploader executor;
    public final DatabaseAccess appStore;
    public final HashMap appStates;
    public final HashMap appSettings;
    public final HashMap callbacks;
    public StateHolder stateHolder;
    public String currentName;
    public TaskRunner taskRunner;
    public long lastTimestamp;
    public AlarmJobScheduler executor2;
    public boolean started;
    public boolean pending;
    public final MeasurementUtils eventStore2;
    public final HashMap extras = new HashMap<>();
    public String activeName;
    public boolean ready;
    public int pendingCount;
    public int failureCount;
    public boolean working;
    public boolean stopped;
    public FileChannel lockChannel;
    public final EventHandler2 handler = new EventHandler2(this);
    public final HashMap consentCache = new HashMap<>();
    public VersionChecker batchSender;
    public ImageCallback listener;
    public TaskExecutor taskExecutor;
    public MeasurementStore measurementStore;
    public AlarmJobScheduler alarmScheduler;
    public boolean uploading;
    public boolean scheduled;
    public final LinkedList pendingAppIds = new LinkedList<>();
    public final MeasurementUtils eventHandler;
    public final DatabaseAccess configStore;
    public int retryCount2;
    public String pendingId;
    public int counter;
    public final LinkedList pendingQueue = new LinkedList<>();
    public final AppMeasurement host;
    public int pendingJobs;
    public final AppMeasurement runtime;
    public final NetworkUploader uploader;
    public final HashMap timestampedNames;
    public SessionRecord currentScreen;
    public SessionRecord sessionRecord;
    public long lastRunTime;
    public long lastEnabledTimestampMs;

    public AppContext2(AppContextHolder holder) {
        Preconditions.checkNotNull(holder);
        appContext = AppMeasurement.getInstance(holder.applicationContext, null, null);
        nextRetryTime = -1L;
        backgroundWorker = new ConfigResolver(this);

        MeasurementUtils utility = new MeasurementUtils(this);
        utility.start();
        measurementUtils = utility;
        eventStore = utility;
        eventStore2 = utility;
        eventHandler = utility;

        NetworkUploader executor = new NetworkUploader(this);
        executor.start();
        this.executor = executor;

        DatabaseAccess connection = new DatabaseAccess(this);
        connection.start();
        appStore = connection;
        configStore = connection;
        uploader = executor;
        host = appContext;
        runtime = appContext;
        timestampedNames = new HashMap<>();

        appStates = new HashMap<>();
        appSettings = new HashMap<>();
        callbacks = new HashMap<>();

        getStore().postToForeground(new AppInitializer(this, holder));
    }

    // Looks up the first key matching the name case-insensitively and returns the first value of its list.
    // Hands an exception out of a block that declares none: unchecked ones as they are, others wrapped
    private static RuntimeException rethrow(Throwable error) {
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        return new RuntimeException(error);
    }

    public static String findFirstValue(String name, Map values) {
        if (values != null) {
            Iterator iterator = values.entrySet().iterator();
            Map.Entry entry;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                entry = (Map.Entry) iterator.next();
            } while (!name.equalsIgnoreCase((String) entry.getKey()));

            if (!((List) entry.getValue()).isEmpty()) {
                return (String) ((List) entry.getValue()).get(0);
            }
        }
        return null;
    }

    public static final boolean hasIdentity(AppMetadata2 metadata) {
        return !TextUtils.isEmpty(metadata.gmpAppId) || !TextUtils.isEmpty(metadata.deviceModel);
    }

    public static final void assertInitialized(GuardedTask component) {
        if (component == null) {
            int key = app.codec6.TextCipher.key();
            String message = app.codec6.TextCipher.decode(111, 4,
                    key * 2 % key == 0 ? ""
                    : BodyPartReference$1.startsWith(46, ""));
            throw new IllegalStateException(message);
        }
        if (!component.started) {
            String className = String.valueOf(component.getClass());
            int key = app.codec6.TextCipher.key();
            String message = app.codec6.TextCipher.decode(76, 3,
                    key * 3 % key != 0 ? TextMask.unmask(84, 39, "")
                    : "").concat(className);
            throw new IllegalStateException(message);
        }
    }

    public static final Boolean resolveConsentFlag(AppMetadata2 metadata) {
        Boolean limitAdTracking = metadata.limitAdTracking;
        String consentString = metadata.storeName;
        if (!TextUtils.isEmpty(consentString)) {
            ConsentStatus2 consent = (ConsentStatus2) PermissionStateMap.fromString(100, consentString).states
                    .getOrDefault(ConsentType.AD_PERSONALIZATION, ConsentStatus2.UNINITIALIZED);
            int ordinal = consent.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                return null;
            }
            if (ordinal == 2) {
                return Boolean.TRUE;
            }
            if (ordinal == 3) {
                return Boolean.FALSE;
            }
        }
        return limitAdTracking;
    }

    public static AppContext2 getInstance(Service service) {
        Preconditions.checkNotNull(service);
        Preconditions.checkNotNull(service.getApplicationContext());
        if (instance == null) {
            synchronized (AppContext2.class) {
                if (instance == null) {
                    AppContextHolder wrapper = Preconditions.checkNotNull(new AppContextHolder(service));
                    instance = new AppContext2(wrapper);
                }
            }
        }
        return instance;
    }

    public static final void appendUniqueProperty(com.google.android.gms.internal.measurement.a2_2 event, int code, String value) {
        List params = event.w();

        for (int index = 0; index < params.size(); index++) {
            String paramName = ((com.google.android.gms.internal.measurement.f2_2) params.get(index)).w();
            int key = HashSP800DRBG$1.split();
            if (HashSP800DRBG$1.split(key * 4 % key == 0 ? "" : ChordFilter.xorChars(22, 12, ""), 2).equals(paramName)) {
                return;
            }
        }

        com.google.android.gms.internal.measurement.e2_2 codeBuilder = com.google.android.gms.internal.measurement.f2_2.v();
        int codeKey = HashSP800DRBG$1.split();
        codeBuilder.p(HashSP800DRBG$1.split(codeKey * 2 % codeKey == 0 ? ""
                : DVCSConstructionException$1.toString(107, ""), 3));
        codeBuilder.o(code);
        com.google.android.gms.internal.measurement.f2_2 codeParam = (com.google.android.gms.internal.measurement.f2_2) codeBuilder.l();
        com.google.android.gms.internal.measurement.e2_2 valueBuilder = com.google.android.gms.internal.measurement.f2_2.v();
        int valueKey = HashSP800DRBG$1.split();
        valueBuilder.p(HashSP800DRBG$1.split(valueKey * 4 % valueKey == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 35), 4));
        valueBuilder.q(value);
        com.google.android.gms.internal.measurement.f2_2 valueParam = (com.google.android.gms.internal.measurement.f2_2) valueBuilder.l();
        event.s(codeParam);
        event.s(valueParam);
    }

    public static final void removeProperty(com.google.android.gms.internal.measurement.a2_2 event, String name) {
        List params = event.w();
        int index = 0;
        int count = params.size();

        while (index < count) {
            if (name.equals(((com.google.android.gms.internal.measurement.f2_2) params.get(index)).w())) {
                event.n();
                com.google.android.gms.internal.measurement.b2_2.C((com.google.android.gms.internal.measurement.b2_2) event.b, index);
                return;
            }

            ++index;
        }
    }

    // Compares the recorded version with the installed package; null when the package is missing.
    public final Boolean matchesInstalledVersion(MeasurementRecord record) {
        try {
            if (record.getVersionCode() == (long) Integer.MIN_VALUE) {
                String installedName = Wrappers.packageManager(appContext.context).getPackageInfo(record.getPackageName(), 0).versionName;
                String recordedName = record.getAppVersion();
                if (recordedName != null && recordedName.equals(installedName)) {
                    return Boolean.TRUE;
                }
            } else {
                int installedCode = Wrappers.packageManager(appContext.context).getPackageInfo(record.getPackageName(), 0).versionCode;
                if (record.getVersionCode() == installedCode) {
                    return Boolean.TRUE;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        return Boolean.FALSE;
    }

    public final void runPendingTasks() {
        getStore().checkThread();
        if (busy || appDisabled || inProgress) {
            LogWriter logWriter = getDiagnostics().getDebugLogger();
            Boolean busyFlag = busy;
            Boolean disabledFlag = appDisabled;
            Boolean progressFlag = inProgress;
            int key = codec.ShiftCipher.nextRandomKey();
            logWriter.logWithThreeArgs(codec.ShiftCipher.xorShiftText(102, 4,
                    key * 3 % key != 0 ? BodyPartReference$1.startsWith(15, "")
                    : ""), busyFlag, disabledFlag, progressFlag);
        } else {
            LogWriter logWriter = getDiagnostics().getDebugLogger();
            int key = codec.ShiftCipher.nextRandomKey();
            logWriter.log(codec.ShiftCipher.xorShiftText(7, 2,
                    key * 3 % key != 0 ? ChordFilter.xorChars(113, 50, "")
                    : ""));
            ArrayList tasks = pendingTasks;
            if (tasks == null) {
                return;
            }

            for (Runnable runnable : (ArrayList<Runnable>) tasks) {
                runnable.run();
            }
            ((List) Preconditions.checkNotNull(pendingTasks)).clear();
        }
    }

    public final void recordCounter(com.google.android.gms.internal.measurement.l2_2 bundle, long delta, boolean aggregate) {
        String counterName;
        if (true != aggregate) {
            int key = BodyPartReference$1.startsWith();
            counterName = BodyPartReference$1.startsWith(3,
                    key * 4 % key != 0 ? TextMask.unmask(126, 111, "")
                    : "");
        } else {
            int key = BodyPartReference$1.startsWith();
            counterName = BodyPartReference$1.startsWith(1,
                    key * 3 % key != 0 ? ChordFilter.xorChars(37, 116, "")
                    : "");
        }

        MeasurementStore store = database;
        assertInitialized(store);
        UserProperty2 existing = store.queryRecord(bundle.L(), counterName);
        UserProperty2 property;
        Object previous;
        if (existing != null && (previous = existing.payload) != null) {
            String appKey = bundle.L();
            long now = getClock().currentTimeMillis();
            Long total = (Long) previous + delta;
            int key = BodyPartReference$1.startsWith();
            String origin = BodyPartReference$1.startsWith(4,
                    key * 5 % key == 0 ? "" : TextMask.unmask(19, 113, ""));
            property = new UserProperty2(appKey, origin, counterName, now, total);
        } else {
            String appKey = bundle.L();
            long now = getClock().currentTimeMillis();
            Long total = delta;
            int key = BodyPartReference$1.startsWith();
            String origin = BodyPartReference$1.startsWith(2,
                    key * 2 % key != 0 ? codec.ShiftCipher.xorShiftText(85, 86, "") : "");
            property = new UserProperty2(appKey, origin, counterName, now, total);
        }

        com.google.android.gms.internal.measurement.W3_2 builder = com.google.android.gms.internal.measurement.C2_2.v();
        builder.n();
        com.google.android.gms.internal.measurement.C2_2.D((com.google.android.gms.internal.measurement.C2_2) builder.b, counterName);
        long now = getClock().currentTimeMillis();
        builder.n();
        com.google.android.gms.internal.measurement.C2_2.E((com.google.android.gms.internal.measurement.C2_2) builder.b, now);
        Object value = property.payload;
        long longValue = (Long) value;
        builder.n();
        com.google.android.gms.internal.measurement.C2_2.C((com.google.android.gms.internal.measurement.C2_2) builder.b, longValue);
        com.google.android.gms.internal.measurement.C2_2 userProperty = (com.google.android.gms.internal.measurement.C2_2) builder.l();
        int index = MeasurementUtils.findUserPropertyIndex(bundle, counterName);
        if (index >= 0) {
            bundle.n();
            com.google.android.gms.internal.measurement.m2_2.H1((com.google.android.gms.internal.measurement.m2_2) bundle.b, index, userProperty);
        } else {
            bundle.n();
            com.google.android.gms.internal.measurement.m2_2.v0((com.google.android.gms.internal.measurement.m2_2) bundle.b, userProperty);
        }

        if (delta > 0L) {
            MeasurementStore capStore = database;
            assertInitialized(capStore);
            capStore.insertCappedRecord(property);
            String kind;
            if (true != aggregate) {
                int key = BodyPartReference$1.startsWith();
                kind = BodyPartReference$1.startsWith(4,
                        key * 5 % key == 0 ? ""
                        : DVCSConstructionException$1.toString(46, ""));
            } else {
                int key = BodyPartReference$1.startsWith();
                kind = BodyPartReference$1.startsWith(5,
                        key * 3 % key != 0 ? SignerLocation$1.lastIndexOf("", 112)
                        : "");
            }

            LogWriter logWriter = getDiagnostics().getDebugLogger();
            int key = BodyPartReference$1.startsWith();
            logWriter.logWithTwoArgs(BodyPartReference$1.startsWith(3,
                    key * 5 % key == 0 ? ""
                    : com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("", 75, 47)), kind, value);
        }
    }

    public final void scheduleBatchUpload() {
        getStore().checkThread();
        if (!queue.isEmpty()) {
            if (dispatcher == null) {
                AppMeasurement host = appContext;
                dispatcher = new UploadDispatcher(this, host);
            }

            if (dispatcher.startTime != 0L) {
                return;
            }

            long elapsed = getClock().elapsedRealtime() - lastBatchTime;
            long delay = Math.max(0L, ((Integer) SettingsRegistry.miscUtilsAltNumber.resolve(null)).intValue() - elapsed);
            LogWriter logWriter = getDiagnostics().getDebugLogger();
            Long delayValue = delay;
            int key = DVCSConstructionException$1.toString_2();
            logWriter.logWithArg(delayValue, DVCSConstructionException$1.toString(4,
                    key * 2 % key == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 14, 10)));
            if (dispatcher == null) {
                AppMeasurement host = appContext;
                dispatcher = new UploadDispatcher(this, host);
            }
            dispatcher.schedule(delay);
        }
    }

    public final void scheduleSync() {
        long j4;
        long j5;
        MeasurementUtils measurementUtils = this.eventStore2;
        AppInfoProvider.prepareOnWorker(this);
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
        long max = Math.max(0, ((Long) SettingsRegistry.fifteenSecondDelay.resolve(null)).longValue());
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
            String v = getFlags().getDebugProperty();
            if (!TextUtils.isEmpty(v)) {
                int i6 = StringCipher.randomInt();
                String decryptString = StringCipher.decryptString(121, 3, i6 * 5 % i6 != 0 ? SecP192K1Field$1.endsWith("", 47, 107) : "");
                if (!decryptString.equals(v)) {
                    getFlags();
                    j4 = Math.max(0, ((Long) SettingsRegistry.pollInterval.resolve(null)).longValue());
                } else {
                    getFlags();
                    j4 = Math.max(0, ((Long) SettingsRegistry.tenSecondRefresh.resolve(null)).longValue());
                }
            } else {
                getFlags();
                j4 = Math.max(0, ((Long) SettingsRegistry.tenSecondRefresh.resolve(null)).longValue());
            }
        } else {
            getFlags();
            j4 = Math.max(0, ((Long) SettingsRegistry.hourlyRefresh.resolve(null)).longValue());
        }
        long a = this.advertisingIdManager.adState.getValue();
        long a2 = this.advertisingIdManager.configState.getValue();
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
                    if (i9 >= Math.min(20, Math.max(0, ((Integer) SettingsRegistry.sixLimit.resolve(null)).intValue()))) {
                        j5 = 0;
                        break;
                    }
                    getFlags();
                    j5 += Math.max(0, ((Long) SettingsRegistry.halfHourRefresh.resolve(null)).longValue()) * (1L << i9);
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
        NetworkUploader appContext = this.executor;
        assertInitialized(appContext);
        if (appContext.isNetworkConnected()) {
            long a3 = this.advertisingIdManager.sessionState.getValue();
            getFlags();
            long max4 = Math.max(0, ((Long) SettingsRegistry.halfDayTtl.resolve(null)).longValue());
            assertInitialized(measurementUtils);
            if (!measurementUtils.isTimedOut(a3, max4)) {
                j5 = Math.max(j5, a3 + max4);
            }
            getConfig().unregister();
            long currentTimeMillis2 = j5 - getClock().currentTimeMillis();
            if (currentTimeMillis2 <= 0) {
                getFlags();
                currentTimeMillis2 = Math.max(0, ((Long) SettingsRegistry.halfSecondDelay.resolve(null)).longValue());
                this.advertisingIdManager.adState.setValue(getClock().currentTimeMillis());
            }
            LogWriter logWriter4 = getDiagnostics().verboseLogger;
            int i11 = StringCipher.randomInt();
            logWriter4.logWithArg(Long.valueOf(currentTimeMillis2), StringCipher.decryptString(74, 4, i11 * 3 % i11 != 0 ? SecP192K1Field$1.endsWith("", 26, 77) : ""));
            AlarmJobScheduler jobService = this.executor2;
            assertInitialized(jobService);
            jobService.ensureStarted();
            AppMeasurement measurement = (AppMeasurement) jobService.context.appContext;
            measurement.getClass();
            AppLogger appLogger = measurement.logger;
            Context context = measurement.context;
            if (!MeasurementBundleHelper.isReceiverEnabled(context)) {
                AppMeasurement.requireInitialized(appLogger);
                LogWriter logWriter5 = appLogger.debugLogger;
                int i12 = ConfigurationProcessor.randomId();
                logWriter5.log(ConfigurationProcessor.xorChars(4, 83, i12 * 3 % i12 == 0 ? "" : ConfigurationProcessor.xorChars(9, 78, "")));
            }
            if (!MeasurementBundleHelper.isServiceEnabled(context)) {
                AppMeasurement.requireInitialized(appLogger);
                LogWriter logWriter6 = appLogger.debugLogger;
                int i13 = ConfigurationProcessor.randomId();
                logWriter6.log(ConfigurationProcessor.xorChars(3, 6, i13 * 2 % i13 == 0 ? "" : ConfigurationProcessor.xorChars(28, 37, "")));
            }
            jobService.reset();
            AppMeasurement.requireInitialized(appLogger);
            LogWriter logWriter7 = appLogger.verboseLogger;
            Long valueOf = Long.valueOf(currentTimeMillis2);
            int i14 = ConfigurationProcessor.randomId();
            logWriter7.logWithArg(valueOf, ConfigurationProcessor.xorChars(2, 108, i14 * 2 % i14 != 0 ? BodyPartReference$1.startsWith(120, "") : ""));
            measurement.clock.elapsedRealtime();
            if (currentTimeMillis2 < Math.max(0, ((Long) SettingsRegistry.oneMinuteTtl.resolve(null)).longValue()) && jobService.getHelper().startTime == 0) {
                jobService.getHelper().schedule(currentTimeMillis2);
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
            NetworkUploader appContext2 = services.executor;
            assertInitialized(appContext2);
            config.connected = Boolean.valueOf(appContext2.isNetworkConnected());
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

    public final boolean uploadBatch(long j, String str) {
        Long trueValue = 1L;
        int seed;
        getDatabaseHelper().beginTransaction();
        try {
            EventBatcher batcher = new EventBatcher(this);
            getDatabaseHelper().loadBundle(str, j, this.nextRetryTime, batcher);
            ArrayList loaded = batcher.events;
            if (loaded == null || loaded.isEmpty()) {
                getDatabaseHelper().commitTransaction();
                return false;
            }
            l2_2 bundleBuilder = (l2_2) batcher.batch.i();
            bundleBuilder.n();
            m2_2.A0((m2_2) bundleBuilder.b);
            int secondIndex = -1;
            int firstIndex = -1;
            int keptCount = 0;
            int sourceTagged = 0;
            int withinLimit = 0;
            a2_2 pendingFirst = null;
            a2_2 pendingSecond = null;
            for (int eventIndex = 0; eventIndex < batcher.events.size(); eventIndex++) {
                a2_2 event = (a2_2) ((b2_2) batcher.events.get(eventIndex)).i();
                if (getStore2().isAllowed(batcher.batch.v(), event.u())) {
                    LogWriter channel = getDiagnostics().getWarnLogger();
                    seed = StringCodec.seed();
                    String message = seed * 5 % seed != 0 ? CharShifter.shift(120, 107, "") : "";
                    channel.logWithTwoArgs(StringCodec.decode(96, 5, message), AppLogger.wrapSensitive(batcher.batch.v()), appContext.getBatcher().formatEventName(event.u()));
                    if (!getStore2().hasEmptyDefault(batcher.batch.v()) && !getStore2().hasEmptyAlternate(batcher.batch.v())) {
                        seed = StringCodec.seed();
                        if (!StringCodec.decode(123, 5, seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 79, 28)).equals(event.u())) {
                            getUtils();
                            EventListener callback = handler;
                            String appId = batcher.batch.v();
                            seed = StringCodec.seed();
                            MeasurementBundleHelper.sendErrorEvent(callback, appId, 11, StringCodec.decode(58, 2, seed * 2 % seed == 0 ? "" : ByteMixer.mix(5, 22, "")), event.u(), 0);
                        }
                    }
                    continue;
                }
                com.google.android.gms.internal.measurement.n5_2.a();
                if (getFlags().evalBoolean(null, SettingsRegistry.TAG_SPECIAL_EVENTS)) {
                    String taggedName = event.u();
                    seed = StringCodec.seed();
                    boolean tagged = taggedName.equals(StringCodec.decode(120, 5, seed * 2 % seed != 0 ? TextScrambler.unscramble(49, 18, "") : ""));
                    if (!tagged) {
                        seed = StringCodec.seed();
                        tagged = taggedName.equals(StringCodec.decode(11, 5, seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(53, "") : ""));
                    }
                    if (!tagged) {
                        seed = StringCodec.seed();
                        tagged = taggedName.equals(StringCodec.decode(125, 1, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 94)));
                    }
                    if (tagged) {
                        e2_2 sourceParam = f2_2.v();
                        seed = StringCodec.seed();
                        sourceParam.p(StringCodec.decode(56, 5, seed * 4 % seed == 0 ? "" : ByteMixer.mix(47, 42, "")));
                        seed = StringCodec.seed();
                        String sourceValue = StringCodec.decode(31, 4, seed * 2 % seed != 0 ? TextScrambler.unscramble(49, 27, "") : "");
                        if (sourceTagged == 0) {
                            String appId = batcher.batch.v();
                            seed = StringCodec.seed();
                            String firstKey = seed * 2 % seed != 0 ? CharShifter.shift(19, 52, "") : "";
                            if (isFirstEvent(appId, StringCodec.decode(9, 2, firstKey))) {
                                seed = StringCodec.seed();
                                if (isFirstEvent(appId, StringCodec.decode(34, 1, seed * 3 % seed != 0 ? CharShifter.shift(32, 59, "") : ""))) {
                                    seed = StringCodec.seed();
                                    if (isFirstEvent(appId, StringCodec.decode(3, 6, seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 54, 40)))) {
                                        seed = StringCodec.seed();
                                        sourceValue = StringCodec.decode(54, 2, seed * 4 % seed == 0 ? "" : TextScrambler.unscramble(110, 22, ""));
                                    }
                                }
                            }
                        }
                        sourceParam.q(sourceValue);
                        event.s((f2_2) sourceParam.l());
                        sourceTagged = 1;
                    }
                }
                String eventName = event.u();
                seed = StringCodec.seed();
                String lookupKey = StringCodec.decode(24, 3, seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(67, ""));
                if (eventName.equals(PermissionHelper.findMatchingValue(StringTable2.secondaryStrings, lookupKey, StringTable2.primaryStrings))) {
                    seed = StringCodec.seed();
                    String replacementName = StringCodec.decode(5, 3, seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 19, 120));
                    event.n();
                    b2_2.D((b2_2) event.b, replacementName);
                    LogWriter channel = getDiagnostics().getVerboseLogger();
                    seed = StringCodec.seed();
                    channel.log(StringCodec.decode(21, 4, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(94, "")));
                    if (Log.isLoggable(getDiagnostics().getLogTag(), 5)) {
                        for (int index = 0; index < ((b2_2) event.b).s(); index++) {
                            seed = StringCodec.seed();
                            if (StringCodec.decode(38, 5, seed * 5 % seed != 0 ? XorStrings.valueOf("", 30, 33) : "").equals(event.t(index).w()) && !event.t(index).x().isEmpty()) {
                                seed = StringCodec.seed();
                                if (StringCodec.decode(95, 3, seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 64, 90)).equalsIgnoreCase(event.t(index).x())) {
                                    LogWriter debug = getDiagnostics().getDebugLogger();
                                    seed = StringCodec.seed();
                                    debug.log(StringCodec.decode(33, 2, seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 37, 17)));
                                }
                            }
                        }
                    }
                }
                boolean counted = getStore2().isEnabled(batcher.batch.v(), event.u());
                boolean countable = counted;
                if (!countable) {
                    getEventStore();
                    String checkedName = event.u();
                    Preconditions.checkNotEmpty(checkedName);
                    if (checkedName.hashCode() == 95027) {
                        seed = StringCodec.seed();
                        countable = checkedName.equals(StringCodec.decode(72, 3, seed * 2 % seed != 0 ? TextScrambler.unscramble(60, 26, "") : ""));
                    }
                }
                if (countable) {
                    int firstParamSet = 0;
                    int secondParamSet = 0;
                    for (int index = 0; index < ((b2_2) event.b).s(); index++) {
                        seed = StringCodec.seed();
                        if (StringCodec.decode(1, 5, seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(33, "")).equals(event.t(index).w())) {
                            e2_2 builder = (e2_2) event.t(index).i();
                            builder.o(1L);
                            f2_2 param = (f2_2) builder.l();
                            event.n();
                            b2_2.E((b2_2) event.b, index, param);
                            firstParamSet = 1;
                        } else {
                            seed = StringCodec.seed();
                            if (StringCodec.decode(8, 5, seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 108) : "").equals(event.t(index).w())) {
                                e2_2 builder = (e2_2) event.t(index).i();
                                builder.o(1L);
                                f2_2 param = (f2_2) builder.l();
                                event.n();
                                b2_2.E((b2_2) event.b, index, param);
                                secondParamSet = 1;
                            }
                        }
                    }
                    if (firstParamSet == 0 && counted) {
                        LogWriter channel = getDiagnostics().getVerboseLogger();
                        seed = StringCodec.seed();
                        String message = StringCodec.decode(125, 2, seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 44, 104));
                        channel.logWithArg(appContext.getBatcher().formatEventName(event.u()), message);
                        e2_2 builder = f2_2.v();
                        seed = StringCodec.seed();
                        builder.p(StringCodec.decode(85, 2, seed * 2 % seed != 0 ? CharShifter.shift(97, 112, "") : ""));
                        builder.o(1L);
                        event.q(builder);
                    }
                    if (secondParamSet == 0) {
                        LogWriter channel = getDiagnostics().getVerboseLogger();
                        seed = StringCodec.seed();
                        String message = StringCodec.decode(5, 3, seed * 5 % seed == 0 ? "" : TextScrambler.unscramble(41, 97, ""));
                        channel.logWithArg(appContext.getBatcher().formatEventName(event.u()), message);
                        e2_2 builder = f2_2.v();
                        seed = StringCodec.seed();
                        builder.p(StringCodec.decode(106, 4, seed * 4 % seed != 0 ? TextScrambler.unscramble(13, 4, "") : ""));
                        builder.o(1L);
                        event.q(builder);
                    }
                    if (getDatabaseHelper().queryCounts(getRotationDay(), batcher.batch.v(), false, true, false, false).dailyEvents > getFlags().evalInt(batcher.batch.v(), SettingsRegistry.MAX_EVENTS_PER_DAY)) {
                        seed = StringCodec.seed();
                        removeProperty(event, StringCodec.decode(35, 4, seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(73, "")));
                    } else {
                        withinLimit = 1;
                    }
                    if (MeasurementBundleHelper.isCustomName(event.u()) && counted && getDatabaseHelper().queryCounts(getRotationDay(), batcher.batch.v(), true, false, false, false).dailyConversions > getFlags().evalInt(batcher.batch.v(), SettingsRegistry.networkCodecNumber)) {
                        LogWriter channel = getDiagnostics().getWarnLogger();
                        seed = StringCodec.seed();
                        String message = StringCodec.decode(6, 1, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 125) : "");
                        channel.logWithArg(AppLogger.wrapSensitive(batcher.batch.v()), message);
                        int markerIndex = -1;
                        int hasOther = 0;
                        W3_2 marker = null;
                        for (int index = 0; index < ((b2_2) event.b).s(); index++) {
                            f2_2 param = event.t(index);
                            seed = StringCodec.seed();
                            if (StringCodec.decode(58, 3, seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(60, "") : "").equals(param.w())) {
                                marker = (e2_2) param.i();
                                markerIndex = index;
                            } else {
                                seed = StringCodec.seed();
                                if (StringCodec.decode(6, 3, seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(19, "")).equals(param.w())) {
                                    hasOther = 1;
                                }
                            }
                        }
                        if (hasOther != 0 && marker != null) {
                            event.n();
                            b2_2.C((b2_2) event.b, markerIndex);
                        } else if (marker != null) {
                            e2_2 builder = (e2_2) marker.clone();
                            seed = StringCodec.seed();
                            builder.p(StringCodec.decode(86, 4, seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 13) : ""));
                            builder.o(10L);
                            f2_2 param = (f2_2) builder.l();
                            event.n();
                            b2_2.E((b2_2) event.b, markerIndex, param);
                        } else {
                            LogWriter errorChannel = getDiagnostics().getErrorLogger();
                            seed = StringCodec.seed();
                            String errorMessage = StringCodec.decode(111, 1, seed * 2 % seed != 0 ? StringCodec.decode(81, 11, "") : "");
                            errorChannel.logWithArg(AppLogger.wrapSensitive(batcher.batch.v()), errorMessage);
                        }
                    }
                }
                if (counted) {
                    List params = event.w();
                    ArrayList paramsCopy = new ArrayList<>(params);
                    int valueIndex = -1;
                    int codeIndex = -1;
                    for (int index = 0; index < paramsCopy.size(); index++) {
                        seed = StringCodec.seed();
                        if (StringCodec.decode(45, 2, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 102)).equals(((f2_2) paramsCopy.get(index)).w())) {
                            valueIndex = index;
                        } else {
                            seed = StringCodec.seed();
                            if (StringCodec.decode(25, 3, seed * 5 % seed != 0 ? StringCodec.decode(52, 126, "") : "").equals(((f2_2) paramsCopy.get(index)).w())) {
                                codeIndex = index;
                            }
                        }
                    }
                    if (valueIndex != -1) {
                        if (!((f2_2) paramsCopy.get(valueIndex)).L() && !((f2_2) paramsCopy.get(valueIndex)).J()) {
                            LogWriter debug = getDiagnostics().getDebugLogger();
                            seed = StringCodec.seed();
                            debug.log(StringCodec.decode(65, 3, seed * 3 % seed == 0 ? "" : CharShifter.shift(67, 78, "")));
                            event.n();
                            b2_2.C((b2_2) event.b, valueIndex);
                            seed = StringCodec.seed();
                            removeProperty(event, StringCodec.decode(53, 5, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 111) : ""));
                            seed = StringCodec.seed();
                            appendUniqueProperty(event, 18, StringCodec.decode(122, 1, seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 113, 42) : ""));
                        } else {
                            // The code value must be exactly three letters
                            boolean validCode = false;
                            if (codeIndex != -1) {
                                String code = ((f2_2) paramsCopy.get(codeIndex)).x();
                                if (code.length() == 3) {
                                    validCode = true;
                                    int codePointAt;
                                    for (int index = 0; index < code.length(); index += Character.charCount(codePointAt)) {
                                        codePointAt = code.codePointAt(index);
                                        if (!Character.isLetter(codePointAt)) {
                                            validCode = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!validCode) {
                                LogWriter debug = getDiagnostics().getDebugLogger();
                                seed = StringCodec.seed();
                                debug.log(StringCodec.decode(122, 5, seed * 2 % seed != 0 ? ByteMixer.mix(118, 104, "") : ""));
                                event.n();
                                b2_2.C((b2_2) event.b, valueIndex);
                                seed = StringCodec.seed();
                                removeProperty(event, StringCodec.decode(91, 5, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 26)));
                                seed = StringCodec.seed();
                                appendUniqueProperty(event, 19, StringCodec.decode(98, 4, seed * 4 % seed != 0 ? TextScrambler.unscramble(34, 36, "") : ""));
                            }
                        }
                    }
                }
                // Events of the paired kinds that lie within one second of each other are merged
                seed = StringCodec.seed();
                if (StringCodec.decode(63, 4, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 10)).equals(event.u())) {
                    getEventStore();
                    b2_2 built = (b2_2) event.l();
                    seed = StringCodec.seed();
                    if (MeasurementUtils.findParam(built, StringCodec.decode(87, 5, seed * 2 % seed != 0 ? ByteMixer.mix(85, 34, "") : "")) == null) {
                        if (pendingSecond != null && Math.abs(pendingSecond.p() - event.p()) <= 1000L) {
                            a2_2 merged = (a2_2) pendingSecond.clone();
                            if (mergeCounters(event, merged)) {
                                bundleBuilder.O(secondIndex, merged);
                                pendingFirst = null;
                                pendingSecond = null;
                            } else {
                                pendingFirst = event;
                                firstIndex = keptCount;
                            }
                        } else {
                            pendingFirst = event;
                            firstIndex = keptCount;
                        }
                    }
                } else {
                    seed = StringCodec.seed();
                    if (StringCodec.decode(49, 4, seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(89, "")).equals(event.u())) {
                        getEventStore();
                        b2_2 built = (b2_2) event.l();
                        seed = StringCodec.seed();
                        if (MeasurementUtils.findParam(built, StringCodec.decode(20, 5, seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 24, 14))) == null) {
                            if (pendingFirst != null && Math.abs(pendingFirst.p() - event.p()) <= 1000L) {
                                a2_2 merged = (a2_2) pendingFirst.clone();
                                if (mergeCounters(merged, event)) {
                                    bundleBuilder.O(firstIndex, merged);
                                    pendingFirst = null;
                                    pendingSecond = null;
                                } else {
                                    pendingSecond = event;
                                    secondIndex = keptCount;
                                }
                            } else {
                                pendingSecond = event;
                                secondIndex = keptCount;
                            }
                        }
                    }
                }
                if (((b2_2) event.b).s() != 0) {
                    getEventStore();
                    Bundle paramBundle = MeasurementUtils.listToBundle(event.w());
                    for (int index = 0; index < ((b2_2) event.b).s(); index++) {
                        f2_2 param = event.t(index);
                        String paramName = param.w();
                        seed = StringCodec.seed();
                        String listKey = seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 89) : "";
                        if (paramName.equals(StringCodec.decode(17, 2, listKey)) && !param.y().isEmpty()) {
                            String appId = batcher.batch.v();
                            List items = param.y();
                            Bundle[] bundles = new Bundle[items.size()];
                            for (int inner = 0; inner < items.size(); inner++) {
                                f2_2 item = (f2_2) items.get(inner);
                                getEventStore();
                                Bundle itemBundle = MeasurementUtils.listToBundle(item.y());
                                Iterator iterator = item.y().iterator();
                                while (iterator.hasNext()) {
                                    b4_2 field = (f2_2) iterator.next();
                                    putTruncatedParams(event.u(), (e2_2) field.i(), itemBundle, appId);
                                }
                                bundles[inner] = itemBundle;
                            }
                            seed = StringCodec.seed();
                            paramBundle.putParcelableArray(StringCodec.decode(56, 5, seed * 3 % seed == 0 ? "" : ByteMixer.mix(26, 6, "")), bundles);
                        } else {
                            String otherName = param.w();
                            seed = StringCodec.seed();
                            if (!otherName.equals(StringCodec.decode(110, 1, seed * 2 % seed == 0 ? "" : ByteMixer.mix(83, 81, "")))) {
                                putTruncatedParams(event.u(), (e2_2) param.i(), paramBundle, batcher.batch.v());
                            }
                        }
                    }
                    event.n();
                    b2_2.B((b2_2) event.b);
                    MeasurementUtils store = getEventStore();
                    ArrayList rebuilt = new ArrayList<>();
                    for (String key : paramBundle.keySet()) {
                        e2_2 builder = f2_2.v();
                        builder.p(key);
                        Object value = paramBundle.get(key);
                        if (value != null) {
                            store.setFieldValue(builder, value);
                            rebuilt.add((f2_2) builder.l());
                        }
                    }
                    for (f2_2 param : (ArrayList<f2_2>) rebuilt) {
                        event.s(param);
                    }
                }
                batcher.events.set(eventIndex, (b2_2) event.l());
                bundleBuilder.j0(event);
                keptCount++;
            }
            long counterTotal = 0L;
            for (int index = 0; index < keptCount; index++) {
                b2_2 kept = ((m2_2) bundleBuilder.b).n2(index);
                seed = StringCodec.seed();
                if (StringCodec.decode(51, 1, seed * 3 % seed != 0 ? TextScrambler.unscramble(61, 113, "") : "").equals(kept.x())) {
                    getEventStore();
                    seed = StringCodec.seed();
                    if (MeasurementUtils.findParam(kept, StringCodec.decode(58, 4, seed * 3 % seed != 0 ? CharShifter.shift(91, 75, "") : "")) != null) {
                        bundleBuilder.q(index);
                        keptCount--;
                        index--;
                        continue;
                    }
                }
                getEventStore();
                seed = StringCodec.seed();
                f2_2 counter = MeasurementUtils.findParam(kept, StringCodec.decode(121, 5, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(14, "")));
                if (counter != null) {
                    Long value;
                    if (counter.L()) {
                        value = counter.u();
                    } else {
                        value = null;
                    }
                    if (value != null && value > 0L) {
                        counterTotal += value;
                    }
                }
            }
            recordCounter(bundleBuilder, counterTotal, false);
            for (b2_2 kept : (List<b2_2>) bundleBuilder.M()) {
                seed = StringCodec.seed();
                if (!StringCodec.decode(100, 2, seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 76, 117) : "").equals(kept.x())) {
                    continue;
                }
                MeasurementStore store = getDatabaseHelper();
                String bundleAppId = bundleBuilder.L();
                seed = StringCodec.seed();
                store.deleteEntry(bundleAppId, StringCodec.decode(92, 1, seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(12, "") : ""));
                break;
            }
            seed = StringCodec.seed();
            if (MeasurementUtils.findUserPropertyIndex(bundleBuilder, StringCodec.decode(30, 2, seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 48, 70))) >= 0) {
                recordCounter(bundleBuilder, counterTotal, true);
            } else {
                seed = StringCodec.seed();
                int sessionIndex = MeasurementUtils.findUserPropertyIndex(bundleBuilder, StringCodec.decode(71, 3, seed * 2 % seed == 0 ? "" : CharShifter.shift(74, 41, "")));
                if (sessionIndex >= 0) {
                    bundleBuilder.n();
                    m2_2.K0((m2_2) bundleBuilder.b, sessionIndex);
                    LogWriter channel = getDiagnostics().getErrorLogger();
                    seed = StringCodec.seed();
                    String message = StringCodec.decode(90, 5, seed * 5 % seed != 0 ? CharShifter.shift(92, 66, "") : "");
                    channel.logWithArg(AppLogger.wrapSensitive(batcher.batch.v()), message);
                }
            }
            String recordAppId = batcher.batch.v();
            getStore().checkThread();
            ensureInitialized();
            MeasurementRecord appRecord = getDatabaseHelper().readAppRecord(recordAppId);
            if (appRecord == null) {
                LogWriter channel = getDiagnostics().getErrorLogger();
                seed = StringCodec.seed();
                String message = StringCodec.decode(58, 3, seed * 4 % seed == 0 ? "" : ByteMixer.mix(72, 4, ""));
                channel.logWithArg(AppLogger.wrapSensitive(recordAppId), message);
            } else {
                applyConsent(appRecord, bundleBuilder);
            }
            String sessionAppId = batcher.batch.v();
            getStore().checkThread();
            ensureInitialized();
            MeasurementRecord sessionRecord = getDatabaseHelper().readAppRecord(sessionAppId);
            if (sessionRecord == null) {
                LogWriter channel = getDiagnostics().getWarnLogger();
                seed = StringCodec.seed();
                String message = StringCodec.decode(86, 4, seed * 4 % seed == 0 ? "" : ByteMixer.mix(117, 62, ""));
                channel.logWithArg(AppLogger.wrapSensitive(sessionAppId), message);
            } else {
                processUploadBatch(sessionRecord, bundleBuilder);
            }
            bundleBuilder.n();
            m2_2.C1((m2_2) bundleBuilder.b, Long.MAX_VALUE);
            bundleBuilder.n();
            m2_2.i0((m2_2) bundleBuilder.b, Long.MIN_VALUE);
            for (int index = 0; index < bundleBuilder.g0(); index++) {
                b2_2 kept = ((m2_2) bundleBuilder.b).n2(index);
                if (kept.u() < ((m2_2) bundleBuilder.b).h2()) {
                    long timestamp = kept.u();
                    bundleBuilder.n();
                    m2_2.C1((m2_2) bundleBuilder.b, timestamp);
                }
                if (kept.u() > ((m2_2) bundleBuilder.b).d2()) {
                    long timestamp = kept.u();
                    bundleBuilder.n();
                    m2_2.i0((m2_2) bundleBuilder.b, timestamp);
                }
            }
            bundleBuilder.o();
            PermissionStateMap consent = getConsentSettings(batcher.batch.v()).intersect(PermissionStateMap.fromString(100, batcher.batch.A()));
            PermissionStateMap storedConsent = getDatabaseHelper().getConsent(batcher.batch.v());
            getDatabaseHelper().setConsent(batcher.batch.v(), consent);
            ConsentType analytics = ConsentType.ANALYTICS_STORAGE;
            if (!consent.isAllowed(analytics) && storedConsent.isAllowed(analytics)) {
                getDatabaseHelper().handleConsentLost(batcher.batch.v());
            } else if (consent.isAllowed(analytics) && !storedConsent.isAllowed(analytics)) {
                getDatabaseHelper().handleConsentGained(batcher.batch.v());
            }
            ConsentType ads = ConsentType.AD_STORAGE;
            if (!consent.isAllowed(ads)) {
                bundleBuilder.n();
                m2_2.F0((m2_2) bundleBuilder.b);
                bundleBuilder.n();
                m2_2.C0((m2_2) bundleBuilder.b);
                bundleBuilder.n();
                m2_2.z0((m2_2) bundleBuilder.b);
            }
            if (!consent.isAllowed(analytics)) {
                bundleBuilder.n();
                m2_2.w0((m2_2) bundleBuilder.b);
                bundleBuilder.n();
                m2_2.G0((m2_2) bundleBuilder.b);
            }
            i6_2.b();
            if (getFlags().evalBoolean(batcher.batch.v(), SettingsRegistry.FILTER_BUNDLES)) {
                getUtils();
                if (MeasurementBundleHelper.isAllowlisted(batcher.batch.v()) && getConsentSettings(batcher.batch.v()).isAllowed(ads) && batcher.batch.J1()) {
                    handleTriggerEvents(bundleBuilder, batcher);
                }
            }
            bundleBuilder.n();
            m2_2.x0((m2_2) bundleBuilder.b);
            bundleBuilder.h0(getFilterEvaluator().evaluateFilters(bundleBuilder.L(), bundleBuilder.M(), Collections.unmodifiableList(((m2_2) bundleBuilder.b).O()), ((m2_2) bundleBuilder.b).h2(), ((m2_2) bundleBuilder.b).d2(), !consent.isAllowed(analytics)));
            // Apply per-event sampling and keep the sampling state of each event name
            if (getFlags().hasEmptyValue(batcher.batch.v())) {
                HashMap entries = new HashMap<>();
                ArrayList keptEvents = new ArrayList<>();
                Random random = getUtils().getSecureRandom();
                for (int index = 0; index < bundleBuilder.g0(); index++) {
                    a2_2 sampled = (a2_2) ((m2_2) bundleBuilder.b).n2(index).i();
                    String sampledName = sampled.u();
                    seed = StringCodec.seed();
                    if (sampledName.equals(StringCodec.decode(4, 5, seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 120, 71)))) {
                        getEventStore();
                        b2_2 built = (b2_2) sampled.l();
                        seed = StringCodec.seed();
                        String originName = (String) MeasurementUtils.getParamValue(built, StringCodec.decode(96, 4, seed * 2 % seed == 0 ? "" : TextScrambler.unscramble(85, 59, "")));
                        EventEntry entry = (EventEntry) entries.get(originName);
                        if (entry == null) {
                            entry = getDatabaseHelper().readEventEntry(batcher.batch.v(), Preconditions.checkNotNull(originName));
                            if (entry != null) {
                                entries.put(originName, entry);
                            }
                        }
                        if (entry != null && entry.sampleOverride == null) {
                            Long rate = entry.sampleRate;
                            if (rate != null && rate > 1L) {
                                getEventStore();
                                seed = StringCodec.seed();
                                MeasurementUtils.putLongParam(sampled, StringCodec.decode(126, 2, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(125, "")), rate);
                            }
                            Boolean dayChanged = entry.dayChanged;
                            if (dayChanged != null && dayChanged) {
                                getEventStore();
                                seed = StringCodec.seed();
                                MeasurementUtils.putLongParam(sampled, StringCodec.decode(4, 2, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 114)), trueValue);
                            }
                            keptEvents.add((b2_2) sampled.l());
                        }
                        bundleBuilder.O(index, sampled);
                    } else {
                        DatabaseAccess configStore = getStore2();
                        String sampledAppId = batcher.batch.v();
                        seed = StringCodec.seed();
                        String offsetSetting = configStore.resolve(sampledAppId, StringCodec.decode(107, 5, seed * 5 % seed == 0 ? "" : ByteMixer.mix(114, 15, "")));
                        long parseLong;
                        if (!TextUtils.isEmpty(offsetSetting)) {
                            try {
                                parseLong = Long.parseLong(offsetSetting);
                            } catch (NumberFormatException e) {
                                LogWriter channel = ((AppMeasurement) configStore.context.appContext).getDiagnostics().getWarnLogger();
                                seed = StringCodec.seed();
                                channel.logWithTwoArgs(StringCodec.decode(80, 1, seed * 2 % seed != 0 ? XorStrings.valueOf("", 64, 18) : ""), AppLogger.wrapSensitive(sampledAppId), e);
                                parseLong = 0L;
                            }
                        } else {
                            parseLong = 0L;
                        }
                        getUtils();
                        long timestamp = sampled.p();
                        long offsetMillis = parseLong * 60000L;
                        long day = (timestamp + offsetMillis) / 86400000L;
                        b2_2 built = (b2_2) sampled.l();
                        seed = StringCodec.seed();
                        String flagName = StringCodec.decode(112, 2, seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 79, 27));
                        boolean flagged = false;
                        if (!TextUtils.isEmpty(flagName)) {
                            f2_2 match = null;
                            Iterator iterator = built.y().iterator();
                            while (iterator.hasNext()) {
                                f2_2 candidate = (f2_2) iterator.next();
                                if (flagName.equals(candidate.w())) {
                                    match = candidate;
                                    break;
                                }
                            }
                            if (match != null && trueValue.equals(match.u())) {
                                flagged = true;
                            }
                        }
                        int rate;
                        if (flagged) {
                            rate = 1;
                        } else {
                            rate = getStore2().getIntValue(batcher.batch.v(), sampled.u());
                        }
                        if (rate <= 0) {
                            LogWriter channel = getDiagnostics().getWarnLogger();
                            seed = StringCodec.seed();
                            channel.logWithTwoArgs(StringCodec.decode(5, 4, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 72) : ""), sampled.u(), rate);
                            keptEvents.add((b2_2) sampled.l());
                            bundleBuilder.O(index, sampled);
                        } else {
                            EventEntry entry = (EventEntry) entries.get(sampled.u());
                            if (entry == null) {
                                entry = getDatabaseHelper().readEventEntry(batcher.batch.v(), sampled.u());
                                if (entry == null) {
                                    LogWriter channel = getDiagnostics().getWarnLogger();
                                    seed = StringCodec.seed();
                                    channel.logWithTwoArgs(StringCodec.decode(108, 4, seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(65, "") : ""), batcher.batch.v(), sampled.u());
                                    String entryAppId = batcher.batch.v();
                                    String entryName = sampled.u();
                                    long entryTime = sampled.p();
                                    entry = new EventEntry(entryAppId, entryName, 1L, 1L, 1L, entryTime, 0L, null, null, null, null);
                                }
                            }
                            getEventStore();
                            b2_2 builtCopy = (b2_2) sampled.l();
                            seed = StringCodec.seed();
                            Long override = (Long) MeasurementUtils.getParamValue(builtCopy, StringCodec.decode(80, 4, seed * 5 % seed != 0 ? XorStrings.valueOf("", 65, 6) : ""));
                            boolean hasOverride = override != null;
                            if (rate == 1) {
                                keptEvents.add((b2_2) sampled.l());
                                if (hasOverride && (entry.sampleOverride != null || entry.sampleRate != null || entry.dayChanged != null)) {
                                    EventEntry cleared = entry.withSampling(null, null, null);
                                    entries.put(sampled.u(), cleared);
                                }
                                bundleBuilder.O(index, sampled);
                            } else {
                                if (random.nextInt(rate) == 0) {
                                    getEventStore();
                                    seed = StringCodec.seed();
                                    String rateName = StringCodec.decode(70, 5, seed * 2 % seed != 0 ? XorStrings.valueOf("", 106, 86) : "");
                                    Long sampleRate = (long) rate;
                                    MeasurementUtils.putLongParam(sampled, rateName, sampleRate);
                                    keptEvents.add((b2_2) sampled.l());
                                    if (hasOverride) {
                                        entry = entry.withSampling(null, sampleRate, null);
                                    }
                                    String entryName = sampled.u();
                                    long sampledTime = sampled.p();
                                    Long sampledDay = day;
                                    entries.put(entryName, new EventEntry(entry.appId, entry.name, entry.count, entry.bundleCount, entry.totalCount, entry.lastEventTime, sampledTime, sampledDay, entry.sampleOverride, entry.sampleRate, entry.dayChanged));
                                } else {
                                    Long lastDay = entry.lastSampledDay;
                                    long previousDay;
                                    if (lastDay != null) {
                                        previousDay = lastDay;
                                    } else {
                                        getUtils();
                                        previousDay = (offsetMillis + sampled.o()) / 86400000L;
                                    }
                                    if (previousDay != day) {
                                        getEventStore();
                                        seed = StringCodec.seed();
                                        MeasurementUtils.putLongParam(sampled, StringCodec.decode(21, 2, seed * 3 % seed == 0 ? "" : StringCodec.decode(109, 55, "")), trueValue);
                                        getEventStore();
                                        seed = StringCodec.seed();
                                        String rateName = StringCodec.decode(29, 3, seed * 3 % seed != 0 ? ByteMixer.mix(68, 21, "") : "");
                                        Long sampleRate = (long) rate;
                                        MeasurementUtils.putLongParam(sampled, rateName, sampleRate);
                                        keptEvents.add((b2_2) sampled.l());
                                        if (hasOverride) {
                                            entry = entry.withSampling(null, sampleRate, Boolean.TRUE);
                                        }
                                        String entryName = sampled.u();
                                        long sampledTime = sampled.p();
                                        Long sampledDay = day;
                                        entries.put(entryName, new EventEntry(entry.appId, entry.name, entry.count, entry.bundleCount, entry.totalCount, entry.lastEventTime, sampledTime, sampledDay, entry.sampleOverride, entry.sampleRate, entry.dayChanged));
                                    } else if (hasOverride) {
                                        entries.put(sampled.u(), entry.withSampling(override, null, null));
                                    }
                                }
                                bundleBuilder.O(index, sampled);
                            }
                        }
                    }
                }
                if (keptEvents.size() < bundleBuilder.g0()) {
                    bundleBuilder.n();
                    m2_2.A0((m2_2) bundleBuilder.b);
                    bundleBuilder.n();
                    m2_2.r0((m2_2) bundleBuilder.b, keptEvents);
                }
                for (Map.Entry mapEntry : (Set<Map.Entry>) entries.entrySet()) {
                    getDatabaseHelper().writeEventEntry((EventEntry) mapEntry.getValue());
                }
            }
            String queueAppId = batcher.batch.v();
            MeasurementRecord lastRecord = getDatabaseHelper().readAppRecord(queueAppId);
            if (lastRecord == null) {
                LogWriter channel = getDiagnostics().getErrorLogger();
                seed = StringCodec.seed();
                String message = StringCodec.decode(34, 2, seed * 3 % seed != 0 ? XorStrings.valueOf("", 98, 52) : "");
                channel.logWithArg(AppLogger.wrapSensitive(batcher.batch.v()), message);
            } else if (bundleBuilder.g0() > 0) {
                TaskExecutor2 worker = lastRecord.appMeasurement.workerPool;
                AppMeasurement.requireInitialized(worker);
                worker.checkThread();
                long bundleTime = lastRecord.firstTimestamp;
                if (bundleTime != 0L) {
                    bundleBuilder.W(bundleTime);
                } else {
                    bundleBuilder.m0();
                }
                worker = lastRecord.appMeasurement.workerPool;
                AppMeasurement.requireInitialized(worker);
                worker.checkThread();
                long lastTime = lastRecord.lastTimestamp;
                if (lastTime != 0L) {
                    bundleTime = lastTime;
                }
                if (bundleTime != 0L) {
                    bundleBuilder.X(bundleTime);
                } else {
                    bundleBuilder.n0();
                }
                lastRecord.addEventCount(bundleBuilder.g0());
                worker = lastRecord.appMeasurement.workerPool;
                AppMeasurement.requireInitialized(worker);
                worker.checkThread();
                int sequence = (int) lastRecord.sequence;
                bundleBuilder.n();
                m2_2.c0((m2_2) bundleBuilder.b, sequence);
                worker = lastRecord.appMeasurement.workerPool;
                AppMeasurement.requireInitialized(worker);
                worker.checkThread();
                bundleBuilder.D((int) lastRecord.bundleSequence);
                lastRecord.setFirstTimestamp(((m2_2) bundleBuilder.b).h2());
                lastRecord.setLastTimestamp(((m2_2) bundleBuilder.b).d2());
                String recordId = lastRecord.consumePendingUserId();
                if (recordId != null) {
                    bundleBuilder.T(recordId);
                } else {
                    bundleBuilder.l0();
                }
                getDatabaseHelper().writeAppRecord(lastRecord, false);
            }
            if (bundleBuilder.g0() > 0) {
                D1_2 config = getStore2().getRawConfig(batcher.batch.v());
                if (config != null && config.L()) {
                    long configValue = config.t();
                    bundleBuilder.n();
                    m2_2.Y((m2_2) bundleBuilder.b, configValue);
                } else if (batcher.batch.F().isEmpty()) {
                    bundleBuilder.n();
                    m2_2.Y((m2_2) bundleBuilder.b, -1L);
                } else {
                    LogWriter channel = getDiagnostics().getWarnLogger();
                    seed = StringCodec.seed();
                    String message = StringCodec.decode(65, 3, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 20));
                    channel.logWithArg(AppLogger.wrapSensitive(batcher.batch.v()), message);
                }
                MeasurementStore store = getDatabaseHelper();
                m2_2 finished = (m2_2) bundleBuilder.l();
                store.checkOnWorkerThread();
                store.checkInitialized();
                Preconditions.checkNotNull(finished);
                Preconditions.checkNotEmpty(finished.v());
                Preconditions.checkState(finished.b1());
                store.ensureWritable();
                AppMeasurement runtime = (AppMeasurement) store.appMeasurement;
                long currentTimeMillis = runtime.getClock().currentTimeMillis();
                long endTime = finished.d2();
                ConfigFlag drift = SettingsRegistry.stringParserMillis;
                if (endTime < currentTimeMillis - (Long) drift.resolve(null) || finished.d2() > (Long) drift.resolve(null) + currentTimeMillis) {
                    LogWriter channel = runtime.getDiagnostics().getWarnLogger();
                    LogEntry wrappedId = AppLogger.wrapSensitive(finished.v());
                    Long now = currentTimeMillis;
                    Long bundleEnd = finished.d2();
                    seed = StringCodec.seed();
                    channel.logWithThreeArgs(StringCodec.decode(12, 2, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 101)), wrappedId, now, bundleEnd);
                }
                // Compress the finished bundle and insert it into the database
                byte[] data = finished.g();
                try {
                    byte[] compressed = store.context.getEventStore().compress(data);
                    AppMeasurement owner = (AppMeasurement) store.appMeasurement;
                    LogWriter channel = owner.getDiagnostics().getVerboseLogger();
                    Integer size = compressed.length;
                    seed = StringCodec.seed();
                    channel.logWithArg(size, StringCodec.decode(87, 5, seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(70, "")));
                    ContentValues values = new ContentValues();
                    String bundleAppId = finished.v();
                    seed = StringCodec.seed();
                    values.put(StringCodec.decode(14, 5, seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(92, "") : ""), bundleAppId);
                    Long bundleEnd = finished.d2();
                    seed = StringCodec.seed();
                    values.put(StringCodec.decode(111, 3, seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 121, 36) : ""), bundleEnd);
                    seed = StringCodec.seed();
                    values.put(StringCodec.decode(19, 3, seed * 5 % seed != 0 ? StringCodec.decode(116, 54, "") : ""), compressed);
                    Integer limitFlag = withinLimit;
                    seed = StringCodec.seed();
                    values.put(StringCodec.decode(118, 4, seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(103, "") : ""), limitFlag);
                    if (finished.i1()) {
                        Integer retryValue = finished.W1();
                        seed = StringCodec.seed();
                        values.put(StringCodec.decode(23, 4, seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(66, "")), retryValue);
                    }
                    try {
                        SQLiteDatabase database = store.getDatabase();
                        seed = StringCodec.seed();
                        if (database.insert(StringCodec.decode(89, 4, seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 94, 49) : ""), null, values) == -1L) {
                            LogWriter errorChannel = owner.getDiagnostics().getErrorLogger();
                            seed = StringCodec.seed();
                            String message = StringCodec.decode(35, 2, seed * 5 % seed != 0 ? ByteMixer.mix(73, 98, "") : "");
                            errorChannel.logWithArg(AppLogger.wrapSensitive(finished.v()), message);
                        }
                    } catch (SQLiteException e) {
                        LogWriter errorChannel = ((AppMeasurement) store.appMeasurement).getDiagnostics().getErrorLogger();
                        LogEntry wrappedId = AppLogger.wrapSensitive(finished.v());
                        seed = StringCodec.seed();
                        errorChannel.logWithTwoArgs(StringCodec.decode(43, 4, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 81)), wrappedId, e);
                    }
                } catch (IOException e) {
                    LogWriter channel = ((AppMeasurement) store.appMeasurement).getDiagnostics().getErrorLogger();
                    LogEntry wrappedId = AppLogger.wrapSensitive(finished.v());
                    seed = StringCodec.seed();
                    channel.logWithTwoArgs(StringCodec.decode(108, 2, seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(19, "") : ""), wrappedId, e);
                }
            }
            getDatabaseHelper().deleteRows(batcher.timestamps);
            MeasurementStore cleanupStore = getDatabaseHelper();
            SQLiteDatabase database = cleanupStore.getDatabase();
            try {
                seed = StringCodec.seed();
                database.execSQL(StringCodec.decode(92, 6, seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 22)), new String[]{queueAppId, queueAppId});
            } catch (SQLiteException e) {
                LogWriter channel = ((AppMeasurement) cleanupStore.appMeasurement).getDiagnostics().getErrorLogger();
                seed = StringCodec.seed();
                channel.logWithTwoArgs(StringCodec.decode(124, 4, seed * 4 % seed != 0 ? StringCodec.decode(107, 119, "") : ""), AppLogger.wrapSensitive(queueAppId), e);
            }
            getDatabaseHelper().commitTransaction();
            return true;
        } finally {
            getDatabaseHelper().endTransaction();
        }
    }

  public final void storeUserAttribute(UserProperty property, AppMetadata2 appMetadata) {
    getStore().checkThread();
    ensureInitialized();
    if (!hasIdentity(appMetadata)) {
      return;
    }
    if (!appMetadata.analyticsEnabled) {
      upsertAppRecord(appMetadata);
      return;
    }
    MeasurementBundleHelper settings = appContext.getConfigStore();
    String name = property.name;
    int errorCode = settings.checkUserPropertyName(name);
    EventHandler2 uploader = handler;
    if (errorCode != 0) {
      appContext.getConfigStore();
      getFlags();
      String truncated = MeasurementBundleHelper.truncate(24, name, true);
      int length = name != null ? name.length() : 0;
      appContext.getConfigStore();
      String packageName = appMetadata.packageName;
      int endsWith = SecP192K1Field$1.endsWith();
      MeasurementBundleHelper.sendErrorEvent(uploader, packageName, errorCode,
          SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? ""
              : HashSP800DRBG$1.split("", 80), 2, 103), truncated, length);
      return;
    }
    int valueError = appContext.getConfigStore().checkUserPropertyValue(property.getValue(), name);
    if (valueError != 0) {
      appContext.getConfigStore();
      getFlags();
      String truncated = MeasurementBundleHelper.truncate(24, name, true);
      Object value = property.getValue();
      int length = value != null && (value instanceof String || value instanceof CharSequence)
          ? value.toString().length() : 0;
      appContext.getConfigStore();
      String packageName = appMetadata.packageName;
      int endsWith = SecP192K1Field$1.endsWith();
      MeasurementBundleHelper.sendErrorEvent(uploader, packageName, valueError,
          SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? ""
              : SignerLocation$1.lastIndexOf("", 108), 4, 102),
          truncated, length);
      return;
    }
    Object normalized = appContext.getConfigStore().normalizeUserPropertyValue(property.getValue(), name);
    if (normalized == null) {
      return;
    }

    int endsWith = SecP192K1Field$1.endsWith();
    if (SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? ""
        : HashSP800DRBG$1.split("", 85), 6, 106).equals(name)) {
      long time = property.timestamp;
      String origin = property.origin;
      String counterAppId = Preconditions.checkNotNull(appMetadata.packageName);
      assertInitialized(database);
      int endsWith1 = SecP192K1Field$1.endsWith();
      UserProperty2 rawAttribute = database.queryRecord(counterAppId,
          SecP192K1Field$1.endsWith(endsWith1 * 3 % endsWith1 != 0
              ? SecP192K1Field$1.endsWith("", 20, 95) : "", 2, 50));
      Object payload;
      long count;
      if (rawAttribute != null && (payload = rawAttribute.payload) instanceof Long) {
        count = (Long) payload;
      } else {
        if (rawAttribute != null) {
          int endsWith2 = SecP192K1Field$1.endsWith();
          String message = SecP192K1Field$1.endsWith(endsWith2 * 5 % endsWith2 != 0
              ? codec.CharMixer.mix(97, 48, "")
              : "",
              5, 107);
          getDiagnostics().warnLogger.logWithArg(rawAttribute.payload, message);
        }
        assertInitialized(database);
        int endsWith2 = SecP192K1Field$1.endsWith();
        EventEntry entry = database.getRecordByKey(counterAppId,
            SecP192K1Field$1.endsWith(endsWith2 * 2 % endsWith2 != 0
                ? BodyPartReference$1.startsWith(39, "") : "", 5, 46));
        if (entry != null) {
          count = entry.count;
          int endsWith3 = SecP192K1Field$1.endsWith();
          String message = SecP192K1Field$1.endsWith(endsWith3 * 2 % endsWith3 != 0
              ? SecP192K1Field$1.endsWith("", 88, 44)
              : "", 3, 45);
          getDiagnostics().verboseLogger.logWithArg(count, message);
        } else {
          count = 0L;
        }
      }
      int endsWith2;
      storeUserAttribute(new UserProperty(time, Long.valueOf(count + 1L),
          SecP192K1Field$1.endsWith((endsWith2 = SecP192K1Field$1.endsWith()) * 3 % endsWith2 != 0
              ? TextScrambler.scramble(15, 104, "") : "", 5, 27), origin), appMetadata);
    }
    String packageName;
    UserProperty2 eVar = new UserProperty2(Preconditions.checkNotNull(packageName = appMetadata.packageName),
        Preconditions.checkNotNull(property.origin), name, property.timestamp, normalized);
    String attributeName = eVar.text;
    String displayName = appContext.dispatcher.formatName(attributeName);
    int endsWith1 = SecP192K1Field$1.endsWith();
    getDiagnostics().verboseLogger.logWithTwoArgs(
        SecP192K1Field$1.endsWith(endsWith1 * 2 % endsWith1 != 0
            ? SignerLocation$1.lastIndexOf("", 31) : "", 4, 121),
        displayName, normalized);
    assertInitialized(database);
    database.beginTransaction2();
    try {
      int endsWith2 = SecP192K1Field$1.endsWith();
      boolean nameMatches = SecP192K1Field$1.endsWith(endsWith2 * 4 % endsWith2 != 0
          ? TextRotator.rotate(60, 18, "") : "", 3, 46).equals(attributeName);
      Object value = eVar.payload;
      if (nameMatches) {
        assertInitialized(database);
        int endsWith3 = SecP192K1Field$1.endsWith();
        UserProperty2 rawAttribute = database.queryRecord(packageName,
            SecP192K1Field$1.endsWith(endsWith3 * 2 % endsWith3 != 0
                ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("",
                    120, 114) : "", 5, 29));
        if (rawAttribute != null && !value.equals(rawAttribute.payload)) {
          assertInitialized(database);
          int endsWith4 = SecP192K1Field$1.endsWith();
          database.deleteEntry(packageName, SecP192K1Field$1.endsWith(endsWith4 * 5 % endsWith4 != 0
              ? codec.CharMixer.mix(66, 70, "") : "", 6,
              99));
        }
      }
      upsertAppRecord(appMetadata);
      assertInitialized(database);
      boolean inserted = database.insertCappedRecord(eVar);
      int endsWith3 = SecP192K1Field$1.endsWith();
      if (SecP192K1Field$1.endsWith(endsWith3 * 4 % endsWith3 != 0
          ? HashSP800DRBG$1.split("", 5) : "", 4, 7).equals(name)) {
        assertInitialized(eventStore2);
        long appOsVersionLong = eventStore2.hashStringToLong(appMetadata.osVersion);
        assertInitialized(database);
        MeasurementRecord bVar = database.readAppRecord(packageName);
        if (bVar != null) {
          bVar.setLastExecutionTime(appOsVersionLong);
          if (bVar.isDirty()) {
            assertInitialized(database);
            database.upsertApp(bVar, false);
          }
        }
      }
      assertInitialized(database);
      database.commitTransaction();
      if (!inserted) {
        int endsWith4 = SecP192K1Field$1.endsWith();
        getDiagnostics().errorLogger.logWithTwoArgs(
            SecP192K1Field$1.endsWith(endsWith4 * 2 % endsWith4 == 0
                ? ""
                : SignerLocation$1.lastIndexOf("", 65), 3, 96),
            appContext.dispatcher.formatName(attributeName), value);
        appContext.getConfigStore();
        MeasurementBundleHelper.sendErrorEvent(uploader, packageName, 9, null, null, 0);
      }
    } finally {
      assertInitialized(database);
      database.finishTransaction();
    }
  }

  public final void runScheduledWork() {
    AppInfoProvider.prepareOnWorker(this);
    inProgress = true;
    try {
      Boolean developerMode = appContext.getRemoteService().measurementEnabled;
      if (developerMode == null) {
        int endsWith = SecP192K1Field$1.endsWith();
        getDiagnostics().warnLogger.log(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0
            ? ""
            : TextScrambler.scramble(42, 107, ""), 4, 18));
      } else if (developerMode) {
        int endsWith = SecP192K1Field$1.endsWith();
        getDiagnostics().errorLogger.log(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0
            ? ""
            : textcodec.CharShifter.shift(120, 16, ""), 3, 6));
      } else if (lastUploadTime > 0L) {
        scheduleSync();
      } else {
        getStore().checkThread();
        if (batches != null) {
          int endsWith = SecP192K1Field$1.endsWith();
          getDiagnostics().verboseLogger.log(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0
              ? ""
              : TextRotator.rotate(112, 92, ""), 4, 58));
        } else {
          assertInitialized(executor);
          if (!executor.isNetworkConnected()) {
            int endsWith = SecP192K1Field$1.endsWith();
            getDiagnostics().verboseLogger.log(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0
                ? TextRotator.rotate(71, 67, "")
                : "", 3, 100));
            scheduleSync();
          } else {
            long currentTime = getClock().currentTimeMillis();
            int pruneRuns = getFlags().evalInt(null, SettingsRegistry.pruneIterations);
            getFlags();
            long validationTime = currentTime - (Long) SettingsRegistry.dailyRetention.resolve(null);
            // Prune old data, at most pruneRuns passes, stopping once a pass reports nothing left.
            for (int run = 0; run < pruneRuns && uploadBatch(validationTime, null); run++) {}
            i6_2.b();
            getStore().checkThread();
            ensureInitialized();
            long lastAdCheck = advertisingIdManager.adState.getValue();
            if (lastAdCheck != 0L) {
              int endsWith = SecP192K1Field$1.endsWith();
              String message = SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0
                  ? DVCSConstructionException$1.toString(55, "")
                  : "",
                  2, 119);
              getDiagnostics().debugLogger.logWithArg(Math.abs(currentTime - lastAdCheck), message);
            }
            assertInitialized(database);
            String str = database.queryFirstString();
            if (!TextUtils.isEmpty(str)) {
              if (nextRetryTime == -1L) {
                MeasurementStore store = database;
                assertInitialized(store);
                long f = -1L;
                Cursor cursor = null;
                try {
                  SQLiteDatabase writableDb = store.getWritableDb();
                  int endsWith = SecP192K1Field$1.endsWith();
                  cursor = writableDb.rawQuery(SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0
                      ? ""
                      : BodyPartReference$1.startsWith(3, ""), 5, 58), null);
                  if (cursor.moveToFirst()) {
                    f = cursor.getLong(0);
                  }
                } catch (SQLiteException sQLiteException) {
                  AppLogger log = ((AppMeasurement) store.appMeasurement).logger;
                  AppMeasurement.requireInitialized(log);
                  int endsWith = SecP192K1Field$1.endsWith();
                  log.errorLogger.logWithArg(sQLiteException, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0
                      ? ""
                      : com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("",
                          41, 39), 1, 119));
                } finally {
                  if (cursor != null) {
                    cursor.close();
                  }
                }
                nextRetryTime = f;
              }
              uploadBundles(currentTime, str);
            } else {
              nextRetryTime = -1L;
              MeasurementStore store = database;
              assertInitialized(store);
              getFlags();
              long cutoffTime = currentTime - (Long) SettingsRegistry.dailyRetention.resolve(null);
              store.prepare();
              store.reset();
              String staleAppId = null;
              Cursor cursor = null;
              try {
                SQLiteDatabase writableDb = store.getWritableDb();
                int endsWith = SecP192K1Field$1.endsWith();
                cursor = writableDb.rawQuery(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0
                    ? TextScrambler.scramble(23, 54, "")
                    : "",
                    3, 98), new String[] {String.valueOf(cutoffTime)});
                if (!cursor.moveToFirst()) {
                  AppLogger log = ((AppMeasurement) store.appMeasurement).logger;
                  AppMeasurement.requireInitialized(log);
                  int endsWith1 = SecP192K1Field$1.endsWith();
                  log.verboseLogger.log(SecP192K1Field$1.endsWith(endsWith1 * 3 % endsWith1 != 0
                      ? BodyPartReference$1.startsWith(5, "")
                      : "",
                      4, 52));
                } else {
                  staleAppId = cursor.getString(0);
                }
              } catch (SQLiteException sQLiteException) {
                AppLogger log = ((AppMeasurement) store.appMeasurement).logger;
                AppMeasurement.requireInitialized(log);
                int endsWith = SecP192K1Field$1.endsWith();
                log.errorLogger.logWithArg(sQLiteException, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0
                    ? ""
                    : textcodec.CharShifter.shift(97, 80, ""), 5,
                    36));
              } finally {
                if (cursor != null) {
                  cursor.close();
                }
              }
              if (!TextUtils.isEmpty(staleAppId)) {
                assertInitialized(database);
                MeasurementRecord bVar = database.readAppRecord(staleAppId);
                if (bVar != null) {
                  fetchConfig(bVar);
                }
              }
            }
          }
        }
      }
    } finally {
      inProgress = false;
      runPendingTasks();
    }
  }

    public final void sendEvent(String name)
    {
        AppInfoProvider.prepareOnWorker(this);

        inProgress = true;

        try
        {
            Boolean enabled = this.appContext.getRemoteService().measurementEnabled;
            if (enabled == null)
            {
                int seed = SecP192K1Field$1.endsWith();
                this.getDiagnostics().warnLogger.log(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? StringDecoder.decode(98, 47, "") : "", 1, 43));
            }
            else
            {
                if (enabled)
                {
                    int seed = SecP192K1Field$1.endsWith();
                    this.getDiagnostics().errorLogger.log(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 7, 2), 5, 95));
                }
                else
                {
                    if (this.lastUploadTime > 0L)
                    {
                        this.scheduleSync();
                    }
                    else
                    {
                        NetworkUploader preferences = this.executor;
                        assertInitialized(preferences);
                        if (!preferences.isNetworkConnected())
                        {
                            int seed = SecP192K1Field$1.endsWith();
                            this.getDiagnostics().verboseLogger.log(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 24) : "", 1, 121));
                            this.scheduleSync();
                        }
                        else
                        {
                            MeasurementStore registry = this.database;
                            assertInitialized(registry);
                            if (!registry.isRegistered(name))
                            {
                                int seed = SecP192K1Field$1.endsWith();
                                this.getDiagnostics().verboseLogger.logWithArg(name, SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(4, 70, "") : "", 4, 106));
                            }
                            else
                            {
                                MeasurementStore recordSource = this.database;
                                assertInitialized(recordSource);
                                EventRecord attachment = recordSource.getEventRecord(name);
                                if (attachment != null)
                                {
                                    k2_2 event = attachment.payload;
                                    int seed = SecP192K1Field$1.endsWith();
                                    this.getDiagnostics().verboseLogger.logWithThreeArgs(SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? XorStrings.valueOf("", 101, 19) : "", 2, 20), name, attachment.kind, attachment.address);
                                    byte[] eventBytes = event.g();
                                    if (Log.isLoggable(this.getDiagnostics().getLogTag(), 2))
                                    {
                                        MeasurementUtils compressor = this.eventStore2;
                                        assertInitialized(compressor);
                                        String eventString = compressor.toProtoString(event);
                                        int logSeed = SecP192K1Field$1.endsWith();
                                        this.getDiagnostics().verboseLogger.logWithThreeArgs(SecP192K1Field$1.endsWith(logSeed * 3 % logSeed != 0 ? StringDecoder.decode(42, 62, "") : "", 5, 85), name, eventBytes.length, eventString);
                                    }

                                    this.appDisabled = true;
                                    NetworkUploader sender = this.executor;
                                    assertInitialized(sender);
                                    EventEntry2 eventEntry = new EventEntry2(attachment.address, attachment.properties, attachment.kind, null);

                                    NetworkResponseHandler responseHandler = new NetworkResponseHandler(this, name, attachment);
                                    sender.upload(name, eventEntry, event, responseHandler);
                                }
                            }
                        }
                    }
                }
            }
        }
        finally
        {
            this.inProgress = false;
            this.runPendingTasks();
        }
    }

    @Override
    public final HashTables getScheduler()
    {
        return this.appContext.taskExecutor;
    }

    public final void putTruncatedParams(String eventName, e2_2 event, Bundle bundle, String appId)
    {
        // Parameters in this list are never cut or removed
        int seed = XorStrings.valueOf();
        String firstName = XorStrings.valueOf(seed * 5 % seed == 0 ? "" : ConstantTable.xorChars(32, 106, ""), 90, 5);
        seed = XorStrings.valueOf();
        String secondName = XorStrings.valueOf(seed * 3 % seed != 0 ? XorStrings.valueOf("", 40, 31) : "", 65, 2);
        seed = XorStrings.valueOf();
        String thirdName = XorStrings.valueOf(seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(40, "") : "", 97, 2);
        seed = XorStrings.valueOf();
        List preservedEventParams = CollectionUtils.listOf(new String[]{firstName, secondName, thirdName, XorStrings.valueOf(seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 92), 73, 5)});

        long bundleMaxLength;

        if ((MeasurementBundleHelper.isSpecialName(((f2_2) event.b).w())) || MeasurementBundleHelper.isSpecialName(eventName))
        {
            bundleMaxLength = getFlags().evalInt(appId, SettingsRegistry.paramLengthLimit);
            bundleMaxLength = Math.min(bundleMaxLength, 500);
            bundleMaxLength = Math.max(bundleMaxLength, 100);
            bundleMaxLength = Math.max(bundleMaxLength, 256);
        }
        else
        {
            bundleMaxLength = getFlags().evalInt(appId, SettingsRegistry.paramLengthLimit);
            bundleMaxLength = Math.min(bundleMaxLength, 500);
            bundleMaxLength = Math.max(bundleMaxLength, 100);
        }

        long bundleLength = ((f2_2) event.b).x().codePointCount(0, ((f2_2) event.b).x().length());

        getUtils();
        String paramName = ((f2_2) event.b).w();
        getFlags();
        String truncatedParamName = MeasurementBundleHelper.truncate(40, paramName, true);

        if (bundleLength > bundleMaxLength)
        {
            if (!preservedEventParams.contains(((f2_2) event.b).w()))
            {
                String currentName = ((f2_2) event.b).w();
                seed = XorStrings.valueOf();
                if (XorStrings.valueOf(seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 12) : "", 48, 2).equals(currentName))
                {
                    getUtils();
                    String paramValue = ((f2_2) event.b).x();
                    String truncatedValue = MeasurementBundleHelper.truncate(Math.max(Math.max(Math.min(getFlags().evalInt(appId, SettingsRegistry.paramLengthLimit), 500), 100), 256), paramValue, true);
                    seed = XorStrings.valueOf();
                    bundle.putString(XorStrings.valueOf(seed * 5 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 25, 39), 48, 4), truncatedValue);
                }
                else
                {
                    seed = XorStrings.valueOf();
                    this.getDiagnostics().warnRedactedLogger.logWithTwoArgs(XorStrings.valueOf(seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 71, 33), 90, 2), truncatedParamName, bundleLength);

                    seed = XorStrings.valueOf();
                    if ((bundle.getLong(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 78, 70), 117, 4)) == 0L))
                    {
                        seed = XorStrings.valueOf();
                        bundle.putLong(XorStrings.valueOf(seed * 2 % seed != 0 ? XorStrings.valueOf("", 43, 43) : "", 115, 5), 4L);
                        seed = XorStrings.valueOf();
                        if ((null == bundle.getString(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 95), 87, 1))))
                        {
                            seed = XorStrings.valueOf();
                            bundle.putString(XorStrings.valueOf(seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(110, ""), 82, 3), truncatedParamName);
                            seed = XorStrings.valueOf();
                            bundle.putLong(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 49, 57), 75, 5), bundleLength);
                        }
                    }
                    bundle.remove(((f2_2) event.b).w());
                }
            }
        }
    }

    @Override
    public final AppLogger getDiagnostics()
    {
        AppMeasurement appContext = this.appContext;

        AppLogger logger = Preconditions.checkNotNull(appContext).logger;
        AppMeasurement.requireInitialized(logger);
        return logger;
    }

    @Override
    public final Context getContext() {
        return appContext.context;
    }

    // True when no backoff is pending for the key or its time has passed.
    public final boolean isCooldownOver(String str, String key) {
        MeasurementStore databaseHelper = database;
        assertInitialized(databaseHelper);
        MeasurementRecord appRecord = databaseHelper.readAppRecord(str);
        HashMap map = cache;
        if (appRecord != null && getUtils().isConfiguredApp(str, appRecord.getAppInstanceId())) {
            map.remove(key);
            return true;
        }
        UploadBackoff backoff = (UploadBackoff) map.get(key);
        return backoff == null || backoff.context.getClock().currentTimeMillis() >= backoff.nextAttemptTime;
    }

    @Override
    public final Clock getClock() {
        return Preconditions.checkNotNull(appContext).clock;
    }

    public final Bundle getAppBundle(String str) {
        AppInfoProvider.prepareOnWorker(this);
        DatabaseAccess configStore = appStore;
        assertInitialized(configStore);
        if (configStore.getRootConfig(str) == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        PermissionStateMap consentSettings = getConsentSettings(str);
        Bundle consentBundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) consentSettings.states.entrySet()) {
            String status = PermissionStateMap.describe((ConsentStatus2) entry.getValue());
            if (status != null) {
                consentBundle.putString(((ConsentType) entry.getKey()).key, status);
            }
        }
        bundle.putAll(consentBundle);
        StoredSession resolvedSettings = resolveSettings(str, getSettings(str), consentSettings, new StateMap());
        Bundle settingsBundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) resolvedSettings.states.entrySet()) {
            String status = PermissionStateMap.describe((ConsentStatus2) entry.getValue());
            if (status != null) {
                settingsBundle.putString(((ConsentType) entry.getKey()).key, status);
            }
        }
        Boolean enabled = resolvedSettings.regionFlag;
        if (enabled != null) {
            int seed = SignerLocation$1.lastIndexOf();
            settingsBundle.putString(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                    ? app.codec6.DecryptingIdSource.decryptString(14, 65, "") : "", 5),
                    enabled.toString());
        }
        String detail = resolvedSettings.detail;
        if (detail != null) {
            int seed = SignerLocation$1.lastIndexOf();
            settingsBundle.putString(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? ""
                    : app.codec6.DecryptingIdSource.decryptString(111, 87, ""), 3), detail);
        }
        bundle.putAll(settingsBundle);
        MeasurementStore databaseHelper = database;
        assertInitialized(databaseHelper);
        int attributeSeed = ConstantTable.seed();
        UserProperty2 attribute = databaseHelper.readRecord(str,
                ConstantTable.decode(1, 78,
                attributeSeed * 3 % attributeSeed != 0
                ? XorStrings.valueOf("", 51, 75) : ""));
        String value;
        if (1 != (attribute != null ? attribute.payload.equals(Long.valueOf(1L)) ? 1 : 0 : checkUploadPermission(str, new StateMap()))) {
            int valueSeed = ConstantTable.seed();
            value = ConstantTable.decode(3, 40,
                    valueSeed * 5 % valueSeed != 0
                    ? SignerLocation$1.lastIndexOf("", 27) : "");
        } else {
            int valueSeed = ConstantTable.seed();
            value = ConstantTable.decode(5, 26,
                    valueSeed * 3 % valueSeed != 0 ? SignerLocation$1.lastIndexOf("", 100) : "");
        }
        int keySeed = ConstantTable.seed();
        bundle.putString(ConstantTable.decode(3, 57,
                keySeed * 2 % keySeed != 0 ? SignerLocation$1.lastIndexOf("", 59) : ""), value);
        return bundle;
    }

    @Override
    public final TaskExecutor2 getStore() {
        TaskExecutor2 scheduler = Preconditions.checkNotNull(appContext).workerPool;
        AppMeasurement.requireInitialized(scheduler);
        return scheduler;
    }

    public final Bundle buildCounterBundle(EventParcel parcel, String str) {
        Bundle bundle = new Bundle();
        BundleWrapper wrapper = parcel.params;
        int seed = SignerLocation$1.lastIndexOf();
        String counterKey = SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? ""
                : StringDecoder.decode(97, 94, ""), 3);
        long count = wrapper.bundle.getLong(counterKey);
        int countSeed = SignerLocation$1.lastIndexOf();
        bundle.putLong(SignerLocation$1.lastIndexOf(countSeed * 4 % countSeed == 0 ? ""
                : StringDecoder.decode(116, 98, ""), 1), count);
        int attributeSeed = SignerLocation$1.lastIndexOf();
        String attributeName = SignerLocation$1.lastIndexOf(attributeSeed * 2 % attributeSeed != 0
                ? DVCSConstructionException$1.toString(70, "") : "", 2);
        MeasurementStore databaseHelper = database;
        assertInitialized(databaseHelper);
        UserProperty2 attribute = databaseHelper.readRecord(str, attributeName);
        if (attribute != null) {
            Object value = attribute.payload;
            if (value instanceof Long) {
                long longValue = (Long) value;
                int valueSeed = SignerLocation$1.lastIndexOf();
                bundle.putLong(SignerLocation$1.lastIndexOf(valueSeed * 5 % valueSeed == 0 ? ""
                        : DVCSConstructionException$1.toString(93, ""), 4), longValue);
            }
        }
        return bundle;
    }

    public final MeasurementUtils getEventStore() {
        MeasurementUtils eventStore = this.eventStore2;
        assertInitialized(eventStore);
        return eventStore;
    }

    public final MeasurementRecord upsertAppRecord(AppMetadata2 metadata) {
        getStore().checkThread();
        ensureInitialized();
        Preconditions.checkNotNull(metadata);
        String appId = metadata.packageName;
        boolean adTrackingEnabled = metadata.consentGranted;
        Preconditions.checkNotEmpty(appId);
        String sessionTag = metadata.appVersionName;
        if (!sessionTag.isEmpty()) {
            TimestampedName pendingName = new TimestampedName(this, sessionTag);
            callbacks.put(appId, pendingName);
        }
        MeasurementStore databaseHelper = database;
        assertInitialized(databaseHelper);
        MeasurementRecord appRecord = databaseHelper.readAppRecord(appId);
        PermissionStateMap consent = getConsentSettings(appId).intersect(PermissionStateMap.fromString(100, metadata.storeName));
        ConsentType adIdFlag = ConsentType.AD_STORAGE;
        String hashedAppId;
        if (consent.isAllowed(adIdFlag)) {
            hashedAppId = this.advertisingIdManager.getHashedAppId(appId, adTrackingEnabled);
        } else {
            hashedAppId = "";
        }
        boolean saveFlag = true;
        boolean noChange = false;
        boolean forceUpdate;
        // Leaving keepFlag directly keeps forceUpdate; every other path clears it.
        keepFlag: {
            clearFlag: {
                if (appRecord == null) {
                    appRecord = new MeasurementRecord(this.appContext, appId);
                    if (consent.isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                        appRecord.setAppInstanceId(generateRandomId(consent));
                    }
                    if (consent.isAllowed(adIdFlag)) {
                        appRecord.setHashedAppId(hashedAppId);
                    }
                } else {
                    AppMeasurement existingContext = appRecord.appMeasurement;
                    if (consent.isAllowed(adIdFlag) && hashedAppId != null) {
                        TaskExecutor2 scheduler = existingContext.workerPool;
                        AppMeasurement.requireInitialized(scheduler);
                        scheduler.checkThread();
                        if (!hashedAppId.equals(appRecord.hashedAppId)) {
                            TaskExecutor2 recordScheduler = existingContext.workerPool;
                            AppMeasurement.requireInitialized(recordScheduler);
                            recordScheduler.checkThread();
                            boolean empty = TextUtils.isEmpty(appRecord.hashedAppId);
                            appRecord.setHashedAppId(hashedAppId);
                            if (adTrackingEnabled) {
                                AppIdentityCache identityCache = this.advertisingIdManager;
                                Object first = (consent.isAllowed(adIdFlag) ? identityCache.getAdIdInfo(appId) : new Pair<>("", Boolean.FALSE)).first;
                                int seed = XorStrings.valueOf();
                                if (!XorStrings.valueOf(seed * 3
                                        % seed == 0 ? ""
                                        : BodyPartReference$1.startsWith(69, ""),
                                        24, 5).equals(first) && !empty) {
                                    if (consent.isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                                        appRecord.setAppInstanceId(generateRandomId(consent));
                                        forceUpdate = false;
                                    } else {
                                        forceUpdate = true;
                                    }
                                    MeasurementStore attributeStore = database;
                                    assertInitialized(attributeStore);
                                    int firstSeed = XorStrings.valueOf();
                                    if (attributeStore.readRecord(appId,
                                            XorStrings.valueOf(firstSeed
                                            * 3 % firstSeed != 0
                                            ? codec.TextCodec.decode(40, 125, "") : "",
                                            108, 6)) != null) {
                                        MeasurementStore markerStore = database;
                                        assertInitialized(markerStore);
                                        int secondSeed = XorStrings.valueOf();
                                        if (markerStore.readRecord(appId,
                                                XorStrings.valueOf(secondSeed
                                                * 3 % secondSeed == 0 ? "" : StringDecoder.decode(20, 66, ""), 84,
                                                5)) == null) {
                                            long currentTimeMillis = getClock().currentTimeMillis();
                                            int originSeed = XorStrings.valueOf();
                                            String origin = XorStrings.valueOf(originSeed
                                                    * 4 % originSeed == 0 ? ""
                                                    : app.codec6.DecryptingIdSource.decryptString(13, 35, ""), 56, 1);
                                            int nameSeed = XorStrings.valueOf();
                                            String name = XorStrings.valueOf(nameSeed
                                                    * 5 % nameSeed == 0 ? ""
                                                    : SignerLocation$1.lastIndexOf("", 18), 26, 4);
                                            UserProperty2 marker = new UserProperty2(appId, origin, name, currentTimeMillis, 1L);
                                            MeasurementStore insertStore = database;
                                            assertInitialized(insertStore);
                                            insertStore.insertCappedRecord(marker);
                                        }
                                    }
                                    break keepFlag;
                                }
                            }
                            if (TextUtils.isEmpty(appRecord.getAppInstanceId()) && consent.isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                                appRecord.setAppInstanceId(generateRandomId(consent));
                            }
                            break clearFlag;
                        }
                    }
                    if (TextUtils.isEmpty(appRecord.getAppInstanceId()) && consent.isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                        appRecord.setAppInstanceId(generateRandomId(consent));
                    }
                }
            }
            forceUpdate = false;
        }
        AppMeasurement recordContext = appRecord.appMeasurement;
        appRecord.setAppVersion(metadata.appInstanceId);
        appRecord.setAppVersionCode((int) metadata.installTimestamp);
        String installerName = metadata.firebaseInstanceId;
        if (!TextUtils.isEmpty(installerName)) {
            appRecord.setInstallerName(installerName);
        }
        long installTime = metadata.sessionCount;
        if (installTime != 0L) {
            appRecord.setInstallTime(installTime);
        }
        String sourceId = metadata.appLanguage;
        if (!TextUtils.isEmpty(sourceId)) {
            appRecord.setAdMobAppId(sourceId);
        }
        appRecord.setSdkVersion(metadata.lastLaunchTime);
        String externalId = metadata.deviceModel;
        if (externalId != null) {
            appRecord.setFirebaseInstanceId(externalId);
        }
        appRecord.setSignatureHash(metadata.lastUpdateTime);
        appRecord.setCollectionSetting(metadata.analyticsEnabled);
        String configVersion = metadata.appVersion;
        if (!TextUtils.isEmpty(configVersion)) {
            appRecord.setConfigVersion(configVersion);
        }
        TaskExecutor2 trackingScheduler = recordContext.workerPool;
        AppMeasurement.requireInitialized(trackingScheduler);
        trackingScheduler.checkThread();
        appRecord.dirty |= appRecord.adTrackingEnabled != adTrackingEnabled;
        appRecord.adTrackingEnabled = adTrackingEnabled;
        Boolean analyticsEnabled = metadata.limitAdTracking;
        TaskExecutor2 analyticsScheduler = recordContext.workerPool;
        AppMeasurement.requireInitialized(analyticsScheduler);
        analyticsScheduler.checkThread();
        appRecord.dirty |= !Objects.equals(appRecord.analyticsEnabled, analyticsEnabled);
        appRecord.analyticsEnabled = analyticsEnabled;
        appRecord.setEventSettings(metadata.userProperties);
        String linkToken = metadata.userId;
        TaskExecutor2 tokenScheduler = recordContext.workerPool;
        AppMeasurement.requireInitialized(tokenScheduler);
        tokenScheduler.checkThread();
        appRecord.dirty |= !Objects.equals(appRecord.linkToken, linkToken);
        appRecord.linkToken = linkToken;
        D5_2 flagSource = D5_2.b;
        E5_2 flags = (E5_2) flagSource.a.a;
        if (getFlags().evalBoolean(null, SettingsRegistry.RESTRICTIONS_ENABLED)) {
            appRecord.setRestrictions(metadata.remoteConfigVersion);
        } else {
            E5_2 fallbackFlags = (E5_2) flagSource.a.a;
            if (getFlags().evalBoolean(null, SettingsRegistry.RESTRICTIONS_CLEARED)) {
                appRecord.setRestrictions(null);
            }
        }
        boolean serverTaggingEnabled = metadata.debugEnabled;
        TaskExecutor2 taggingScheduler = recordContext.workerPool;
        AppMeasurement.requireInitialized(taggingScheduler);
        taggingScheduler.checkThread();
        appRecord.dirty |= appRecord.serverTaggingEnabled != serverTaggingEnabled;
        appRecord.serverTaggingEnabled = serverTaggingEnabled;
        String uploadEndpoint = metadata.campaignId;
        TaskExecutor2 endpointScheduler = recordContext.workerPool;
        AppMeasurement.requireInitialized(endpointScheduler);
        endpointScheduler.checkThread();
        appRecord.dirty |= appRecord.uploadEndpoint != uploadEndpoint;
        appRecord.uploadEndpoint = uploadEndpoint;
        i6_2.b();
        if (getFlags().evalBoolean(null, SettingsRegistry.CONSENT_SOURCE_ENABLED)) {
            int consentSource = metadata.sampleRate;
            TaskExecutor2 sourceScheduler = recordContext.workerPool;
            AppMeasurement.requireInitialized(sourceScheduler);
            sourceScheduler.checkThread();
            appRecord.dirty |= appRecord.consentSource != consentSource;
            appRecord.consentSource = consentSource;
        }
        appRecord.setTargetVersion(metadata.sessionTimeout);
        String consentDiagnostics = metadata.consentConfig;
        TaskExecutor2 diagnosticsScheduler = recordContext.workerPool;
        AppMeasurement.requireInitialized(diagnosticsScheduler);
        diagnosticsScheduler.checkThread();
        appRecord.dirty |= appRecord.consentDiagnostics != consentDiagnostics;
        appRecord.consentDiagnostics = consentDiagnostics;
        if (getFlags().evalBoolean(null, SettingsRegistry.AD_SERVICES_VERSION_ENABLED)) {
            int adServicesVersion = metadata.errorCount;
            TaskExecutor2 versionScheduler = recordContext.workerPool;
            AppMeasurement.requireInitialized(versionScheduler);
            versionScheduler.checkThread();
            appRecord.dirty |= appRecord.adServicesVersion != adServicesVersion ? true : noChange;
            appRecord.adServicesVersion = adServicesVersion;
        }
        if (!appRecord.isDirty()) {
            if (!forceUpdate) {
                return appRecord;
            }
        } else {
            saveFlag = forceUpdate;
        }
        MeasurementStore store = database;
        assertInitialized(store);
        store.upsertApp(appRecord, saveFlag);
        return appRecord;
    }

    public final MeasurementBundleHelper getUtils() {
        MeasurementBundleHelper utils = Preconditions.checkNotNull(this.appContext).configStore;
        AppMeasurement.requireInitialized(utils);
        return utils;
    }

    public final ImageCallback getFilterEvaluator() {
        ImageCallback evaluator = this.listener;
        assertInitialized(evaluator);
        return evaluator;
    }

    // Random 128-bit id, only when the consent allows an app instance id.
    public final String generateRandomId(PermissionStateMap permissionStateMap) {
        if (permissionStateMap.isAllowed(ConsentType.ANALYTICS_STORAGE)) {
            Object[] args = new Object[1];
            byte[] randomBytes = new byte[16];
            getUtils().getSecureRandom().nextBytes(randomBytes);
            Locale locale = Locale.US;
            args[0] = new BigInteger(1, randomBytes);
            int seed = XorStrings.valueOf();
            return String.format(locale,
                    XorStrings.valueOf(seed * 5 % seed != 0
                    ? SignerLocation$1.lastIndexOf("", 66) : "", 126,
                    2), args);
        }
        return null;
    }

    public final RemoteFlagReader getFlags() {
        return Preconditions.checkNotNull(appContext).eventStore;
    }

    // Takes the exclusive lock on the local storage file, then brings the version number stored in it up to date.
    public final void lockAndVerifyVersion() {
        AppInfoProvider.prepareOnWorker(this);
        if (!this.initialized) {
            this.initialized = true;
            TaskExecutor2 taskExecutor2 = getStore();
            taskExecutor2.checkThread();
            FileLock fileLock = this.fileLock;
            AppMeasurement appMeasurement = this.appContext;
            if (fileLock != null && fileLock.isValid()) {
                LogWriter verboseLog = getDiagnostics().verboseLogger;
                int sc2 = SecP192K1Field$1.endsWith();
                verboseLog.log(SecP192K1Field$1.endsWith(sc2*5%sc2==0?"":BodyPartReference$1.startsWith(123, ""), 5, 76));
            } else {
                ((AppMeasurement) this.database.appMeasurement).getClass();
                File filesDir = appMeasurement.context.getFilesDir();
                int constant = T_2.a;
                int sc4 = SecP192K1Field$1.endsWith();
                File file = new File(filesDir, SecP192K1Field$1.endsWith(sc4*2%sc4==0?"":StringDecoder.decode(120, 78, ""), 4, 122));
                File file2 = new File(file.getPath());
                try {
                    int sc5 = SecP192K1Field$1.endsWith();
                    this.fileLock = (this.channel = new RandomAccessFile(file2, SecP192K1Field$1.endsWith(sc5*3%sc5==0?"":BodyPartReference$1.startsWith(28, ""), 2, 50)).getChannel()).tryLock();
                    FileLock fileLock2 = this.fileLock;
                    if (fileLock2 == null) {
                        LogWriter errorLog = getDiagnostics().errorLogger;
                        int sc1 = SecP192K1Field$1.endsWith();
                        errorLog.log(SecP192K1Field$1.endsWith(sc1*4%sc1==0?"":HashSP800DRBG$1.split("", 66), 5, 100));
                        return;
                    }
                    LogWriter verboseLog3 = getDiagnostics().verboseLogger;
                    int sc3 = SecP192K1Field$1.endsWith();
                    verboseLog3.log(SecP192K1Field$1.endsWith(sc3 * 4 % sc3 != 0 ? ConfigurationProcessor.xorChars(76, 16, "") : "", 3, 8));
                } catch (FileNotFoundException e) {
                    LogWriter errorLog2 = getDiagnostics().errorLogger;
                    int sc3 = SecP192K1Field$1.endsWith();
                    errorLog2.logWithArg(e, SecP192K1Field$1.endsWith(sc3*4%sc3!=0?XorStrings.valueOf("", 103, 3):"", 3, 79));
                    return;
                } catch (IOException e2) {
                    LogWriter errorLog3 = getDiagnostics().errorLogger;
                    int sc1 = SecP192K1Field$1.endsWith();
                    errorLog3.logWithArg(e2, SecP192K1Field$1.endsWith(sc1*4%sc1!=0?SignerLocation$1.lastIndexOf("", 116):"", 2, 67));
                    return;
                } catch (OverlappingFileLockException e3) {
                    LogWriter warnLog = getDiagnostics().warnLogger;
                    int sc2 = SecP192K1Field$1.endsWith();
                    warnLog.logWithArg(e3, SecP192K1Field$1.endsWith(sc2 * 3 % sc2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 56), 6, 124));
                    return;
                }
            }
            FileChannel fileChannel = this.channel;
            TaskExecutor2 taskExecutor22 = getStore();
            taskExecutor22.checkThread();
            int i = 0;
            if (fileChannel == null || !fileChannel.isOpen()) {
                LogWriter errorLog4 = getDiagnostics().errorLogger;
                int random = Codec.nextRandomKey();
                errorLog4.log(Codec.xorShiftText(2, 2, random*3%random!=0?StringDecoder.decode(77, 62, ""):""));
            } else {
                ByteBuffer allocate = ByteBuffer.allocate(4);
                try {
                    fileChannel.position(0L);
                    int i2 = fileChannel.read(allocate);
                    if (i2 != 4) {
                        if (i2 != -1) {
                            LogWriter warnLog2 = getDiagnostics().warnLogger;
                            int random2 = Codec.nextRandomKey();
                            warnLog2.logWithArg(Integer.valueOf(i2), Codec.xorShiftText(64, 4, random2*5%random2==0?"":StringDecoder.decode(14, 87, "")));
                        }
                    } else {
                        ((Buffer) allocate).flip();
                        i = allocate.getInt();
                    }
                } catch (IOException e4) {
                    LogWriter errorLog5 = getDiagnostics().errorLogger;
                    int random3 = Codec.nextRandomKey();
                    errorLog5.logWithArg(e4, Codec.xorShiftText(83, 2, random3*4%random3==0?"":XorStrings.valueOf("", 42, 72)));
                }
            }
            AppMetadata appMetadata = appMeasurement.getMetadataHelper();
            appMetadata.checkNotStarted();
            int i3 = appMetadata.versionCode;
            TaskExecutor2 taskExecutor23 = getStore();
            taskExecutor23.checkThread();
            if (i > i3) {
                LogWriter errorLog6 = getDiagnostics().errorLogger;
                int random4 = Codec.nextRandomKey();
                errorLog6.logWithTwoArgs(Codec.xorShiftText(40, 1, random4*3%random4!=0?StringDecoder.decode(12, 23, ""):""), Integer.valueOf(i), Integer.valueOf(i3));
                return;
            }
            if (i < i3) {
                FileChannel fileChannel2 = this.channel;
                TaskExecutor2 taskExecutor24 = getStore();
                taskExecutor24.checkThread();
                if (fileChannel2 != null && fileChannel2.isOpen()) {
                    ByteBuffer allocate2 = ByteBuffer.allocate(4);
                    allocate2.putInt(i3);
                    ((Buffer) allocate2).flip();
                    try {
                        fileChannel2.truncate(0L);
                        fileChannel2.write(allocate2);
                        fileChannel2.force(true);
                        if (fileChannel2.size() != 4) {
                            LogWriter errorLog7 = getDiagnostics().errorLogger;
                            int random5 = Codec.nextRandomKey();
                            errorLog7.logWithArg(Long.valueOf(fileChannel2.size()), Codec.xorShiftText(63, 5, random5*4%random5!=0?SignerLocation$1.lastIndexOf("", 3):""));
                        }
                        LogWriter verboseLog5 = getDiagnostics().verboseLogger;
                        Integer valueOf = Integer.valueOf(i);
                        Integer valueOf2 = Integer.valueOf(i3);
                        int random6 = Codec.nextRandomKey();
                        verboseLog5.logWithTwoArgs(Codec.xorShiftText(51, 1, random6*4%random6!=0?ConfigurationProcessor.xorChars(16, 110, ""):""), valueOf, valueOf2);
                        return;
                    } catch (IOException e5) {
                        LogWriter errorLog8 = getDiagnostics().errorLogger;
                        int random7 = Codec.nextRandomKey();
                        errorLog8.logWithArg(e5, Codec.xorShiftText(77, 2, random7*2%random7==0?"":Codec.xorShiftText(25, 100, "")));
                    }
                } else {
                    LogWriter errorLog9 = getDiagnostics().errorLogger;
                    int random8 = Codec.nextRandomKey();
                    errorLog9.log(Codec.xorShiftText(74, 1, random8 * 2 % random8 != 0 ? Codec.xorShiftText(15, 72, "") : ""));
                }
                LogWriter errorLog10 = getDiagnostics().errorLogger;
                Integer valueOf3 = Integer.valueOf(i);
                Integer valueOf4 = Integer.valueOf(i3);
                int random9 = Codec.nextRandomKey();
                errorLog10.logWithTwoArgs(Codec.xorShiftText(14, 2, random9*5%random9==0?"":BodyPartReference$1.startsWith(87, "")), valueOf3, valueOf4);
            }
        }
    }

    // Deletes the entries listed in the bundle, then returns the ones still stored for the app.
    public final List getEventsFromBundle(AppMetadata2 app, Bundle bundle) {
        List arrayList;
        TaskExecutor2 taskExecutor2 = getStore();
        taskExecutor2.checkThread();
        i6_2.b();
        boolean evalBoolean = getFlags().evalBoolean(app.packageName, SettingsRegistry.cleanFlag);
        String str = app.packageName;
        if (!evalBoolean || str == null) {
            return new ArrayList();
        }
        if (bundle != null) {
            int sc1 = BodyPartReference$1.startsWith();
            int[] intArray = bundle.getIntArray(BodyPartReference$1.startsWith(3, sc1 * 5 % sc1 == 0 ? "" : TextCodecs.decryptString(16, 71, "")));
            int sc2 = BodyPartReference$1.startsWith();
            long[] longArray = bundle.getLongArray(BodyPartReference$1.startsWith(4, sc2*3%sc2!=0?TextCodecs.decryptString(120, 26, ""):""));
            if (intArray != null) {
                if (longArray != null && longArray.length == intArray.length) {
                    for (int i = 0; i < intArray.length; i++) {
                        MeasurementStore database1 = getDatabaseHelper();
                        AppMeasurement appMeasurement = (AppMeasurement) database1.appMeasurement;
                        int i2 = intArray[i];
                        long j = longArray[i];
                        Preconditions.checkNotEmpty(str);
                        database1.flush();
                        database1.ensureTables();
                        try {
                            SQLiteDatabase writableDb = database1.getWritableDb();
                            int sc3 = BodyPartReference$1.startsWith();
                            String startsWith = BodyPartReference$1.startsWith(5, sc3*4%sc3==0?"":DVCSConstructionException$1.toString(16, ""));
                            int sc4 = BodyPartReference$1.startsWith();
                            String startsWith2 = BodyPartReference$1.startsWith(3, sc4*5%sc4!=0?Codec.xorShiftText(109, 93, ""):"");
                            int i3 = writableDb.delete(startsWith, startsWith2, new String[]{str, String.valueOf(i2), String.valueOf(j)});
                            AppLogger diagnostics = appMeasurement.logger;
                            AppMeasurement.requireInitialized(diagnostics);
                            LogWriter verboseLog6 = diagnostics.verboseLogger;
                            int sc5 = BodyPartReference$1.startsWith();
                            StringBuilder append = new StringBuilder().append(BodyPartReference$1.startsWith(4, sc5*3%sc5==0?"":BodyPartReference$1.startsWith(100, ""))).append(i3);
                            int sc6 = BodyPartReference$1.startsWith();
                            verboseLog6.logWithThreeArgs(append.append(BodyPartReference$1.startsWith(2, sc6*2%sc6==0?"":DVCSConstructionException$1.toString(46, ""))).toString(), str, Integer.valueOf(i2), Long.valueOf(j));
                        } catch (SQLiteException e) {
                            String str2 = str;
                            AppLogger diagnostics2 = appMeasurement.logger;
                            AppMeasurement.requireInitialized(diagnostics2);
                            LogWriter errorLog = diagnostics2.errorLogger;
                            LogEntry wrapSensitive = AppLogger.wrapSensitive(str2);
                            int sc7 = BodyPartReference$1.startsWith();
                            errorLog.logWithTwoArgs(BodyPartReference$1.startsWith(3, sc7*4%sc7==0?"":StringDecoder.decode(110, 99, "")), wrapSensitive, e);
                        }
                    }
                } else {
                    LogWriter errorLog2 = getDiagnostics().errorLogger;
                    int sc8 = BodyPartReference$1.startsWith();
                    errorLog2.log(BodyPartReference$1.startsWith(4, sc8 * 3 % sc8 == 0 ? "" : DVCSConstructionException$1.toString(28, "")));
                }
            }
        }
        MeasurementStore database12 = getDatabaseHelper();
        String str3 = app.packageName;
        Preconditions.checkNotEmpty(str3);
        database12.flush();
        database12.ensureTables();
        ArrayList arrayList2 = new ArrayList();
        Cursor query = null;
        try {
            SQLiteDatabase writableDb2 = database12.getWritableDb();
            int sc9 = BodyPartReference$1.startsWith();
            String startsWith3 = BodyPartReference$1.startsWith(5, sc9*4%sc9!=0?ConfigurationProcessor.xorChars(18, 55, ""):"");
            int sc10 = BodyPartReference$1.startsWith();
            String startsWith4 = BodyPartReference$1.startsWith(3, sc10*3%sc10!=0?TextCodecs.decryptString(31, 22, ""):"");
            int sc11 = BodyPartReference$1.startsWith();
            String startsWith5 = BodyPartReference$1.startsWith(3, sc11 * 3 % sc11 != 0 ? Codec.xorShiftText(75, 90, "") : "");
            int sc12 = BodyPartReference$1.startsWith();
            String[] columns = {startsWith4, startsWith5, BodyPartReference$1.startsWith(5, sc12*5%sc12==0?"":Codec.xorShiftText(74, 72, ""))};
            int sc13 = BodyPartReference$1.startsWith();
            String selection = BodyPartReference$1.startsWith(2, sc13*3%sc13!=0?DVCSConstructionException$1.toString(15, ""):"");
            int sc14 = BodyPartReference$1.startsWith();
            query = writableDb2.query(startsWith3, columns, selection, new String[]{str3}, null, null, BodyPartReference$1.startsWith(4, sc14 * 2 % sc14 == 0 ? "" : DVCSConstructionException$1.toString(30, "")), null);
            if (query.moveToFirst()) {
                do {
                    String string = query.getString(0);
                    if (string == null) {
                        string = "";
                    }
                    arrayList2.add(new AppKey(string, query.getLong(1), query.getInt(2)));
                } while (query.moveToNext());
            }
            arrayList = arrayList2;
        } catch (SQLiteException e2) {
            AppLogger diagnostics3 = ((AppMeasurement) database12.appMeasurement).logger;
            AppMeasurement.requireInitialized(diagnostics3);
            LogWriter errorLog3 = diagnostics3.errorLogger;
            int sc15 = BodyPartReference$1.startsWith();
            errorLog3.logWithTwoArgs(BodyPartReference$1.startsWith(1, sc15*4%sc15==0?"":SignerLocation$1.lastIndexOf("", 56)), AppLogger.wrapSensitive(str3), e2);
            arrayList = Collections.EMPTY_LIST;
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return arrayList;
    }

    public final MeasurementStore getDatabaseHelper() {
        MeasurementStore databaseHelper = this.database;
        assertInitialized(databaseHelper);
        return databaseHelper;
    }

    public final AppMeasurement getDbHelper() {
        return appContext;
    }

    public final void handleAppRecord(AppMetadata2 appInfo, long eventTime) {
        MeasurementStore database = this.database;
        assertInitialized(database);
        MeasurementRecord cache = database.readAppRecord(Preconditions.checkNotNull(appInfo.packageName));
        if (cache != null && this.getUtils().appIdsChanged(appInfo.gmpAppId, cache.getAdClientId(), appInfo.deviceModel, cache.getAppVersion())) {
            LogWriter warnLogger = this.getDiagnostics().warnLogger;
            LogEntry wrappedKey = AppLogger.wrapSensitive(cache.getPackageKey());
            int seed = DVCSConstructionException$1.toString_2();
            warnLogger.logWithArg(wrappedKey, DVCSConstructionException$1.toString(1, seed * 4 % seed == 0 ? "" : TextDecoder.decode(62, 14, "")));
            MeasurementStore database2 = this.database;
            assertInitialized(database2);
            AppMeasurement appContext = (AppMeasurement) database2.context.appContext;
            String[] args = new String[1];
            String packageKey = cache.getPackageKey();
            args[0] = packageKey;
            database2.checkThread();
            database2.ensureStarted();
            Preconditions.checkNotEmpty(packageKey);
            // Identity changed: drop every stored row of this app
            try {
                SQLiteDatabase writableDatabase = database2.getWritableDb();
                seed = DVCSConstructionException$1.toString_2();
                String table = DVCSConstructionException$1.toString(5, seed * 3 % seed == 0 ? "" : TextDecoder.decode(101, 49, ""));
                seed = DVCSConstructionException$1.toString_2();
                int delete = writableDatabase.delete(table, DVCSConstructionException$1.toString(1, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 22) : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table2 = DVCSConstructionException$1.toString(1, seed * 3 % seed != 0 ? LabelDecoder.decode(17, 34, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete2 = delete + writableDatabase.delete(table2, DVCSConstructionException$1.toString(4, seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(119, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table3 = DVCSConstructionException$1.toString(5, seed * 4 % seed != 0 ? NameDecoder.decode(3, 91, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete3 = delete2 + writableDatabase.delete(table3, DVCSConstructionException$1.toString(5, seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(106, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table4 = DVCSConstructionException$1.toString(1, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(74, ""));
                seed = DVCSConstructionException$1.toString_2();
                int delete4 = delete3 + writableDatabase.delete(table4, DVCSConstructionException$1.toString(3, seed * 5 % seed != 0 ? TextDecoder.decode(94, 16, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table5 = DVCSConstructionException$1.toString(2, seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 88, 22));
                seed = DVCSConstructionException$1.toString_2();
                int delete5 = delete4 + writableDatabase.delete(table5, DVCSConstructionException$1.toString(5, seed * 5 % seed != 0 ? KeyDecoder.decode(23, 6, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table6 = DVCSConstructionException$1.toString(2, seed * 4 % seed != 0 ? NameDecoder.decode(31, 101, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete6 = delete5 + writableDatabase.delete(table6, DVCSConstructionException$1.toString(2, seed * 2 % seed == 0 ? "" : LabelDecoder.decode(7, 108, "")), args);
                seed = DVCSConstructionException$1.toString_2();
                String table7 = DVCSConstructionException$1.toString(3, seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(66, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete7 = delete6 + writableDatabase.delete(table7, DVCSConstructionException$1.toString(4, seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(18, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table8 = DVCSConstructionException$1.toString(2, seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 19, 13) : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete8 = delete7 + writableDatabase.delete(table8, DVCSConstructionException$1.toString(1, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 4) : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table9 = DVCSConstructionException$1.toString(1, seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(83, ""));
                seed = DVCSConstructionException$1.toString_2();
                int delete9 = delete8 + writableDatabase.delete(table9, DVCSConstructionException$1.toString(3, seed * 2 % seed != 0 ? XorStrings.valueOf("", 56, 57) : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table10 = DVCSConstructionException$1.toString(1, seed * 2 % seed != 0 ? TextDecoder.decode(111, 20, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete10 = delete9 + writableDatabase.delete(table10, DVCSConstructionException$1.toString(3, seed * 3 % seed != 0 ? LabelDecoder.decode(61, 54, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table11 = DVCSConstructionException$1.toString(4, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(39, ""));
                seed = DVCSConstructionException$1.toString_2();
                int delete11 = delete10 + writableDatabase.delete(table11, DVCSConstructionException$1.toString(4, seed * 3 % seed != 0 ? NameDecoder.decode(14, 104, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table12 = DVCSConstructionException$1.toString(1, seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 85) : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete12 = delete11 + writableDatabase.delete(table12, DVCSConstructionException$1.toString(3, seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(24, "") : ""), args);
                if (delete12 > 0) {
                    AppLogger loggerHolder = appContext.logger;
                    AppMeasurement.requireInitialized(loggerHolder);
                    LogWriter verboseLogger = loggerHolder.verboseLogger;
                    seed = DVCSConstructionException$1.toString_2();
                    verboseLogger.logWithTwoArgs(DVCSConstructionException$1.toString(4, seed * 5 % seed != 0 ? LabelDecoder.decode(32, 100, "") : ""), packageKey, delete12);
                }
                cache = null;
            }
            catch (SQLiteException ex) {
                AppLogger loggerHolder2 = appContext.logger;
                AppMeasurement.requireInitialized(loggerHolder2);
                LogWriter errorLogger = loggerHolder2.errorLogger;
                LogEntry wrappedPackageKey = AppLogger.wrapSensitive(packageKey);
                seed = DVCSConstructionException$1.toString_2();
                errorLogger.logWithTwoArgs(DVCSConstructionException$1.toString(1, seed * 3 % seed == 0 ? "" : TextDecoder.decode(88, 120, "")), wrappedPackageKey, ex);
                cache = null;
            }
        }
        if (cache != null) {
            long trackingId = cache.getTrackingId();
            final int n = (trackingId != -2147483648L && cache.getTrackingId() != appInfo.installTimestamp) ? 1 : 0;
            final String appName = cache.getAppName();
            boolean b2;
            if (cache.getTrackingId() == -2147483648L && appName != null && !appName.equals(appInfo.appInstanceId)) {
                b2 = true;
            }
            else {
                b2 = false;
            }
            // Install timestamp or instance changed: report it as an event
            if ((n | (b2 ? 1 : 0)) != 0x0) {
                final Bundle bundle = new Bundle();
                int seed = DVCSConstructionException$1.toString_2();
                bundle.putString(DVCSConstructionException$1.toString(5, seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(59, "") : ""), appName);
                final BundleWrapper bundleWrapper = new BundleWrapper(bundle);
                seed = DVCSConstructionException$1.toString_2();
                String origin = DVCSConstructionException$1.toString(5, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 105));
                seed = DVCSConstructionException$1.toString_2();
                String eventName = DVCSConstructionException$1.toString(4, seed * 2 % seed == 0 ? "" : TextDecoder.decode(112, 43, ""));

                final EventParcel eventContainer = new EventParcel(eventName, bundleWrapper, origin, eventTime);

                final boolean appIglobalProdMode = this.getFlags().evalBoolean(null, SettingsRegistry.ENABLE_IGLOBALPROD_MODE);
                if (appIglobalProdMode) {
                    this.loadAndDispatch(eventContainer, appInfo);
                    return;
                }
                this.processBatch(eventContainer, appInfo);
            }
        }
    }

    public final void applyConsent(MeasurementRecord measurementRecord, l2_2 bundleBuilder) {
        AppInfoProvider.prepareOnWorker(this);
        String consentString = ((m2_2) bundleBuilder.b).z();
        EnumMap enumMap = new EnumMap<>(ConsentType.class);
        StateMap stateMap;
        if (consentString.length() >= ConsentType.values().length && consentString.charAt(0) == '1') {
            ConsentType[] consentTypes = ConsentType.values();
            int i = 1;
            for (ConsentType consentType : consentTypes) {
                int next = i + 1;
                char charAt = consentString.charAt(i);
                ConsentValue[] consentValues = ConsentValue.values();
                int length = consentValues.length;
                int j = 0;
                ConsentValue consentValue;
                while (true) {
                    if (j >= length) {
                        consentValue = ConsentValue.UNSET;
                        break;
                    }
                    consentValue = consentValues[j];
                    if (consentValue.code == charAt) {
                        break;
                    }
                    j++;
                }
                enumMap.put(consentType, consentValue);
                i = next;
            }
            stateMap = new StateMap(enumMap);
        } else {
            stateMap = new StateMap();
        }
        String packageKey = measurementRecord.getPackageKey();
        getStore().checkThread();
        ensureInitialized();
        PermissionStateMap consentSettings = getConsentSettings(packageKey);
        EnumMap states = consentSettings.states;
        ConsentStatus2 unsetStatus = ConsentStatus2.UNINITIALIZED;
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus2 storedStatus = (ConsentStatus2) states.get(analyticsStorage);
        ConsentStatus2 analyticsStatus = storedStatus == null ? ConsentStatus2.UNINITIALIZED : storedStatus;
        int level = consentSettings.level;
        int ordinal = analyticsStatus.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                stateMap.putState(analyticsStorage, ConsentValue.DENIED);
            } else {
                stateMap.setLevel(analyticsStorage, level);
            }
        } else {
            stateMap.putState(analyticsStorage, ConsentValue.GRANTED);
        }
        ConsentType adStorage = ConsentType.AD_STORAGE;
        ConsentStatus2 adStatus = (ConsentStatus2) states.get(adStorage);
        int ordinal2 = (adStatus == null ? ConsentStatus2.UNINITIALIZED : adStatus).ordinal();
        if (ordinal2 != 1) {
            if (ordinal2 != 2 && ordinal2 != 3) {
                stateMap.putState(adStorage, ConsentValue.DENIED);
            } else {
                stateMap.setLevel(adStorage, level);
            }
        } else {
            stateMap.putState(adStorage, ConsentValue.GRANTED);
        }
        String packageKey2 = measurementRecord.getPackageKey();
        getStore().checkThread();
        ensureInitialized();
        StoredSession resolvedSettings = resolveSettings(packageKey2, getSettings(packageKey2), getConsentSettings(packageKey2), stateMap);
        String identifier = resolvedSettings.detail;
        boolean booleanValue = Preconditions.checkNotNull(resolvedSettings.regionFlag).booleanValue();
        bundleBuilder.n();
        m2_2.q0((m2_2) bundleBuilder.b, booleanValue);
        if (!TextUtils.isEmpty(identifier)) {
            bundleBuilder.n();
            m2_2.b0((m2_2) bundleBuilder.b, identifier);
        }
        AppInfoProvider.prepareOnWorker(this);
        Iterator iterator = Collections.unmodifiableList(((m2_2) bundleBuilder.b).O()).iterator();
        C2_2 matchedProperty;
        String propertyName;
        int seed;
        do {
            if (!iterator.hasNext()) {
                matchedProperty = null;
                break;
            }
            matchedProperty = (C2_2) iterator.next();
            propertyName = matchedProperty.w();
            seed = DVCSConstructionException$1.toString_2();
        } while (!DVCSConstructionException$1.toString(2,
                seed * 2 % seed != 0 ? TextTable.lookup(76, 58, "")
                : "").equals(propertyName));
        if (matchedProperty != null) {
            ConsentType adUserData = ConsentType.AD_USER_DATA;
            ConsentValue currentValue = (ConsentValue) ((EnumMap) stateMap.state).get(adUserData);
            if ((currentValue == null ? ConsentValue.UNSET : currentValue) == ConsentValue.UNSET) {
                MeasurementStore store = measurementStore;
                assertInitialized(store);
                String appId = measurementRecord.getPackageKey();
                int seed1 = DVCSConstructionException$1.toString_2();
                UserProperty2 storedProperty = store.queryRecord(appId,
                        DVCSConstructionException$1.toString(4,
                        seed1 * 3 % seed1 != 0 ? SignerLocation$1.lastIndexOf("", 30)
                        : ""));
                if (storedProperty != null) {
                    int seed2 = DVCSConstructionException$1.toString_2();
                    String matchedOrigin = DVCSConstructionException$1.toString(5,
                            seed2 * 4 % seed2 == 0 ? ""
                            : TextSource.lookup(89, 51, ""));
                    String origin = storedProperty.origin;
                    if (matchedOrigin.equals(origin)) {
                        stateMap.putState(adUserData, ConsentValue.MATCHED);
                    } else {
                        int seed3 = DVCSConstructionException$1.toString_2();
                        if (DVCSConstructionException$1.toString(5,
                                seed3 * 2 % seed3 != 0 ? StringTable.lookup(76, 65, "") : "").equals(origin)) {
                            stateMap.putState(adUserData, ConsentValue.MISMATCHED);
                        } else {
                            stateMap.putState(adUserData, ConsentValue.PENDING);
                        }
                    }
                } else {
                    Boolean trackingEnabled = measurementRecord.getTrackingEnabled();
                    if (trackingEnabled != null && (!trackingEnabled || matchedProperty.t() == 1L) && (trackingEnabled || matchedProperty.t() == 0L)) {
                        stateMap.putState(adUserData, ConsentValue.PENDING);
                    } else {
                        stateMap.putState(adUserData, ConsentValue.MISMATCHED);
                    }
                }
            }
        } else {
            int permission = checkUploadPermission(measurementRecord.getPackageKey(), stateMap);
            W3_2 propertyBuilder = C2_2.v();
            int seed1 = DVCSConstructionException$1.toString_2();
            String newPropertyName = DVCSConstructionException$1.toString(1,
                    seed1 * 4 % seed1 == 0 ? ""
                    : BodyPartReference$1.startsWith(35, ""));
            propertyBuilder.n();
            C2_2.D((C2_2) propertyBuilder.b, newPropertyName);
            long currentTimeMillis = getClock().currentTimeMillis();
            propertyBuilder.n();
            C2_2.E((C2_2) propertyBuilder.b, currentTimeMillis);
            propertyBuilder.n();
            C2_2.C((C2_2) propertyBuilder.b, permission);
            C2_2 newProperty = (C2_2) propertyBuilder.l();
            bundleBuilder.n();
            m2_2.v0((m2_2) bundleBuilder.b, newProperty);
            LogWriter verboseLog = getDiagnostics().verboseLogger;
            Integer permissionValue = permission;
            int seed2 = DVCSConstructionException$1.toString_2();
            String message = DVCSConstructionException$1.toString(5,
                    seed2 * 3 % seed2 != 0
                    ? StringTable.lookup(52, 44, "")
                    : "");
            int seed3 = DVCSConstructionException$1.toString_2();
            verboseLog.logWithTwoArgs(message, DVCSConstructionException$1.toString(2,
                    seed3 * 5 % seed3 == 0 ? ""
                    : DVCSConstructionException$1.toString(31, "")), permissionValue);
        }
        String consentState = stateMap.toString();
        bundleBuilder.n();
        m2_2.Z((m2_2) bundleBuilder.b, consentState);
        String appId = measurementRecord.getPackageKey();
        DatabaseAccess store = configStore;
        store.checkThread();
        store.ensureLoaded(appId);
        x1_2 rootConfig = store.getRootConfig(appId);
        int rewriteEnabled = rootConfig == null || !rootConfig.x() || rootConfig.w() ? 1 : 0;
        List events = bundleBuilder.M();
        for (int eventIndex = 0; eventIndex < events.size(); eventIndex++) {
            String eventName = ((b2_2) events.get(eventIndex)).x();
            int seed1 = DVCSConstructionException$1.toString_2();
            if (DVCSConstructionException$1.toString(5,
                    seed1 * 5 % seed1 == 0 ? ""
                    : BodyPartReference$1.startsWith(115, "")).equals(eventName)) {
                a2_2 eventBuilder = (a2_2) ((b2_2) events.get(eventIndex)).i();
                List params = eventBuilder.w();
                int paramIndex = 0;
                while (paramIndex < params.size()) {
                    String paramName = ((f2_2) params.get(paramIndex)).w();
                    int seed2 = DVCSConstructionException$1.toString_2();
                    if (!DVCSConstructionException$1.toString(3,
                            seed2 * 4 % seed2 == 0 ? ""
                            : CharTable.lookup(106, 106, "")).equals(paramName)) {
                        paramIndex++;
                        continue;
                    }
                    String paramValue = ((f2_2) params.get(paramIndex)).x();
                    if (rewriteEnabled != 0 && paramValue.length() > 4) {
                        // Replace the character at index 4 by the odd entry of its pair in the lookup table.
                        char[] chars = paramValue.toCharArray();
                        int position = 1;
                        while (true) {
                            if (position >= 64) {
                                position = 0;
                                break;
                            }
                            char current = chars[4];
                            int seed3 = DVCSConstructionException$1.toString_2();
                            if (current == DVCSConstructionException$1.toString(5,
                                    seed3 * 5 % seed3 != 0
                                    ? MessageText.valueOf("", 14, 105)
                                    : "")
                                    .charAt(position)) {
                                break;
                            }
                            position++;
                        }
                        int replacementPosition = position | 1;
                        int seed4 = DVCSConstructionException$1.toString_2();
                        chars[4] = DVCSConstructionException$1.toString(6,
                                seed4 * 2 % seed4 == 0
                                ? ""
                                : DVCSConstructionException$1.toString(109, ""))
                                .charAt(replacementPosition);
                        paramValue = String.valueOf(chars);
                    }
                    e2_2 paramBuilder = f2_2.v();
                    int seed5 = DVCSConstructionException$1.toString_2();
                    paramBuilder.p(DVCSConstructionException$1.toString(2,
                            seed5 * 5 % seed5 != 0
                            ? BodyPartReference$1.startsWith(106, "")
                            : ""));
                    paramBuilder.q(paramValue);
                    eventBuilder.n();
                    b2_2.E((b2_2) eventBuilder.b, paramIndex, (f2_2) paramBuilder.l());
                    break;
                }
                bundleBuilder.O(eventIndex, eventBuilder);
                return;
            }
        }
    }

    // Returns the cached consent settings of an app, loading and persisting them on first use.
    public final PermissionStateMap getConsentSettings(String appId) {
        PermissionStateMap defaultSettings = PermissionStateMap.DEFAULT;
        AppInfoProvider.prepareOnWorker(this);
        HashMap cache = consentCache;
        PermissionStateMap settings = (PermissionStateMap) cache.get(appId);
        if (settings == null) {
            MeasurementStore store = measurementStore;
            assertInitialized(store);
            settings = store.loadConsentSettings(appId);
            if (settings == null) {
                settings = PermissionStateMap.DEFAULT;
            }
            getStore().checkThread();
            ensureInitialized();
            cache.put(appId, settings);
            MeasurementStore store2 = measurementStore;
            assertInitialized(store2);
            store2.saveConsentSettings(appId, settings);
        }
        return settings;
    }

    public final void handleTriggerEvents(l2_2 bundleBuilder, EventBatcher eventBatcher) {
        for (int i = 0; i < bundleBuilder.g0(); i++) {
            a2_2 eventBuilder = (a2_2) ((m2_2) bundleBuilder.b)
                    .n2(i).i();
            for (f2_2 param : (List<f2_2>) eventBuilder.w()) {
                String paramName = param.w();
                int seed = SecP192K1Field$1.endsWith();
                if (!SecP192K1Field$1.endsWith(seed * 3 % seed != 0
                        ? StringTable.lookup(74, 26, "") : "", 2, 79).equals(paramName)) {
                    continue;
                }
                if (eventBatcher.batch.Q() >= getFlags().evalInt(eventBatcher.batch.v(), SettingsRegistry.sevenLimit)) {
                    int limit = getFlags().evalInt(eventBatcher.batch.v(), SettingsRegistry.oneThousandCap);
                    LinkedList appIds = this.pendingAppIds;
                    MeasurementUtils handler = this.eventHandler;
                    if (limit > 0) {
                        MeasurementStore store = measurementStore;
                        assertInitialized(store);
                        if (store.queryDailyCounts(getRotationDay(), eventBatcher.batch.v(), false, false, false, true).dailyEvents > limit) {
                            e2_2 paramBuilder = f2_2.v();
                            int seed1 = SecP192K1Field$1.endsWith();
                            paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 3 % seed1 != 0
                                    ? SignerLocation$1.lastIndexOf("", 10) : "", 3, 73));
                            paramBuilder.o(1L);
                            eventBuilder.s((f2_2) paramBuilder.l());
                        } else {
                            String randomId;
                            if (getFlags().evalBoolean(eventBatcher.batch.v(), SettingsRegistry.strictModeFlag)) {
                                randomId = getUtils().randomId();
                                e2_2 paramBuilder = f2_2.v();
                                int seed1 = SecP192K1Field$1.endsWith();
                                paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 != 0
                                        ? StringTable.lookup(29, 82, "") : "", 3, 24));
                                paramBuilder.q(randomId);
                                eventBuilder.s((f2_2) paramBuilder.l());
                            } else {
                                randomId = null;
                            }
                            e2_2 paramBuilder = f2_2.v();
                            int seed1 = SecP192K1Field$1.endsWith();
                            paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 == 0 ? ""
                                    : HashSP800DRBG$1.split("", 25), 4, 66));
                            paramBuilder.o(1L);
                            eventBuilder.s((f2_2) paramBuilder.l());
                            assertInitialized(handler);
                            AppKey trigger = handler.buildUploadUri(eventBatcher.batch.v(), bundleBuilder, eventBuilder, randomId);
                            if (trigger != null) {
                                LogWriter verboseLog = getDiagnostics().verboseLogger;
                                String appId = eventBatcher.batch.v();
                                String triggerName = trigger.value;
                                int seed2 = SecP192K1Field$1.endsWith();
                                verboseLog.logWithTwoArgs(SecP192K1Field$1.endsWith(seed2 * 3 % seed2 == 0
                                        ? ""
                                        : DVCSConstructionException$1.toString(2, ""), 5, 93), appId, triggerName);
                                MeasurementStore store2 = measurementStore;
                                assertInitialized(store2);
                                store2.saveTrigger(eventBatcher.batch.v(), trigger);
                                if (!appIds.contains(eventBatcher.batch.v())) {
                                    appIds.add(eventBatcher.batch.v());
                                }
                            }
                        }
                    } else {
                        String randomId;
                        if (getFlags().evalBoolean(eventBatcher.batch.v(), SettingsRegistry.strictModeFlag)) {
                            randomId = getUtils().randomId();
                            e2_2 paramBuilder = f2_2.v();
                            int seed1 = SecP192K1Field$1.endsWith();
                            paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 4 % seed1 != 0
                                    ? DVCSConstructionException$1.toString(113, "") : "", 4, 8));
                            paramBuilder.q(randomId);
                            eventBuilder.s((f2_2) paramBuilder.l());
                        } else {
                            randomId = null;
                        }
                        e2_2 paramBuilder = f2_2.v();
                        int seed1 = SecP192K1Field$1.endsWith();
                        paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 3 % seed1 != 0
                                ? CharTable.lookup(75, 124, "") : "", 2, 97));
                        paramBuilder.o(1L);
                        eventBuilder.s((f2_2) paramBuilder.l());
                        assertInitialized(handler);
                        AppKey trigger = handler.buildUploadUri(eventBatcher.batch.v(), bundleBuilder, eventBuilder, randomId);
                        if (trigger != null) {
                            LogWriter verboseLog = getDiagnostics().verboseLogger;
                            String appId = eventBatcher.batch.v();
                            String triggerName = trigger.value;
                            int seed2 = SecP192K1Field$1.endsWith();
                            verboseLog.logWithTwoArgs(SecP192K1Field$1.endsWith(seed2 * 2 % seed2 != 0 ? StringTable.lookup(45, 75, "")
                                    : "", 2, 93), appId, triggerName);
                            MeasurementStore store = measurementStore;
                            assertInitialized(store);
                            store.saveTrigger(eventBatcher.batch.v(), trigger);
                            if (!appIds.contains(eventBatcher.batch.v())) {
                                appIds.add(eventBatcher.batch.v());
                            }
                        }
                    }
                }
                b2_2 event = (b2_2) eventBuilder.l();
                bundleBuilder.n();
                m2_2.k0((m2_2) bundleBuilder.b, i, event);
                break;
            }
        }
    }

    public final void handleBatchResponse(boolean checkStatus, int status, Throwable error, byte[] body, String appId, List requests) {
        AppInfoProvider.prepareOnWorker(this);
        try {
            byte[] data = body == null ? new byte[0] : body;
            List batchIds = Preconditions.checkNotNull(this.batches);
            this.batches = null;
            if (checkStatus && ((status != 200 && status != 204) || error != null)) {
                // Upload failed: log the start of the response and keep the batch for a later retry
                String response = new String(data, StandardCharsets.UTF_8);
                String preview = response.substring(0, Math.min(32, response.length()));
                LogWriter warnings = this.getDiagnostics().warnRedactedLogger;
                int key = text.StringCodec.key();
                warnings.logWithThreeArgs(text.StringCodec.decode(95, 4,
                        key * 4 % key == 0 ? "" : ProtoCodec.valueOf("", 61, 99)), status, error, preview);
                advertisingIdManager.configState.setValue(this.getClock().currentTimeMillis());
                if (status == 503 || status == 429) {
                    advertisingIdManager.sessionState.setValue(this.getClock().currentTimeMillis());
                }

                assertInitialized(this.database);
                this.database.deleteIds(batchIds);
                this.scheduleSync();
                return;
            }

            LogWriter verbose = this.getDiagnostics().verboseLogger;
            int key = text.StringCodec.key();
            String hint;
            if (key * 2 % key != 0) {
                hint = text.StringCodec.decode(6, 61, "");
            } else {
                hint = "";
            }
            String message = text.StringCodec.decode(94, 5, hint);
            Integer statusCode = status;
            verbose.logWithTwoArgs(message, statusCode, checkStatus);

            try {
                if (checkStatus) {
                    advertisingIdManager.adState.setValue(this.getClock().currentTimeMillis());
                }

                advertisingIdManager.configState.setValue(0L);
                this.scheduleSync();
                if (checkStatus) {
                    LogWriter verbose2 = this.getDiagnostics().verboseLogger;
                    int key2 = text.StringCodec.key();
                    verbose2.logWithTwoArgs(text.StringCodec.decode(81, 2,
                            key2 * 2 % key2 != 0 ? TextCodec.decode(3, 72, "") : ""), statusCode, data.length);
                } else {
                    LogWriter verbose2 = this.getDiagnostics().verboseLogger;
                    int key2 = text.StringCodec.key();
                    String fallback;
                    if (key2 * 3 % key2 != 0) {
                        fallback = ShiftCodec.decode(3, 116, "");
                    } else {
                        fallback = "";
                    }
                    verbose2.log(text.StringCodec.decode(122, 3, fallback));
                }

                assertInitialized(this.database);
                this.database.beginTransaction2();
                try {
                    if (getFlags().evalBoolean(null, SettingsRegistry.sslFlag)) {
                        if (getFlags().evalBoolean(null, SettingsRegistry.noCacheFlag)) {
                            // Primary entries are stored first so dependent entries can point at their row ids
                            HashMap rowIds = new HashMap<>();
                            for (Pair pair : (List<Pair>) requests) {
                                k2_2 bundle = (k2_2) pair.first;
                                EventEntry2 entry = (EventEntry2) pair.second;
                                if (entry.source != EventSource.DEPENDENT) {
                                    assertInitialized(this.database);
                                    String target = entry.name;
                                    Map headers = entry.params;
                                    if (headers == null) {
                                        headers = Collections.EMPTY_MAP;
                                    }
                                    long rowId = this.database.insertBundle(appId, bundle, target, headers, entry.source, null);
                                    if (entry.source == EventSource.DEFAULT && rowId != -1L && !bundle.v().isEmpty()) {
                                        rowIds.put(bundle.v(), rowId);
                                    }
                                }
                            }

                            for (Pair pair : (List<Pair>) requests) {
                                k2_2 bundle = (k2_2) pair.first;
                                EventEntry2 entry = (EventEntry2) pair.second;
                                if (entry.source == EventSource.DEPENDENT) {
                                    Long parentId = (Long) rowIds.get(bundle.v());
                                    assertInitialized(this.database);
                                    String target = entry.name;
                                    Map headers = entry.params;
                                    if (headers == null) {
                                        headers = Collections.EMPTY_MAP;
                                    }
                                    this.database.insertBundle(appId, bundle, target, headers, entry.source, parentId);
                                }
                            }
                        } else {
                            for (Pair pair : (List<Pair>) requests) {
                                k2_2 bundle = (k2_2) pair.first;
                                EventEntry2 entry = (EventEntry2) pair.second;
                                assertInitialized(this.database);
                                String target = entry.name;
                                Map headers = entry.params;
                                if (headers == null) {
                                    headers = Collections.EMPTY_MAP;
                                }
                                this.database.insertBundle(appId, bundle, target, headers, entry.source, null);
                            }
                        }
                    }

                    for (Long batchId : (List<Long>) batchIds) {
                        try {
                            MeasurementStore store = this.database;
                            assertInitialized(store);
                            long id = batchId;
                            store.verifyWorkerThread();
                            store.verifyInitialized();
                            SQLiteDatabase db = store.getDatabase();
                            String[] args = {String.valueOf(id)};
                            try {
                                int key3 = text.StringCodec.key();
                                String table = text.StringCodec.decode(78, 4,
                                        key3 * 4 % key3 == 0 ? "" : DVCSConstructionException$1.toString(26, ""));
                                int key4 = text.StringCodec.key();
                                if (db.delete(table, text.StringCodec.decode(28, 5,
                                        key4 * 5 % key4 == 0 ? "" : text.StringCodec.decode(84, 49, "")), args) != 1) {
                                    int key5 = text.StringCodec.key();
                                    throw new SQLiteException(text.StringCodec.decode(64, 4,
                                            key5 * 5 % key5 != 0 ? ProtoCodec.valueOf("", 92, 4) : ""));
                                }
                            } catch (SQLiteException e) {
                                AppLogger logger = ((AppMeasurement) store.appMeasurement).logger;
                                AppMeasurement.requireInitialized(logger);
                                LogWriter errors = logger.errorLogger;
                                int key6 = text.StringCodec.key();
                                errors.logWithArg(e, text.StringCodec.decode(109, 3,
                                        key6 * 4 % key6 == 0 ? "" : MaskCodec.decode(122, 97, "")));
                                throw e;
                            }
                        } catch (SQLiteException e) {
                            // Batches listed in failedIds may already have been removed
                            ArrayList skipped = this.failedIds;
                            if (skipped == null || !skipped.contains(batchId)) {
                                throw e;
                            }
                        }
                    }

                    assertInitialized(this.database);
                    this.database.commitTransaction();
                } finally {
                    assertInitialized(this.database);
                    this.database.finishTransaction();
                }

                this.failedIds = null;
                boolean uploadMore = getFlags().evalBoolean(null, SettingsRegistry.sslFlag);
                NetworkUploader monitor = this.executor;
                boolean sent = false;
                if (uploadMore) {
                    assertInitialized(monitor);
                    if (monitor.isNetworkConnected()) {
                        assertInitialized(this.database);
                        if (this.database.isRegistered(appId)) {
                            this.sendEvent(appId);
                            sent = true;
                        }
                    }
                }

                if (!sent) {
                    assertInitialized(monitor);
                    if (monitor.isNetworkConnected() && this.hasValidSession()) {
                        this.runScheduledWork();
                    } else {
                        this.nextRetryTime = -1L;
                        this.scheduleSync();
                    }
                }

                this.lastUploadTime = 0L;
            } catch (SQLiteException e) {
                LogWriter errors = this.getDiagnostics().errorLogger;
                int key7 = text.StringCodec.key();
                errors.logWithArg(e, text.StringCodec.decode(99, 6,
                        key7 * 3 % key7 != 0 ? SignerLocation$1.lastIndexOf("", 21) : ""));
                this.lastUploadTime = this.getClock().elapsedRealtime();
                LogWriter verbose3 = this.getDiagnostics().verboseLogger;
                int key8 = text.StringCodec.key();
                String retryMessage = text.StringCodec.decode(4, 4,
                        key8 * 3 % key8 == 0 ? "" : HashSP800DRBG$1.split("", 22));
                verbose3.logWithArg(this.lastUploadTime, retryMessage);
            }
        } finally {
            this.busy = false;
            this.runPendingTasks();
        }
    }

    public final long getRotationDay() {
        long now = this.getClock().currentTimeMillis();
        AppIdentityCache ownerContext = this.advertisingIdManager;
        ownerContext.ensureStarted();
        ownerContext.ensureReady();
        LongPreference offsetPreference = ownerContext.trackingState;
        long offset = offsetPreference.getValue();
        if (offset == 0L) {
            // A random per-install offset moves the day boundary
            MeasurementBundleHelper helper = ((AppMeasurement) ownerContext.context.appContext).configStore;
            AppMeasurement.requireInitialized(helper);
            offset = helper.getSecureRandom().nextInt(86400000) + 1L;
            offsetPreference.setValue(offset);
        }

        return (now + offset) / 1000L / 60L / 60L / 24L;
    }

    public final int checkUploadPermission(String appId, StateMap callback) {
        DatabaseAccess store = this.appStore;
        if (store.getRootConfig(appId) == null) {
            callback.putState(ConsentType.AD_USER_DATA, ConsentValue.FAILSAFE);
            return 1;
        }

        assertInitialized(this.database);
        MeasurementRecord record = this.database.readAppRecord(appId);
        if (record != null && (ConsentStatus2) ByteDecoder.fromName(record.getGmpAppId()).charset == ConsentStatus2.DEFAULT) {
            ConsentType flag = ConsentType.AD_USER_DATA;
            ConsentStatus2 level = store.getPermissionLevel(appId, flag);
            if (level != ConsentStatus2.UNINITIALIZED) {
                callback.putState(flag, ConsentValue.REMOTE_ENFORCED_DEFAULT);
                if (level == ConsentStatus2.GRANTED) {
                    return 0;
                }

                return 1;
            }
        }

        ConsentType flag = ConsentType.AD_USER_DATA;
        callback.putState(flag, ConsentValue.REMOTE_DEFAULT);
        return !store.hasPermission(appId, flag) ? 1 : 0;
    }

    public final AppMetadata2 getCachedRecord(String appId) {
        assertInitialized(this.database);
        MeasurementRecord record = this.database.readAppRecord(appId);
        if (record != null) {
            AppMeasurement owner = record.appMeasurement;
            if (!TextUtils.isEmpty(record.getAppName())) {
                Boolean matches = this.matchesInstalledVersion(record);
                if (matches != null && !matches) {
                    LogWriter errors = this.getDiagnostics().errorLogger;
                    LogEntry token = AppLogger.wrapSensitive(appId);
                    int key = text.StringCodec.key();
                    errors.logWithArg(token, text.StringCodec.decode(55, 3,
                            key * 3 % key != 0 ? ProtoCodec.valueOf("", 8, 47) : ""));
                    return null;
                }

                String adClientId = record.getAdClientId();
                String appName = record.getAppName();
                long trackingId = record.getTrackingId();
                TaskExecutor2 pool = owner.workerPool;
                AppMeasurement.requireInitialized(pool);
                pool.checkThread();
                String installerName = record.installerName;
                pool = owner.workerPool;
                AppMeasurement.requireInitialized(pool);
                pool.checkThread();
                long libraryVersion = record.libraryVersion;
                pool = owner.workerPool;
                AppMeasurement.requireInitialized(pool);
                pool.checkThread();
                long signatureHash = record.signatureHash;
                pool = owner.workerPool;
                AppMeasurement.requireInitialized(pool);
                pool.checkThread();
                boolean measurementEnabled = record.measurementEnabled;
                String recordAppId = record.getAppId();
                pool = owner.workerPool;
                AppMeasurement.requireInitialized(pool);
                pool.checkThread();
                boolean deferred = record.deferred;
                String appVersion = record.getAppVersion();
                Boolean trackingEnabled = record.getTrackingEnabled();
                long creationTime = record.getCreationTime();
                pool = owner.workerPool;
                AppMeasurement.requireInitialized(pool);
                pool.checkThread();
                ArrayList allowedEvents = record.allowedEvents;
                String consentSymbols = this.getConsentSettings(appId).toSymbols();
                boolean flagged = record.isFlagged();
                pool = owner.workerPool;
                AppMeasurement.requireInitialized(pool);
                pool.checkThread();
                long configVersion = record.targetVersion;
                int consentSource = this.getConsentSettings(appId).level;
                String settings = this.getSettings(appId).token;
                pool = owner.workerPool;
                AppMeasurement.requireInitialized(pool);
                pool.checkThread();
                int targetSdk = record.targetSdk;
                pool = owner.workerPool;
                AppMeasurement.requireInitialized(pool);
                pool.checkThread();
                long lastSyncTime = record.lastSyncTime;
                String appInstanceId = record.getAppInstanceId();
                String gmpAppId = record.getGmpAppId();
                int flags = record.getFlags();
                return new AppMetadata2(appId, adClientId, appName, trackingId, installerName, libraryVersion, signatureHash, null,
                        measurementEnabled, false, recordAppId, 0L, 0, deferred, false, appVersion, trackingEnabled, creationTime,
                        allowedEvents, null, consentSymbols, "", null, flagged, configVersion, consentSource, settings, targetSdk,
                        lastSyncTime, appInstanceId, gmpAppId, 0L, flags);
            }
        }

        LogWriter debug = this.getDiagnostics().debugLogger;
        int key = text.StringCodec.key();
        debug.logWithArg(appId, text.StringCodec.decode(52, 2,
                key * 4 % key != 0 ? MaskCodec.decode(46, 107, "") : ""));
        return null;
    }

    public final boolean hasValidSession() {
        AppInfoProvider.prepareOnWorker(this);
        MeasurementStore measurementStore = database;
        assertInitialized(measurementStore);
        int seed = HashSP800DRBG$1.split();
        if (measurementStore.selectLong(HashSP800DRBG$1.split(seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(36, "")
                : "", 5), null) == 0L) {
            MeasurementStore storeForQuery = database;
            assertInitialized(storeForQuery);
            if (TextUtils.isEmpty(storeForQuery.queryFirstString())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isFirstEvent(String packageKey, String eventName) {
        MeasurementStore measurementStore = database;
        assertInitialized(measurementStore);
        EventEntry eventEntry = measurementStore.getRecordByKey(packageKey, eventName);
        return eventEntry == null || eventEntry.count < 1L;
    }

    public final boolean mergeCounters(com.google.android.gms.internal.measurement.a2_2 namespace,
            com.google.android.gms.internal.measurement.a2_2 existingNamespace) {
        int nameSeed = ColumnValues.CharTable.randomInt();
        Preconditions.checkArgument(ColumnValues.CharTable.decryptString(55, 3,
                nameSeed * 2 % nameSeed != 0 ? BodyPartReference$1.startsWith(59, "")
                : "").equals(namespace.u()));
        getEventStore();
        com.google.android.gms.internal.measurement.b2_2 namespaceBuilder = (com.google.android.gms.internal.measurement.b2_2) namespace.l();
        int paramSeed = ColumnValues.CharTable.randomInt();
        com.google.android.gms.internal.measurement.f2_2 eventValue = MeasurementUtils.findParam(namespaceBuilder,
                ColumnValues.CharTable.decryptString(35, 1, paramSeed * 5 % paramSeed != 0 ? measurement.StringMixer.mix(24, 9, "") : ""));
        String existingValue = null;
        String value = eventValue == null ? null : eventValue.x();
        getEventStore();
        com.google.android.gms.internal.measurement.b2_2 existingBuilder = (com.google.android.gms.internal.measurement.b2_2) existingNamespace.l();
        int existingParamSeed = ColumnValues.CharTable.randomInt();
        com.google.android.gms.internal.measurement.f2_2 parameter = MeasurementUtils.findParam(existingBuilder,
                ColumnValues.CharTable.decryptString(102, 3, existingParamSeed * 4 % existingParamSeed == 0 ? "" : measurement.StringDecoder.decode(87, 13, "")));
        if (parameter != null) {
            existingValue = parameter.x();
        }
        if (existingValue != null && existingValue.equals(value)) {
            String namespaceName = namespace.u();
            int recheckSeed = ColumnValues.CharTable.randomInt();
            Preconditions.checkArgument(ColumnValues.CharTable.decryptString(57, 4,
                    recheckSeed * 5 % recheckSeed != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.encryptStrings(98, 5, "") : "").equals(namespaceName));
            getEventStore();
            com.google.android.gms.internal.measurement.b2_2 countBuilder = (com.google.android.gms.internal.measurement.b2_2) namespace.l();
            int countSeed = ColumnValues.CharTable.randomInt();
            com.google.android.gms.internal.measurement.f2_2 count = MeasurementUtils.findParam(countBuilder,
                    ColumnValues.CharTable.decryptString(59, 5, countSeed * 3 % countSeed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.encryptStrings(92, 74, "")));
            if (count != null && count.L() && count.u() > 0L) {
                long countValue = count.u();
                getEventStore();
                com.google.android.gms.internal.measurement.b2_2 existingCountBuilder = (com.google.android.gms.internal.measurement.b2_2) existingNamespace.l();
                int existingCountSeed = ColumnValues.CharTable.randomInt();
                com.google.android.gms.internal.measurement.f2_2 existingCount = MeasurementUtils.findParam(existingCountBuilder,
                        ColumnValues.CharTable.decryptString(112, 3,
                        existingCountSeed * 4 % existingCountSeed == 0 ? ""
                        : BodyPartReference$1.startsWith(1, "")));
                long total = existingCount != null && existingCount.u() > 0L ? countValue + existingCount.u() : countValue;
                getEventStore();
                int totalSeed = ColumnValues.CharTable.randomInt();
                MeasurementUtils.putLongParam(existingNamespace, ColumnValues.CharTable.decryptString(125, 5, totalSeed * 2 % totalSeed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.encryptStrings(76, 74, "")), total);
                getEventStore();
                int resetSeed = ColumnValues.CharTable.randomInt();
                MeasurementUtils.putLongParam(namespace,
                        ColumnValues.CharTable.decryptString(112, 1,
                        resetSeed * 4 % resetSeed != 0 ? HashSP800DRBG$1.split("", 96)
                        : ""), 1L);
            }
            return true;
        }
        return false;
    }

    public final void processUploadBatch(MeasurementRecord appRecord, com.google.android.gms.internal.measurement.l2_2 upload) {
        getStore().checkThread();
        ensureInitialized();
        com.google.android.gms.internal.measurement.W3_2 propertiesBuilder = com.google.android.gms.internal.measurement.R1_2.B();
        AppMeasurement appMeasurement = appRecord.appMeasurement;
        TaskExecutor2 taskExecutor = appMeasurement.workerPool;
        AppMeasurement.requireInitialized(taskExecutor);
        taskExecutor.checkThread();
        byte[] storedBytes = appRecord.data;
        if (storedBytes != null) {
            try {
                if (false) {
                    throw (com.google.android.gms.internal.measurement.k4_2) null;
                }
                propertiesBuilder = (com.google.android.gms.internal.measurement.Q1_2) MeasurementUtils.mergeFrom(propertiesBuilder, storedBytes);
            } catch (com.google.android.gms.internal.measurement.k4_2 e) {
                LogWriter warnLogger = getDiagnostics().warnLogger;
                LogEntry token = AppLogger.wrapSensitive(appRecord.getPackageKey());
                int errorSeed = ColumnValues.CharTable.randomInt();
                warnLogger.logWithArg(token, ColumnValues.CharTable.decryptString(31, 4,
                        errorSeed * 5 % errorSeed == 0 ? ""
                        : HashSP800DRBG$1.split("", 24)));
            }
        }
        for (com.google.android.gms.internal.measurement.b2_2 event : (List<com.google.android.gms.internal.measurement.b2_2>) upload.M()) {
            String eventName = event.x();
            int nameSeed = ColumnValues.CharTable.randomInt();
            if (eventName.equals(ColumnValues.CharTable.decryptString(48, 2,
                    nameSeed * 3 % nameSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 21, 36)))) {
                int firstSeed = ColumnValues.CharTable.randomInt();
                Serializable firstValue = MeasurementUtils.getParamValue(event,
                        ColumnValues.CharTable.decryptString(10, 4,
                        firstSeed * 2 % firstSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 35, 10)));
                Serializable thirdValue = "";
                if (firstValue == null) {
                    firstValue = "";
                }
                String first = (String) firstValue;
                int secondSeed = ColumnValues.CharTable.randomInt();
                Serializable secondValue = MeasurementUtils.getParamValue(event,
                        ColumnValues.CharTable.decryptString(27, 3,
                        secondSeed * 5 % secondSeed == 0 ? ""
                        : com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("",
                        50, 8)));
                if (secondValue == null) {
                    secondValue = "";
                }
                String second = (String) secondValue;
                int thirdSeed = ColumnValues.CharTable.randomInt();
                Serializable thirdRaw = MeasurementUtils.getParamValue(event,
                        ColumnValues.CharTable.decryptString(82, 4,
                        thirdSeed * 4 % thirdSeed != 0
                        ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("",
                        111, 7) : ""));
                if (thirdRaw != null) {
                    thirdValue = thirdRaw;
                }
                String third = (String) thirdValue;
                if (first.isEmpty() && second.isEmpty()) {
                    continue;
                }
                int timestampSeed = ColumnValues.CharTable.randomInt();
                String timestampKey = ColumnValues.CharTable.decryptString(35, 4,
                        timestampSeed * 3 % timestampSeed != 0
                        ? HashSP800DRBG$1.split("",
                        54) : "");
                Serializable timestampValue = 0L;
                Serializable timestampRaw = MeasurementUtils.getParamValue(event, timestampKey);
                if (timestampRaw != null) {
                    timestampValue = timestampRaw;
                }
                long timestamp = (Long) timestampValue;
                if (timestamp <= 0L) {
                    timestamp = event.u();
                }
                int typeSeed = ColumnValues.CharTable.randomInt();
                Serializable typeValue = MeasurementUtils.getParamValue(event,
                        ColumnValues.CharTable.decryptString(95, 4,
                        typeSeed * 2 % typeSeed != 0
                        ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.encryptStrings(82, 114, "")
                        : ""));
                int typeCheckSeed = ColumnValues.CharTable.randomInt();
                if (ColumnValues.CharTable.decryptString(44, 3,
                        typeCheckSeed * 4 % typeCheckSeed != 0
                        ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("", 17, 14)
                        : "").equals(typeValue)) {
                    if (timestamp > ((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b).A()) {
                        if (first.isEmpty()) {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.O((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                        } else {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.W((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                    first);
                        }
                        if (second.isEmpty()) {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.N((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                        } else {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.V((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                    second);
                        }
                        if (third.isEmpty()) {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.M((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                        } else {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.U((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                    third);
                        }
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.T((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                timestamp);
                    }
                    continue;
                }
                if (timestamp > ((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b).z()) {
                    if (first.isEmpty()) {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.L((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                    } else {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.R((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                first);
                    }
                    if (second.isEmpty()) {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.K((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                    } else {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.Q((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                second);
                    }
                    if (third.isEmpty()) {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.J((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                    } else {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.P((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                third);
                    }
                    propertiesBuilder.n();
                    com.google.android.gms.internal.measurement.R1_2.S((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                            timestamp);
                }
            }
        }
        if (!((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.l())
                .equals(com.google.android.gms.internal.measurement.R1_2.C())) {
            com.google.android.gms.internal.measurement.R1_2 properties = (com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.l();
            upload.n();
            com.google.android.gms.internal.measurement.m2_2.L0((com.google.android.gms.internal.measurement.m2_2) upload.b,
                    properties);
        }
        byte[] updatedBytes = ((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.l()).g();
        TaskExecutor2 executorForUpdate = appMeasurement.workerPool;
        AppMeasurement.requireInitialized(executorForUpdate);
        executorForUpdate.checkThread();
        // The record counts as changed whenever a different byte array is stored.
        appRecord.dirty |= appRecord.data != updatedBytes;
        appRecord.data = updatedBytes;
        if (appRecord.isDirty()) {
            MeasurementStore measurementStore = database;
            assertInitialized(measurementStore);
            measurementStore.upsertApp(appRecord, false);
            return;
        }
    }

    public final void handleRequest(ConditionalUserPropertyParcel property, AppMetadata2 metadata) {
        try {
            Preconditions.checkNotNull(property);
            Preconditions.checkNotEmpty(property.origin);
            Preconditions.checkNotNull(property.value);
            Preconditions.checkNotEmpty(property.value.name);
            getStore().checkThread();
            ensureInitialized();
            if (!hasIdentity(metadata)) {
                return;
            }
            if (!metadata.analyticsEnabled) {
                upsertAppRecord(metadata);
                return;
            }
            MeasurementStore store = database;
            assertInitialized(store);
            store.beginTransaction2();
            String appId;
            ConditionalUserPropertyParcel stored;
            try {
                upsertAppRecord(metadata);
                appId = Preconditions.checkNotNull(property.origin);
                MeasurementStore lookupStore = database;
                assertInitialized(lookupStore);
                stored = lookupStore.findRecord(appId, property.value.name);
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            AppMeasurement measurement = this.appContext;
            try {
                if (stored != null) {
                    LogWriter debug = getDiagnostics().debugLogger;
                    int seed = DVCSConstructionException$1.toString_2();
                    debug.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                            seed * 2 % seed == 0 ? ""
                            : StringFolder.fold(32, 32, "")), property.origin,
                            measurement.dispatcher.formatName(property.value.name));
                    MeasurementStore deleteStore = database;
                    assertInitialized(deleteStore);
                    deleteStore.deleteEntry2(appId, property.value.name);
                    if (stored.active) {
                        MeasurementStore activeStore = database;
                        assertInitialized(activeStore);
                        activeStore.deleteEntry(appId, property.value.name);
                    }
                    EventParcel expired = property.expiredEvent;
                    if (expired != null) {
                        BundleWrapper params = expired.params;
                        Bundle bundle = params != null ? params.toBundle() : null;
                        processEventBundle(Preconditions.checkNotNull(getUtils().createEvent(
                                Preconditions.checkNotNull(expired).name, bundle, stored.name, expired.timestamp, true)),
                                metadata);
                    }
                } else {
                    LogWriter warn = getDiagnostics().warnLogger;
                    int seed = DVCSConstructionException$1.toString_2();
                    warn.logWithTwoArgs(DVCSConstructionException$1.toString(1,
                            seed * 4 % seed != 0
                            ? SignerLocation$1.lastIndexOf("",
                            4) : ""), AppLogger.wrapSensitive(property.origin),
                            measurement.dispatcher.formatName(property.value.name));
                }
                MeasurementStore commitStore = database;
                assertInitialized(commitStore);
                commitStore.commitTransaction();
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            MeasurementStore finishStore = database;
            assertInitialized(finishStore);
            finishStore.finishTransaction();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void setUserProperty(String propertyName, AppMetadata2 metadata) {
        getStore().checkThread();
        ensureInitialized();
        boolean hasIdentity = hasIdentity(metadata);
        String packageName = metadata.packageName;
        if (!hasIdentity) {
            return;
        }
        if (!metadata.analyticsEnabled) {
            upsertAppRecord(metadata);
            return;
        }
        Boolean consent = resolveConsentFlag(metadata);
        int seed = HashSP800DRBG$1.split();
        if (HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : CharShifter.shift(3, 26, ""), 4).equals(propertyName)
                && consent != null) {
            LogWriter debug = getDiagnostics().debugLogger;
            int logSeed = HashSP800DRBG$1.split();
            debug.log(HashSP800DRBG$1.split(logSeed * 4 % logSeed == 0
                    ? ""
                    : measurement.CharMixer.mix(10, 26, ""), 1));
            long currentTimeMillis = getClock().currentTimeMillis();
            Long flagValue = consent.booleanValue() ? 1L : 0L;
            int originSeed = HashSP800DRBG$1.split();
            String origin = HashSP800DRBG$1.split(originSeed * 4 % originSeed != 0 ? SecP192K1Field$1.endsWith("", 126, 99)
                    : "", 3);
            int nameSeed = HashSP800DRBG$1.split();
            String name = HashSP800DRBG$1.split(nameSeed * 3 % nameSeed != 0
                    ? SecP192K1Field$1.endsWith("", 118, 33) : "", 1);
            storeUserAttribute(new UserProperty(currentTimeMillis, flagValue, name, origin), metadata);
            return;
        }
        LogWriter debug = getDiagnostics().debugLogger;
        AppMeasurement measurement = this.appContext;
        String formattedName = measurement.dispatcher.formatName(propertyName);
        int removeSeed = HashSP800DRBG$1.split();
        debug.logWithArg(formattedName, HashSP800DRBG$1.split(removeSeed * 4 % removeSeed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 39), 5));
        MeasurementStore store = database;
        assertInitialized(store);
        store.beginTransaction2();
        try {
            upsertAppRecord(metadata);
            int idSeed = HashSP800DRBG$1.split();
            if (HashSP800DRBG$1.split(idSeed * 2 % idSeed == 0 ? ""
                    : DVCSConstructionException$1.toString(101,
                    ""), 1).equals(propertyName)) {
                MeasurementStore extraStore = database;
                assertInitialized(extraStore);
                String appId = Preconditions.checkNotNull(packageName);
                int extraSeed = HashSP800DRBG$1.split();
                extraStore.deleteEntry(appId, HashSP800DRBG$1.split(extraSeed * 2 % extraSeed != 0 ? CharShifter.shift(36, 81, "")
                        : "", 5));
            }
            MeasurementStore deleteStore = database;
            assertInitialized(deleteStore);
            deleteStore.deleteEntry(Preconditions.checkNotNull(packageName), propertyName);
            MeasurementStore commitStore = database;
            assertInitialized(commitStore);
            commitStore.commitTransaction();
            LogWriter removedLogger = getDiagnostics().debugLogger;
            int removedSeed = HashSP800DRBG$1.split();
            String removedMessage = HashSP800DRBG$1.split(removedSeed * 2 % removedSeed != 0
                    ? SignerLocation$1.lastIndexOf("", 30)
                    : "", 5);
            removedLogger.logWithArg(measurement.dispatcher.formatName(propertyName), removedMessage);
        } finally {
            MeasurementStore finishStore = database;
            assertInitialized(finishStore);
            finishStore.finishTransaction();
        }
    }

    public final void recordAppIdentity(AppMetadata2 metadata) {
        AppInfoProvider.prepareOnWorker(this);
        String appId = metadata.packageName;
        Preconditions.checkNotEmpty(appId);
        StoredSession session = StoredSession.parse(metadata.consentConfig);
        LogWriter verbose = getDiagnostics().verboseLogger;
        int settingSeed = SignerLocation$1.lastIndexOf();
        verbose.logWithTwoArgs(SignerLocation$1.lastIndexOf(settingSeed * 5 % settingSeed != 0
                ? DVCSConstructionException$1.toString(38, "")
                : "", 6), appId, session);
        getStore().checkThread();
        ensureInitialized();
        ConsentStatus2 previousStatus = StoredSession.fromBundle(100, getAppBundle(appId)).getStatus();
        appSettings.put(appId, session);
        MeasurementStore store = database;
        assertInitialized(store);
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(session);
        store.checkThread();
        store.checkInitialized();
        PermissionStateMap currentState = store.findFirst(appId);
        PermissionStateMap defaultState = PermissionStateMap.DEFAULT;
        if (currentState == defaultState) {
            store.updateRecord(appId, defaultState);
        }
        ContentValues values = new ContentValues();
        int appIdSeed = DVCSConstructionException$1.toString_2();
        values.put(DVCSConstructionException$1.toString(2,
                appIdSeed * 5 % appIdSeed != 0 ? cipher.StringCipher.transform(105, 80, "") : ""),
                appId);
        String serialized = session.token;
        int serializedSeed = DVCSConstructionException$1.toString_2();
        values.put(DVCSConstructionException$1.toString(2,
                serializedSeed * 3 % serializedSeed != 0 ? measurement.CharMixer.mix(84, 63, "") : ""), serialized);
        int unusedSeed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(2,
                unusedSeed * 5 % unusedSeed != 0
                ? HashSP800DRBG$1.split("", 80) : "");
        int otherUnusedSeed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(5,
                otherUnusedSeed * 5 % otherUnusedSeed == 0 ? ""
                : cipher.StringCipher.transform(16, 77, ""));
        store.upsertValues(values);
        ConsentStatus2 newStatus = StoredSession.fromBundle(100, getAppBundle(appId)).getStatus();
        AppInfoProvider.prepareOnWorker(this);
        ConsentStatus2 denied = ConsentStatus2.DENIED;
        boolean becameGranted = previousStatus == denied && newStatus == ConsentStatus2.GRANTED;
        boolean becameDenied = previousStatus == ConsentStatus2.GRANTED && newStatus == denied;
        if (!becameGranted && !becameDenied) {
            return;
        }
        LogWriter changeLogger = getDiagnostics().verboseLogger;
        int changeSeed = SignerLocation$1.lastIndexOf();
        changeLogger.logWithArg(appId, SignerLocation$1.lastIndexOf(changeSeed * 2 % changeSeed != 0 ? measurement.CharMixer.mix(38, 24, "")
                : "", 5));
        Bundle bundle = new Bundle();
        MeasurementStore countStore = database;
        assertInitialized(countStore);
        // Only flag the event while the daily count is below the configured limit
        if (countStore.findRecordById(getRotationDay(), appId, false, false, false, false).count
                < getFlags().evalInt(appId, SettingsRegistry.oneLimit)) {
            int flagSeed = SignerLocation$1.lastIndexOf();
            bundle.putLong(SignerLocation$1.lastIndexOf(flagSeed * 5 % flagSeed != 0
                    ? HashSP800DRBG$1.split("", 117) : "", 5), 1L);
            MeasurementStore rowStore = database;
            assertInitialized(rowStore);
            CounterRow row = rowStore.findRecordById(getRotationDay(), appId, false, false, true, false);
            LogWriter countLogger = getDiagnostics().verboseLogger;
            Long count = row.count;
            int countSeed = SignerLocation$1.lastIndexOf();
            countLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf(countSeed * 4 % countSeed == 0 ? ""
                    : measurement.CharMixer.mix(52, 90, ""), 2), appId, count);
        }
        int eventSeed = SignerLocation$1.lastIndexOf();
        String eventName = SignerLocation$1.lastIndexOf(eventSeed * 3 % eventSeed != 0
                ? SecP192K1Field$1.endsWith("", 126, 34) : "", 1);
        handler.onEvent(appId, eventName, bundle);
    }

    public final void setAppInfo(AppMetadata2 metadata) {
        AppInfoProvider.prepareOnWorker(this);
        String appId = metadata.packageName;
        Preconditions.checkNotEmpty(appId);
        PermissionStateMap state = PermissionStateMap.fromString(metadata.sampleRate, metadata.storeName);
        getConsentSettings(appId);
        LogWriter verbose = getDiagnostics().verboseLogger;
        int seed = DVCSConstructionException$1.toString_2();
        verbose.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                seed * 4 % seed != 0 ? cipher.StringCipher.transform(96, 57, "")
                : ""), appId, state);
        getStore().checkThread();
        ensureInitialized();
        appStates.put(appId, state);
        MeasurementStore store = database;
        assertInitialized(store);
        store.updateRecord(appId, state);
    }

    public final void setEventList(ArrayList list) {
        Preconditions.checkArgument(!list.isEmpty());
        if (batches != null) {
            LogWriter error = getDiagnostics().errorLogger;
            int seed = SignerLocation$1.lastIndexOf();
            error.log(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                    ? ""
                    : measurement.CharMixer.mix(68, 78, ""), 1));
            return;
        }
        batches = new ArrayList<>(list);
    }

    public final void updateConditionalProperty(ConditionalUserPropertyParcel property, AppMetadata2 metadata) {
        try {
            Preconditions.checkNotNull(property);
            Preconditions.checkNotEmpty(property.origin);
            Preconditions.checkNotNull(property.name);
            Preconditions.checkNotNull(property.value);
            Preconditions.checkNotEmpty(property.value.name);
            getStore().checkThread();
            ensureInitialized();
            if (!hasIdentity(metadata)) {
                return;
            }
            if (!metadata.analyticsEnabled) {
                upsertAppRecord(metadata);
                return;
            }
            ConditionalUserPropertyParcel updated = new ConditionalUserPropertyParcel(property);
            boolean triggerNow = false;
            updated.active = false;
            MeasurementStore store = database;
            assertInitialized(store);
            store.beginTransaction2();
            ConditionalUserPropertyParcel existing;
            try {
                MeasurementStore lookupStore = database;
                assertInitialized(lookupStore);
                existing = lookupStore.findRecord(Preconditions.checkNotNull(updated.origin), updated.value.name);
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            AppMeasurement measurement = this.appContext;
            try {
                if (existing != null && !existing.name.equals(updated.name)) {
                    LogWriter warn = getDiagnostics().warnLogger;
                    int seed = cipher.StringCipher.key();
                    warn.logWithThreeArgs(cipher.StringCipher.transform(91, 1,
                            seed * 2 % seed != 0 ? CharShifter.shift(93, 38, "")
                            : ""),
                            measurement.dispatcher.formatName(updated.value.name), updated.name, existing.name);
                }
                if (existing != null && existing.active) {
                    updated.name = existing.name;
                    updated.creationTime = existing.creationTime;
                    updated.timeToLive = existing.timeToLive;
                    updated.triggerEventName = existing.triggerEventName;
                    updated.triggeredEvent = existing.triggeredEvent;
                    updated.active = true;
                    UserProperty value = updated.value;
                    String name = value.name;
                    long timestamp = existing.value.timestamp;
                    Object propertyValue = value.getValue();
                    String origin = existing.value.origin;
                    updated.value = new UserProperty(timestamp, propertyValue, name, origin);
                } else if (TextUtils.isEmpty(updated.triggerEventName)) {
                    UserProperty value = updated.value;
                    String name = value.name;
                    long timestamp = updated.creationTime;
                    Object propertyValue = value.getValue();
                    String origin = updated.value.origin;
                    updated.value = new UserProperty(timestamp, propertyValue, name, origin);
                    updated.active = true;
                    triggerNow = true;
                }
                if (updated.active) {
                    UserProperty value = updated.value;
                    String appId = Preconditions.checkNotNull(updated.origin);
                    String name = updated.name;
                    String valueName = value.name;
                    long timestamp = value.timestamp;
                    Object propertyValue = Preconditions.checkNotNull(value.getValue());
                    UserProperty2 attribute = new UserProperty2(appId, name, valueName, timestamp, propertyValue);
                    Object attributeValue = attribute.payload;
                    String attributeName = attribute.name;
                    MeasurementStore attributeStore = database;
                    assertInitialized(attributeStore);
                    if (attributeStore.insertCappedRecord(attribute)) {
                        LogWriter debug = getDiagnostics().debugLogger;
                        int seed = cipher.StringCipher.key();
                        debug.logWithThreeArgs(cipher.StringCipher.transform(97, 4,
                                seed * 4 % seed != 0 ? CharShifter.shift(1, 1, "")
                                : ""), updated.origin, measurement.dispatcher.formatName(attributeName), attributeValue);
                    } else {
                        LogWriter error = getDiagnostics().errorLogger;
                        int seed = cipher.StringCipher.key();
                        error.logWithThreeArgs(cipher.StringCipher.transform(44, 1,
                                seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 52)
                                : ""), AppLogger.wrapSensitive(updated.origin),
                                measurement.dispatcher.formatName(attributeName), attributeValue);
                    }
                    if (triggerNow) {
                        EventParcel triggered = updated.triggeredEvent;
                        if (triggered != null) {
                            long timestamp2 = updated.creationTime;
                            processEventBundle(new EventParcel(triggered, timestamp2), metadata);
                        }
                    }
                }
                MeasurementStore propertyStore = database;
                assertInitialized(propertyStore);
                if (propertyStore.insertUserPropertyRecord(updated)) {
                    LogWriter debug = getDiagnostics().debugLogger;
                    int seed = cipher.StringCipher.key();
                    debug.logWithThreeArgs(cipher.StringCipher.transform(7, 4,
                            seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 123)
                            : ""), updated.origin, measurement.dispatcher.formatName(updated.value.name),
                            updated.value.getValue());
                } else {
                    LogWriter error = getDiagnostics().errorLogger;
                    int seed = cipher.StringCipher.key();
                    error.logWithThreeArgs(cipher.StringCipher.transform(56, 3,
                            seed * 2 % seed == 0 ? ""
                            : SignerLocation$1.lastIndexOf("", 46)), AppLogger.wrapSensitive(updated.origin),
                            measurement.dispatcher.formatName(updated.value.name), updated.value.getValue());
                }
                MeasurementStore commitStore = database;
                assertInitialized(commitStore);
                commitStore.commitTransaction();
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            MeasurementStore finishStore = database;
            assertInitialized(finishStore);
            finishStore.finishTransaction();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void updateUserFlags(String appId, boolean enabled, Long start, Long end) {
        MeasurementStore store = database;
        assertInitialized(store);
        MeasurementRecord record = store.readAppRecord(appId);
        if (record != null) {
            AppMeasurement measurement = record.appMeasurement;
            TaskExecutor2 worker = measurement.workerPool;
            AppMeasurement.requireInitialized(worker);
            worker.checkThread();
            record.dirty |= record.userFlag != enabled;
            record.userFlag = enabled;
            TaskExecutor2 startWorker = measurement.workerPool;
            AppMeasurement.requireInitialized(startWorker);
            startWorker.checkThread();
            record.dirty |= !Objects.equals(record.userFlagStart, start);
            record.userFlagStart = start;
            TaskExecutor2 endWorker = measurement.workerPool;
            AppMeasurement.requireInitialized(endWorker);
            endWorker.checkThread();
            record.dirty |= !Objects.equals(record.userFlagEnd, end);
            record.userFlagEnd = end;
            if (record.hasChanges()) {
                MeasurementStore updateStore = database;
                assertInitialized(updateStore);
                updateStore.upsertApp(record, false);
            }
        }
    }

    // Reads the queued bundles of an app, merges the compatible ones into one batch and starts its upload.
    public final void uploadBundles(long now, String appId) {
        int maxBundles = getFlags().evalInt(appId, SettingsRegistry.maxBundlesPerBatch);
        int maxBytes = Math.max(0, getFlags().evalInt(appId, SettingsRegistry.maxBatchSizeBytes));
        MeasurementStore store = getDatabaseHelper();
        AppMeasurement storeRuntime = (AppMeasurement) store.appMeasurement;
        store.checkOnWorkerThread();
        store.checkInitialized();
        Preconditions.checkArgument(maxBundles > 0);
        Preconditions.checkArgument(maxBytes > 0);
        Preconditions.checkNotEmpty(appId);
        List list;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = store.getDatabase();
            int seed = measurement.StringDecoder.seed();
            String table = measurement.StringDecoder.decode(68, 2,
                    seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(117, "") : "");
            int seed1 = measurement.StringDecoder.seed();
            String rowIdColumn = measurement.StringDecoder.decode(9, 2,
                    seed1 * 5 % seed1 != 0 ? measurement.StringDecoder.decode(107, 10, "") : "");
            int seed2 = measurement.StringDecoder.seed();
            String dataColumn = measurement.StringDecoder.decode(46, 5,
                    seed2 * 2 % seed2 == 0 ? "" : SecP192K1Field$1.endsWith("", 58, 50));
            int seed3 = measurement.StringDecoder.seed();
            String retryKey = seed3 * 2 % seed3 != 0 ? XorText.apply(31, 65, "") : "";
            String retryColumn = measurement.StringDecoder.decode(48, 2, retryKey);
            String[] columns = {rowIdColumn, dataColumn, retryColumn};
            int seed4 = measurement.StringDecoder.seed();
            String selection = measurement.StringDecoder.decode(65, 3,
                    seed4 * 2 % seed4 == 0 ? "" : SecP192K1Field$1.endsWith("", 83, 126));
            String[] selectionArgs = {appId};
            int seed5 = measurement.StringDecoder.seed();
            cursor = database.query(table, columns, selection, selectionArgs, null, null,
                    measurement.StringDecoder.decode(88, 4,
                            seed5 * 4 % seed5 != 0 ? BodyPartReference$1.startsWith(18, "") : ""),
                    String.valueOf(maxBundles));
            if (!cursor.moveToFirst()) {
                list = Collections.EMPTY_LIST;
            } else {
                ArrayList list1 = new ArrayList<>();
                int totalBytes = 0;
                do {
                    long rowId = cursor.getLong(0);
                    byte[] data;
                    try {
                        byte[] blob = cursor.getBlob(1);
                        MeasurementUtils component = store.context.getEventStore();
                        try {
                            ByteArrayInputStream input = new ByteArrayInputStream(blob);
                            GZIPInputStream gzip = new GZIPInputStream(input);
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = gzip.read(buffer);
                                if (read <= 0) {
                                    gzip.close();
                                    input.close();
                                    data = output.toByteArray();
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            LogWriter logger = ((AppMeasurement) component.context.appContext).getDiagnostics().getErrorLogger();
                            int seed6 = measurement.StringDecoder.seed();
                            logger.logWithArg(e,
                                    measurement.StringDecoder.decode(67, 1,
                                            seed6 * 4 % seed6 != 0
                                                    ? DVCSConstructionException$1.toString(118, "")
                                                    : ""));
                            throw e;
                        }
                    } catch (IOException e) {
                        LogWriter logger = storeRuntime.getDiagnostics().getErrorLogger();
                        int seed6 = measurement.StringDecoder.seed();
                        logger.logWithTwoArgs(measurement.StringDecoder.decode(69, 2,
                                        seed6 * 4 % seed6 != 0 ? measurement.StringDecoder.decode(58, 84, "") : ""),
                                AppLogger.wrapSensitive(appId), e);
                        continue;
                    }
                    // The batch is full once another bundle would exceed the byte limit.
                    if (!list1.isEmpty() && data.length + totalBytes > maxBytes) {
                        break;
                    }
                    W3_2 builder;
                    try {
                        builder = (l2_2) MeasurementUtils.mergeFrom(m2_2.o2(), data);
                    } catch (com.google.android.gms.internal.measurement.k4_2 e) {
                        LogWriter logger = storeRuntime.getDiagnostics().getErrorLogger();
                        int seed6 = measurement.StringDecoder.seed();
                        logger.logWithTwoArgs(measurement.StringDecoder.decode(35, 5,
                                        seed6 * 3 % seed6 != 0 ? measurement.StringDecoder.decode(76, 83, "") : ""),
                                AppLogger.wrapSensitive(appId), e);
                        continue;
                    }
                    if (!list1.isEmpty()) {
                        // Only bundles that match the first one may share the batch.
                        m2_2 first = (m2_2) ((Pair) list1.get(0)).first;
                        m2_2 current = (m2_2) builder.l();
                        if (!first.A().equals(current.A())
                                || !first.z().equals(current.z()) || (first.K1()
                                != current.K1() || !first.B().equals(current.B()))) {
                            break;
                        }
                        long firstValue = -1L;
                        for (C2_2 property : (Iterable<C2_2>) first.O()) {
                            int seed6 = measurement.StringDecoder.seed();
                            String key;
                            if (seed6 * 5 % seed6 == 0) {
                                key = "";
                            } else {
                                key = BodyPartReference$1.startsWith(74, "");
                            }
                            if (measurement.StringDecoder.decode(15, 4, key).equals(property.w())) {
                                firstValue = property.t();
                                break;
                            }
                        }
                        long currentValue = -1L;
                        for (C2_2 property : (Iterable<C2_2>) current.O()) {
                            int seed6 = measurement.StringDecoder.seed();
                            if (measurement.StringDecoder.decode(2, 4,
                                            seed6 * 3 % seed6 == 0 ? ""
                                                    : HashSP800DRBG$1.split("", 16))
                                    .equals(property.w())) {
                                currentValue = property.t();
                                break;
                            }
                        }
                        if (firstValue != currentValue) {
                            break;
                        }
                    }
                    if (!cursor.isNull(2)) {
                        int retryCount = cursor.getInt(2);
                        builder.n();
                        m2_2.y1((m2_2) builder.b, retryCount);
                    }
                    totalBytes += data.length;
                    list1.add(Pair.create((m2_2) builder.l(), Long.valueOf(rowId)));
                } while (cursor.moveToNext() && totalBytes <= maxBytes);
                list = list1;
            }
        } catch (SQLiteException e) {
            LogWriter logger = storeRuntime.getDiagnostics().getErrorLogger();
            int seed = measurement.StringDecoder.seed();
            logger.logWithTwoArgs(measurement.StringDecoder.decode(9, 4,
                    seed * 5 % seed != 0 ? XorText.apply(89, 114, "")
                            : ""), AppLogger.wrapSensitive(appId), e);
            list = Collections.EMPTY_LIST;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!list.isEmpty()) {
            if (getConsentSettings(appId).isAllowed(ConsentType.AD_STORAGE)) {
                // Cut the batch where the app instance id changes.
                String instanceId = null;
                for (Object item : list) {
                    m2_2 first = (m2_2) ((Pair) item).first;
                    if (!first.J().isEmpty()) {
                        instanceId = first.J();
                        break;
                    }
                }
                if (instanceId != null) {
                    for (int index = 0; index < list.size(); index++) {
                        m2_2 first = (m2_2) ((Pair) list.get(index)).first;
                        if (!first.J().isEmpty() && !first.J().equals(instanceId)) {
                            list = list.subList(0, index);
                            break;
                        }
                    }
                }
            }
            W3_2 batchBuilder = k2_2.s();
            int size = list.size();
            int capacity = list.size();
            ArrayList rowIds = new ArrayList<>(capacity);
            int keepAdId = getFlags().hasEmptyOverride(appId) && getConsentSettings(appId).isAllowed(ConsentType.AD_STORAGE) ? 1 : 0;
            boolean adStorageGranted = getConsentSettings(appId).isAllowed(ConsentType.AD_STORAGE);
            boolean analyticsStorageGranted = getConsentSettings(appId).isAllowed(ConsentType.ANALYTICS_STORAGE);
            v6_2 phenotypeFlags = (v6_2) u6_2.b.a.a;
            boolean preserveField = getFlags().evalBoolean(appId, SettingsRegistry.preserveExtraFieldFlag);
            ConfigResolver resolver = backgroundWorker;
            EventEntry2 target = resolver.fetchConfig(appId);
            EventSource mode = target.source;
            for (int i = 0; i < size; i++) {
                l2_2 bundle = (l2_2) ((m2_2) ((Pair) list.get(i)).first)
                        .i();
                rowIds.add((Long) ((Pair) list.get(i)).second);
                getFlags().getVersionCode();
                bundle.J();
                bundle.n();
                m2_2.F1((m2_2) bundle.b, now);
                bundle.a0();
                if (keepAdId == 0) {
                    bundle.n();
                    m2_2.z0((m2_2) bundle.b);
                }
                if (!adStorageGranted) {
                    bundle.n();
                    m2_2.F0((m2_2) bundle.b);
                    bundle.n();
                    m2_2.C0((m2_2) bundle.b);
                }
                if (!analyticsStorageGranted) {
                    bundle.n();
                    m2_2.w0((m2_2) bundle.b);
                }
                populateSettings(bundle, appId);
                if (!preserveField) {
                    bundle.n();
                    m2_2.G0((m2_2) bundle.b);
                }
                if (!analyticsStorageGranted) {
                    bundle.n();
                    m2_2.x0((m2_2) bundle.b);
                }
                String groupId = ((m2_2) bundle.b).J();
                boolean readParams = TextUtils.isEmpty(groupId);
                if (!readParams) {
                    int seed = measurement.StringDecoder.seed();
                    String key;
                    if (seed * 4 % seed == 0) {
                        key = "";
                    } else {
                        key = text.CharShifter.shift(94, 69, "");
                    }
                    readParams = groupId.equals(measurement.StringDecoder.decode(75, 5, key));
                }
                if (readParams) {
                    List params = bundle.M();
                    ArrayList paramsCopy = new ArrayList<>(params);
                    Iterator iterator = paramsCopy.iterator();
                    Long firstFlag = null;
                    Long secondFlag = null;
                    int updateFlags = 0;
                    int removed = 0;
                    while (iterator.hasNext()) {
                        b2_2 param = (b2_2) iterator.next();
                        String name = param.x();
                        int seed = measurement.StringDecoder.seed();
                        String key;
                        if (seed * 5 % seed != 0) {
                            key = SignerLocation$1.lastIndexOf("", 49);
                        } else {
                            key = "";
                        }
                        if (measurement.StringDecoder.decode(15, 4, key).equals(name)) {
                            iterator.remove();
                            updateFlags = 1;
                            removed = 1;
                            continue;
                        }
                        String otherName = param.x();
                        int seed1 = measurement.StringDecoder.seed();
                        if (measurement.StringDecoder.decode(111, 3,
                                        seed1 * 5 % seed1 == 0 ? ""
                                                : BodyPartReference$1.startsWith(76, ""))
                                .equals(otherName)) {
                            getEventStore();
                            int seed2 = measurement.StringDecoder.seed();
                            f2_2 firstValue = MeasurementUtils.findParam(param,
                                    measurement.StringDecoder.decode(16, 1,
                                            seed2 * 4 % seed2 == 0 ? ""
                                                    : text.CharShifter.shift(124, 59, "")));
                            if (firstValue != null) {
                                firstFlag = firstValue.u();
                            }
                            getEventStore();
                            int seed3 = measurement.StringDecoder.seed();
                            f2_2 secondValue = MeasurementUtils.findParam(param,
                                    measurement.StringDecoder.decode(52, 2,
                                            seed3 * 3 % seed3 != 0
                                                    ? SecP192K1Field$1.endsWith("", 24, 16)
                                                    : ""));
                            if (secondValue != null) {
                                secondFlag = secondValue.u();
                            }
                            updateFlags = 1;
                        }
                    }
                    if (removed != 0) {
                        bundle.n();
                        m2_2.A0((m2_2) bundle.b);
                        bundle.n();
                        m2_2.r0((m2_2) bundle.b, paramsCopy);
                    }
                    if (updateFlags != 0) {
                        updateUserFlags(bundle.L(), true, firstFlag, secondFlag);
                    }
                }
                if (bundle.g0() != 0) {
                    if (getFlags().evalBoolean(appId, SettingsRegistry.bundleHashFlag)) {
                        byte[] bytes = ((m2_2) bundle.l()).g();
                        bundle.E(getEventStore().hashBytesToLong(bytes));
                    }
                    if (getFlags().evalBoolean(null, SettingsRegistry.clientUploadFlag)) {
                        A2_2 clientInfo = target.getEvent();
                        if (clientInfo != null) {
                            bundle.c0(clientInfo);
                        }
                    }
                    batchBuilder.n();
                    k2_2.z((k2_2) batchBuilder.b, (m2_2) bundle.l());
                }
            }
            if (((k2_2) batchBuilder.b).r() == 0) {
                setEventList(rowIds);
                handleBatchResponse(false, 204, null, null, appId, Collections.EMPTY_LIST);
                return;
            }
            k2_2 batch = (k2_2) batchBuilder.l();
            ArrayList extraUploads = new ArrayList<>();
            boolean clientMode = getFlags().evalBoolean(null, SettingsRegistry.clientUploadFlag) && mode == EventSource.SPLIT_CLIENT;
            if (mode == EventSource.SPLIT || clientMode) {
                String uploadId = null;
                Iterator iterator = ((k2_2) batchBuilder.l()).x().iterator();
                while (iterator.hasNext()) {
                    if (((m2_2) iterator.next()).Z0()) {
                        uploadId = UUID.randomUUID().toString();
                        break;
                    }
                }
                k2_2 batchCopy = (k2_2) batchBuilder.l();
                getStore().checkThread();
                ensureInitialized();
                i2_2 splitBuilder = k2_2.t(batchCopy);
                if (!TextUtils.isEmpty(uploadId)) {
                    splitBuilder.n();
                    k2_2.C((k2_2) splitBuilder.b, uploadId);
                }
                String regionPrefix = getStore2().getAppId(appId);
                if (!TextUtils.isEmpty(regionPrefix)) {
                    splitBuilder.o(regionPrefix);
                }
                ArrayList strippedBundles = new ArrayList<>();
                for (m2_2 item : (List<m2_2>) batchCopy.x()) {
                    W3_2 itemBuilder = m2_2.r(item);
                    itemBuilder.n();
                    m2_2.z0((m2_2) itemBuilder.b);
                    strippedBundles.add((m2_2) itemBuilder.l());
                }
                splitBuilder.n();
                k2_2.A((k2_2) splitBuilder.b);
                splitBuilder.n();
                k2_2.y((k2_2) splitBuilder.b, strippedBundles);
                RemoteFlagReader flags = getFlags();
                ConfigFlag uploadIdFlag = SettingsRegistry.uploadIdLoggingFlag;
                if (flags.evalBoolean(null, uploadIdFlag)) {
                    LogWriter logger = getDiagnostics().getVerboseLogger();
                    String idText;
                    if (TextUtils.isEmpty(uploadId)) {
                        int seed = measurement.StringDecoder.seed();
                        idText = measurement.StringDecoder.decode(60, 2,
                                seed * 3 % seed == 0 ? ""
                                        : BodyPartReference$1.startsWith(1, ""));
                    } else {
                        idText = splitBuilder.p();
                    }
                    int seed = measurement.StringDecoder.seed();
                    logger.logWithArg(idText,
                            measurement.StringDecoder.decode(20, 3,
                                    seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 93)
                                            : ""));
                } else {
                    LogWriter logger = getDiagnostics().getVerboseLogger();
                    int seed = measurement.StringDecoder.seed();
                    logger.log(measurement.StringDecoder.decode(8, 5,
                            seed * 3 % seed == 0 ? ""
                                    : text.CharShifter.shift(15, 53, "")));
                }
                batch = (k2_2) splitBuilder.l();
                if (!TextUtils.isEmpty(uploadId) && getFlags().evalBoolean(null, uploadIdFlag)) {
                    // A second, minimal batch that only links the bundles to the upload id.
                    k2_2 sourceBatch = (k2_2) batchBuilder.l();
                    getStore().checkThread();
                    ensureInitialized();
                    W3_2 idBatchBuilder = k2_2.s();
                    LogWriter logger = getDiagnostics().getVerboseLogger();
                    int seed = measurement.StringDecoder.seed();
                    logger.logWithArg(uploadId,
                            measurement.StringDecoder.decode(90, 4,
                                    seed * 2 % seed == 0
                                            ? ""
                                            : BodyPartReference$1.startsWith(58, "")));
                    idBatchBuilder.n();
                    k2_2.C((k2_2) idBatchBuilder.b, uploadId);
                    for (m2_2 item : (List<m2_2>) sourceBatch.x()) {
                        W3_2 itemBuilder = m2_2.o2();
                        String itemKey = item.D();
                        itemBuilder.n();
                        m2_2.f0((m2_2) itemBuilder.b, itemKey);
                        int itemValue = item.T1();
                        itemBuilder.n();
                        m2_2.c0((m2_2) itemBuilder.b, itemValue);
                        idBatchBuilder.n();
                        k2_2.z((k2_2) idBatchBuilder.b, (m2_2) itemBuilder.l());
                    }
                    k2_2 idBatch = (k2_2) idBatchBuilder.l();
                    String prefix = resolver.context.getStore2().getAppId(appId);
                    EventEntry2 idTarget;
                    if (!TextUtils.isEmpty(prefix)) {
                        Uri uri = Uri.parse((String) SettingsRegistry.uploadUrl.resolve(null));
                        Uri.Builder builder = uri.buildUpon();
                        builder.authority(prefix + "" + uri.getAuthority());
                        String url = builder.build().toString();
                        EventSource idMode = clientMode ? EventSource.DEFAULT_CLIENT : EventSource.DEFAULT;
                        Map map = Collections.EMPTY_MAP;
                        idTarget = new EventEntry2(url, map, idMode, null);
                    } else {
                        String url = (String) SettingsRegistry.uploadUrl.resolve(null);
                        EventSource idMode = clientMode ? EventSource.DEFAULT_CLIENT : EventSource.DEFAULT;
                        Map map = Collections.EMPTY_MAP;
                        idTarget = new EventEntry2(url, map, idMode, null);
                    }
                    extraUploads.add(Pair.create(idBatch, idTarget));
                }
                if (clientMode) {
                    // The app uploads the batch itself; it is handed over and the app is notified.
                    W3_2 clientBuilder = (i2_2) batch.i();
                    for (int index = 0; index < batch.r(); index++) {
                        l2_2 bundle = (l2_2) batch.u(index)
                                .i();
                        bundle.p();
                        bundle.C(now);
                        clientBuilder.n();
                        k2_2.B((k2_2) clientBuilder.b,
                                index, (m2_2) bundle.l());
                    }
                    extraUploads.add(Pair.create((k2_2) clientBuilder.l(), target));
                    setEventList(rowIds);
                    handleBatchResponse(false, 204, null, null, appId, extraUploads);
                    if (isCooldownOver(appId, target.getName())) {
                        LogWriter logger = getDiagnostics().getVerboseLogger();
                        int seed = measurement.StringDecoder.seed();
                        logger.logWithArg(appId, measurement.StringDecoder.decode(36, 2,
                                seed * 2 % seed != 0
                                        ? text.CharShifter.shift(95, 53, "")
                                        : ""));
                        Intent intent = new Intent();
                        int seed1 = measurement.StringDecoder.seed();
                        intent.setAction(measurement.StringDecoder.decode(107, 4,
                                seed1 * 4 % seed1 != 0
                                        ? ProtoText.valueOf("", 39, 124)
                                        : ""));
                        intent.setPackage(appId);
                        Context context = runtime.getContext();
                        if (Build.VERSION.SDK_INT < 34) {
                            context.sendBroadcast(intent);
                            return;
                        }
                        context.sendBroadcast(intent, null, BroadcastOptionsHelper.enableShareIdentity(BroadcastOptions.makeBasic()).toBundle());
                    }
                    return;
                }
            }
            boolean checkNetwork = getFlags().evalBoolean(null, SettingsRegistry.networkCheckFlag);
            NetworkUploader networkUploader = this.executor;
            if (checkNetwork) {
                assertInitialized(networkUploader);
                if (!networkUploader.isNetworkConnected()) {
                    return;
                }
            }
            String debugText = Log.isLoggable(getDiagnostics().getLogTag(), 2) ? getEventStore().toProtoString(batch) : null;
            getEventStore();
            byte[] bytes = batch.g();
            setEventList(rowIds);
            advertisingIdManager.configState.setValue(now);
            LogWriter logger = getDiagnostics().getVerboseLogger();
            Integer byteCount = bytes.length;
            int seed = measurement.StringDecoder.seed();
            logger.logWithThreeArgs(measurement.StringDecoder.decode(90, 5,
                    seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(78, "")
                            : ""), appId, byteCount, debugText);
            uploading = true;
            assertInitialized(networkUploader);
            networkUploader.upload(appId, target, batch, new UploadCallback(this, appId, extraUploads));
        }
    }

    /**
     * Handles one logged event: applies the blocking rules and daily limits, updates the stored
     * counters and user properties, and writes the event together with its bundle metadata.
     */
    public final void processEventBundle(EventParcel eventParcel, AppMetadata2 appMetadata2) {
        try {
            Preconditions.checkNotNull(appMetadata2);
            String packageName = appMetadata2.packageName;
            boolean isConsentGranted = appMetadata2.analyticsEnabled;
            String deviceModel = appMetadata2.deviceModel;
            Preconditions.checkNotEmpty(packageName);
            long nanoTime = System.nanoTime();
            getStore().checkThread();
            ensureInitialized();
            getEventStore();
            Preconditions.checkNotNull(eventParcel);
            Preconditions.checkNotNull(appMetadata2);
            String firebaseInstanceIdentifier = appMetadata2.gmpAppId;
            if (TextUtils.isEmpty(firebaseInstanceIdentifier) && TextUtils.isEmpty(deviceModel)) {
                return;
            }
            if (!isConsentGranted) {
                upsertAppRecord(appMetadata2);
                return;
            }
            DatabaseAccess configStore = getStore2();
            String rawEventName = eventParcel.name;
            boolean blocked = configStore.isAllowed(packageName, rawEventName);
            AppMeasurement app = this.appContext;
            EventHandler2 eventHandler = handler;
            if (blocked) {
                LogWriter logger = getDiagnostics().getWarnLogger();
                LogEntry appIdValue = AppLogger.wrapSensitive(packageName);
                String formattedName = app.getBatcher().formatEventName(rawEventName);
                int seed = DVCSConstructionException$1.toString_2();
                logger.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                        seed * 2 % seed == 0 ? ""
                        : measurement.ConfigurationProcessor.xorChars(74, 11, "")), appIdValue, formattedName);
                if (!getStore2().hasEmptyDefault(packageName) && !getStore2().hasEmptyAlternate(packageName)) {
                    int seed1 = DVCSConstructionException$1.toString_2();
                    if (!DVCSConstructionException$1.toString(3,
                            seed1 * 2 % seed1 != 0
                            ? SignerLocation$1.lastIndexOf("", 81) : "")
                            .equals(rawEventName)) {
                        getUtils();
                        int seed2 = DVCSConstructionException$1.toString_2();
                        MeasurementBundleHelper.sendErrorEvent(eventHandler, packageName, 11,
                                DVCSConstructionException$1.toString(5,
                                seed2 * 2 % seed2 != 0
                                ? SignerLocation$1.lastIndexOf("", 42)
                                : ""), rawEventName, 0);
                        return;
                    }
                } else {
                    MeasurementRecord record = getDatabaseHelper().readAppRecord(packageName);
                    if (record != null) {
                        AppMeasurement recordApp = record.appMeasurement;
                        TaskExecutor2 worker = recordApp.workerPool;
                        AppMeasurement.requireInitialized(worker);
                        worker.checkThread();
                        long fetchTime = record.configFetchTime;
                        TaskExecutor2 worker2 = recordApp.workerPool;
                        AppMeasurement.requireInitialized(worker2);
                        worker2.checkThread();
                        long latest = Math.max(fetchTime, record.configSyncTime);
                        long age = Math.abs(getClock().currentTimeMillis() - latest);
                        getFlags();
                        // the cached config is refreshed once it is older than the configured limit
                        if (age > (Long) SettingsRegistry.CONFIG_CACHE_TIME.resolve(null)) {
                            LogWriter infoLogger = getDiagnostics().infoLogger;
                            int seed1 = DVCSConstructionException$1.toString_2();
                            infoLogger.log(DVCSConstructionException$1.toString(1,
                                    seed1 * 4 % seed1 != 0
                                    ? strings.CharTable.shiftChars(112, 59, "")
                                    : ""));
                            fetchConfig(record);
                        }
                    }
                }
                return;
            }
            EventParcel2 eventParcelTransform = EventParcel2.fromEvent(eventParcel);
            MeasurementBundleHelper measurementUtils = getUtils();
            RemoteFlagReader rcFlags = getFlags();
            measurementUtils.limitEventParams(eventParcelTransform,
                    Math.max(Math.min(rcFlags.evalInt(packageName, SettingsRegistry.MAX_EVENT_PARAMS), 100), 25));
            int maxValue = Math.max(Math.min(getFlags().evalInt(packageName, SettingsRegistry.MAX_ITEMS), 35), 10);
            Bundle bundle2 = eventParcelTransform.params;
            for (String key : new TreeSet<>(bundle2.keySet())) {
                int seed = DVCSConstructionException$1.toString_2();
                if (DVCSConstructionException$1.toString(4,
                        seed * 2 % seed == 0 ? ""
                        : XorStrings.valueOf("", 106, 26))
                        .equals(key)) {
                    getUtils().limitBundleParams(bundle2.getParcelableArray(key), maxValue);
                }
            }
            EventParcel eventParcelUntransform = eventParcelTransform.toEvent();
            BundleWrapper bundleWrapper = eventParcelUntransform.params;
            String eventName = eventParcelUntransform.name;
            if (Log.isLoggable(getDiagnostics().getLogTag(), 2)) {
                LogWriter logger = getDiagnostics().getVerboseLogger();
                String formatted = app.getBatcher().formatEventName(eventParcelUntransform);
                int seed = DVCSConstructionException$1.toString_2();
                logger.logWithArg(formatted,
                        DVCSConstructionException$1.toString(3,
                        seed * 4 % seed == 0 ? ""
                        : HashSP800DRBG$1.split("", 112)));
            }
            getDatabaseHelper().beginTransaction();
            process: {
                String emptyValue;
                Throwable failure;
                valueCheck: {
                    int flag;
                    String paramCode;
                    try {
                        upsertAppRecord(appMetadata2);
                        int seed = DVCSConstructionException$1.toString_2();
                        if (!DVCSConstructionException$1.toString(3,
                                seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 105)
                                : "").equals(eventName)) {
                            int seed1 = DVCSConstructionException$1.toString_2();
                            if (!DVCSConstructionException$1.toString(6,
                                    seed1 * 4 % seed1 != 0
                                    ? BodyPartReference$1.startsWith(42,
                                    "") : "").equals(eventName)) {
                                int seed2 = DVCSConstructionException$1.toString_2();
                                if (!DVCSConstructionException$1.toString(5,
                                        seed2 * 2 % seed2 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("", 25, 32))
                                        .equals(eventName)) {
                                    flag = 0;
                                } else {
                                    flag = 1;
                                }
                            } else {
                                flag = 1;
                            }
                        } else {
                            flag = 1;
                        }
                        int seed1 = DVCSConstructionException$1.toString_2();
                        boolean otherMatch = DVCSConstructionException$1.toString(2,
                                seed1 * 5 % seed1 == 0 ? ""
                                : measurement.ConfigurationProcessor.xorChars(94, 116,
                                ""))
                                .equals(eventName);
                        emptyValue = "";
                        if (!otherMatch) {
                            if (flag == 0) {
                                break valueCheck;
                            }
                            flag = 1;
                        }
                        int seed2 = DVCSConstructionException$1.toString_2();
                        paramCode = bundleWrapper.getString(DVCSConstructionException$1.toString(4,
                                seed2 * 4 % seed2 == 0 ? ""
                                : XorStrings.valueOf("",
                                63, 55)));
                    } catch (Throwable thrown) {
                        failure = thrown;
                        getDatabaseHelper().endTransaction();
                        throw failure;
                    }
                    BaseBundle rawBundle = bundleWrapper.bundle;
                    try {
                        long amount;
                        if (flag != 0) {
                            int seed = DVCSConstructionException$1.toString_2();
                            String valueKey = DVCSConstructionException$1.toString(4,
                                    seed * 2 % seed == 0 ? ""
                                    : SignerLocation$1.lastIndexOf("", 77));
                            // scaled to millionths; values outside the long range end the event
                            double scaled = bundleWrapper.getDouble(valueKey) * 1E06;
                            if (scaled == 0.0) {
                                int seed1 = DVCSConstructionException$1.toString_2();
                                scaled = rawBundle.getLong(DVCSConstructionException$1.toString(5,
                                        seed1 * 3 % seed1 == 0 ? ""
                                        : BodyPartReference$1.startsWith(51, ""))) * 1E06;
                            }
                            if (!(scaled <= 9.223372036854776E18) || !(scaled >= -9.223372036854776E18)) {
                                LogWriter logger = getDiagnostics().getWarnLogger();
                                int seed1 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(5,
                                        seed1 * 3 % seed1 == 0
                                        ? ""
                                        : strings.CharTable.shiftChars(64, 33, "")), AppLogger.wrapSensitive(packageName),
                                        scaled);
                                getDatabaseHelper().commitTransaction();
                                break process;
                            }
                            amount = Math.round(scaled);
                            int seed1 = DVCSConstructionException$1.toString_2();
                            if (DVCSConstructionException$1.toString(1,
                                    seed1 * 3 % seed1 == 0 ? ""
                                    : DVCSConstructionException$1.toString(38, "")).equals(eventName)) {
                                amount = -amount;
                            }
                        } else {
                            int seed = DVCSConstructionException$1.toString_2();
                            amount = rawBundle.getLong(DVCSConstructionException$1.toString(3,
                                    seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 2)
                                    : ""));
                        }
                        if (!TextUtils.isEmpty(paramCode)) {
                            String upperCode = paramCode.toUpperCase(Locale.US);
                            int seed = DVCSConstructionException$1.toString_2();
                            if (upperCode.matches(DVCSConstructionException$1.toString(2,
                                    seed * 3 % seed == 0 ? ""
                                    : measurement.ConfigurationProcessor.xorChars(115, 108, "")))) {
                                int seed1 = DVCSConstructionException$1.toString_2();
                                String propertyName = DVCSConstructionException$1.toString(2,
                                        seed1 * 2 % seed1 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("", 15, 21)).concat(upperCode);
                                UserProperty2 property = getDatabaseHelper().queryRecord(packageName, propertyName);
                                Object storedValue;
                                UserProperty2 newProperty;
                                if (property != null && (storedValue = property.payload) instanceof Long) {
                                    long longValue = (Long) storedValue;
                                    newProperty = new UserProperty2(packageName, eventParcelUntransform.origin, propertyName,
                                            getClock().currentTimeMillis(), longValue + amount);
                                } else {
                                    MeasurementStore store = getDatabaseHelper();
                                    int maxProperties = getFlags().evalInt(packageName, SettingsRegistry.MAX_USER_PROPERTIES) - 1;
                                    Preconditions.checkNotEmpty(packageName);
                                    store.checkOpen();
                                    store.checkReady();
                                    try {
                                        SQLiteDatabase database = store.getWritableDb();
                                        int seed2 = DVCSConstructionException$1.toString_2();
                                        database.execSQL(DVCSConstructionException$1.toString(4,
                                                seed2 * 4 % seed2 != 0
                                                ? HashSP800DRBG$1.split("", 6)
                                                : ""),
                                                new String[]{packageName, packageName, String.valueOf(maxProperties)});
                                    } catch (SQLiteException sqlError) {
                                        LogWriter logger = ((AppMeasurement) store.appMeasurement).getDiagnostics().getErrorLogger();
                                        int seed2 = DVCSConstructionException$1.toString_2();
                                        logger.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                                                seed2 * 4 % seed2 == 0
                                                ? ""
                                                : SecP192K1Field$1.endsWith("", 106, 41)), AppLogger.wrapSensitive(packageName),
                                                sqlError);
                                    }
                                    newProperty = new UserProperty2(packageName, eventParcelUntransform.origin, propertyName,
                                            getClock().currentTimeMillis(), amount);
                                }
                                if (!getDatabaseHelper().insertCappedRecord(newProperty)) {
                                    LogWriter logger = getDiagnostics().getErrorLogger();
                                    int seed2 = DVCSConstructionException$1.toString_2();
                                    logger.logWithThreeArgs(DVCSConstructionException$1.toString(3,
                                            seed2 * 4 % seed2 != 0
                                            ? SecP192K1Field$1.endsWith("",
                                            15, 21)
                                            : ""),
                                            AppLogger.wrapSensitive(packageName),
                                            app.getBatcher().formatName(newProperty.name), newProperty.payload);
                                    getUtils();
                                    MeasurementBundleHelper.sendErrorEvent(eventHandler, packageName, 9, null, null, 0);
                                }
                            }
                        }
                    } catch (Throwable thrown) {
                        failure = thrown;
                        getDatabaseHelper().endTransaction();
                        throw failure;
                    }
                }
                try {
                    boolean counted = !MeasurementBundleHelper.isSpecialName(eventName);
                    int seed = DVCSConstructionException$1.toString_2();
                    boolean isSpecialEvent = DVCSConstructionException$1.toString(1,
                            seed * 2 % seed == 0 ? ""
                            : XorStrings.valueOf("",
                            25, 36)).equals(eventName);
                    getUtils();
                    long paramCount;
                    if (bundleWrapper == null) {
                        paramCount = 0L;
                    } else {
                        Iterator<String> iterator = bundleWrapper.bundle.keySet().iterator();
                        paramCount = 0L;
                        while (iterator.hasNext()) {
                            Object value = bundleWrapper.get(iterator.next());
                            if (value instanceof Parcelable[]) {
                                paramCount += (long) ((Parcelable[]) value).length;
                            }
                        }
                    }
                    CounterRow counters = getDatabaseHelper().updateCounters(getRotationDay(), packageName, paramCount + 1L,
                            true, counted, false, isSpecialEvent, false, false, false);
                    long eventCount = counters.dailyEvents;
                    getFlags();
                    long overLimit = eventCount - ((Integer) SettingsRegistry.MAX_EVENTS_PER_DAY.resolve(null)).intValue();
                    if (overLimit > 0L) {
                        if (overLimit % 1000L == 1L) {
                            LogWriter logger = getDiagnostics().getErrorLogger();
                            int seed1 = DVCSConstructionException$1.toString_2();
                            logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                    seed1 * 5 % seed1 != 0
                                    ? BodyPartReference$1.startsWith(99,
                                    "")
                                    : ""), AppLogger.wrapSensitive(packageName), counters.dailyEvents);
                        }
                        getDatabaseHelper().commitTransaction();
                        break process;
                    }
                    if (counted) {
                        long publicCount = counters.dailyPublicEvents;
                        getFlags();
                        long overPublic = publicCount - ((Integer) SettingsRegistry.MAX_PUBLIC_EVENTS_PER_DAY.resolve(null)).intValue();
                        if (overPublic > 0L) {
                            if (overPublic % 1000L == 1L) {
                                LogWriter logger = getDiagnostics().getErrorLogger();
                                int seed1 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                        seed1 * 4 % seed1 == 0
                                        ? ""
                                        : SecP192K1Field$1.endsWith("", 101, 7)), AppLogger.wrapSensitive(packageName),
                                        counters.dailyPublicEvents);
                            }
                            getUtils();
                            int seed1 = DVCSConstructionException$1.toString_2();
                            MeasurementBundleHelper.sendErrorEvent(eventHandler, packageName, 16,
                                    DVCSConstructionException$1.toString(3,
                                    seed1 * 2 % seed1 != 0
                                    ? XorStrings.valueOf("",
                                    106, 93) : ""), eventParcelUntransform.name, 0);
                            getDatabaseHelper().commitTransaction();
                            break process;
                        }
                    }
                    if (isSpecialEvent) {
                        long overSpecial = counters.dailySpecialEvents
                                - Math.max(0, Math.min(1000000, getFlags().evalInt(packageName, SettingsRegistry.MAX_SPECIAL_EVENTS_PER_DAY)));
                        if (overSpecial > 0L) {
                            if (overSpecial == 1L) {
                                LogWriter logger = getDiagnostics().getErrorLogger();
                                int seed1 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                        seed1 * 4 % seed1 == 0
                                        ? ""
                                        : HashSP800DRBG$1.split("", 14)), AppLogger.wrapSensitive(packageName),
                                        counters.dailySpecialEvents);
                            }
                            getDatabaseHelper().commitTransaction();
                            break process;
                        }
                    }
                    Bundle bundle = bundleWrapper.toBundle();
                    MeasurementBundleHelper bundleHelper = getUtils();
                    int seed1 = DVCSConstructionException$1.toString_2();
                    String originKey = DVCSConstructionException$1.toString(4,
                            seed1 * 5 % seed1 == 0 ? "" : strings.CharTable.shiftChars(36, 123, ""));
                    String origin = eventParcelUntransform.origin;
                    bundleHelper.putTypedValue(origin, originKey, bundle);
                    if (getUtils().isConfiguredApp(packageName, appMetadata2.appLanguage)) {
                        MeasurementBundleHelper helper2 = getUtils();
                        int seed2 = DVCSConstructionException$1.toString_2();
                        String markerKey = DVCSConstructionException$1.toString(2,
                                seed2 * 3 % seed2 == 0 ? ""
                                : BodyPartReference$1.startsWith(40, ""));
                        Long one = 1L;
                        helper2.putTypedValue(one, markerKey, bundle);
                        MeasurementBundleHelper helper3 = getUtils();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        helper3.putTypedValue(one,
                                DVCSConstructionException$1.toString(3,
                                seed3 * 2 % seed3 == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 112)), bundle);
                    }
                    int seed2 = DVCSConstructionException$1.toString_2();
                    if (DVCSConstructionException$1.toString(1,
                            seed2 * 5 % seed2 != 0
                            ? DVCSConstructionException$1.toString(80, "")
                            : "").equals(eventName)) {
                        MeasurementStore store = getDatabaseHelper();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        UserProperty2 property = store.queryRecord(packageName,
                                DVCSConstructionException$1.toString(2,
                                seed3 * 2 % seed3 != 0
                                ? DVCSConstructionException$1.toString(8, "") : ""));
                        if (property != null) {
                            Object storedValue = property.payload;
                            if (storedValue instanceof Long) {
                                MeasurementBundleHelper helper4 = getUtils();
                                int seed4 = DVCSConstructionException$1.toString_2();
                                helper4.putTypedValue(storedValue,
                                        DVCSConstructionException$1.toString(2,
                                        seed4 * 4 % seed4 != 0
                                        ? DVCSConstructionException$1.toString(54,
                                        "")
                                        : ""), bundle);
                            }
                        }
                    }
                    if (getFlags().evalBoolean(null, SettingsRegistry.PARSE_NUMERIC_VALUES)) {
                        int seed3 = DVCSConstructionException$1.toString_2();
                        if (Objects.equals(origin,
                                DVCSConstructionException$1.toString(2,
                                seed3 * 4 % seed3 == 0 ? "" : AppConfigUtils.xorShiftText(71, 17, "")))) {
                            int seed4 = DVCSConstructionException$1.toString_2();
                            if (eventName.equals(DVCSConstructionException$1.toString(4,
                                    seed4 * 2 % seed4 == 0 ? ""
                                    : measurement.StringDecoder.decodeText(49, 32, "")))) {
                                int seed5 = DVCSConstructionException$1.toString_2();
                                Object rawValue = bundle.get(DVCSConstructionException$1.toString(3,
                                        seed5 * 3 % seed5 == 0 ? "" : strings.CharTable.shiftChars(25, 15, "")));
                                if (rawValue != null && rawValue instanceof String) {
                                    try {
                                        double parsed = Double.parseDouble((String) rawValue);
                                        int seed6 = DVCSConstructionException$1.toString_2();
                                        String removeFallback;
                                        if (seed6 * 3 % seed6 != 0) {
                                            removeFallback = BodyPartReference$1.startsWith(10,
                                                    "");
                                        } else {
                                            removeFallback = "";
                                        }
                                        bundle.remove(DVCSConstructionException$1.toString(3, removeFallback));
                                        int seed7 = DVCSConstructionException$1.toString_2();
                                        bundle.putDouble(DVCSConstructionException$1.toString(3,
                                                seed7 * 3 % seed7 != 0
                                                ? BodyPartReference$1.startsWith(67,
                                                "") : emptyValue), parsed);
                                    } catch (NumberFormatException ignored) {
                                        // a value that is not a number stays as text
                                    }
                                }
                            }
                        }
                    }
                    MeasurementStore store = getDatabaseHelper();
                    Preconditions.checkNotEmpty(packageName);
                    store.checkOpen();
                    store.checkReady();
                    long deleted;
                    try {
                        SQLiteDatabase database = store.getWritableDb();
                        String maxStored = String.valueOf(Math.max(0, Math.min(1000000,
                                ((AppMeasurement) store.appMeasurement).getEventStore().evalInt(packageName, SettingsRegistry.MAX_STORED_EVENTS))));
                        int seed3 = DVCSConstructionException$1.toString_2();
                        String table = DVCSConstructionException$1.toString(4,
                                seed3 * 2 % seed3 == 0 ? ""
                                : measurement.ConfigurationProcessor.xorChars(67, 71, ""));
                        int seed4 = DVCSConstructionException$1.toString_2();
                        deleted = database.delete(table,
                                DVCSConstructionException$1.toString(4,
                                seed4 * 5 % seed4 == 0
                                ? ""
                                : BodyPartReference$1.startsWith(35,
                                "")),
                                new String[]{packageName, maxStored});
                    } catch (SQLiteException sqlError) {
                        LogWriter logger = ((AppMeasurement) store.appMeasurement).getDiagnostics().getErrorLogger();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        logger.logWithTwoArgs(DVCSConstructionException$1.toString(6,
                                seed3 * 5 % seed3 != 0
                                ? HashSP800DRBG$1.split("", 38)
                                : ""), AppLogger.wrapSensitive(packageName), sqlError);
                        deleted = 0L;
                    }
                    if (deleted > 0L) {
                        LogWriter logger = getDiagnostics().getWarnLogger();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        logger.logWithTwoArgs(DVCSConstructionException$1.toString(5,
                                seed3 * 5 % seed3 != 0
                                ? XorStrings.valueOf("", 70,
                                16) : ""),
                                AppLogger.wrapSensitive(packageName), deleted);
                    }
                    AppMeasurement appRef;
                    ConditionalEvent conditionalEvent = new ConditionalEvent(appRef = this.appContext, eventParcelUntransform.origin,
                            packageName, eventParcelUntransform.name, eventParcelUntransform.timestamp, 0L, bundle);
                    MeasurementStore store2 = getDatabaseHelper();
                    String name = conditionalEvent.name;
                    EventEntry entry = store2.queryEventEntry(packageName, name);
                    EventEntry updatedEntry;
                    if (entry == null) {
                        long nameCount = getDatabaseHelper().queryCount(packageName);
                        RemoteFlagReader flags = getFlags();
                        ConfigFlag nameLimitFlag = SettingsRegistry.MAX_EVENT_NAMES;
                        if (nameCount >= Math.max(Math.min(flags.evalInt(packageName, nameLimitFlag), 2000), 500) && counted) {
                            LogWriter logger = getDiagnostics().getErrorLogger();
                            int seed3 = DVCSConstructionException$1.toString_2();
                            String message = DVCSConstructionException$1.toString(4,
                                    seed3 * 2 % seed3 != 0
                                    ? SignerLocation$1.lastIndexOf("", 16)
                                    : "");
                            LogEntry appIdValue = AppLogger.wrapSensitive(packageName);
                            String formattedName = appRef.getBatcher().formatEventName(name);
                            RemoteFlagReader flags2 = getFlags();
                            logger.logWithThreeArgs(message, appIdValue, formattedName,
                                    Math.max(Math.min(flags2.evalInt(packageName, nameLimitFlag), 2000), 500));
                            getUtils();
                            MeasurementBundleHelper.sendErrorEvent(eventHandler, packageName, 8, null, null, 0);
                            break process;
                        }
                        updatedEntry = new EventEntry(packageName, name, 0L, 0L, 0L, conditionalEvent.timestamp, 0L, null, null, null, null);
                    } else {
                        conditionalEvent = conditionalEvent.withPreviousTimestamp(appRef, entry.lastEventTimestamp);
                        updatedEntry = entry.withTimestamp(conditionalEvent.timestamp);
                    }
                    getDatabaseHelper().saveEntry(updatedEntry);
                    getStore().checkThread();
                    ensureInitialized();
                    Preconditions.checkNotNull(conditionalEvent);
                    Preconditions.checkNotNull(appMetadata2);
                    String eventAppId = conditionalEvent.appId;
                    Preconditions.checkNotEmpty(eventAppId);
                    Preconditions.checkArgument(eventAppId.equals(packageName));
                    com.google.android.gms.internal.measurement.l2_2 builder = com.google.android.gms.internal.measurement.m2_2.o2();
                    builder.Y();
                    int seed3 = DVCSConstructionException$1.toString_2();
                    builder.V(DVCSConstructionException$1.toString(4,
                            seed3 * 5 % seed3 == 0 ? ""
                            : DVCSConstructionException$1.toString(98, "")));
                    if (!TextUtils.isEmpty(packageName)) {
                        builder.u(packageName);
                    }
                    String firebaseId = appMetadata2.firebaseInstanceId;
                    if (!TextUtils.isEmpty(firebaseId)) {
                        builder.x(firebaseId);
                    }
                    String appInstanceId = appMetadata2.appInstanceId;
                    if (!TextUtils.isEmpty(appInstanceId)) {
                        builder.z(appInstanceId);
                    }
                    String osVersion = appMetadata2.osVersion;
                    if (!TextUtils.isEmpty(osVersion)) {
                        builder.b0(osVersion);
                    }
                    long installTime = appMetadata2.installTimestamp;
                    if (installTime != -2147483648L) {
                        builder.A((int) installTime);
                    }
                    builder.S(appMetadata2.lastLaunchTime);
                    if (!TextUtils.isEmpty(firebaseInstanceIdentifier)) {
                        builder.R(firebaseInstanceIdentifier);
                    }
                    PermissionStateMap consent = getConsentSettings(Preconditions.checkNotNull(packageName))
                            .intersect(PermissionStateMap.fromString(100, appMetadata2.storeName));
                    builder.F(consent.toCode());
                    if (((com.google.android.gms.internal.measurement.m2_2) builder.b).F().isEmpty()
                            && !TextUtils.isEmpty(deviceModel)) {
                        builder.t(deviceModel);
                    }
                    i6_2.b();
                    if (getFlags().evalBoolean(packageName, SettingsRegistry.USER_ID_SUPPORT)) {
                        getUtils();
                        if (MeasurementBundleHelper.isAllowlisted(packageName)) {
                            builder.s(appMetadata2.userId);
                            long consentBits = appMetadata2.eventTimestamp;
                            if (!consent.isAllowed(ConsentType.AD_STORAGE) && consentBits != 0L) {
                                consentBits = consentBits & ~1L | 0x20L;
                            }
                            builder.N(consentBits == 1L);
                            if (consentBits != 0L) {
                                com.google.android.gms.internal.measurement.U1_2 consentBuilder = com.google.android.gms.internal.measurement.V1_2.r();
                                consentBuilder.q((consentBits & 1L) != 0L);
                                consentBuilder.t((2L & consentBits) != 0L);
                                consentBuilder.u((4L & consentBits) != 0L);
                                consentBuilder.w((8L & consentBits) != 0L);
                                consentBuilder.p((0x10L & consentBits) != 0L);
                                consentBuilder.o((0x20L & consentBits) != 0L);
                                consentBuilder.s((consentBits & 0x40L) != 0L);
                                builder.B((com.google.android.gms.internal.measurement.V1_2) consentBuilder.l());
                            }
                        }
                    }
                    long updateTime = appMetadata2.lastUpdateTime;
                    if (updateTime != 0L) {
                        builder.G(updateTime);
                    }
                    builder.I(appMetadata2.dataCollectionTime);
                    MeasurementUtils utils = getEventStore();
                    ContentResolver contentResolver = utils.context.appContext.getContext().getContentResolver();
                    int seed4 = DVCSConstructionException$1.toString_2();
                    DVCSConstructionException$1.toString(4,
                            seed4 * 5 % seed4 == 0 ? ""
                            : XorStrings.valueOf("",
                            25, 92));
                    com.google.android.gms.internal.measurement.X2_2 configCache = com.google.android.gms.internal.measurement.X2_2.a(contentResolver,
                            com.google.android.gms.internal.measurement.e3_2.a(), new CounterIncrementer());
                    Map map;
                    if (configCache == null) {
                        map = Collections.EMPTY_MAP;
                    } else {
                        map = configCache.c();
                    }
                    ArrayList list;
                    collectIds: {
                        if (map != null) {
                            if (map.isEmpty()) {
                                list = null;
                            } else {
                                list = new ArrayList<>();
                                int maxIds = (Integer) SettingsRegistry.MAX_EXPERIMENT_IDS.resolve(null);
                                Iterator iterator = map.entrySet().iterator();
                                while (true) {
                                    scan: {
                                        if (iterator.hasNext()) {
                                            Map.Entry idEntry = (Map.Entry) iterator.next();
                                            String key = (String) idEntry.getKey();
                                            int seed5 = DVCSConstructionException$1.toString_2();
                                            if (key.startsWith(DVCSConstructionException$1.toString(5,
                                                    seed5 * 4 % seed5 != 0
                                                    ? measurement.StringDecoder.decodeText(46, 68, "")
                                                    : ""))) {
                                                NumberFormatException parseError;
                                                try {
                                                    int parsedId = Integer.parseInt((String) idEntry.getValue());
                                                    if (parsedId == 0) {
                                                        continue;
                                                    }
                                                    list.add(Integer.valueOf(parsedId));
                                                    if (list.size() < maxIds) {
                                                        continue;
                                                    }
                                                    LogWriter logger = ((AppMeasurement) utils.context.appContext).getDiagnostics().getWarnLogger();
                                                    int seed6 = DVCSConstructionException$1.toString_2();
                                                    String fallback = seed6 * 2 % seed6 == 0
                                                            ? ""
                                                            : DVCSConstructionException$1.toString(110,
                                                            "");
                                                    try {
                                                        String message = DVCSConstructionException$1.toString(2, fallback);
                                                        logger.logWithArg(list.size(), message);
                                                        break scan;
                                                    } catch (NumberFormatException numberError) {
                                                        parseError = numberError;
                                                    }
                                                } catch (NumberFormatException numberError) {
                                                    parseError = numberError;
                                                }
                                                LogWriter logger = ((AppMeasurement) utils.context.appContext).getDiagnostics().getWarnLogger();
                                                int seed6 = DVCSConstructionException$1.toString_2();
                                                logger.logWithArg(parseError,
                                                        DVCSConstructionException$1.toString(5,
                                                        seed6 * 3 % seed6 != 0
                                                        ? BodyPartReference$1.startsWith(10,
                                                        "")
                                                        : ""));
                                            }
                                            continue;
                                        }
                                    }
                                    if (list.isEmpty()) {
                                        break;
                                    }
                                    break collectIds;
                                }
                                list = null;
                            }
                        } else {
                            list = null;
                        }
                    }
                    if (list != null) {
                        builder.i0(list);
                    }
                    if (getFlags().evalBoolean(null, SettingsRegistry.UPLOAD_MARKER)) {
                        builder.P();
                    }
                    PermissionStateMap consent2 = getConsentSettings(Preconditions.checkNotNull(packageName))
                            .intersect(PermissionStateMap.fromString(100, appMetadata2.storeName));
                    ConsentType adStorage = ConsentType.AD_STORAGE;
                    if (consent2.isAllowed(adStorage) && appMetadata2.consentGranted) {
                        AppIdentityCache idCache = this.advertisingIdManager;
                        Pair pair;
                        if (consent2.isAllowed(adStorage)) {
                            pair = idCache.getAdIdInfo(packageName);
                        } else {
                            pair = new Pair<>("", Boolean.FALSE);
                        }
                        if (!TextUtils.isEmpty((CharSequence) pair.first)) {
                            builder.Z((String) pair.first);
                            Object second = pair.second;
                            if (second != null) {
                                builder.U((Boolean) second);
                            }
                            String conditionalName = conditionalEvent.name;
                            int seed5 = DVCSConstructionException$1.toString_2();
                            String fallback;
                            if (seed5 * 4 % seed5 != 0) {
                                fallback = BodyPartReference$1.startsWith(14, "");
                            } else {
                                fallback = "";
                            }
                            if (!conditionalName.equals(DVCSConstructionException$1.toString(4, fallback))) {
                                String first = (String) pair.first;
                                int seed6 = DVCSConstructionException$1.toString_2();
                                if (!first.equals(DVCSConstructionException$1.toString(3,
                                        seed6 * 5 % seed6 == 0 ? ""
                                        : XorStrings.valueOf("",
                                        45, 28)))) {
                                    MeasurementRecord record = getDatabaseHelper().readAppRecord(packageName);
                                    if (record != null) {
                                        TaskExecutor2 worker = record.appMeasurement.workerPool;
                                        AppMeasurement.requireInitialized(worker);
                                        worker.checkThread();
                                        if (record.pendingFlagUpdate) {
                                            updateUserFlags(packageName, false, null, null);
                                            Bundle flagBundle = new Bundle();
                                            TaskExecutor2 worker2 = record.appMeasurement.workerPool;
                                            AppMeasurement.requireInitialized(worker2);
                                            worker2.checkThread();
                                            Long flagStart = record.flagStart;
                                            if (flagStart != null) {
                                                int seed7 = DVCSConstructionException$1.toString_2();
                                                flagBundle.putLong(DVCSConstructionException$1.toString(5,
                                                        seed7 * 4 % seed7 == 0 ? ""
                                                        : measurement.ConfigurationProcessor.xorChars(16, 108, "")),
                                                        Math.max(0L, flagStart.longValue()));
                                            }
                                            TaskExecutor2 worker3 = record.appMeasurement.workerPool;
                                            AppMeasurement.requireInitialized(worker3);
                                            worker3.checkThread();
                                            Long flagEnd = record.flagEnd;
                                            if (flagEnd != null) {
                                                int seed7 = DVCSConstructionException$1.toString_2();
                                                flagBundle.putLong(DVCSConstructionException$1.toString(6,
                                                        seed7 * 5 % seed7 != 0
                                                        ? XorStrings.valueOf("",
                                                        54, 98) : ""), flagEnd);
                                            }
                                            int seed7 = DVCSConstructionException$1.toString_2();
                                            flagBundle.putLong(DVCSConstructionException$1.toString(5,
                                                    seed7 * 4 % seed7 != 0
                                                    ? BodyPartReference$1.startsWith(45,
                                                    "") : ""), 1L);
                                            int seed8 = DVCSConstructionException$1.toString_2();
                                            eventHandler.onEvent(packageName, DVCSConstructionException$1.toString(5,
                                                    seed8 * 3 % seed8 == 0 ? ""
                                                    : HashSP800DRBG$1.split("", 30)), flagBundle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    app.getEventManager().checkInitialized();
                    String model = Build.MODEL;
                    builder.H(model);
                    app.getEventManager().checkInitialized();
                    String release = Build.VERSION.RELEASE;
                    builder.n();
                    com.google.android.gms.internal.measurement.m2_2.s1((com.google.android.gms.internal.measurement.m2_2) builder.b,
                            release);
                    builder.f0((int) app.getEventManager().getTimeZoneOffset());
                    builder.K(app.getEventManager().getLocaleTag());
                    builder.e0(appMetadata2.errorCount);
                    if (app.developerMode) {
                        builder.L();
                        if (!TextUtils.isEmpty(null)) {
                            builder.n();
                            com.google.android.gms.internal.measurement.m2_2.f0((com.google.android.gms.internal.measurement.m2_2) builder.b,
                                    null);
                            throw null;
                        }
                    }
                    MeasurementRecord record = getDatabaseHelper().readAppRecord(packageName);
                    if (record == null) {
                        record = new MeasurementRecord(app, packageName);
                        record.setAppInstanceId(generateRandomId(consent2));
                        record.setAppVersion(appMetadata2.appVersion);
                        record.setGmpAppId(firebaseInstanceIdentifier);
                        if (consent2.isAllowed(adStorage)) {
                            record.setHashedAppId(this.advertisingIdManager.getHashedAppId(packageName, appMetadata2.consentGranted));
                        }
                        record.setEventCount(0L);
                        record.setErrorCount(0L);
                        record.setConversionCount(0L);
                        record.setAppInstanceId(appMetadata2.appInstanceId);
                        record.setInstallTime(appMetadata2.installTimestamp);
                        record.setFirebaseInstanceId(appMetadata2.firebaseInstanceId);
                        record.setSdkVersion(appMetadata2.lastLaunchTime);
                        record.setSignatureHash(appMetadata2.lastUpdateTime);
                        record.setCollectionSetting(isConsentGranted);
                        record.setCreationTime(appMetadata2.dataCollectionTime);
                        getDatabaseHelper().saveAppRecord(record, false);
                    }
                    if (consent2.isAllowed(ConsentType.ANALYTICS_STORAGE) && !TextUtils.isEmpty(record.getAppInstanceId())) {
                        builder.w(Preconditions.checkNotNull(record.getAppInstanceId()));
                    }
                    if (!TextUtils.isEmpty(record.getFirebaseId())) {
                        builder.Q(Preconditions.checkNotNull(record.getFirebaseId()));
                    }
                    List properties = getDatabaseHelper().queryUserProperties(packageName);
                    for (int i = 0; i < properties.size(); i++) {
                        com.google.android.gms.internal.measurement.B2_2 propertyBuilder = com.google.android.gms.internal.measurement.C2_2.v();
                        String propertyName = ((UserProperty2) properties.get(i)).name;
                        propertyBuilder.n();
                        com.google.android.gms.internal.measurement.C2_2.D((com.google.android.gms.internal.measurement.C2_2) propertyBuilder.b,
                                propertyName);
                        long setTime = ((UserProperty2) properties.get(i)).time;
                        propertyBuilder.n();
                        com.google.android.gms.internal.measurement.C2_2.E((com.google.android.gms.internal.measurement.C2_2) propertyBuilder.b,
                                setTime);
                        getEventStore().setUserPropertyValue(propertyBuilder, ((UserProperty2) properties.get(i)).payload);
                        builder.k0(propertyBuilder);
                        int seed5 = DVCSConstructionException$1.toString_2();
                        if (DVCSConstructionException$1.toString(4,
                                seed5 * 3 % seed5 == 0 ? ""
                                : XorStrings.valueOf("",
                                38, 105)).equals(((UserProperty2) properties.get(i)).name)) {
                            TaskExecutor2 worker = record.appMeasurement.workerPool;
                            AppMeasurement.requireInitialized(worker);
                            worker.checkThread();
                            if (record.osVersionHash != 0L) {
                                long hash = getEventStore().hashStringToLong(appMetadata2.osVersion);
                                TaskExecutor2 worker2 = record.appMeasurement.workerPool;
                                AppMeasurement.requireInitialized(worker2);
                                worker2.checkThread();
                                if (hash != record.osVersionHash) {
                                    builder.n();
                                    com.google.android.gms.internal.measurement.m2_2.G0((com.google.android.gms.internal.measurement.m2_2) builder.b);
                                }
                            }
                        }
                    }
                    saveBundle: {
                        long checksum;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            MeasurementStore store3 = getDatabaseHelper();
                            com.google.android.gms.internal.measurement.m2_2 bundleProto = (com.google.android.gms.internal.measurement.m2_2) builder.l();
                            store3.checkOpen();
                            store3.checkReady();
                            Preconditions.checkNotNull(bundleProto);
                            Preconditions.checkNotEmpty(bundleProto.v());
                            byte[] bytes = bundleProto.g();
                            checksum = store3.context.getEventStore().hashBytesToLong(bytes);
                            ContentValues values = new ContentValues();
                            int seed5 = DVCSConstructionException$1.toString_2();
                            values.put(DVCSConstructionException$1.toString(2,
                                    seed5 * 5 % seed5 != 0
                                    ? DVCSConstructionException$1.toString(105, "")
                                    : ""), bundleProto.v());
                            int seed6 = DVCSConstructionException$1.toString_2();
                            values.put(DVCSConstructionException$1.toString(5,
                                    seed6 * 4 % seed6 != 0 ? AppConfigUtils.xorShiftText(27, 15, "")
                                    : ""), Long.valueOf(checksum));
                            int seed7 = DVCSConstructionException$1.toString_2();
                            values.put(DVCSConstructionException$1.toString(1,
                                    seed7 * 5 % seed7 == 0 ? ""
                                    : strings.CharTable.shiftChars(86, 91, "")), bytes);
                            try {
                                SQLiteDatabase database = store3.getWritableDb();
                                int seed8 = DVCSConstructionException$1.toString_2();
                                database.insertWithOnConflict(DVCSConstructionException$1.toString(3,
                                        seed8 * 4 % seed8 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("",
                                        109, 48)), null, values, 4);
                            } catch (SQLiteException sqlError) {
                                LogWriter logger = ((AppMeasurement) store3.appMeasurement).getDiagnostics().getErrorLogger();
                                int seed8 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                        seed8 * 5 % seed8 != 0
                                        ? measurement.ConfigurationProcessor.xorChars(65, 84, "")
                                        : ""), AppLogger.wrapSensitive(bundleProto.v()), sqlError);
                                throw sqlError;
                            }
                        } catch (IOException ioError) {
                            LogWriter logger = getDiagnostics().getErrorLogger();
                            int seed5 = DVCSConstructionException$1.toString_2();
                            logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                    seed5 * 4 % seed5 == 0
                                    ? ""
                                    : BodyPartReference$1.startsWith(41, "")), AppLogger.wrapSensitive(builder.L()), ioError);
                            break saveBundle;
                        }
                        MeasurementStore store4 = getDatabaseHelper();
                        Iterator<String> keys = conditionalEvent.params.bundle.keySet().iterator();
                        int realtime;
                        while (true) {
                            if (!keys.hasNext()) {
                                DatabaseAccess configStore2 = getStore2();
                                String conditionalAppId = conditionalEvent.appId;
                                boolean isConversionEvent = configStore2.isEnabled(conditionalAppId, conditionalEvent.name);
                                CounterRow counters2 = getDatabaseHelper().queryCounters(getRotationDay(), conditionalAppId, false, false, false, false);
                                if (!isConversionEvent || counters2.dailyRealtime >= getFlags().evalInt(conditionalAppId, SettingsRegistry.MAX_REALTIME_EVENTS)) {
                                    realtime = 0;
                                } else {
                                    realtime = 1;
                                }
                                break;
                            }
                            String paramKey = keys.next();
                            int seed5 = DVCSConstructionException$1.toString_2();
                            if (DVCSConstructionException$1.toString(3,
                                    seed5 * 3 % seed5 != 0
                                    ? SecP192K1Field$1.endsWith("", 3, 6)
                                    : "").equals(paramKey)) {
                                realtime = 1;
                                break;
                            }
                        }
                        store4.checkOpen();
                        store4.checkReady();
                        Preconditions.checkNotNull(conditionalEvent);
                        String storedAppId = conditionalEvent.appId;
                        Preconditions.checkNotEmpty(storedAppId);
                        byte[] eventBytes = store4.context.getEventStore().toProtoEvent(conditionalEvent).g();
                        ContentValues eventValues = new ContentValues();
                        int seed5 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(3,
                                seed5 * 2 % seed5 != 0
                                ? SecP192K1Field$1.endsWith("", 43, 112)
                                : ""), storedAppId);
                        int seed6 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(4,
                                seed6 * 5 % seed6 != 0 ? BodyPartReference$1.startsWith(119, "")
                                : ""), conditionalEvent.name);
                        int seed7 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(1,
                                seed7 * 2 % seed7 == 0 ? ""
                                : BodyPartReference$1.startsWith(102,
                                "")),
                                Long.valueOf(conditionalEvent.timestamp));
                        int seed8 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(5,
                                seed8 * 5 % seed8 != 0 ? HashSP800DRBG$1.split("", 57)
                                : ""), Long.valueOf(checksum));
                        int seed9 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(2,
                                seed9 * 5 % seed9 == 0 ? "" : measurement.StringDecoder.decodeText(111, 61, "")), eventBytes);
                        int seed10 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(5,
                                seed10 * 5 % seed10 == 0 ? ""
                                : HashSP800DRBG$1.split("", 25)),
                                Integer.valueOf(realtime));
                        insertEvent: {
                            try {
                                SQLiteDatabase database = store4.getWritableDb();
                                int seed11 = DVCSConstructionException$1.toString_2();
                                if (database.insert(DVCSConstructionException$1.toString(3,
                                        seed11 * 5 % seed11 == 0 ? ""
                                        : HashSP800DRBG$1.split("", 113)), null, eventValues)
                                        == -1L) {
                                    LogWriter logger = ((AppMeasurement) store4.appMeasurement).getDiagnostics().getErrorLogger();
                                    int seed12 = DVCSConstructionException$1.toString_2();
                                    String message = DVCSConstructionException$1.toString(2,
                                            seed12 * 5 % seed12 != 0
                                            ? HashSP800DRBG$1.split("", 109)
                                            : "");
                                    logger.logWithArg(AppLogger.wrapSensitive(storedAppId), message);
                                    break insertEvent;
                                }
                            } catch (SQLiteException sqlError) {
                                LogWriter logger = ((AppMeasurement) store4.appMeasurement).getDiagnostics().getErrorLogger();
                                int seed11 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                                        seed11 * 3 % seed11 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("",
                                        11, 42)), AppLogger.wrapSensitive(conditionalEvent.appId), sqlError);
                                break insertEvent;
                            }
                            lastUploadTime = 0L;
                        }
                    }
                    getDatabaseHelper().commitTransaction();
                } catch (Throwable thrown) {
                    failure = thrown;
                    getDatabaseHelper().endTransaction();
                    throw failure;
                }
                getDatabaseHelper().endTransaction();
                scheduleSync();
                LogWriter logger = getDiagnostics().getVerboseLogger();
                long elapsed = System.nanoTime() - nanoTime + 500000L;
                int seed = DVCSConstructionException$1.toString_2();
                String message = DVCSConstructionException$1.toString(4,
                        seed * 3 % seed != 0
                        ? XorStrings.valueOf("",
                        82, 30) : "");
                logger.logWithArg(elapsed / 1000000L, message);
                return;
            }
            getDatabaseHelper().endTransaction();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final StoredSession resolveSettings(String appId, StoredSession appSettings2, PermissionStateMap flagState, StateMap gcrRecord) {
        DatabaseAccess store = appStore;
        assertInitialized(store);
        x1_2 rawRecord = store.getRootConfig(appId);
        int level = 90;
        if (rawRecord == null) {
            if (appSettings2.getStatus() == ConsentStatus2.DENIED) {
                level = appSettings2.level;
                gcrRecord.setLevel(ConsentType.AD_USER_DATA, level);
            } else {
                gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.FAILSAFE);
            }
            return new StoredSession(Boolean.FALSE, level, Boolean.TRUE, "");
        }

        ConsentStatus2 state = appSettings2.getStatus();
        boolean canUse = false;
        resolve: {
            if (state == ConsentStatus2.GRANTED || state == ConsentStatus2.DENIED) {
                level = appSettings2.level;
                gcrRecord.setLevel(ConsentType.AD_USER_DATA, level);
                break resolve;
            }
            if (state == ConsentStatus2.DEFAULT) {
                state = store.getPermissionLevel(appId, ConsentType.AD_USER_DATA);
                if (state != ConsentStatus2.UNINITIALIZED) {
                    gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.REMOTE_ENFORCED_DEFAULT);
                    break resolve;
                }
            }

            // Find the consent type the remote config maps ad user data onto
            store.ensureReady();
            store.ensureLoaded(appId);
            x1_2 config = store.getRootConfig(appId);
            ConsentType delegate = null;
            if (config != null) {
                Iterator iterator = config.u().iterator();
                while (iterator.hasNext()) {
                    s1_2 mapping = (s1_2) iterator.next();
                    if (DatabaseAccess.toAccessType(mapping.s()) == ConsentType.AD_USER_DATA) {
                        delegate = DatabaseAccess.toAccessType(mapping.r());
                        break;
                    }
                }
            }

            EnumMap states = flagState.states;
            state = (ConsentStatus2) states.get(ConsentType.AD_STORAGE);
            if (state == null) {
                state = ConsentStatus2.UNINITIALIZED;
            }
            if (delegate == ConsentType.AD_STORAGE
                    && (state == ConsentStatus2.GRANTED || state == ConsentStatus2.DENIED)) {
                gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.REMOTE_DELEGATION);
            } else {
                gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.REMOTE_DEFAULT);
                if (store.hasPermission(appId, ConsentType.AD_USER_DATA)) {
                    state = ConsentStatus2.GRANTED;
                } else {
                    state = ConsentStatus2.DENIED;
                }
            }
        }

        store.ensureReady();
        store.ensureLoaded(appId);
        x1_2 config = store.getRootConfig(appId);
        if (config == null || !config.x() || config.w()) {
            canUse = true;
        }

        assertInitialized(store);
        store.ensureReady();
        store.ensureLoaded(appId);
        TreeSet activeModes = new TreeSet<>();
        x1_2 record = store.getRootConfig(appId);
        if (record != null) {
            Iterator iterator = record.s().iterator();
            while (iterator.hasNext()) {
                activeModes.add(((w1_2) iterator.next()).r());
            }
        }

        if (state != ConsentStatus2.DENIED && !activeModes.isEmpty()) {
            return new StoredSession(Boolean.TRUE, level, Boolean.valueOf(canUse), canUse ? TextUtils.join("", activeModes) : "");
        }
        return new StoredSession(Boolean.FALSE, level, Boolean.valueOf(canUse), "");
    }

    public final void ensureInitialized() {
        if (!running.get()) {
            int seed = BodyPartReference$1.startsWith();
            throw new IllegalStateException(BodyPartReference$1.startsWith(4, seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 15) : ""));
        }
    }

    public final StoredSession getSettings(String appId) {
        AppInfoProvider.prepareOnWorker(this);

        Object appleFn = appSettings.get(appId);
        if (appleFn == null) {
            MeasurementStore store = database;
            assertInitialized(store);
            Preconditions.checkNotNull(appId);
            store.open();
            store.close();
            int seed = HashSP800DRBG$1.split();
            appleFn = StoredSession.parse(store.queryFirstString(HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(40, ""), 1), new String[]{appId}));

            appSettings.put(appId, appleFn);
        }

        return (StoredSession) appleFn;
    }

    public final void populateSettings(l2_2 builder, String appId) {
        DatabaseAccess store = appStore;

        assertInitialized(store);
        store.ensureReady();
        store.ensureLoaded(appId);
        Map flagSets = store.flagSets;
        Object flagSet = flagSets.get(appId);
        if (flagSet != null) {
            builder.n();
            m2_2.t0((m2_2) builder.b, (Set) flagSet);
        }

        assertInitialized(store);
        store.ensureReady();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object val = flagSets.get(appId);
            int seed = app.codec6.CharTable.randomInt();
            if (!((Set) val).contains(app.codec6.CharTable.decryptString(1, 5, seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(124, 5, "")))) {
                Object flags = store.flagSets.get(appId);
                int innerSeed = app.codec6.CharTable.randomInt();
                if (((Set) flags).contains(app.codec6.CharTable.decryptString(16, 3, innerSeed * 2 % innerSeed == 0 ? "" : HashSP800DRBG$1.split("", 75)))) {
                    builder.n();
                    m2_2.y0((m2_2) builder.b);
                }
            } else {
                builder.n();
                m2_2.y0((m2_2) builder.b);
            }
        }

        assertInitialized(store);
        if (store.hasFirstFlag(appId)) {
            String tag = ((m2_2) builder.b).H();
            if (!TextUtils.isEmpty(tag)) {
                int end = tag.indexOf("");
                if (end != -1) {
                    String trimmed = tag.substring(0, end);
                    builder.n();
                    m2_2.s1((m2_2) builder.b, trimmed);
                }
            }
        }

        assertInitialized(store);
        store.ensureReady();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object flags = store.flagSets.get(appId);
            int seed = app.codec6.CharTable.randomInt();
            if (((Set) flags).contains(app.codec6.CharTable.decryptString(87, 5, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 61)))) {
                int nameSeed = measurement.StringDecoder.hash();
                String name = measurement.StringDecoder.decode(81, 6, nameSeed * 2 % nameSeed == 0 ? "" : measurement.StringDecoder.decode(112, 63, ""));
                int found = MeasurementUtils.findUserPropertyIndex(builder, name);
                int index = found;
                if (found != -1) {
                    builder.n();
                    m2_2.K0((m2_2) builder.b, index);
                }
            }
        }

        assertInitialized(store);
        store.ensureReady();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object flags = store.flagSets.get(appId);
            int seed = HashSP800DRBG$1.split();
            if (((Set) flags).contains(HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : measurement.StringDecoder.decode(6, 116, ""), 4))) {
                builder.n();
                m2_2.z0((m2_2) builder.b);
            }
        }

        assertInitialized(store);
        if (store.hasAnyFlag(appId)) {
            builder.n();
            m2_2.w0((m2_2) builder.b);

            PermissionStateMap consent = getConsentSettings(appId);
            if (consent.isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                TimestampedName sessionName = (TimestampedName) timestampedNames.get(appId);
                if (sessionName == null || sessionName.createdAt + getFlags().evalLong(appId, SettingsRegistry.sessionNameTtl) < getClock().elapsedRealtime()) {
                    sessionName = new TimestampedName(this, getUtils().randomId());
                    timestampedNames.put(appId, sessionName);
                }
                String name = sessionName.name;
                builder.n();
                m2_2.j0((m2_2) builder.b, name);
            }
        }

        assertInitialized(store);
        store.ensureReady();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object flags = store.flagSets.get(appId);
            int seed = XorStrings.valueOf();
            if (((Set) flags).contains(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : measurement.ConfigurationProcessor.xorChars(84, 55, ""), 49, 1))) {
                builder.n();
                m2_2.G0((m2_2) builder.b);
            }
        }
    }

    public final NetworkChangeReceiver getConfig() {
        NetworkChangeReceiver networkReceiver = callback;
        if (networkReceiver == null) {
            int seed = app.codec6.CharTable.randomInt();
            throw new IllegalStateException(app.codec6.CharTable.decryptString(1, 5, seed * 4 % seed == 0 ? "" : measurement.ConfigurationProcessor.xorChars(16, 45, "")));
        }
        return networkReceiver;
    }

    public final void fetchConfig(MeasurementRecord activity) {
        MeasurementRecord scheduler = activity;

        TaskExecutor2 handler = getStore();

        handler.checkThread();

        CharSequence token = scheduler.getAdClientId();
        if (TextUtils.isEmpty(token)) {
            token = scheduler.getAppVersion();
            if (TextUtils.isEmpty(token)) {
                String packageKey = scheduler.getPackageKey();
                handleResponse(Preconditions.checkNotNull(packageKey), 204, null, null, null);
                return;
            }
        }

        String alertDialog2 = Preconditions.checkNotNull(scheduler.getPackageKey());

        LogWriter verboseLogger = getDiagnostics().verboseLogger;
        int logSeed = XorStrings.valueOf();
        verboseLogger.logWithArg(
                alertDialog2,
                XorStrings.valueOf(logSeed * 3 % logSeed != 0 ? SecP192K1Field$1.endsWith("", 33, 19) : "", 47, 3));

        DatabaseAccess cfgStore = appStore;
        assertInitialized(cfgStore);
        D1_2 rawCfgRec = cfgStore.getRawConfig(alertDialog2);

        assertInitialized(cfgStore);
        cfgStore.ensureReady();
        String callback2 = (String) cfgStore.origins.get(alertDialog2);
        Map message = null;
        if (rawCfgRec != null) {
            if (!TextUtils.isEmpty(callback2)) {
                ArrayMap map = new ArrayMap();
                int keySeed = XorStrings.valueOf();
                String key = XorStrings.valueOf(keySeed * 3 % keySeed != 0 ? XorStrings.valueOf("", 30, 45) : "", 103, 2);
                map.put(key, callback2);
                message = map;
            }

            assertInitialized(cfgStore);
            cfgStore.ensureReady();
            String baseConfig = (String) cfgStore.sources.get(alertDialog2);
            if (!TextUtils.isEmpty(baseConfig)) {
                if (message == null) {
                    message = new ArrayMap();
                }
                int keySeed = XorStrings.valueOf();
                String key = XorStrings.valueOf(keySeed * 5 % keySeed != 0 ? measurement.StringDecoder.decode(97, 84, "") : "", 70, 2);
                message.put(key, baseConfig);
            }
        }

        busy = true;

        NetworkUploader appContext = executor;
        assertInitialized(appContext);
        ErrorListenerAdapter filterResultRow = new ErrorListenerAdapter(this);

        AppMeasurement measurement = (AppMeasurement) appContext.components;

        appContext.ensureStarted();
        appContext.ensureReady();
        Preconditions.checkNotNull(scheduler);
        Preconditions.checkNotNull(filterResultRow);

        CallbackHandler handler2 = appContext;

        Uri.Builder builder = new Uri.Builder();
        CharSequence suffix = scheduler.getAdClientId();

        CharSequence ad_id_val = !TextUtils.isEmpty(suffix) ? suffix : scheduler.getAppVersion();
        Uri.Builder builder2 = builder
                .scheme((String) SettingsRegistry.schemeKey.resolve(null))
                .encodedAuthority((String) SettingsRegistry.authorityKey.resolve(null));
        int pathSeed = HashSP800DRBG$1.split();
        String pathPrefix = HashSP800DRBG$1.split(pathSeed * 5 % pathSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 99), 2);
        Uri.Builder builder3 = builder2.path(pathPrefix + String.valueOf(ad_id_val));
        int nameSeed = HashSP800DRBG$1.split();
        String paramName = HashSP800DRBG$1.split(nameSeed * 2 % nameSeed == 0 ? "" : AppConfigUtils.xorShiftText(47, 67, ""), 3);
        int valueSeed = HashSP800DRBG$1.split();
        String paramValue = HashSP800DRBG$1.split(valueSeed * 2 % valueSeed != 0 ? AppConfigUtils.xorShiftText(107, 78, "") : "", 4);
        Uri.Builder builder4 = builder3.appendQueryParameter(paramName, paramValue);

        ((AppMeasurement) handler2.context).eventStore.getVersionCode();
        int versionSeed = HashSP800DRBG$1.split();
        String versionName = HashSP800DRBG$1.split(versionSeed * 2 % versionSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 47, 74), 3);

        Uri.Builder builder5 = builder4.appendQueryParameter(versionName, String.valueOf(119002L));

        int flagSeed = HashSP800DRBG$1.split();
        String flagName = HashSP800DRBG$1.split(flagSeed * 4 % flagSeed != 0 ? SecP192K1Field$1.endsWith("", 15, 12) : "", 5);
        builder5.appendQueryParameter(flagName, "");

        Uri uri = builder.build();

        String urlString = uri.toString();
        try {
            URI uri2 = new URI(urlString);
            URL url = uri2.toURL();
            TaskExecutor2 workerPool = measurement.workerPool;
            AppMeasurement.requireInitialized(workerPool);
            workerPool.postToBackground(
                    new HttpRequestTask(appContext, scheduler.getPackageKey(), url, null, message, filterResultRow));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            AppLogger diagnostics = measurement.logger;

            AppMeasurement.requireInitialized(diagnostics);
            LogWriter errorLogger = diagnostics.errorLogger;
            String packageName = scheduler.getPackageKey();
            LogEntry packageToken = AppLogger.wrapSensitive(packageName);

            int errorSeed = HashSP800DRBG$1.split();
            String msg = HashSP800DRBG$1.split(errorSeed * 4 % errorSeed != 0 ? HashSP800DRBG$1.split("", 97) : "", 5);
            errorLogger.logWithTwoArgs(msg, packageToken, urlString);
        }
    }

    public final DatabaseAccess getStore2() {
        DatabaseAccess store = appStore;
        assertInitialized(store);
        return store;
    }

    public final void processBatch(EventParcel conditionalUserProperty, AppMetadata2 app) {
        try {
            Preconditions.checkNotNull(app);
            String appId = app.packageName;
            Preconditions.checkNotEmpty(appId);
            getStore().checkThread();
            ensureInitialized();
            long timestamp = conditionalUserProperty.timestamp;
            EventParcel2 record = EventParcel2.fromEvent(conditionalUserProperty);
            getStore().checkThread();
            String screenAppId;
            SessionRecord screen;
            if (currentScreen != null && (screenAppId = this.appId) != null && screenAppId.equals(appId)) {
                screen = currentScreen;
            } else {
                screen = null;
            }
            MeasurementBundleHelper.putScreenInfo(screen, record.params, false);
            EventParcel event = record.toEvent();
            getEventStore();
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(app);
            if (TextUtils.isEmpty(app.gmpAppId) && TextUtils.isEmpty(app.appLanguage)) {
                return;
            }
            if (!app.measurementEnabled) {
                upsertAppRecord(app);
                return;
            }
            List allowedEvents = app.userProperties;
            if (allowedEvents != null) {
                String name = event.name;
                if (!allowedEvents.contains(name)) {
                    LogWriter debugLog = getDiagnostics().getDebugLogger();
                    String eventName = event.name;
                    String origin = event.origin;
                    int seed = SignerLocation$1.lastIndexOf();
                    debugLog.logWithThreeArgs(SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                            ? BodyPartReference$1.startsWith(22, "")
                            : "", 4), appId, eventName, origin);
                    return;
                }
                Bundle bundle = event.params.toBundle();
                int seed = SignerLocation$1.lastIndexOf();
                bundle.putLong(SignerLocation$1.lastIndexOf(seed * 4 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 69, 47) : "", 2), 1L);
                event = new EventParcel(name, new BundleWrapper(bundle), event.origin, event.timestamp);
            }
            String eventName = event.name;
            MeasurementStore transactionStore = database;
            assertInitialized(transactionStore);
            transactionStore.beginTransaction2();
            try {
                s6_2 flags = (s6_2) r6_2.b.a.a;
                // Records the counter event only when the flag is on and the event matches
                storeCounter: {
                    if (getFlags().evalBoolean(null, SettingsRegistry.lockedFlag)) {
                        int seed = SignerLocation$1.lastIndexOf();
                        int check = seed * 3 % seed;
                        if (SignerLocation$1.lastIndexOf(check == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 22), 5).equals(eventName)) {
                            MeasurementStore store2 = database;
                            assertInitialized(store2);
                            int seed1 = SignerLocation$1.lastIndexOf();
                            if (!store2.hasRecord(appId,
                                    SignerLocation$1.lastIndexOf(seed1 * 5 % seed1 != 0
                                    ? measurement.TextDecoder.decode(95, 32, "") : "", 5))) {
                                BundleWrapper bundleWrapper = event.params;
                                int seed2 = SignerLocation$1.lastIndexOf();
                                String paramKey = SignerLocation$1.lastIndexOf(seed2 * 4 % seed2 != 0
                                        ? codec.ShiftDecoder.decode(85, 117, "") : "", 2);
                                if (bundleWrapper.bundle.getLong(paramKey) != 0L) {
                                    MeasurementStore store3 = database;
                                    assertInitialized(store3);
                                    int seed3 = SignerLocation$1.lastIndexOf();
                                    if (!store3.hasRecord(appId,
                                            SignerLocation$1.lastIndexOf(seed3 * 3 % seed3 == 0 ? ""
                                            : cipher.XorDecoder.decode(2, 92, ""), 3))) {
                                        MeasurementStore store4 = database;
                                        assertInitialized(store4);
                                        int seed4 = SignerLocation$1.lastIndexOf();
                                        if (!store4.hasRecord(appId,
                                                SignerLocation$1.lastIndexOf(seed4 * 2 % seed4 != 0
                                                ? cipher.XorDecoder.decode(47, 5, "")
                                                : "", 4))) {
                                            MeasurementStore store5 = database;
                                            assertInitialized(store5);
                                            Long startTime = getClock().currentTimeMillis() + -15000L;
                                            int seed5 = SignerLocation$1.lastIndexOf();
                                            store5.storeEvent(appId, startTime,
                                                    SignerLocation$1.lastIndexOf(seed5 * 2 % seed5 != 0
                                                    ? measurement.TextDecoder.decode(126, 114, "") : "", 1),
                                                    buildCounterBundle(event, appId));
                                            break storeCounter;
                                        }
                                    }
                                    MeasurementStore store6 = database;
                                    assertInitialized(store6);
                                    int seed6 = SignerLocation$1.lastIndexOf();
                                    store6.storeEvent(appId, null,
                                            SignerLocation$1.lastIndexOf(seed6 * 3 % seed6 != 0
                                            ? codec.ShiftDecoder.decode(75, 119, "") : "", 4),
                                            buildCounterBundle(event, appId));
                                }
                            }
                        }
                    }
                }
                MeasurementStore store7 = database;
                assertInitialized(store7);
                Preconditions.checkNotEmpty(appId);
                store7.checkThread();
                store7.checkReady();
                List timedOutList;
                if (timestamp < 0L) {
                    AppLogger logger = ((AppMeasurement) store7.context.appContext).logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter warningLog = logger.getWarnLogger();
                    int seed = SignerLocation$1.lastIndexOf();
                    warningLog.logWithTwoArgs(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                            ? HashSP800DRBG$1.split("", 100)
                            : "", 4), AppLogger.wrapSensitive(appId),
                            timestamp);
                    timedOutList = Collections.EMPTY_LIST;
                } else {
                    int seed = SignerLocation$1.lastIndexOf();
                    timedOutList = store7.queryMessages(SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                            ? SecP192K1Field$1.endsWith("", 5, 50)
                            : "",
                            5), new String[]{appId, String.valueOf(timestamp)});
                }
                for (ConditionalUserPropertyParcel conditionalEvent : (List<ConditionalUserPropertyParcel>) timedOutList) {
                    if (conditionalEvent != null) {
                        LogWriter verboseLog = getDiagnostics().getVerboseLogger();
                        int seed = SignerLocation$1.lastIndexOf();
                        verboseLog.logWithThreeArgs(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0
                                ? "" : measurement.TextDecoder.decode(14, 48, ""),
                                2), conditionalEvent.origin,
                                this.appContext.dispatcher.formatName(conditionalEvent.value.name),
                                conditionalEvent.value.getValue());
                        EventParcel timedOutEvent = conditionalEvent.timedOutEvent;
                        if (timedOutEvent != null) {
                            processEventBundle(new EventParcel(timedOutEvent, timestamp), app);
                        }
                        MeasurementStore store8 = database;
                        assertInitialized(store8);
                        store8.deleteEntry2(appId, conditionalEvent.value.name);
                    }
                }
                MeasurementStore store9 = database;
                assertInitialized(store9);
                Preconditions.checkNotEmpty(appId);
                store9.checkThread();
                store9.checkReady();
                List expiredList;
                if (timestamp < 0L) {
                    AppLogger logger = ((AppMeasurement) store9.context.appContext).logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter warningLog = logger.getWarnLogger();
                    int seed = SignerLocation$1.lastIndexOf();
                    warningLog.logWithTwoArgs(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0
                            ? ""
                            : DVCSConstructionException$1.toString(69,
                            ""), 4),
                            AppLogger.wrapSensitive(appId), timestamp);
                    expiredList = Collections.EMPTY_LIST;
                } else {
                    int seed = SignerLocation$1.lastIndexOf();
                    expiredList = store9.queryMessages(SignerLocation$1.lastIndexOf(seed * 2 % seed == 0
                            ? ""
                            : HashSP800DRBG$1.split("", 100), 2),
                            new String[]{appId, String.valueOf(timestamp)});
                }
                ArrayList<EventParcel> expiredEvents = new ArrayList<>(expiredList.size());
                for (ConditionalUserPropertyParcel conditionalEvent2 : (List<ConditionalUserPropertyParcel>) expiredList) {
                    if (conditionalEvent2 != null) {
                        LogWriter verboseLog = getDiagnostics().getVerboseLogger();
                        int seed = SignerLocation$1.lastIndexOf();
                        verboseLog.logWithThreeArgs(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0
                                ? ""
                                : BodyPartReference$1.startsWith(108, ""), 2), conditionalEvent2.origin,
                                this.appContext.dispatcher.formatName(conditionalEvent2.value.name),
                                conditionalEvent2.value.getValue());
                        MeasurementStore store10 = database;
                        assertInitialized(store10);
                        store10.deleteEntry(appId, conditionalEvent2.value.name);
                        EventParcel expiredEvent = conditionalEvent2.expiredEvent;
                        if (expiredEvent != null) {
                            expiredEvents.add(expiredEvent);
                        }
                        MeasurementStore store11 = database;
                        assertInitialized(store11);
                        store11.deleteEntry2(appId, conditionalEvent2.value.name);
                    }
                }
                for (EventParcel expiredEvent : expiredEvents) {
                    processEventBundle(new EventParcel(expiredEvent, timestamp), app);
                }
                MeasurementStore store12 = database;
                assertInitialized(store12);
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty(eventName);
                store12.checkThread();
                store12.checkReady();
                List triggeredList;
                if (timestamp < 0L) {
                    AppMeasurement storeContext = (AppMeasurement) store12.context.appContext;
                    AppLogger logger = storeContext.logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter warningLog = logger.getWarnLogger();
                    int seed = SignerLocation$1.lastIndexOf();
                    warningLog.logWithThreeArgs(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                            ? ""
                            : com.dorlevan.configuration.infrastructure.messaging.proto.StringTable.valueOf("",
                            37, 18), 6), AppLogger.wrapSensitive(appId),
                            storeContext.dispatcher.formatEventName(eventName), timestamp);
                    triggeredList = Collections.EMPTY_LIST;
                } else {
                    int seed = SignerLocation$1.lastIndexOf();
                    triggeredList = store12.queryMessages(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                            ? ""
                            : measurement.TextDecoder.decode(55, 49, ""), 3),
                            new String[]{appId, eventName, String.valueOf(timestamp)});
                }
                ArrayList<EventParcel> triggeredEvents = new ArrayList<>(triggeredList.size());
                for (ConditionalUserPropertyParcel conditionalEvent3 : (List<ConditionalUserPropertyParcel>) triggeredList) {
                    if (conditionalEvent3 != null) {
                        UserProperty property = conditionalEvent3.value;
                        UserProperty2 rawUserAttribute = new UserProperty2(
                                Preconditions.checkNotNull(conditionalEvent3.origin), conditionalEvent3.name,
                                property.name, timestamp, Preconditions.checkNotNull(property.getValue()));
                        Object value = rawUserAttribute.payload;
                        String attributeName = rawUserAttribute.name;
                        MeasurementStore store13 = database;
                        assertInitialized(store13);
                        if (store13.saveUserAttribute(rawUserAttribute)) {
                            LogWriter verboseLog = getDiagnostics().getVerboseLogger();
                            int seed = SignerLocation$1.lastIndexOf();
                            verboseLog.logWithThreeArgs(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0
                                    ? "" : cipher.XorDecoder.decode(37, 37, ""), 2),
                                    conditionalEvent3.origin,
                                    this.appContext.dispatcher.formatName(attributeName), value);
                        } else {
                            LogWriter errorLog = getDiagnostics().getErrorLogger();
                            int seed = SignerLocation$1.lastIndexOf();
                            errorLog.logWithThreeArgs(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                                    ? HashSP800DRBG$1.split("", 47)
                                    : "", 1), AppLogger.wrapSensitive(conditionalEvent3.origin),
                                    this.appContext.dispatcher.formatName(attributeName), value);
                        }
                        EventParcel triggeredEvent = conditionalEvent3.triggeredEvent;
                        if (triggeredEvent != null) {
                            triggeredEvents.add(triggeredEvent);
                        }
                        conditionalEvent3.value = new UserProperty(rawUserAttribute);
                        conditionalEvent3.active = true;
                        MeasurementStore store14 = database;
                        assertInitialized(store14);
                        store14.insertUserPropertyRecord(conditionalEvent3);
                    }
                }
                processEventBundle(event, app);
                for (EventParcel triggeredEvent : triggeredEvents) {
                    processEventBundle(new EventParcel(triggeredEvent, timestamp), app);
                }
                MeasurementStore store15 = database;
                assertInitialized(store15);
                store15.commitTransaction();
            } catch (Throwable th) {
                MeasurementStore store16 = database;
                assertInitialized(store16);
                store16.finishTransaction();
                throw th;
            }
            MeasurementStore store17 = database;
            assertInitialized(store17);
            store17.finishTransaction();
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    public final void sendMetadata(EventParcel event, String appId) {
        MeasurementStore store = database;
        assertInitialized(store);
        MeasurementRecord cachedRow = store.readAppRecord(appId);
        if (cachedRow != null) {
            AppMeasurement rowContext = cachedRow.appMeasurement;
            if (!TextUtils.isEmpty(cachedRow.getAppName())) {
                Boolean versionMatches = matchesInstalledVersion(cachedRow);
                if (versionMatches == null) {
                    String eventName = event.name;
                    int seed = SignerLocation$1.lastIndexOf();
                    if (!SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? ""
                            : BodyPartReference$1.startsWith(22,
                            ""),
                            2).equals(eventName)) {
                        LogWriter warningLog = getDiagnostics().getWarnLogger();
                        LogEntry loggableId = AppLogger.wrapSensitive(appId);
                        int seed1 = SignerLocation$1.lastIndexOf();
                        warningLog.logWithArg(loggableId, SignerLocation$1.lastIndexOf(seed1 * 2 % seed1 == 0
                                ? ""
                                : DVCSConstructionException$1.toString(89, ""), 4));
                    }
                } else if (!versionMatches) {
                    LogWriter errorLog = getDiagnostics().getErrorLogger();
                    LogEntry loggableId = AppLogger.wrapSensitive(appId);
                    int seed = SignerLocation$1.lastIndexOf();
                    errorLog.logWithArg(loggableId, SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                            ? com.dorlevan.configuration.infrastructure.messaging.proto.StringTable.valueOf("", 109,
                            112) : "", 6));
                    return;
                }
                String gmpAppId = cachedRow.getGmpAppId();
                String appName = cachedRow.getAppName();
                long versionCode = cachedRow.getVersionCode();
                TaskExecutor2 worker1 = rowContext.workerPool;
                AppMeasurement.requireInitialized(worker1);
                worker1.checkThread();
                String appStore = cachedRow.appStore;
                TaskExecutor2 worker2 = rowContext.workerPool;
                AppMeasurement.requireInitialized(worker2);
                worker2.checkThread();
                long gmpVersion = cachedRow.gmpVersion;
                TaskExecutor2 worker3 = rowContext.workerPool;
                AppMeasurement.requireInitialized(worker3);
                worker3.checkThread();
                long certHash = cachedRow.certHash;
                TaskExecutor2 worker4 = rowContext.workerPool;
                AppMeasurement.requireInitialized(worker4);
                worker4.checkThread();
                boolean measurementEnabled = cachedRow.measurementEnabled;
                String adMobAppId = cachedRow.getAdMobAppId();
                TaskExecutor2 worker5 = rowContext.workerPool;
                AppMeasurement.requireInitialized(worker5);
                worker5.checkThread();
                boolean ssaidEnabled = cachedRow.ssaidEnabled;
                String instanceId = cachedRow.getAppInstanceId();
                Boolean adPersonalization = cachedRow.analyticsEnabled;
                long dynamiteVersion = cachedRow.getCreationTime();
                TaskExecutor2 worker6 = rowContext.workerPool;
                AppMeasurement.requireInitialized(worker6);
                worker6.checkThread();
                ArrayList allowedEvents = cachedRow.allowedEvents;
                String consentString = getConsentSettings(appId).toSymbols();
                boolean collectionDeferred = cachedRow.serverTaggingEnabled;
                TaskExecutor2 worker7 = rowContext.workerPool;
                AppMeasurement.requireInitialized(worker7);
                worker7.checkThread();
                long sdkVersion = cachedRow.sdkVersion;
                int consentSource = getConsentSettings(appId).level;
                String settingsValue = getSettings(appId).token;
                TaskExecutor2 worker8 = rowContext.workerPool;
                AppMeasurement.requireInitialized(worker8);
                worker8.checkThread();
                int storageFlags = cachedRow.storageFlags;
                TaskExecutor2 worker9 = rowContext.workerPool;
                AppMeasurement.requireInitialized(worker9);
                worker9.checkThread();
                long installTime = cachedRow.installTime;
                String sessionToken = cachedRow.linkToken;
                String deviceToken = cachedRow.uploadEndpoint;
                int consentType = cachedRow.getFlags();
                loadAndDispatch(event, new AppMetadata2(appId, gmpAppId, appName, versionCode, appStore, gmpVersion,
                        certHash, null, measurementEnabled, false, adMobAppId, 0L, 0, ssaidEnabled, false,
                        instanceId, adPersonalization, dynamiteVersion, allowedEvents, null, consentString,
                        "", null, collectionDeferred, sdkVersion, consentSource, settingsValue, storageFlags,
                        installTime, sessionToken, deviceToken, 0L, consentType));
                return;
            }
        }
        LogWriter debugLog = getDiagnostics().getDebugLogger();
        int seed = SignerLocation$1.lastIndexOf();
        debugLog.logWithArg(appId, SignerLocation$1.lastIndexOf(seed * 4 % seed != 0 ? codec.ShiftDecoder.decode(106, 125, "")
                : "", 6));
    }

    public final void loadAndDispatch(EventParcel serviceEvent, AppMetadata2 appMetadata2) {
        String packageName = appMetadata2.packageName;
        Preconditions.checkNotEmpty(packageName);
        EventParcel2 event = EventParcel2.fromEvent(serviceEvent);
        Bundle params = event.params;
        MeasurementBundleHelper utils = getUtils();
        MeasurementStore store = database;
        assertInitialized(store);
        AppMeasurement host = (AppMeasurement) store.appMeasurement;
        store.checkOnWorkerThread();
        store.checkReady();
        // Stored default parameters for this event; stays null when none can be read
        Bundle defaults = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase sqlite = store.openDatabase();
            int seed = SecP192K1Field$1.endsWith();
            cursor = sqlite.rawQuery(SecP192K1Field$1.endsWith(seed * 3 % seed
                    == 0
                    ? ""
                    : SecP192K1Field$1.endsWith("",
                    74, 92), 3, 6), new String[]{packageName});
            if (!cursor.moveToFirst()) {
                AppLogger log = host.logger;
                AppMeasurement.requireInitialized(log);
                LogWriter verboseLogger = log.verboseLogger;
                int seed1 = SecP192K1Field$1.endsWith();
                verboseLogger.log(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 != 0
                        ? ProtoStrings.valueOf("",
                        2, 37) : "", 5, 50));
            } else {
                byte[] blob = cursor.getBlob(0);
                try {
                    b2_2 stored = (b2_2) ((a2_2) MeasurementUtils.mergeFrom(b2_2.v(), blob)).l();
                    store.context.getUtils();
                    defaults = MeasurementUtils.listToBundle(stored.y());
                } catch (com.google.android.gms.internal.measurement.k4_2 e) {
                    AppLogger log = host.logger;
                    AppMeasurement.requireInitialized(log);
                    LogWriter errorLogger = log.errorLogger;
                    int seed1 = SecP192K1Field$1.endsWith();
                    errorLogger.logWithTwoArgs(SecP192K1Field$1.endsWith(seed1 * 3 % seed1 != 0
                            ? SecP192K1Field$1.endsWith("",
                            74, 124)
                            : "", 5,
                            122), AppLogger.wrapSensitive(packageName), e);
                }
            }
        } catch (SQLiteException e) {
            AppLogger log = host.logger;
            AppMeasurement.requireInitialized(log);
            LogWriter errorLogger = log.errorLogger;
            int seed1 = SecP192K1Field$1.endsWith();
            errorLogger.logWithArg(e, SecP192K1Field$1.endsWith(seed1 * 4 % seed1 == 0
                    ? ""
                    : DVCSConstructionException$1.toString(120,
                    ""), 5, 104));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        utils.putAllAbsent(params, defaults);
        MeasurementBundleHelper utils2 = getUtils();
        RemoteFlagReader flags = getFlags();
        utils2.limitEventParams(event, Math.max(Math.min(flags.evalInt(packageName, SettingsRegistry.MAX_EVENT_PARAMS), 100), 25));
        EventParcel serviceEvent2 = event.toEvent();
        String name = serviceEvent2.name;
        int seed2 = EncodedText.seed();
        if (EncodedText.decode(68, 5, seed2 * 2 % seed2 != 0 ? measurement.ObscuredText.decode(88, 44, "") : "")
                .equals(name)) {
            BundleWrapper bundleWrapper = serviceEvent2.params;
            int seed3 = EncodedText.seed();
            String firstKey = EncodedText.decode(107, 3,
                    seed3 * 2 % seed3 == 0 ? "" : SignerLocation$1.lastIndexOf("", 83));
            int seed4 = EncodedText.seed();
            if (EncodedText.decode(85, 1, seed4 * 2 % seed4 != 0 ? measurement.HiddenText.decode(9, 38, "") : "")
                    .equals(bundleWrapper.bundle.getString(firstKey))) {
                int seed5 = EncodedText.seed();
                String secondKey = EncodedText.decode(18, 4,
                        seed5 * 3 % seed5 == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 80, 66));
                String string = bundleWrapper.bundle.getString(secondKey);
                if (!TextUtils.isEmpty(string)) {
                    long timestamp = serviceEvent2.timestamp;
                    int seed6 = EncodedText.seed();
                    String source = EncodedText.decode(27, 3,
                            seed6 * 4 % seed6 != 0
                            ? DVCSConstructionException$1.toString(104, "")
                            : "");
                    int seed7 = EncodedText.seed();
                    String propertyName = EncodedText.decode(15, 5,
                            seed7 * 2 % seed7 != 0 ? measurement.ObscuredText.decode(73, 65, "") : "");
                    storeUserAttribute(new UserProperty(timestamp, string, propertyName, source),
                            appMetadata2);
                }
            }
        }
        processBatch(serviceEvent2, appMetadata2);
    }

    public final void handleResponse(String key, int status, Throwable error, byte[] content, Map headers) {
        NetworkUploader network = this.executor;
        getStore().checkThread();
        ensureInitialized();
        Preconditions.checkNotEmpty(key);
        try {
            if (content == null) {
                content = new byte[0];
            }
            LogWriter appLogger = getDiagnostics().verboseLogger;
            int seed = EncodedStrings.seed();
            String sizeMessage = EncodedStrings.decode(32, 2,
                    seed * 3 % seed == 0 ? ""
                    : EncodedStrings.decode(87, 19, ""));
            Integer length = content.length;
            appLogger.logWithArg(length, sizeMessage);
            assertInitialized(database);
            database.beginTransaction();
            try {
                assertInitialized(database);
                MeasurementRecord appById = database.readAppRecord(key);
                // Only these statuses without an error count as a successful fetch
                boolean success = (status == 200 || status == 204 || status == 304) && error == null;
                if (appById == null) {
                    LogWriter warnLogger = getDiagnostics().warnLogger;
                    int seed1 = EncodedStrings.seed();
                    String missingMessage = EncodedStrings.decode(99, 4,
                            seed1 * 4 % seed1 == 0
                            ? ""
                            : BodyPartReference$1.startsWith(52, ""));
                    warnLogger.logWithArg(AppLogger.wrapSensitive(key), missingMessage);
                } else {
                    DatabaseAccess pkgState = appStore;
                    if (!success && status != 404) {
                        appById.setStartCount(getClock().currentTimeMillis());
                        assertInitialized(database);
                        database.upsertApp(appById, false);
                        LogWriter appLogger2 = getDiagnostics().verboseLogger;
                        int seed2 = EncodedStrings.seed();
                        appLogger2.logWithTwoArgs(EncodedStrings.decode(25, 3,
                                seed2 * 5 % seed2 == 0 ? ""
                                : SecP192K1Field$1.endsWith("", 105, 113)),
                                status, error);
                        assertInitialized(pkgState);
                        pkgState.checkOnWorkerThread();
                        pkgState.configs.put(key, null);
                        this.advertisingIdManager.configState.setValue(getClock().currentTimeMillis());
                        if (status == 503 || status == 429) {
                            this.advertisingIdManager.sessionState.setValue(getClock().currentTimeMillis());
                        }
                        scheduleSync();
                    } else {
                        int seed2 = EncodedStrings.seed();
                        String firstHeader = findFirstValue(EncodedStrings.decode(84, 3,
                                seed2 * 3 % seed2 == 0 ? ""
                                : DVCSConstructionException$1.toString(50,
                                "")),
                                headers);
                        int seed3 = EncodedStrings.seed();
                        String secondHeader = findFirstValue(EncodedStrings.decode(31, 5,
                                seed3 * 5 % seed3 != 0 ? EncodedStrings.decode(63, 1, "") : ""), headers);
                        if (status != 404 && status != 304) {
                            assertInitialized(pkgState);
                            pkgState.storeConfig(key, content, firstHeader, secondHeader);
                        } else {
                            assertInitialized(pkgState);
                            if (pkgState.getRawConfig(key) == null) {
                                assertInitialized(pkgState);
                                pkgState.storeConfig(key, null, null, null);
                            }
                        }
                        appById.setSampleRate(getClock().currentTimeMillis());
                        assertInitialized(database);
                        database.upsertApp(appById, false);
                        if (status == 404) {
                            LogWriter warnRedactedLogger = getDiagnostics().warnRedactedLogger;
                            int seed4 = EncodedStrings.seed();
                            warnRedactedLogger.logWithArg(key, EncodedStrings.decode(100, 5,
                                    seed4 * 5 % seed4 == 0 ? ""
                                    : SignerLocation$1.lastIndexOf("", 34)));
                        } else {
                            LogWriter appLogger3 = getDiagnostics().verboseLogger;
                            int seed4 = EncodedStrings.seed();
                            appLogger3.logWithTwoArgs(EncodedStrings.decode(110, 4,
                                    seed4 * 2 % seed4 != 0
                                    ? EncodedStrings.decode(62, 112, "")
                                    : ""),
                                    status, length);
                        }
                        assertInitialized(network);
                        if (network.isNetworkConnected() && hasValidSession()) {
                            runScheduledWork();
                        } else if (getFlags().evalBoolean(null, SettingsRegistry.sslFlag)) {
                            assertInitialized(network);
                            if (network.isNetworkConnected()) {
                                assertInitialized(database);
                                if (database.isRegistered(appById.getPackageKey())) {
                                    sendEvent(appById.getPackageKey());
                                } else {
                                    scheduleSync();
                                }
                            } else {
                                scheduleSync();
                            }
                        } else {
                            scheduleSync();
                        }
                    }
                }
                assertInitialized(database);
                database.commitTransaction();
            } finally {
                assertInitialized(database);
                database.finishTransaction();
            }
        } finally {
            this.busy = false;
            runPendingTasks();
        }
    }

    public final void uploadEvent(AppMetadata2 appMetadata2) {
        getStore().checkThread();
        ensureInitialized();
        Preconditions.checkNotNull(appMetadata2);
        String appId = appMetadata2.packageName;
        boolean tagged = appMetadata2.measurementEnabled;
        Preconditions.checkNotEmpty(appId);
        if (hasIdentity(appMetadata2)) {
            MeasurementRecord readAppRecord = getDatabaseHelper().readAppRecord(appId);
            if (!(readAppRecord == null || !TextUtils.isEmpty(readAppRecord.getAdClientId()) || TextUtils.isEmpty(appMetadata2.gmpAppId))) {
                readAppRecord.setConfigFetchTime(0L);
                getDatabaseHelper().upsertApp(readAppRecord, false);
                getStore2().removeConfig(appId);
            }
            if (!appMetadata2.analyticsEnabled) {
                upsertAppRecord(appMetadata2);
                return;
            }
            long timestampMs = appMetadata2.sessionCount;
            if (timestampMs == 0) {
                timestampMs = getClock().currentTimeMillis();
            }
            AppMeasurement appMeasurement = this.appContext;
            appMeasurement.getEventManager().checkInitialized();
            int sourceType = appMetadata2.timeZoneOffset;
            if (!(sourceType == 0 || sourceType == 1)) {
                LogWriter warnLogger = getDiagnostics().getWarnLogger();
                LogEntry sensitive = AppLogger.wrapSensitive(appId);
                int seed = BodyPartReference$1.startsWith();
                warnLogger.logWithTwoArgs(BodyPartReference$1.startsWith(5, seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(72, 36, "") : ""), sensitive, Integer.valueOf(sourceType));
                sourceType = 0;
            }
            getDatabaseHelper().beginTransaction2();
            try {
                EventEntry readEventStats;
                int recordKind;
                MeasurementStore databaseHelper = getDatabaseHelper();
                int seed2 = BodyPartReference$1.startsWith();
                UserProperty2 queryRecord = databaseHelper.queryRecord(appId, BodyPartReference$1.startsWith(2, seed2 * 3 % seed2 != 0 ? HashSP800DRBG$1.split("", 34) : ""));
                Boolean consentFlag = resolveConsentFlag(appMetadata2);
                // an existing record from another origin is left untouched
                boolean updateConsent = true;
                if (queryRecord != null) {
                    int seedOrigin = BodyPartReference$1.startsWith();
                    updateConsent = BodyPartReference$1.startsWith(4, seedOrigin * 4 % seedOrigin == 0 ? "" : DVCSConstructionException$1.toString(119, "")).equals(queryRecord.origin);
                }
                if (updateConsent) {
                    if (consentFlag != null) {
                        int seed3 = BodyPartReference$1.startsWith();
                        String decode = BodyPartReference$1.startsWith(4, seed3 * 4 % seed3 != 0 ? StringDecoder.decode(118, 45, "") : "");
                        Long valueOf = true != consentFlag.booleanValue() ? Long.valueOf(0) : Long.valueOf(1);
                        int seed4 = BodyPartReference$1.startsWith();
                        UserProperty userProperty = new UserProperty(timestampMs, valueOf, decode, BodyPartReference$1.startsWith(1, seed4 * 3 % seed4 == 0 ? "" : ConfigurationProcessor.xorChars(25, 53, "")));
                        if (queryRecord == null || !queryRecord.payload.equals(userProperty.getValue())) {
                            storeUserAttribute(userProperty, appMetadata2);
                        }
                    } else if (queryRecord != null) {
                        int seed5 = BodyPartReference$1.startsWith();
                        setUserProperty(BodyPartReference$1.startsWith(2, seed5 * 5 % seed5 == 0 ? "" : SignerLocation$1.lastIndexOf("", 113)), appMetadata2);
                    }
                }
                if (getFlags().evalBoolean(null, SettingsRegistry.signedFlag)) {
                    handleAppRecord(appMetadata2, appMetadata2.eventCount);
                } else {
                    handleAppRecord(appMetadata2, timestampMs);
                }
                upsertAppRecord(appMetadata2);
                if (sourceType == 0) {
                    MeasurementStore databaseHelper2 = getDatabaseHelper();
                    int seed7 = BodyPartReference$1.startsWith();
                    readEventStats = databaseHelper2.getRecordByKey(appId, BodyPartReference$1.startsWith(1, seed7 * 4 % seed7 == 0 ? "" : HashSP800DRBG$1.split("", 9)));
                    recordKind = 0;
                } else {
                    MeasurementStore databaseHelper3 = getDatabaseHelper();
                    int seed8 = BodyPartReference$1.startsWith();
                    readEventStats = databaseHelper3.getRecordByKey(appId, BodyPartReference$1.startsWith(5, seed8 * 5 % seed8 != 0 ? app.codec6.TextCodecs.decryptString(108, 78, "") : ""));
                    recordKind = 1;
                }
                if (readEventStats == null) {
                    // start of the next full hour
                    long nextHourMs = ((timestampMs / 3600000) + 1) * 3600000;
                    if (recordKind == 0) {
                        int seed9 = BodyPartReference$1.startsWith();
                        String decode2 = BodyPartReference$1.startsWith(5, seed9 * 4 % seed9 != 0 ? BodyPartReference$1.startsWith(122, "") : "");
                        Long valueOf2 = Long.valueOf(nextHourMs);
                        int seed10 = BodyPartReference$1.startsWith();
                        storeUserAttribute(new UserProperty(timestampMs, valueOf2, decode2, BodyPartReference$1.startsWith(2, seed10 * 5 % seed10 == 0 ? "" : StringDecoder.decode(49, 52, ""))), appMetadata2);
                        getStore().checkThread();
                        VersionChecker sender = Preconditions.checkNotNull(this.batchSender);
                        if (appId == null || appId.isEmpty()) {
                            LogWriter warnLogger = sender.components.getDiagnostics().warnSensitiveLogger;
                            int seed11 = BodyPartReference$1.startsWith();
                            warnLogger.log(BodyPartReference$1.startsWith(1, seed11 * 3 % seed11 != 0 ? AppConfigUtils.xorShiftText(120, 110, "") : ""));
                        } else {
                            AppMeasurement appMeasurement2 = sender.components;
                            appMeasurement2.getStore().checkThread();
                            if (!sender.hasMinimumVersion()) {
                                LogWriter infoLogger = appMeasurement2.getDiagnostics().infoLogger;
                                int seed12 = BodyPartReference$1.startsWith();
                                infoLogger.log(BodyPartReference$1.startsWith(4, seed12 * 5 % seed12 != 0 ? ConfigurationProcessor.xorChars(93, 1, "") : ""));
                            } else {
                                ServiceConnectionHandler2 connection = new ServiceConnectionHandler2(sender, appId);
                                appMeasurement2.getStore().checkThread();
                                int seed13 = BodyPartReference$1.startsWith();
                                Intent intent = new Intent(BodyPartReference$1.startsWith(5, seed13 * 4 % seed13 != 0 ? StringDecoder.decode(5, 32, "") : ""));
                                int seed14 = BodyPartReference$1.startsWith();
                                String decode3 = BodyPartReference$1.startsWith(3, seed14 * 3 % seed14 != 0 ? DVCSConstructionException$1.toString(54, "") : "");
                                int seed15 = BodyPartReference$1.startsWith();
                                intent.setComponent(new ComponentName(decode3, BodyPartReference$1.startsWith(4, seed15 * 2 % seed15 == 0 ? "" : DVCSConstructionException$1.toString(23, ""))));
                                PackageManager packageManager = appMeasurement2.getContext().getPackageManager();
                                if (packageManager == null) {
                                    LogWriter warnSensitiveLogger = appMeasurement2.getDiagnostics().warnSensitiveLogger;
                                    int seed16 = BodyPartReference$1.startsWith();
                                    warnSensitiveLogger.log(BodyPartReference$1.startsWith(3, seed16 * 4 % seed16 != 0 ? StringDecoder.decode(79, 95, "") : ""));
                                } else {
                                    List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
                                    if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                                        LogWriter infoLogger2 = appMeasurement2.getDiagnostics().infoLogger;
                                        int seed17 = BodyPartReference$1.startsWith();
                                        infoLogger2.log(BodyPartReference$1.startsWith(4, seed17 * 3 % seed17 == 0 ? "" : StringDecoder.decode(125, 25, "")));
                                    } else {
                                        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                                        if (serviceInfo != null) {
                                            String packageName = serviceInfo.packageName;
                                            if (serviceInfo.name != null) {
                                                int seed18 = BodyPartReference$1.startsWith();
                                                if (BodyPartReference$1.startsWith(1, seed18 * 4 % seed18 != 0 ? SignerLocation$1.lastIndexOf("", 109) : "").equals(packageName) && sender.hasMinimumVersion()) {
                                                    Intent intent2 = new Intent(intent);
                                                    try {
                                                        boolean bindService = ConnectionTracker.getInstance().bindService(appMeasurement2.getContext(), intent2, connection, 1);
                                                        LogWriter verboseLogger = appMeasurement2.getDiagnostics().getVerboseLogger();
                                                        int seed19 = BodyPartReference$1.startsWith();
                                                        String decode4 = BodyPartReference$1.startsWith(3, seed19 * 4 % seed19 != 0 ? StringDecoder.decode(32, 4, "") : "");
                                                        int seed20 = BodyPartReference$1.startsWith();
                                                        verboseLogger.logWithArg(bindService ? BodyPartReference$1.startsWith(3, seed20 * 5 % seed20 != 0 ? SignerLocation$1.lastIndexOf("", 6) : "") : BodyPartReference$1.startsWith(2, seed20 * 4 % seed20 == 0 ? "" : SecP192K1Field$1.endsWith("", 75, 14)), decode4);
                                                    } catch (RuntimeException e) {
                                                        LogWriter errorLogger = sender.components.getDiagnostics().getErrorLogger();
                                                        int seed21 = BodyPartReference$1.startsWith();
                                                        errorLogger.logWithArg(e.getMessage(), BodyPartReference$1.startsWith(5, seed21 * 3 % seed21 != 0 ? SignerLocation$1.lastIndexOf("", 57) : ""));
                                                    }
                                                } else {
                                                    LogWriter warnLogger2 = appMeasurement2.getDiagnostics().getWarnLogger();
                                                    int seed22 = BodyPartReference$1.startsWith();
                                                    warnLogger2.log(BodyPartReference$1.startsWith(2, seed22 * 3 % seed22 != 0 ? HashSP800DRBG$1.split("", 3) : ""));
                                                }
                                            } else {
                                                LogWriter warnLogger3 = appMeasurement2.getDiagnostics().getWarnLogger();
                                                int seed23 = BodyPartReference$1.startsWith();
                                                warnLogger3.log(BodyPartReference$1.startsWith(2, seed23 * 3 % seed23 != 0 ? HashSP800DRBG$1.split("", 3) : ""));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        getStore().checkThread();
                        ensureInitialized();
                        Bundle bundle = new Bundle();
                        int seed24 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(3, seed24 * 5 % seed24 != 0 ? app.codec6.TextCodecs.decryptString(101, 109, "") : ""), 1);
                        int seed25 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(3, seed25 * 3 % seed25 == 0 ? "" : SecP192K1Field$1.endsWith("", 101, 102)), 1);
                        int seed26 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(5, seed26 * 2 % seed26 != 0 ? HashSP800DRBG$1.split("", 40) : ""), 0);
                        int seed27 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(3, seed27 * 3 % seed27 == 0 ? "" : app.codec6.TextCodecs.decryptString(33, 53, "")), 0);
                        int seed28 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(6, seed28 * 2 % seed28 == 0 ? "" : XorStrings.valueOf("", 20, 55)), 0);
                        int seed29 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(3, seed29 * 2 % seed29 != 0 ? AppConfigUtils.xorShiftText(25, 102, "") : ""), 0);
                        int seed30 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(2, seed30 * 2 % seed30 == 0 ? "" : DVCSConstructionException$1.toString(125, "")), 1);
                        if (tagged) {
                            int seed31 = BodyPartReference$1.startsWith();
                            bundle.putLong(BodyPartReference$1.startsWith(2, seed31 * 5 % seed31 == 0 ? "" : StringDecoder.decode(118, 87, "")), 1);
                        }
                        String targetAppId = Preconditions.checkNotNull(appMetadata2.packageName);
                        MeasurementStore databaseHelper4 = getDatabaseHelper();
                        Preconditions.checkNotEmpty(targetAppId);
                        databaseHelper4.disconnect2();
                        databaseHelper4.refresh();
                        int seed32 = BodyPartReference$1.startsWith();
                        BodyPartReference$1.startsWith(5, seed32 * 3 % seed32 == 0 ? "" : ConfigurationProcessor.xorChars(61, 60, ""));
                        long upsertCount = databaseHelper4.upsertCount(targetAppId);
                        if (this.appContext.getContext().getPackageManager() == null) {
                            LogWriter errorLogger = getDiagnostics().getErrorLogger();
                            int seed33 = BodyPartReference$1.startsWith();
                            errorLogger.logWithArg(AppLogger.wrapSensitive(targetAppId), BodyPartReference$1.startsWith(1, seed33 * 2 % seed33 == 0 ? "" : XorStrings.valueOf("", 72, 45)));
                        } else {
                            PackageInfo packageInfo;
                            try {
                                packageInfo = Wrappers.packageManager(this.appContext.getContext()).getPackageInfo(targetAppId, 0);
                            } catch (PackageManager.NameNotFoundException e2) {
                                LogWriter errorLogger2 = getDiagnostics().getErrorLogger();
                                int seed34 = BodyPartReference$1.startsWith();
                                errorLogger2.logWithTwoArgs(BodyPartReference$1.startsWith(4, seed34 * 2 % seed34 != 0 ? AppConfigUtils.xorShiftText(26, 85, "") : ""), AppLogger.wrapSensitive(targetAppId), e2);
                                packageInfo = null;
                            }
                            if (packageInfo != null) {
                                long firstInstallTime = packageInfo.firstInstallTime;
                                if (firstInstallTime != 0) {
                                    int isFirstInstall;
                                    if (firstInstallTime != packageInfo.lastUpdateTime) {
                                        if (getFlags().evalBoolean(null, SettingsRegistry.cacheFlag)) {
                                            if (upsertCount == 0) {
                                                int seed35 = BodyPartReference$1.startsWith();
                                                bundle.putLong(BodyPartReference$1.startsWith(1, seed35 * 5 % seed35 != 0 ? XorStrings.valueOf("", 105, 64) : ""), 1);
                                                upsertCount = 0;
                                            }
                                        } else {
                                            int seed36 = BodyPartReference$1.startsWith();
                                            bundle.putLong(BodyPartReference$1.startsWith(5, seed36 * 4 % seed36 == 0 ? "" : SignerLocation$1.lastIndexOf("", 87)), 1);
                                        }
                                        isFirstInstall = 0;
                                    } else {
                                        isFirstInstall = 1;
                                    }
                                    int seed37 = BodyPartReference$1.startsWith();
                                    String decode5 = BodyPartReference$1.startsWith(4, seed37 * 2 % seed37 != 0 ? BodyPartReference$1.startsWith(124, "") : "");
                                    Long valueOf3 = 1 != isFirstInstall ? Long.valueOf(0) : Long.valueOf(1);
                                    int seed38 = BodyPartReference$1.startsWith();
                                    storeUserAttribute(new UserProperty(timestampMs, valueOf3, decode5, BodyPartReference$1.startsWith(4, seed38 * 5 % seed38 != 0 ? BodyPartReference$1.startsWith(120, "") : "")), appMetadata2);
                                }
                            }
                            ApplicationInfo applicationInfo;
                            try {
                                applicationInfo = Wrappers.packageManager(this.appContext.getContext()).getApplicationInfo(targetAppId, 0);
                            } catch (PackageManager.NameNotFoundException e3) {
                                LogWriter errorLogger3 = getDiagnostics().getErrorLogger();
                                int seed39 = BodyPartReference$1.startsWith();
                                errorLogger3.logWithTwoArgs(BodyPartReference$1.startsWith(2, seed39 * 3 % seed39 != 0 ? app.codec6.TextCodecs.decryptString(37, 122, "") : ""), AppLogger.wrapSensitive(targetAppId), e3);
                                applicationInfo = null;
                            }
                            if (applicationInfo != null) {
                                if ((applicationInfo.flags & 1) != 0) {
                                    int seed40 = BodyPartReference$1.startsWith();
                                    bundle.putLong(BodyPartReference$1.startsWith(2, seed40 * 3 % seed40 != 0 ? ConfigurationProcessor.xorChars(98, 81, "") : ""), 1);
                                }
                                if ((applicationInfo.flags & 128) != 0) {
                                    int seed41 = BodyPartReference$1.startsWith();
                                    bundle.putLong(BodyPartReference$1.startsWith(2, seed41 * 2 % seed41 != 0 ? AppConfigUtils.xorShiftText(62, 109, "") : ""), 1);
                                }
                            }
                        }
                        if (upsertCount >= 0) {
                            int seed42 = BodyPartReference$1.startsWith();
                            bundle.putLong(BodyPartReference$1.startsWith(2, seed42 * 2 % seed42 == 0 ? "" : app.codec6.TextCodecs.decryptString(73, 25, "")), upsertCount);
                        }
                        int seed43 = BodyPartReference$1.startsWith();
                        String decode6 = BodyPartReference$1.startsWith(1, seed43 * 2 % seed43 == 0 ? "" : HashSP800DRBG$1.split("", 38));
                        BundleWrapper bundleWrapper = new BundleWrapper(bundle);
                        int seed44 = BodyPartReference$1.startsWith();
                        loadAndDispatch(new EventParcel(decode6, bundleWrapper, BodyPartReference$1.startsWith(4, seed44 * 5 % seed44 == 0 ? "" : DVCSConstructionException$1.toString(103, "")), timestampMs), appMetadata2);
                    } else {
                        int seed50 = BodyPartReference$1.startsWith();
                        String decode7 = BodyPartReference$1.startsWith(3, seed50 * 3 % seed50 != 0 ? HashSP800DRBG$1.split("", 65) : "");
                        Long valueOf4 = Long.valueOf(nextHourMs);
                        int seed51 = BodyPartReference$1.startsWith();
                        storeUserAttribute(new UserProperty(timestampMs, valueOf4, decode7, BodyPartReference$1.startsWith(5, seed51 * 3 % seed51 != 0 ? app.codec6.TextCodecs.decryptString(90, 23, "") : "")), appMetadata2);
                        getStore().checkThread();
                        ensureInitialized();
                        Bundle bundle2 = new Bundle();
                        int seed52 = BodyPartReference$1.startsWith();
                        bundle2.putLong(BodyPartReference$1.startsWith(3, seed52 * 3 % seed52 != 0 ? XorStrings.valueOf("", 120, 73) : ""), 1);
                        int seed53 = BodyPartReference$1.startsWith();
                        bundle2.putLong(BodyPartReference$1.startsWith(5, seed53 * 3 % seed53 != 0 ? SecP192K1Field$1.endsWith("", 73, 63) : ""), 1);
                        int seed54 = BodyPartReference$1.startsWith();
                        bundle2.putLong(BodyPartReference$1.startsWith(5, seed54 * 5 % seed54 != 0 ? BodyPartReference$1.startsWith(30, "") : ""), 1);
                        if (tagged) {
                            int seed55 = BodyPartReference$1.startsWith();
                            bundle2.putLong(BodyPartReference$1.startsWith(5, seed55 * 4 % seed55 != 0 ? SecP192K1Field$1.endsWith("", 113, 99) : ""), 1);
                        }
                        int seed56 = BodyPartReference$1.startsWith();
                        String decode8 = BodyPartReference$1.startsWith(2, seed56 * 2 % seed56 == 0 ? "" : BodyPartReference$1.startsWith(89, ""));
                        BundleWrapper bundleWrapper2 = new BundleWrapper(bundle2);
                        int seed57 = BodyPartReference$1.startsWith();
                        loadAndDispatch(new EventParcel(decode8, bundleWrapper2, BodyPartReference$1.startsWith(3, seed57 * 2 % seed57 != 0 ? StringDecoder.decode(28, 26, "") : ""), timestampMs), appMetadata2);
                    }
                } else if (appMetadata2.adsEnabled) {
                    Bundle bundle3 = new Bundle();
                    int seed58 = BodyPartReference$1.startsWith();
                    String decode9 = BodyPartReference$1.startsWith(3, seed58 * 4 % seed58 == 0 ? "" : AppConfigUtils.xorShiftText(6, 116, ""));
                    BundleWrapper bundleWrapper3 = new BundleWrapper(bundle3);
                    int seed59 = BodyPartReference$1.startsWith();
                    loadAndDispatch(new EventParcel(decode9, bundleWrapper3, BodyPartReference$1.startsWith(3, seed59 * 3 % seed59 != 0 ? DVCSConstructionException$1.toString(18, "") : ""), timestampMs), appMetadata2);
                }
                getDatabaseHelper().commitTransaction();
            } finally {
                getDatabaseHelper().finishTransaction();
            }
        }
    }
}
