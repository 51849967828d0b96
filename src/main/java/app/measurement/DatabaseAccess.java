/*
 * Keeps an in-memory copy of each app's configuration message, loaded lazily from MeasurementStore
 * or supplied through storeConfig, and answers per-app lookups against it. ensureLoaded fills
 * every per-app map the first time an appId is seen. It does this by passing stored bytes through
 * parseConfig, indexConfigFlags, toMap and registerListeners, or by writing null into every map
 * when nothing is stored. Each query method calls ensureReady and ensureLoaded before reading, so
 * callers never need to load first. storeConfig repeats the same pipeline for fresh bytes and then
 * rewrites the app's persisted row.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.TextCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import text.StringDecoder;

/**
 * Caches remote configurations per app and indexes their flags.
 */
public final class DatabaseAccess extends GuardedTask implements StringResolver {

    /**
     * Per appId, the key/value string table built by toMap and read by resolve; the value is null
     * when no config is stored for the app.
     */
    public final ArrayMap eventSets = new ArrayMap<>();
    /**
     * Per appId, the set of r() names from the config's C() list, read by hasFirstFlag and
     * hasAnyFlag.
     */
    public final ArrayMap flagSets = new ArrayMap<>();
    /**
     * Per appId, names whose entry reported both w() and u() true; only TRUE values are stored,
     * and isAllowed reads it.
     */
    public final ArrayMap boolFlags = new ArrayMap<>();
    /**
     * Per appId, names whose entry reported both x() and v() true; only TRUE values are stored,
     * and isEnabled reads it.
     */
    public final ArrayMap boolFlagsAlt = new ArrayMap<>();
    /**
     * Parsed config per appId; ensureLoaded treats a null lookup here as not loaded, so this map
     * drives every reload.
     */
    public final ArrayMap configs = new ArrayMap<>();
    /**
     * Per appId, the A() value of its config, returned by getAppId.
     */
    public final ArrayMap appIds = new ArrayMap<>();
    /**
     * Origin string per appId, from storeConfig's argument or the stored blob's origin.
     */
    public final ArrayMap origins = new ArrayMap<>();
    /**
     * Per appId, source string from storeConfig's argument or the stored blob's name.
     */
    public final ArrayMap sources = new ArrayMap<>();
    /**
     * Per appId, names mapped to integer values that passed the 2..65535 range check in
     * indexConfigFlags; read by getIntValue.
     */
    public final ArrayMap intValues = new ArrayMap<>();
    /**
     * LRU cache of Q_2 instances keyed by appId, filled and cleared by registerListeners.
     */
    public final MeasurementCache cache = new MeasurementCache(this);
    public final MapTypeAdapter callback = new MapTypeAdapter(this);

    /**
     * The context is handed to GuardedTask; all maps start empty and fill only through
     * ensureLoaded or storeConfig.
     */
    public DatabaseAccess(AppContext2 appContext2) {
        super(appContext2);
    }

    /**
     * Copies each E() entry into a new map with r() as key and s() as value. An empty list gives
     * an empty map, and a repeated key keeps the last value seen.
     */
    public static final ArrayMap toMap(com.google.android.gms.internal.measurement.D1_2 config) {
        ArrayMap eventSet = new ArrayMap<>();
        Iterator iterator = config.E().iterator();
        while (iterator.hasNext()) {
            com.google.android.gms.internal.measurement.L1_2 keyValue
                    = (com.google.android.gms.internal.measurement.L1_2) iterator.next();
            eventSet.put(keyValue.r(), keyValue.s());
        }
        return eventSet;
    }

    /**
     * Converts a 1-based code to a ConsentType by first subtracting 1. Codes 2, 3, 4 and 5 give
     * AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA and AD_PERSONALIZATION; 1 and every other code
     * give null. Example: i = 4 gives ordinal 3, so AD_USER_DATA.
     */
    public static final ConsentType toAccessType(int i) {
        int ordinal = i - 1;
        if (ordinal == 1) {
            return ConsentType.AD_STORAGE;
        }
        if (ordinal == 2) {
            return ConsentType.ANALYTICS_STORAGE;
        }
        if (ordinal == 3) {
            return ConsentType.AD_USER_DATA;
        }
        if (ordinal != 4) {
            return null;
        }

        return ConsentType.AD_PERSONALIZATION;
    }

    /**
     * True only when resolve yields exactly the empty string for one key computed at runtime. A
     * missing key or a missing table makes resolve return null, which gives false.
     */
    public final boolean hasEmptyDefault(String appId) {
        int seed = StringDecoder.seed();
        return "".equals(resolve(appId, StringDecoder.decode(123, 5,
                seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 94, 84) : "")));
    }

    /**
     * Reads the t() list of the root config and stops at the first entry whose s() code maps to
     * accessType. The result is true only if that entry's r() equals 2; later entries for the same
     * type are never examined. A missing root config or no matching entry returns false.
     */
    public final boolean hasPermission(String appId, ConsentType accessType) {
        ensureReady();
        ensureLoaded(appId);
        com.google.android.gms.internal.measurement.x1_2 rootConfig
                = getRootConfig(appId);
        if (rootConfig != null) {
            Iterator iterator = rootConfig.t().iterator();
            while (iterator.hasNext()) {
                com.google.android.gms.internal.measurement.p1_2 entry
                        = (com.google.android.gms.internal.measurement.p1_2)
                        iterator.next();
                if (accessType == toAccessType(entry.s())) {
                    boolean state = entry.r() == 2;
                    return state;
                }
            }
        }
        return false;
    }

    /**
     * Three fixed names, each computed at runtime, count as enabled for every app, with or without
     * a stored config. Any other name is looked up in boolFlagsAlt.
     */
    public final boolean isEnabled(String appId, String state) {
        ensureReady();
        ensureLoaded(appId);
        int seed = SignerLocation$1.lastIndexOf();
        if (!SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                ? SecP192K1Field$1.endsWith("", 9, 35) : "", 4).equals(state)) {
            int seed2 = SignerLocation$1.lastIndexOf();
            if (!SignerLocation$1.lastIndexOf(seed2 * 4 % seed2 != 0 ? XorStrings.decode(67, 121, "")
                    : "", 5).equals(state)) {
                int seed3 = SignerLocation$1.lastIndexOf();
                if (!SignerLocation$1.lastIndexOf(seed3 * 5 % seed3 != 0
                        ? SecP192K1Field$1.endsWith("", 7, 87) : "", 1).equals(state)) {
                    // boolFlagsAlt holds only TRUE values, so an absent name, or an app whose maps
                    // were set to null, ends in false.
                    Map flags = (Map) this.boolFlagsAlt.get(appId);
                    if (flags != null) {
                        Boolean enabled = (Boolean) flags.get(state);
                        if (enabled != null) {
                            return enabled;
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * && binds tighter than ||, so each emptiness check pairs only with its own name test. An
     * empty default entry admits names passing isSpecialName, and an empty alternate entry admits
     * names passing isCustomName. Everything else falls through to boolFlags.
     */
    public final boolean isAllowed(String appId, String state) {
        ensureReady();
        ensureLoaded(appId);
        if (hasEmptyDefault(appId) && MeasurementBundleHelper.isSpecialName(state)
                || hasEmptyAlternate(appId) && MeasurementBundleHelper.isCustomName(state)) {
            return true;
        }
        // boolFlags stores only TRUE, so this lookup either confirms the name or the method
        // returns false.
        Map flags = (Map) this.boolFlags.get(appId);
        if (flags != null) {
            Boolean allowed = (Boolean) flags.get(state);
            if (allowed != null) {
                return allowed;
            }
        }
        return false;
    }

    /**
     * Works like hasEmptyDefault but with a different runtime-computed key; it feeds the
     * isCustomName branch of isAllowed.
     */
    public final boolean hasEmptyAlternate(String appId) {
        int seed = StringDecoder.seed();
        return "".equals(resolve(appId, StringDecoder.decode(9, 4,
                seed * 4 % seed == 0 ? "" : TextCodec.valueOf("", 64, 112))));
    }

    /**
     * Replaces an app's config from raw bytes and persists it. Null or unparseable bytes become
     * the default empty config through parseConfig. The in-memory maps, the batch data and the
     * evaluator cache are all updated before the database row is written. A failing write
     * therefore leaves memory holding the new config while the row keeps the old one.
     */
    public final void storeConfig(String appId, byte[] data, String origin, String source) {
        AppMeasurement appContext = (AppMeasurement) this.context.appContext;
        ensureStarted();
        ensureReady();
        Preconditions.checkNotEmpty(appId);
        com.google.android.gms.internal.measurement.C1_2 builder
                = (com.google.android.gms.internal.measurement.C1_2) parseConfig(appId, data).i();
        // Runs before every l() call below so the built config already includes any entry names
        // rewritten by indexConfigFlags.
        indexConfigFlags(appId, builder);
        registerListeners(appId, (com.google.android.gms.internal.measurement.D1_2) builder.l());
        com.google.android.gms.internal.measurement.D1_2 config
                = (com.google.android.gms.internal.measurement.D1_2) builder.l();
        Map configs = this.configs;
        // This entry is replaced at the end of the method by the builder's final state.
        configs.put(appId, config);
        String configAppId = ((com.google.android.gms.internal.measurement.D1_2) builder.b).A();
        this.appIds.put(appId, configAppId);
        this.origins.put(appId, origin);
        this.sources.put(appId, source);
        ArrayMap eventSet = toMap((com.google.android.gms.internal.measurement.D1_2) builder.l());
        this.eventSets.put(appId, eventSet);
        AppContext2 owner = this.context;
        MeasurementStore database = owner.database;
        AppContext2.assertInitialized(database);
        // The B() list is wrapped read-only and then copied into a new ArrayList before
        // replaceBatchData receives it.
        database.replaceBatchData(new ArrayList<>(
                Collections.unmodifiableList(((com.google.android.gms.internal.measurement.D1_2)
                        builder.b).B())), appId);
        try {
            // n() is called on the builder before each static mutator acts on builder.b; the same
            // pairing comes before every other mutation of builder.b in this file.
            builder.n();
            com.google.android.gms.internal.measurement.D1_2.F(
                    (com.google.android.gms.internal.measurement.D1_2) builder.b);
            // data is reassigned so the persisted bytes are the config serialized after F. If F or
            // serialization throws, the error is logged and the caller's original bytes are
            // written instead.
            data = ((com.google.android.gms.internal.measurement.D1_2)
                    builder.l()).g();
        } catch (RuntimeException e) {
            AppLogger loggerHolder = appContext.logger;
            AppMeasurement.requireInitialized(loggerHolder);
            LogWriter errorLogger = loggerHolder.errorLogger;
            int seed = SecP192K1Field$1.endsWith();
            errorLogger.logWithTwoArgs(SecP192K1Field$1.endsWith(seed * 3 % seed == 0
                            ? "" : MessageDecoder.decode(104, 65, ""), 4, 27),
                    AppLogger.wrapSensitive(appId), e);
        }
        MeasurementStore database2 = owner.database;
        AppContext2.assertInitialized(database2);
        AppMeasurement dbContext = (AppMeasurement) database2.context.appContext;
        // The target store is checked for readiness separately from this class's own checks before
        // the write.
        Preconditions.checkNotEmpty(appId);
        database2.ensureReady();
        database2.ensureStarted();
        // Three columns, each named by a runtime-computed string, receive the bytes, origin and
        // source.
        ContentValues contentValues = new ContentValues();
        int seed2 = SecP192K1Field$1.endsWith();
        contentValues.put(SecP192K1Field$1.endsWith(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(4, 14, "")
                : "", 2, 45), data);
        int seed3 = SecP192K1Field$1.endsWith();
        contentValues.put(SecP192K1Field$1.endsWith(seed3 * 4 % seed3 == 0 ? ""
                : HashSP800DRBG$1.split("", 18), 4, 61), origin);
        int seed4 = SecP192K1Field$1.endsWith();
        contentValues.put(SecP192K1Field$1.endsWith(seed4 * 3 % seed4 == 0 ? ""
                : DVCSConstructionException$1.toString(26, ""), 4, 109), source);
        try {
            SQLiteDatabase writableDb = database2.getWritableDb();
            int seed5 = SecP192K1Field$1.endsWith();
            String table = SecP192K1Field$1.endsWith(seed5 * 3 % seed5 != 0
                    ? DVCSConstructionException$1.toString(91, "") : "", 4, 13);
            int seed6 = SecP192K1Field$1.endsWith();
            // Only an update is issued, with appId as the sole selection argument. Zero affected
            // rows means no row exists for this app; that case is logged as a warning and nothing
            // is inserted.
            if (writableDb.update(table, contentValues,
                    SecP192K1Field$1.endsWith(seed6 * 4 % seed6 == 0 ? ""
                            : DVCSConstructionException$1.toString(21, ""), 2, 100),
                    new String[]{appId}) == 0L) {
                AppLogger loggerHolder2 = dbContext.logger;
                AppMeasurement.requireInitialized(loggerHolder2);
                LogWriter warnLogger = loggerHolder2.warnLogger;
                int seed7 = SecP192K1Field$1.endsWith();
                String message = SecP192K1Field$1.endsWith(seed7 * 5 % seed7 == 0
                        ? "" : XorStrings.decode(59, 69, ""), 6, 126);
                warnLogger.logWithArg(AppLogger.wrapSensitive(appId), message);
            }
        } catch (SQLiteException e2) {
            AppLogger loggerHolder3 = dbContext.logger;
            AppMeasurement.requireInitialized(loggerHolder3);
            LogWriter warnLogger = loggerHolder3.warnLogger;
            int seed8 = SecP192K1Field$1.endsWith();
            warnLogger.logWithTwoArgs(SecP192K1Field$1.endsWith(seed8 * 3 % seed8 == 0
                            ? "" : LabelDecoder.decode(21, 1, ""), 1, 86),
                    AppLogger.wrapSensitive(appId), e2);
        }
        // The setting is read with a null app, so it is global. When it is on, G alters the
        // builder only after the bytes were persisted, and only the in-memory copy is affected.
        if (appContext.eventStore.evalBoolean(null, SettingsRegistry.STORED_CONFIG_CLEANUP)) {
            builder.n();
            com.google.android.gms.internal.measurement.D1_2.G(
                    (com.google.android.gms.internal.measurement.D1_2) builder.b);
        }

        // Overwrites the earlier entry so later readers see the config after F and, when enabled,
        // G.
        configs.put(appId, (com.google.android.gms.internal.measurement.D1_2) builder.l());
    }

    /**
     * Returns the value for state from the app's toMap table. Both a missing key and an app
     * without a stored config give null.
     */
    @Override
    public final String resolve(String appId, String state) {
        ensureReady();
        ensureLoaded(appId);
        Map table = (Map) this.eventSets.get(appId);
        if (table != null) {
            return (String) table.get(state);
        }
        return null;
    }

    @Override
    public final void execute2() {
    }

    /**
     * True only when the app's name set contains one runtime-computed name; an app without a
     * config gives false.
     */
    public final boolean hasFirstFlag(String appId) {
        ensureReady();
        ensureLoaded(appId);
        if (this.flagSets.get(appId) != null) {
            Set set = (Set) this.flagSets.get(appId);
            int seed = SecP192K1Field$1.endsWith();
            if (set.contains(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                    : XorStrings.decode(64, 39, ""), 1, 5))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the app's name set contains either of two runtime-computed names. False when it
     * has neither or when the app has no config.
     */
    public final boolean hasAnyFlag(String appId) {
        ensureReady();
        ensureLoaded(appId);
        if (this.flagSets.get(appId) != null) {
            Set set = (Set) this.flagSets.get(appId);
            int seed = HashSP800DRBG$1.split();
            if (!set.contains(HashSP800DRBG$1.split(seed * 3 % seed == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 79, 24), 1))) {
                Set set2 = (Set) this.flagSets.get(appId);
                int seed2 = HashSP800DRBG$1.split();
                if (!set2.contains(HashSP800DRBG$1.split(seed2 * 5 % seed2 != 0
                        ? TextCodec.valueOf("", 3, 64) : "", 3))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Turns raw bytes into a config and never returns null. Null input yields the default instance
     * from x() without logging. Otherwise the bytes are merged into a fresh w() builder and built.
     * A k4_2 or any RuntimeException is logged with the appId wrapped by wrapSensitive, and the
     * default instance is returned.
     */
    public final com.google.android.gms.internal.measurement.D1_2 parseConfig(String appId, byte[] bArr) {
        AppMeasurement appContext = (AppMeasurement) this.context.appContext;
        if (bArr == null) {
            return com.google.android.gms.internal.measurement.D1_2.x();
        }
        try {
            if (false) {
                throw (com.google.android.gms.internal.measurement.k4_2) null;
            }
            com.google.android.gms.internal.measurement.D1_2 config = (com.google.android.gms.internal.measurement.D1_2)
                    ((com.google.android.gms.internal.measurement.C1_2) MeasurementUtils.mergeFrom
                            (com.google.android.gms.internal.measurement.D1_2.w(), bArr)).l();
            AppLogger loggerHolder = appContext.logger;
            AppMeasurement.requireInitialized(loggerHolder);
            LogWriter verboseLogger = loggerHolder.verboseLogger;
            int seed = LabelDecoder.seed();
            // Logs t() only when L() reports it set and z() only when J() does; otherwise null is
            // passed in that slot.
            verboseLogger.logWithTwoArgs(LabelDecoder.decode(2, 104,
                            seed * 5 % seed == 0 ? "" : TextCodec.valueOf("", 46, 85)),
                    config.L() ? Long.valueOf(config.t()) : null, config.J() ? config.z() : null);
            return config;
        } catch (com.google.android.gms.internal.measurement.k4_2 e) {
            AppLogger loggerHolder2 = appContext.logger;
            AppMeasurement.requireInitialized(loggerHolder2);
            LogWriter errorLogger = loggerHolder2.errorLogger;
            int seed = LabelDecoder.seed();
            errorLogger.logWithTwoArgs(LabelDecoder.decode(3, 61,
                            seed * 3 % seed != 0 ? MessageDecoder.decode(24, 32, "") : ""),
                    AppLogger.wrapSensitive(appId), e);
            return com.google.android.gms.internal.measurement.D1_2.x();
        } catch (RuntimeException e2) {
            AppLogger loggerHolder3 = appContext.logger;
            AppMeasurement.requireInitialized(loggerHolder3);
            LogWriter errorLogger2 = loggerHolder3.errorLogger;
            int seed = LabelDecoder.seed();
            errorLogger2.logWithTwoArgs(LabelDecoder.decode(2, 47,
                            seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(8, "") : ""),
                    AppLogger.wrapSensitive(appId), e2);
            return com.google.android.gms.internal.measurement.D1_2.x();
        }
    }

    /**
     * Rebuilds the four index maps for one app from a config builder and may rename entries in
     * that builder. Every map is replaced whole at the end, so names from an earlier config never
     * linger.
     */
    public final void indexConfigFlags(String appId, com.google.android.gms.internal.measurement.C1_2 config) {
        AppMeasurement appContext = (AppMeasurement) this.context.appContext;
        HashSet names = new HashSet<>();
        Map dropped = new ArrayMap<>();
        Map pending = new ArrayMap<>();
        Map list = new ArrayMap<>();
        // First pass: each C() item contributes its r() to names, and duplicates collapse in the
        // set.
        Iterator iterator = Collections.unmodifiableList(((com.google.android.gms.internal.measurement.D1_2)
                config.b).C()).iterator();
        while (iterator.hasNext()) {
            names.add(((com.google.android.gms.internal.measurement.z1_2) iterator.next()).r());
        }
        int index = 0;
        // Second pass visits each of the s() entries by index so a renamed entry can be written
        // back at the same position.
        while (index < ((com.google.android.gms.internal.measurement.D1_2) config.b).s()) {
            com.google.android.gms.internal.measurement.A1_2 value = (com.google.android.gms.internal.measurement.A1_2) ((com.google.android.gms.internal.measurement.D1_2)
                    config.b).v(index).i();
            // An entry with an empty name is logged and skipped, so it enters none of the maps.
            if (value.o().isEmpty()) {
                AppLogger loggerHolder = appContext.logger;
                AppMeasurement.requireInitialized(loggerHolder);
                LogWriter errorLogger = loggerHolder.errorLogger;
                int seed = MessageDecoder.seed();
                errorLogger.log(MessageDecoder.decode(91, 6,
                        seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(30, "")));
            } else {
                // name is captured before any rename; the pending and list maps below read o()
                // again after the possible rename.
                String name = value.o();
                String lookupName = value.o();
                String mappedName = PermissionHelper.findMatchingValue(StringTable2.primaryStrings, lookupName, StringTable2.secondaryStrings);
                // When PermissionHelper finds a match in the two string tables, the entry's name
                // is replaced and the entry is stored back into the config at this index.
                if (!TextUtils.isEmpty(mappedName)) {
                    value.n();
                    com.google.android.gms.internal.measurement.B1_2.t((com.google.android.gms.internal.measurement.B1_2)
                            value.b, mappedName);
                    config.n();
                    com.google.android.gms.internal.measurement.D1_2.H((com.google.android.gms.internal.measurement.D1_2) config.b, index,
                            (com.google.android.gms.internal.measurement.B1_2) value.l());
                }
                if (((com.google.android.gms.internal.measurement.B1_2) value.b).w()) {
                    if (((com.google.android.gms.internal.measurement.B1_2) value.b).u()) {
                        dropped.put(name, Boolean.TRUE);
                    }
                }
                if (((com.google.android.gms.internal.measurement.B1_2) value.b).x()) {
                    if (((com.google.android.gms.internal.measurement.B1_2) value.b).v()) {
                        pending.put(value.o(), Boolean.TRUE);
                    }
                }
                if (((com.google.android.gms.internal.measurement.B1_2) value.b).y()) {
                    // Only values from 2 to 65535 inclusive are kept. For example, 1 or 70000 is
                    // logged with the name and value and left out, so getIntValue falls back to 1
                    // for that name.
                    if (((com.google.android.gms.internal.measurement.B1_2) value.b).r() >= 2
                            && ((com.google.android.gms.internal.measurement.B1_2) value.b).r() <= 65535) {
                        list.put(value.o(), ((com.google.android.gms.internal.measurement.B1_2) value.b).r());
                    } else {
                        AppLogger loggerHolder2 = appContext.logger;
                        AppMeasurement.requireInitialized(loggerHolder2);
                        LogWriter errorLogger2 = loggerHolder2.errorLogger;
                        String flagName = value.o();
                        Integer flagValue = ((com.google.android.gms.internal.measurement.B1_2) value.b).r();
                        int seed = MessageDecoder.seed();
                        errorLogger2.logWithTwoArgs(MessageDecoder.decode(52, 4,
                                seed * 3 % seed == 0 ? "" : MessageDecoder.decode(76, 32, "")), flagName, flagValue);
                    }
                }
            }
            index++;
        }
        // Even when every entry was skipped, empty maps are stored rather than null, which
        // distinguishes a loaded app from one with nothing stored.
        this.flagSets.put(appId, names);
        this.boolFlags.put(appId, dropped);
        this.boolFlagsAlt.put(appId, pending);
        this.intValues.put(appId, list);
    }

    /**
     * Loads an app's state only when configs has no non-null entry for it. ArrayMap.get returns
     * null both for absent keys and for keys mapped to null. An app with nothing stored is
     * therefore looked up in the database again on every call.
     */
    public final void ensureLoaded(String appId) {
        ensureStarted();
        ensureReady();
        Preconditions.checkNotEmpty(appId);
        Map configs = this.configs;
        if (configs.get(appId) == null) {
            MeasurementStore database = this.context.database;
            AppContext2.assertInitialized(database);
            CachedValue stored = database.findBlob(appId);
            Map sources = this.sources;
            Map origins = this.origins;
            Map appIds = this.appIds;
            Map eventSets = this.eventSets;
            // With no stored blob, every per-app map gets an explicit null so readers see "no
            // config" rather than stale data.
            if (stored == null) {
                eventSets.put(appId, null);
                this.boolFlags.put(appId, null);
                this.flagSets.put(appId, null);
                this.boolFlagsAlt.put(appId, null);
                configs.put(appId, null);
                appIds.put(appId, null);
                origins.put(appId, null);
                sources.put(appId, null);
                this.intValues.put(appId, null);
                return;
            }
            com.google.android.gms.internal.measurement.C1_2 builder
                    = (com.google.android.gms.internal.measurement.C1_2) parseConfig(appId, stored.data).i();
            // indexConfigFlags fills flagSets, boolFlags, boolFlagsAlt and intValues, so the lines
            // after it only fill the remaining maps.
            indexConfigFlags(appId, builder);
            eventSets.put(appId, toMap((com.google.android.gms.internal.measurement.D1_2) builder.l()));
            configs.put(appId, (com.google.android.gms.internal.measurement.D1_2) builder.l());
            registerListeners(appId, (com.google.android.gms.internal.measurement.D1_2) builder.l());
            appIds.put(appId, ((com.google.android.gms.internal.measurement.D1_2) builder.b).A());
            origins.put(appId, stored.origin);
            sources.put(appId, stored.name);
        }
    }

    /**
     * Keeps the evaluator cache in step with the config. A nonzero r() builds a Q_2 from the first
     * D() element, registers three callables under runtime-computed keys, and caches it under
     * appId. A zero r() drops any cached entry. If building throws f0_2, only a warning is logged
     * and the cache is left as it was.
     */
    public final void registerListeners(String appId,
                                        com.google.android.gms.internal.measurement.D1_2 config) {
        if (config.r() != 0) {
            AppMeasurement appContext = (AppMeasurement) this.context.appContext;
            AppLogger loggerHolder = appContext.logger;
            AppMeasurement.requireInitialized(loggerHolder);
            LogWriter verboseLogger = loggerHolder.verboseLogger;
            Integer id = config.r();
            int seed = SecP192K1Field$1.endsWith();
            verboseLogger.logWithArg(id,
                    SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? ""
                            : MessageDecoder.decode(14, 84, ""), 2, 51));
            com.google.android.gms.internal.measurement.I2_2 builder
                    = (com.google.android.gms.internal.measurement.I2_2) config.D().get(0);
            try {
                if (false) {
                    throw (com.google.android.gms.internal.measurement.f0_2) null;
                }
                com.google.android.gms.internal.measurement.Q_2 q = new com.google.android.gms.internal.measurement.Q_2();
                int seed2 = SecP192K1Field$1.endsWith();
                String resultData = SecP192K1Field$1.endsWith(seed2 * 2 % seed2 == 0 ? ""
                        : StringDecoder.decode(110, 71, ""), 4, 74);
                RemoteConfigCallable remoteConfigCallable = new RemoteConfigCallable(this, appId);
                // The callables must be registered in q's map before q.a(builder) runs; each
                // callable captures this instance, and the first two also capture appId.
                q.a.d.a.put(resultData, remoteConfigCallable);
                int seed3 = SecP192K1Field$1.endsWith();
                String clientKey = SecP192K1Field$1.endsWith(seed3 * 4 % seed3 != 0
                        ? TextCodec.valueOf("", 35, 102) : "", 5, 29);
                ClientCallable clientCallable = new ClientCallable(this, appId);
                q.a.d.a.put(clientKey, clientCallable);
                int seed4 = SecP192K1Field$1.endsWith();
                String resultKey = SecP192K1Field$1.endsWith(seed4 * 3 % seed4 != 0
                        ? SignerLocation$1.lastIndexOf("", 86) : "", 3, 93);
                ResultCallable2 resultCallable2 = new ResultCallable2(this, 0);
                q.a.d.a.put(resultKey, resultCallable2);
                q.a(builder);
                // The cached Q_2 replaces any earlier one for this appId.
                this.cache.put(appId, q);
                AppLogger loggerHolder2 = appContext.logger;
                AppMeasurement.requireInitialized(loggerHolder2);
                LogWriter verboseLogger2 = loggerHolder2.verboseLogger;
                int seed5 = SecP192K1Field$1.endsWith();
                verboseLogger2.logWithTwoArgs(SecP192K1Field$1.endsWith(seed5 * 4 % seed5 == 0
                                ? "" : SignerLocation$1.lastIndexOf("", 69), 3, 91),
                        appId, builder.r().r());
                // Logs the r() of each t() entry of the loaded builder at verbose level.
                for (com.google.android.gms.internal.measurement.G2_2 entry
                        : (Iterable<com.google.android.gms.internal.measurement.G2_2>) builder.r().t()) {
                    AppLogger loggerHolder3 = appContext.logger;
                    AppMeasurement.requireInitialized(loggerHolder3);
                    LogWriter verboseLogger3 = loggerHolder3.verboseLogger;
                    int seed6 = SecP192K1Field$1.endsWith();
                    String message = SecP192K1Field$1.endsWith(seed6 * 5 % seed6 == 0 ? ""
                            : XorStrings.decode(86, 23, ""), 4, 26);
                    verboseLogger3.logWithArg(entry.r(), message);
                }
                return;
            } catch (com.google.android.gms.internal.measurement.f0_2 e) {
                AppLogger loggerHolder4 = ((AppMeasurement) this.context.appContext).logger;
                AppMeasurement.requireInitialized(loggerHolder4);
                LogWriter warnLogger = loggerHolder4.warnLogger;
                int seed7 = SecP192K1Field$1.endsWith();
                warnLogger.logWithArg(appId, SecP192K1Field$1.endsWith(seed7 * 3 % seed7 != 0
                        ? TextCodec.valueOf("", 68, 35) : "", 1, 70));
                return;
            }
        }
        // The cache is an androidx LruCache; a null appId throws NullPointerException before
        // removal is attempted.
        androidx.collection.LruCache cacheMap = this.cache;
        if (appId == null) {
            cacheMap.getClass();
            throw new NullPointerException("");
        }
        cacheMap.remove(appId);
    }

    /**
     * Returns the stored value, which always lies in 2..65535, or 1 when the app has no config or
     * the key is absent.
     */
    public final int getIntValue(String appId, String key) {
        ensureReady();
        ensureLoaded(appId);
        Integer num;
        Map map = (Map) this.intValues.get(appId);
        if (map != null) {
            if ((num = (Integer) map.get(key)) != null) {
                return num;
            }
        }

        return 1;
    }

    /**
     * Scans the v() list rather than the t() list used by hasPermission. The first entry whose s()
     * maps to accessType decides: r() code 2 gives GRANTED, 3 gives DENIED, and any other code
     * gives DEFAULT. Example: r() = 3 gives ordinal 2, so DENIED. No root config or no match also
     * gives DEFAULT.
     */
    public final ConsentStatus2 getPermissionLevel(String appId, ConsentType accessType) {
        ensureReady();
        ensureLoaded(appId);
        com.google.android.gms.internal.measurement.x1_2 rootConfig = getRootConfig(appId);
        if (rootConfig == null) {
            return ConsentStatus2.DEFAULT;
        }
        Iterator it = rootConfig.v().iterator();
        while (it.hasNext()) {
            com.google.android.gms.internal.measurement.p1_2 entry =
                    (com.google.android.gms.internal.measurement.p1_2) it.next();
            if (toAccessType(entry.s()) == accessType) {
                int ordinal = entry.r() - 1;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return ConsentStatus2.DEFAULT;
                    }

                    return ConsentStatus2.DENIED;
                }

                return ConsentStatus2.GRANTED;
            }
        }

        return ConsentStatus2.DEFAULT;
    }

    /**
     * Returns u() only when I() reports the root section present; a missing config or absent
     * section gives null.
     */
    public final com.google.android.gms.internal.measurement.x1_2 getRootConfig(String appId) {
        ensureReady();
        ensureLoaded(appId);
        com.google.android.gms.internal.measurement.D1_2 config = getRawConfig(appId);
        com.google.android.gms.internal.measurement.x1_2 u;

        if (config == null || !config.I()) {
            u = null;
        } else {
            u = config.u();
        }

        return u;
    }

    /**
     * Returns null when nothing is stored for the app; otherwise the config most recently loaded
     * or stored.
     */
    public final com.google.android.gms.internal.measurement.D1_2 getRawConfig(String appId) {
        ensureStarted();
        ensureReady();
        Preconditions.checkNotEmpty(appId);
        ensureLoaded(appId);
        return (com.google.android.gms.internal.measurement.D1_2) this.configs.get(appId);
    }

    /**
     * Returns the config's A() value, or null when the app has no config.
     */
    public final String getAppId(String appId) {
        ensureReady();
        ensureLoaded(appId);
        return (String) this.appIds.get(appId);
    }

    /**
     * Clears only the configs entry. The next ensureLoaded call sees null, reloads from the
     * database and overwrites the other maps, but the evaluator cache is left untouched until
     * then.
     */
    public final void removeConfig(String appId) {
        ensureReady();
        this.configs.remove(appId);
    }
}
