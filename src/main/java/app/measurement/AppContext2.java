package app.measurement;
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

public final class AppContext2 implements ServiceContext {

    public static volatile AppContext2 instance;

    public ArrayList batches;
    public ArrayList failedIds;
    public NetworkChangeReceiver callback;
    public String appId;
    public UploadDispatcher dispatcher;
    public long lastBatchTime;
    public MeasurementStore database;
    public ConsentStore consentStore;
    public AlarmJobScheduler jobScheduler;
    public SessionRecord eventStore;
    public AdvertisingIdManager advertisingIdManager;
    public VersionChecker versionChecker;
    public EventFilterEvaluator eventFilterEvaluator;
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
    public final ContextListener contextListener = new ContextListener(this);
    public final MeasurementHost appContext;
    public long nextRetryTime;
    public final ConfigResolver backgroundWorker;
    public final MeasurementUtils measurementUtils;
    public final AppContext executor;
    public final ConfigStore appStore;
    public final HashMap appStates;
    public final HashMap appSettings;
    public final HashMap callbacks;


    public AppContext2(AppContextHolder holder) {
        Preconditions.checkNotNull(holder);
        appContext = MeasurementHost.obtain(holder.applicationContext, null, null);
        nextRetryTime = -1L;
        backgroundWorker = new ConfigResolver(this);

        MeasurementUtils utility = new MeasurementUtils(this);
        utility.ensureInitialized();
        measurementUtils = utility;

        AppContext executor = new AppContext(this);
        executor.ensureInitialized();
        this.executor = executor;

        ConfigStore connection = new ConfigStore(this);
        connection.ensureInitialized();
        appStore = connection;

        appStates = new HashMap<>();
        appSettings = new HashMap<>();
        callbacks = new HashMap<>();

        getStore().postToForeground(new AppInitializer(this, holder));
    }

    // Looks up the first key matching the name case-insensitively and returns the first value of its list.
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

    public static final void assertInitialized(ServiceComponent component) {
        if (component == null) {
            int key = app.codec6.TextCipher.key();
            String message = app.codec6.TextCipher.decode(111, 4,
                    key * 2 % key == 0 ? ""
                    : BodyPartReference$1.startsWith(46, ""));
            throw new IllegalStateException(message);
        }
        if (!component.initialized) {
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
        String consentString = metadata.consentString;
        if (!TextUtils.isEmpty(consentString)) {
            ConsentValue2 consent = (ConsentValue2) ConsentSetting.parse(consentString).value;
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
                String recordedName = record.getVersionName();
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
            LogWriter logWriter = getDiagnostics().debug;
            Boolean busyFlag = busy;
            Boolean disabledFlag = appDisabled;
            Boolean progressFlag = inProgress;
            int key = codec.ShiftCipher.nextRandomKey();
            logWriter.logThree(codec.ShiftCipher.xorShiftText(102, 4,
                    key * 3 % key != 0 ? BodyPartReference$1.startsWith(15, "")
                    : ""), busyFlag, disabledFlag, progressFlag);
        } else {
            LogWriter logWriter = getDiagnostics().debug;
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
        int index = MeasurementUtils.findIndexByName(bundle, counterName);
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

            LogWriter logWriter = getDiagnostics().debug;
            int key = BodyPartReference$1.startsWith();
            logWriter.logTwo(BodyPartReference$1.startsWith(3,
                    key * 5 % key == 0 ? ""
                    : com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("", 75, 47)), kind, value);
        }
    }

    public final void scheduleBatchUpload() {
        getStore().checkThread();
        if (!queue.isEmpty()) {
            if (dispatcher == null) {
                MeasurementHost host = appContext;
                dispatcher = new UploadDispatcher(this, host);
            }

            if (dispatcher.pendingTime != 0L) {
                return;
            }

            long elapsed = getClock().elapsedRealtime() - lastBatchTime;
            long delay = Math.max(0L, ((Integer) MeasurementFlags.batchUploadDelay.get(null)).intValue() - elapsed);
            LogWriter logWriter = getDiagnostics().debug;
            Long delayValue = delay;
            int key = DVCSConstructionException$1.toString_2();
            logWriter.logOne(delayValue, DVCSConstructionException$1.toString(4,
                    key * 2 % key == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 14, 10)));
            if (dispatcher == null) {
                MeasurementHost host = appContext;
                dispatcher = new UploadDispatcher(this, host);
            }
            dispatcher.schedule(delay);
        }
    }

}
