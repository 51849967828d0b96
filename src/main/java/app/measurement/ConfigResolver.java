/*
 * Chooses where configuration for an app is fetched from and returns it as an EventEntry2 holding
 * a URL, headers, a source and an optional A2_2 status. fetchConfig reads the app's
 * MeasurementRecord and raw config from the context's stores. When the record is flagged, the app
 * is in the sample and the raw config carries a URL, it returns that URL tagged SPLIT or
 * SPLIT_CLIENT. Otherwise it falls back to buildUrl with source DEFAULT and no headers. Whether a
 * status is built depends on the noCacheFlag check at the top; isInSample and isInExcludedList are
 * the gates the lookup consults.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import java.util.Collections;
import java.util.HashMap;

import app.codec6.TextCodecs;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import app.codec6.IdGenerator;

public final class ConfigResolver extends ContextHolder {
    /**
     * Returns false when the emptyDefault flag value is null or empty. Otherwise it splits that
     * value and returns true on the first trimmed entry that equals str ignoring case. A null str
     * with a non-empty flag value throws NullPointerException at equalsIgnoreCase.
     */
    public static final boolean isInExcludedList(String str) {
        ConfigFlag flag = SettingsRegistry.emptyDefault;
        String excluded = (String) flag.resolve(null);
        if (TextUtils.isEmpty(excluded)) {
            return false;
        }
        for (String entry : excluded.split("")) {
            if (str.equalsIgnoreCase(entry.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes one of two paths, chosen by evalBoolean on noCacheFlag. When the flag is true, every
     * return that follows a flagged record carries an A2_2 status built step by step on
     * statusBuilder. When it is false, the status is always null. Both paths fall back to
     * buildUrl(str) with an empty header map and EventSource.DEFAULT.
     */
    public final EventEntry2 fetchConfig(String str) {
        AppMeasurement appMeasurement = (AppMeasurement) this.context.appContext;
        RemoteFlagReader remoteFlagReader = appMeasurement.eventStore;
        AppLogger logger = appMeasurement.logger;
        ConfigFlag flag = SettingsRegistry.noCacheFlag;
        EventEntry2 eventEntry2 = null;
        boolean statusEnabled = remoteFlagReader.evalBoolean(null, flag);
        AppContext2 eventBatchProcessor = this.context;
        if (statusEnabled) {
            MeasurementStore measurementStore = eventBatchProcessor.database;
            AppContext2.assertInitialized(measurementStore);
            MeasurementRecord measurementRecord = measurementStore.readAppRecord(str);
            // A missing or unflagged record skips all status building and returns the default
            // entry with a null status at the end of this branch.
            if (measurementRecord != null && measurementRecord.isFlagged()) {
                // In this method, statusBuilder.n() is called before each A2_2.x or A2_2.y write
                // to statusBuilder.b, and l() yields the A2_2 handed to EventEntry2; keep that
                // pairing when adding writes.
                com.google.android.gms.internal.measurement.v2_2 statusBuilder = com.google.android.gms.internal.measurement.A2_2.r();
                statusBuilder.n();
                com.google.android.gms.internal.measurement.A2_2.y((com.google.android.gms.internal.measurement.A2_2) statusBuilder.b, 2);
                // checkNotNull throws if x2_2.a returns null for the record's flags.
                statusBuilder.o(Preconditions.checkNotNull(com.google.android.gms.internal.measurement.x2_2.a(measurementRecord.getFlags())));
                // Apps outside the sample get the default URL, with A2_2.x applied with 3 before
                // the status is built.
                if (!isInSample(str, measurementRecord.getPackageName())) {
                    statusBuilder.n();
                    com.google.android.gms.internal.measurement.A2_2.x((com.google.android.gms.internal.measurement.A2_2) statusBuilder.b, 3);
                    return new EventEntry2(buildUrl(str), Collections.EMPTY_MAP, EventSource.DEFAULT, (com.google.android.gms.internal.measurement.A2_2) statusBuilder.l());
                }
                String packageKey = measurementRecord.getPackageKey();
                statusBuilder.n();
                com.google.android.gms.internal.measurement.A2_2.y((com.google.android.gms.internal.measurement.A2_2) statusBuilder.b, 2);
                DatabaseAccess appStore = eventBatchProcessor.appStore;
                AppContext2.assertInitialized(appStore);
                com.google.android.gms.internal.measurement.D1_2 rawConfig = appStore.getRawConfig(measurementRecord.getPackageKey());
                // The labeled block lets the SPLIT_CLIENT case leave early with eventEntry2 set.
                // Every other path falls through to the check after the block, where a null
                // eventEntry2 means the default URL.
                configLookup:
                {
                    // A null raw config, or one whose K() is false, only logs and applies A2_2.x
                    // with 4.
                    if (rawConfig != null && rawConfig.K()) {
                        HashMap headers = new HashMap();
                        // The app instance id header is added only when the id is non-empty; both
                        // URL entries built below share this header map.
                        if (!TextUtils.isEmpty(measurementRecord.getAppInstanceId())) {
                            String appInstanceId = measurementRecord.getAppInstanceId();
                            int seed = IdGenerator.randomPos();
                            headers.put(IdGenerator.decode(64, 2,
                                    seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 14)), appInstanceId);
                        }
                        // This path reads the URL through y().u(); the other path uses y().v().
                        String configUrl = rawConfig.y().u();
                        com.google.android.gms.internal.measurement.x2_2 status = com.google.android.gms.internal.measurement.x2_2.a(measurementRecord.getFlags());
                        // The first matching condition picks the status passed to o: the record's
                        // own status unless it is null or x2_2.c, then x2_2.k, then x2_2.l.
                        // Otherwise the status is x2_2.c with a SPLIT_CLIENT result when configUrl
                        // is non-empty, or x2_2.m when it is empty.
                        if (status != null && status != com.google.android.gms.internal.measurement.x2_2.c) {
                            statusBuilder.o(status);
                        } else if (!appMeasurement.eventStore.evalBoolean(null, flag)) {
                            statusBuilder.o(com.google.android.gms.internal.measurement.x2_2.k);
                        } else if (isInExcludedList(measurementRecord.getPackageKey())) {
                            statusBuilder.o(com.google.android.gms.internal.measurement.x2_2.l);
                        } else {
                            if (!TextUtils.isEmpty(configUrl)) {
                                AppMeasurement.requireInitialized(logger);
                                LogWriter verboseLogger = logger.verboseLogger;
                                int seed = IdGenerator.randomPos();
                                verboseLogger.logWithArg(packageKey, IdGenerator.decode(65, 5,
                                        seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 63, 97)));
                                statusBuilder.n();
                                com.google.android.gms.internal.measurement.A2_2.y((com.google.android.gms.internal.measurement.A2_2) statusBuilder.b, 3);
                                statusBuilder.o(com.google.android.gms.internal.measurement.x2_2.c);
                                eventEntry2 = new EventEntry2(configUrl, headers, EventSource.SPLIT_CLIENT, (com.google.android.gms.internal.measurement.A2_2) statusBuilder.l());
                                break configLookup;
                            }
                            statusBuilder.o(com.google.android.gms.internal.measurement.x2_2.m);
                        }
                        // Reached when the status came from the record, k, l or m. A non-empty
                        // configUrl still yields a SPLIT entry, while an empty one leaves
                        // eventEntry2 null so the default URL is returned.
                        if (!TextUtils.isEmpty(configUrl)) {
                            AppMeasurement.requireInitialized(logger);
                            LogWriter verboseLogger = logger.verboseLogger;
                            int seed = IdGenerator.randomPos();
                            verboseLogger.logWithArg(packageKey, IdGenerator.decode(32, 6,
                                    seed * 4 % seed == 0 ? "" : TextCodecs.transform(78, 126, "")));
                            statusBuilder.n();
                            com.google.android.gms.internal.measurement.A2_2.y((com.google.android.gms.internal.measurement.A2_2) statusBuilder.b, 5);
                            statusBuilder.n();
                            com.google.android.gms.internal.measurement.A2_2.x((com.google.android.gms.internal.measurement.A2_2) statusBuilder.b, 2);
                            eventEntry2 = new EventEntry2(configUrl, headers, EventSource.SPLIT, (com.google.android.gms.internal.measurement.A2_2) statusBuilder.l());
                        } else {
                            statusBuilder.n();
                            com.google.android.gms.internal.measurement.A2_2.x((com.google.android.gms.internal.measurement.A2_2) statusBuilder.b, 6);
                            AppMeasurement.requireInitialized(logger);
                            LogWriter verboseLogger = logger.verboseLogger;
                            String recordKey = measurementRecord.getPackageKey();
                            int seed = IdGenerator.randomPos();
                            verboseLogger.logWithArg(recordKey, IdGenerator.decode(63, 1,
                                    seed * 4 % seed == 0 ? "" : TextCodecs.transform(84, 91, "")));
                        }
                    } else {
                        AppMeasurement.requireInitialized(logger);
                        LogWriter verboseLogger = logger.verboseLogger;
                        int seed = IdGenerator.randomPos();
                        verboseLogger.logWithArg(packageKey, IdGenerator.decode(26, 4,
                                seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(23, "")));
                        statusBuilder.n();
                        com.google.android.gms.internal.measurement.A2_2.x((com.google.android.gms.internal.measurement.A2_2) statusBuilder.b, 4);
                    }
                }
                if (eventEntry2 != null) {
                    return eventEntry2;
                }
                return new EventEntry2(buildUrl(str), Collections.EMPTY_MAP, EventSource.DEFAULT, (com.google.android.gms.internal.measurement.A2_2) statusBuilder.l());
            }
            return new EventEntry2(buildUrl(str), Collections.EMPTY_MAP, EventSource.DEFAULT, null);
        }
        // Second path: no status is built. A SPLIT result needs a record that is in the sample and
        // flagged, and a raw config whose K() is true and whose y().v() URL is non-empty.
        MeasurementStore measurementStore = eventBatchProcessor.database;
        AppContext2.assertInitialized(measurementStore);
        MeasurementRecord measurementRecord = measurementStore.readAppRecord(str);
        if (measurementRecord == null) {
            return new EventEntry2(buildUrl(str), Collections.EMPTY_MAP, EventSource.DEFAULT, null);
        }
        // isInSample reads the raw config and record by str, while the lookups below fetch the raw
        // config by the record's package key.
        if (this.isInSample(str, measurementRecord.getPackageName())) {
            EventEntry2 remoteEntry;
            if (measurementRecord.isFlagged()) {
                AppMeasurement.requireInitialized(logger);
                LogWriter verboseLogger = logger.verboseLogger;
                int seed = IdGenerator.randomPos();
                verboseLogger.log(IdGenerator.decode(17, 1,
                        seed * 2 % seed == 0 ? "" : ConfigurationProcessor.xorChars(29, 68, "")));
                DatabaseAccess appStore = eventBatchProcessor.appStore;
                AppContext2.assertInitialized(appStore);
                com.google.android.gms.internal.measurement.D1_2 rawConfig = appStore.getRawConfig(measurementRecord.getPackageKey());
                if (rawConfig != null && rawConfig.K()) {
                    String configUrl = rawConfig.y().v();
                    if (!TextUtils.isEmpty(configUrl)) {
                        String configHash = rawConfig.y().t();
                        AppMeasurement.requireInitialized(logger);
                        String hashState = !TextUtils.isEmpty(configHash) ? "" : "";
                        int hashSeed = IdGenerator.randomPos();
                        verboseLogger.logWithTwoArgs(IdGenerator.decode(4, 1,
                                hashSeed * 3 % hashSeed != 0 ? BodyPartReference$1.startsWith(53, "") : ""),
                                configUrl, hashState);
                        // Without a hash, the entry has an empty header map and no app instance id
                        // is sent. With a hash, the hash header is always added, and the instance
                        // id header only when the id is non-empty.
                        if (TextUtils.isEmpty(configHash)) {
                            remoteEntry = new EventEntry2(configUrl, Collections.EMPTY_MAP, EventSource.SPLIT, null);
                        } else {
                            HashMap headers = new HashMap();
                            int headerSeed = IdGenerator.randomPos();
                            headers.put(IdGenerator.decode(111, 1,
                                    headerSeed * 5 % headerSeed != 0 ? BodyPartReference$1.startsWith(80, "") : ""),
                                    configHash);
                            if (!TextUtils.isEmpty(measurementRecord.getAppInstanceId())) {
                                String appInstanceId = measurementRecord.getAppInstanceId();
                                int idSeed = IdGenerator.randomPos();
                                headers.put(IdGenerator.decode(114, 1,
                                        idSeed * 4 % idSeed == 0 ? "" : ProtoText.valueOf("", 65, 22)),
                                        appInstanceId);
                            }
                            remoteEntry = new EventEntry2(configUrl, headers, EventSource.SPLIT, null);
                        }
                    } else {
                        remoteEntry = null;
                    }
                } else {
                    remoteEntry = null;
                }
            } else {
                remoteEntry = null;
            }
            // remoteEntry is null unless every condition above held.
            if (remoteEntry != null) {
                return remoteEntry;
            }
            return new EventEntry2(buildUrl(str), Collections.EMPTY_MAP, EventSource.DEFAULT, null);
        }
        return new EventEntry2(buildUrl(str), Collections.EMPTY_MAP, EventSource.DEFAULT, null);
    }

    /**
     * Returns the labelKey flag URL unchanged when the app id is null or empty. Otherwise it
     * rebuilds that URL with the authority formed from the app id followed by the original
     * authority; the scheme, path and query are kept from the parsed flag value.
     */
    public final String buildUrl(String str) {
        AppContext2 eventBatchProcessor = this.context;
        DatabaseAccess appStore = eventBatchProcessor.appStore;
        AppContext2.assertInitialized(appStore);
        String appId = appStore.getAppId(str);
        if (!TextUtils.isEmpty(appId)) {
            ConfigFlag flag = SettingsRegistry.labelKey;
            Uri parse = Uri.parse((String) flag.resolve(null));
            Uri.Builder buildUpon = parse.buildUpon();
            buildUpon.authority(appId + "" + parse.getAuthority());
            return buildUpon.build().toString();
        }
        return (String) SettingsRegistry.labelKey.resolve(null);
    }

    /**
     * Returns false when there is no raw config or no record for str. A config whose K() is true
     * and whose y().r() equals 100 admits every app. Otherwise the app is admitted if
     * isConfiguredApp matches, or, since && binds tighter than ||, if sampleKey is non-empty and
     * its hash bucket is below y().r().
     */
    public final boolean isInSample(String str, String sampleKey) {
        AppContext2 eventBatchProcessor = this.context;
        DatabaseAccess appStore = eventBatchProcessor.appStore;
        AppContext2.assertInitialized(appStore);
        com.google.android.gms.internal.measurement.D1_2 rawConfig = appStore.getRawConfig(str);
        if (rawConfig != null) {
            MeasurementStore measurementStore = eventBatchProcessor.database;
            AppContext2.assertInitialized(measurementStore);
            MeasurementRecord measurementRecord = measurementStore.readAppRecord(str);
            if (measurementRecord != null) {
                if (rawConfig.K()
                        && rawConfig.y().r() == 100) {
                    return true;
                }
                MeasurementBundleHelper measurementBundleHelper = ((AppMeasurement) this.context.appContext).configStore;
                AppMeasurement.requireInitialized(measurementBundleHelper);
                if (measurementBundleHelper.isConfiguredApp(str, measurementRecord.getAppInstanceId()) || !TextUtils.isEmpty(sampleKey)
                        && Math.abs(sampleKey.hashCode() % 100) < rawConfig.y().r()) {
                    return true;
                }
            }
        }
        return false;
    }

    public ConfigResolver(AppContext2 eventBatchProcessor) {
        super(eventBatchProcessor);
    }
}
