package measurement;

import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import app.errors.ErrorListenerAdapter;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import app.security.AppConfigUtils;
import app.codec6.CharTable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppContext2 implements ServiceContext {
    public MeasurementStore database;
    public NetworkChangeReceiver callback;
    public EventFilterEvaluator listener;
    public VersionChecker batchSender;
    public AppIdentityCache advertisingIdManager;
    public int retryCount;
    public boolean busy;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final EventHandler2 handler = new EventHandler2(this);
    public final ConfigResolver backgroundWorker;
    public final MeasurementUtils eventStore2;
    public final AppContext executor;
    public final ConfigStore appStore;
    public final HashMap appSettings;
    public final HashMap timestampedNames;

    public final StoredSession resolveSettings(String appId, StoredSession appSettings2, PermissionStateMap flagState, StateMap gcrRecord) {
        ConfigStore store = appStore;
        assertInitialized(store);
        x1_2 rawRecord = store.getRootConfig(appId);
        int level = 90;
        if (rawRecord == null) {
            if (appSettings2.getState() == ConsentStatus2.DENIED) {
                level = appSettings2.value;
                gcrRecord.setLevel(ConsentType.AD_USER_DATA, level);
            } else {
                gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.FAILSAFE);
            }
            return new StoredSession(Boolean.FALSE, level, Boolean.TRUE, "");
        }

        ConsentStatus2 state = appSettings2.getState();
        boolean canUse = false;
        resolve: {
            if (state == ConsentStatus2.GRANTED || state == ConsentStatus2.DENIED) {
                level = appSettings2.value;
                gcrRecord.setLevel(ConsentType.AD_USER_DATA, level);
                break resolve;
            }
            if (state == ConsentStatus2.POLICY) {
                state = store.getPermissionLevel(appId, ConsentType.AD_USER_DATA);
                if (state != ConsentStatus2.UNSET) {
                    gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.REMOTE_ENFORCED_DEFAULT);
                    break resolve;
                }
            }

            // Find the consent type the remote config maps ad user data onto
            store.open();
            store.ensureLoaded(appId);
            x1_2 config = store.getRootConfig(appId);
            ConsentType delegate = null;
            if (config != null) {
                Iterator iterator = config.u().iterator();
                while (iterator.hasNext()) {
                    s1_2 mapping = (s1_2) iterator.next();
                    if (ConfigStore.toConsentType(mapping.s()) == ConsentType.AD_USER_DATA) {
                        delegate = ConfigStore.toConsentType(mapping.r());
                        break;
                    }
                }
            }

            EnumMap states = flagState.states;
            state = (ConsentStatus2) states.get(ConsentType.AD_STORAGE);
            if (state == null) {
                state = ConsentStatus2.UNSET;
            }
            if (delegate == ConsentType.AD_STORAGE
                    && (state == ConsentStatus2.GRANTED || state == ConsentStatus2.DENIED)) {
                gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.REMOTE_DELEGATION);
            } else {
                gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.REMOTE_DEFAULT);
                if (store.isDefaultGranted(appId, ConsentType.AD_USER_DATA)) {
                    state = ConsentStatus2.GRANTED;
                } else {
                    state = ConsentStatus2.DENIED;
                }
            }
        }

        store.open();
        store.ensureLoaded(appId);
        x1_2 config = store.getRootConfig(appId);
        if (config == null || !config.x() || config.w()) {
            canUse = true;
        }

        assertInitialized(store);
        store.open();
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
        AppInfoProvider.verify(this);

        Object appleFn = appSettings.get(appId);
        if (appleFn == null) {
            MeasurementStore store = database;
            assertInitialized(store);
            Preconditions.checkNotNull(appId);
            store.open();
            store.close();
            int seed = HashSP800DRBG$1.split();
            appleFn = StoredSession.of(store.queryFirstString(HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(40, ""), 1), new String[]{appId}));

            appSettings.put(appId, appleFn);
        }

        return (StoredSession) appleFn;
    }

    public final void populateSettings(l2_2 builder, String appId) {
        ConfigStore store = appStore;

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        Map flagSets = store.flagSets;
        Object flagSet = flagSets.get(appId);
        if (flagSet != null) {
            builder.n();
            m2_2.t0((m2_2) builder.b, (Set) flagSet);
        }

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object val = flagSets.get(appId);
            int seed = CharTable.randomInt();
            if (!((Set) val).contains(CharTable.decryptString(1, 5, seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(124, 5, "")))) {
                Object flags = store.flagSets.get(appId);
                int innerSeed = CharTable.randomInt();
                if (((Set) flags).contains(CharTable.decryptString(16, 3, innerSeed * 2 % innerSeed == 0 ? "" : HashSP800DRBG$1.split("", 75)))) {
                    builder.n();
                    m2_2.y0((m2_2) builder.b);
                }
            } else {
                builder.n();
                m2_2.y0((m2_2) builder.b);
            }
        }

        assertInitialized(store);
        if (store.isTagTrimEnabled(appId)) {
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
        store.open();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object flags = store.flagSets.get(appId);
            int seed = CharTable.randomInt();
            if (((Set) flags).contains(CharTable.decryptString(87, 5, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 61)))) {
                int nameSeed = StringDecoder.hash();
                String name = StringDecoder.decode(81, 6, nameSeed * 2 % nameSeed == 0 ? "" : StringDecoder.decode(112, 63, ""));
                int found = MeasurementUtils.findIndexByName(builder, name);
                int index = found;
                if (found != -1) {
                    builder.n();
                    m2_2.K0((m2_2) builder.b, index);
                }
            }
        }

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object flags = store.flagSets.get(appId);
            int seed = HashSP800DRBG$1.split();
            if (((Set) flags).contains(HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : StringDecoder.decode(6, 116, ""), 4))) {
                builder.n();
                m2_2.z0((m2_2) builder.b);
            }
        }

        assertInitialized(store);
        if (store.isSessionNameEnabled(appId)) {
            builder.n();
            m2_2.w0((m2_2) builder.b);

            PermissionStateMap consent = getConsentSettings(appId);
            if (consent.isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                TimestampedName sessionName = (TimestampedName) timestampedNames.get(appId);
                if (sessionName == null || sessionName.createdAt + getFlags().evalLong(appId, SettingsRegistry.sessionNameTtl) < getClock().elapsedRealtime()) {
                    sessionName = new TimestampedName(this, getUtils().generateRandomId());
                    timestampedNames.put(appId, sessionName);
                }
                String name = sessionName.name;
                builder.n();
                m2_2.j0((m2_2) builder.b, name);
            }
        }

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object flags = store.flagSets.get(appId);
            int seed = XorStrings.valueOf();
            if (((Set) flags).contains(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : ConfigurationProcessor.xorChars(84, 55, ""), 49, 1))) {
                builder.n();
                m2_2.G0((m2_2) builder.b);
            }
        }
    }

    public final NetworkChangeReceiver getConfig() {
        NetworkChangeReceiver networkReceiver = callback;
        if (networkReceiver == null) {
            int seed = CharTable.randomInt();
            throw new IllegalStateException(CharTable.decryptString(1, 5, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.xorChars(16, 45, "")));
        }
        return networkReceiver;
    }

    public final void fetchConfig(MeasurementRecord activity) {
        MeasurementRecord scheduler = activity;

        TaskExecutor2 handler = getStore();

        handler.disconnect();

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

        ConfigStore cfgStore = appStore;
        assertInitialized(cfgStore);
        D1_2 rawCfgRec = cfgStore.getRawConfig(alertDialog2);

        assertInitialized(cfgStore);
        cfgStore.open();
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
            cfgStore.open();
            String baseConfig = (String) cfgStore.sources.get(alertDialog2);
            if (!TextUtils.isEmpty(baseConfig)) {
                if (message == null) {
                    message = new ArrayMap();
                }
                int keySeed = XorStrings.valueOf();
                String key = XorStrings.valueOf(keySeed * 5 % keySeed != 0 ? StringDecoder.decode(97, 84, "") : "", 70, 2);
                message.put(key, baseConfig);
            }
        }

        busy = true;

        AppContext appContext = executor;
        assertInitialized(appContext);
        ErrorListenerAdapter filterResultRow = new ErrorListenerAdapter(this);

        AppMeasurement measurement = (AppMeasurement) appContext.app;

        appContext.clearCache();
        appContext.ensureReady();
        Preconditions.checkNotNull(scheduler);
        Preconditions.checkNotNull(filterResultRow);

        CallbackHandler handler2 = appContext.services.handler;

        Uri.Builder builder = new Uri.Builder();
        CharSequence suffix = scheduler.getAdClientId();

        CharSequence ad_id_val = !TextUtils.isEmpty(suffix) ? suffix : scheduler.getAppVersion();
        Uri.Builder builder2 = builder
                .scheme((String) SettingsRegistry.sessionKey.get(null))
                .encodedAuthority((String) SettingsRegistry.tokenKey.get(null));
        int pathSeed = HashSP800DRBG$1.split();
        String pathPrefix = HashSP800DRBG$1.split(pathSeed * 5 % pathSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 99), 2);
        Uri.Builder builder3 = builder2.path(pathPrefix + String.valueOf(ad_id_val));
        int nameSeed = HashSP800DRBG$1.split();
        String paramName = HashSP800DRBG$1.split(nameSeed * 2 % nameSeed == 0 ? "" : AppConfigUtils.xorShiftText(47, 67, ""), 3);
        int valueSeed = HashSP800DRBG$1.split();
        String paramValue = HashSP800DRBG$1.split(valueSeed * 2 % valueSeed != 0 ? AppConfigUtils.xorShiftText(107, 78, "") : "", 4);
        Uri.Builder builder4 = builder3.appendQueryParameter(paramName, paramValue);

        ((AppMeasurement) handler2.app).eventStore.flush();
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
            Token packageToken = AppLogger.wrapSensitive(packageName);

            int errorSeed = HashSP800DRBG$1.split();
            String msg = HashSP800DRBG$1.split(errorSeed * 4 % errorSeed != 0 ? HashSP800DRBG$1.split("", 97) : "", 5);
            errorLogger.logWithTwoArgs(msg, packageToken, urlString);
        }
    }

    public final ConfigStore getStore2() {
        ConfigStore store = appStore;
        assertInitialized(store);
        return store;
    }
}
