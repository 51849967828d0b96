/*
 * Rebuilds an incoming b2_2 event so it can carry entries from an earlier stored b2_2 that has the
 * same event id. The first event of a group is cached in the fields and saved to the database with
 * a count. Each later event either reuses the cache or reloads it by app id and event id, lowers
 * the count, and then either saves the new count or, once it reaches zero, runs a statement bound
 * to the app id. The fields hold state between calls, and the database rows let a fresh instance
 * continue a group.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.StringTransform;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.codec.TextCodecs;
import app.security.DecoderSet;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class EventBundleManager {
    public final ImageCallback helper;
    /**
     * Event id of the cached b2_2; when an incoming id differs from it, the cache is reloaded from
     * the database.
     */
    public Long lastRowId;
    /**
     * Cached b2_2 whose y() entries are merged into later events; stays null until a group starts
     * or a load succeeds.
     */
    public b2_2 bundle;
    /**
     * Events still expected for the cached group; lowered by one per follow-up and written back
     * while it stays positive.
     */
    public long remainingCount;

    public EventBundleManager(ImageCallback helper) {
        this.helper = helper;
    }

    /**
     * Returns the header rebuilt with a possibly replaced name and a possibly longer y() list.
     * Returns null when a follow-up's name parameter is empty or its stored group can't be loaded.
     */
    public final b2_2 processBundle(b2_2 bundleHeader, String appId) {
        String eventName;
        Long eventIdA;
        AppMeasurement measurement;
        List<f2_2> properties;
        ArrayList<f2_2> propertiesWithoutParams;
        Iterator<f2_2> propertyIterator;
        f2_2 next;
        String propertyName;
        a2_2 rebuiltBundle;
        b2_2 result;
        int seed;
        eventName = bundleHeader.x();
        properties = bundleHeader.y();
        AppContext2 processor = helper.context;
        measurement = (AppMeasurement) helper.context.appContext;
        processor.getEventStore();
        seed = SecP192K1Field$1.endsWith();
        // An event without this id parameter skips all caching and database work and goes straight
        // to the rebuild at the end.
        eventIdA = (Long) MeasurementUtils.getParamValue(bundleHeader,
                SecP192K1Field$1.endsWith(seed * 3 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 10, 11) : "", 2, 6));
        if (eventIdA != null) {
            seed = SecP192K1Field$1.endsWith();
            // An event whose name matches this string is a follow-up; any other named event with
            // an id starts a new group in the else branch.
            if (eventName.equals(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                    : StringTransform.valueOf("", 79, 10), 1, 30))) {
                Preconditions.checkNotNull(eventIdA);
                processor.getEventStore();
                seed = SecP192K1Field$1.endsWith();
                // For a follow-up, the name comes from a parameter and replaces the header's name
                // in the result.
                eventName = (String) MeasurementUtils.getParamValue(bundleHeader,
                        SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? ""
                                : StringShifter.shift(42, 46, ""), 5, 91));
                if (TextUtils.isEmpty(eventName)) {
                    AppLogger logger = measurement.logger;
                    AppMeasurement.requireInitialized(logger);
                    seed = SecP192K1Field$1.endsWith();
                    logger.errorSensitiveLogger.logWithArg(eventIdA,
                            SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                                    : SecP192K1Field$1.endsWith("", 118, 87), 5, 35));
                    return null;
                } else {
                    // The cache is reused only when it is present and its id equals this event's
                    // id, so switching between two groups reloads on every call.
                    if (bundle == null || lastRowId == null || eventIdA.longValue() != lastRowId.longValue()) {
                        Pair<b2_2, Long> loadedBundlePair = null;
                        MeasurementStore database = processor.database;
                        AppContext2.assertInitialized(database);
                        AppMeasurement measurement2 = (AppMeasurement) database.appMeasurement;
                        database.beginTransaction();
                        database.prepareRead();
                        Cursor dbCursor = null;
                        try {
                            SQLiteDatabase writableDb = database.getWritableDb();
                            seed = SecP192K1Field$1.endsWith();
                            // The query is bound to the app id and the event id; column 0 is read
                            // as a blob and column 1 as the stored remaining count.
                            dbCursor = writableDb.rawQuery(SecP192K1Field$1.endsWith(seed * 5 % seed != 0
                                            ? TextCodecs.transform(32, 100, "") : "", 2, 67),
                                    new String[]{appId, eventIdA.toString()});
                            if (!dbCursor.moveToFirst()) {
                                AppLogger logger = measurement2.logger;
                                AppMeasurement.requireInitialized(logger);
                                seed = SecP192K1Field$1.endsWith();
                                logger.verboseLogger.log(SecP192K1Field$1.endsWith(seed * 4 % seed != 0
                                        ? DecoderSet.apply(123, 96, "") : "", 5, 29));
                            } else {
                                byte[] dbBlob = dbCursor.getBlob(0);
                                long timeSpentMillis = dbCursor.getLong(1);
                                b2_2 parsedBundle;
                                try {
                                    // A blob that fails to parse is logged and treated like a
                                    // missing row, which leads to the null return below.
                                    parsedBundle = (b2_2) ((a2_2) MeasurementUtils.mergeFrom(b2_2.v(),
                                            dbBlob)).l();
                                } catch (com.google.android.gms.internal.measurement.k4_2 ee) {
                                    AppLogger logger = measurement2.logger;
                                    AppMeasurement.requireInitialized(logger);
                                    seed = SecP192K1Field$1.endsWith();
                                    logger.errorLogger.
                                            logWithThreeArgs(SecP192K1Field$1.endsWith(seed * 4 % seed != 0
                                                            ? SecP192K1Field$1.endsWith("", 58, 28) : "", 1, 123),
                                                    AppLogger.wrapSensitive(appId), eventIdA, ee);
                                    parsedBundle = null;
                                }
                                if (parsedBundle != null) {
                                    loadedBundlePair = Pair.create(parsedBundle, Long.valueOf(timeSpentMillis));
                                }
                            }
                        } catch (SQLiteException e) {
                            AppLogger logger = measurement2.logger;
                            AppMeasurement.requireInitialized(logger);
                            seed = SecP192K1Field$1.endsWith();
                            logger.errorLogger.
                                    logWithArg(e, SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                                            : DVCSConstructionException$1.toString(1, ""), 4, 34));
                        } finally {
                            // The cursor is closed on every path, including after a parse or
                            // SQLite failure.
                            if (dbCursor != null) {
                                dbCursor.close();
                            }
                        }
                        Object firstValue;
                        if (loadedBundlePair == null || loadedBundlePair.first == null) {
                            AppLogger logger = measurement.logger;
                            AppMeasurement.requireInitialized(logger);
                            seed = SecP192K1Field$1.endsWith();
                            logger.errorSensitiveLogger.logWithTwoArgs(
                                    SecP192K1Field$1.endsWith(seed * 3 % seed != 0
                                            ? SignerLocation$1.lastIndexOf("", 55) : "", 4, 120),
                                    eventName, eventIdA);
                            return null;
                        }
                        this.bundle = (b2_2) loadedBundlePair.first;
                        this.remainingCount = (Long) loadedBundlePair.second;
                        processor.getEventStore();
                        seed = SecP192K1Field$1.endsWith();
                        firstValue = (Long) MeasurementUtils.getParamValue(bundle,
                                SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? ""
                                        : DVCSConstructionException$1.toString(99, ""), 4, 84));
                        // lastRowId is read from the loaded b2_2's own parameter, not taken from
                        // eventIdA, so if the two differ the next call reloads again.
                        this.lastRowId = (Long) firstValue;
                    }
                    // Each follow-up uses up one; a stored count of 3 becomes 2 and is saved,
                    // while a count of 1 becomes 0 and takes the branch below.
                    this.remainingCount += -1;
                    // At zero or below, the count isn't saved; a statement bound to the app id
                    // runs instead. The cached fields are left set, so another follow-up with the
                    // same id lands here again with a negative count.
                    if (remainingCount <= 0) {
                        MeasurementStore database = processor.database;
                        AppContext2.assertInitialized(database);
                        AppMeasurement measurement2 = (AppMeasurement) database.appMeasurement;
                        database.beginTransaction();
                        AppLogger logger = measurement2.logger;
                        AppMeasurement.requireInitialized(logger);
                        seed = SecP192K1Field$1.endsWith();
                        logger.verboseLogger.logWithArg(appId,
                                SecP192K1Field$1.endsWith(seed * 5 % seed != 0
                                        ? TextCodecs.transform(104, 54, "") : "", 5, 24));
                        try {
                            SQLiteDatabase writableDb = database.getWritableDb();
                            seed = SecP192K1Field$1.endsWith();
                            String format = SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                                    : BodyPartReference$1.startsWith(74, ""), 5, 32);
                            writableDb.execSQL(format, new String[]{appId});
                        } catch (SQLiteException e) {
                            AppLogger failureLogger = measurement2.logger;
                            AppMeasurement.requireInitialized(failureLogger);
                            seed = SecP192K1Field$1.endsWith();
                            failureLogger.errorLogger.
                                    logWithArg(e, SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                                            : HashSP800DRBG$1.split("", 111), 4, 64));
                        }
                    } else {
                        MeasurementStore database = processor.database;
                        AppContext2.assertInitialized(database);
                        // While the count is still positive, it is saved with the cached b2_2
                        // under the app id and event id, so a later reload resumes from it.
                        database.insertBlobRecord(appId, eventIdA, remainingCount, bundle);
                    }
                    // Keeps the cached y() entries whose w() name has no matching parameter in the
                    // incoming event, so the event's own values take priority.
                    propertiesWithoutParams = new ArrayList<>();
                    propertyIterator = bundle.y().iterator();
                    while (propertyIterator.hasNext()) {
                        next = propertyIterator.next();
                        processor.getEventStore();
                        propertyName = next.w();
                        if (MeasurementUtils.findParam(bundleHeader, propertyName) == null) {
                            propertiesWithoutParams.add(next);
                        }
                    }
                    // Kept entries go in front of the event's own list. For example, cached names
                    // a, b, c against an event that has only b give a, c, then the event's
                    // entries. If nothing is kept, the event's list is unchanged and the case is
                    // logged.
                    if (!propertiesWithoutParams.isEmpty()) {
                        propertiesWithoutParams.addAll(properties);
                        properties = propertiesWithoutParams;
                    } else {
                        AppLogger logger = measurement.logger;
                        AppMeasurement.requireInitialized(logger);
                        seed = SecP192K1Field$1.endsWith();
                        logger.errorSensitiveLogger.logWithArg(eventName,
                                SecP192K1Field$1.endsWith(seed * 4 % seed != 0
                                        ? BodyPartReference$1.startsWith(92, "") : "", 3, 64));
                    }
                }
            } else {
                // A group start caches the incoming event itself, with its own id, as the b2_2 for
                // later follow-ups.
                lastRowId = eventIdA;
                bundle = bundleHeader;
                processor.getEventStore();
                seed = SecP192K1Field$1.endsWith();
                Serializable countParam = MeasurementUtils.getParamValue(bundleHeader,
                        SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? ""
                                : SecP192K1Field$1.endsWith("", 61, 42), 3, 45));
                // A missing count parameter counts as 0. At zero or below nothing is stored, only
                // logged, though the fields above are already set.
                remainingCount = (Long) (countParam != null ? countParam : 0L);
                if (remainingCount <= 0) {
                    AppLogger logger = measurement.logger;
                    AppMeasurement.requireInitialized(logger);
                    seed = SecP192K1Field$1.endsWith();
                    logger.errorSensitiveLogger.logWithArg(eventName,
                            SecP192K1Field$1.endsWith(seed * 2 % seed != 0
                                    ? SignerLocation$1.lastIndexOf("", 39) : "", 1, 77));
                } else {
                    MeasurementStore database = processor.database;
                    AppContext2.assertInitialized(database);
                    // Unlike a follow-up, a start saves its count unreduced: a count of 3 is saved
                    // as 3, and the next follow-up makes it 2.
                    database.insertBlobRecord(appId, Preconditions.checkNotNull(eventIdA), remainingCount, bundleHeader);
                }
            }
        }
        // Builds the result from the header's i(), calling n() before each static setter. D
        // receives eventName, B takes only rebuiltBundle.b, and z receives the merged properties;
        // l() produces the return value.
        rebuiltBundle = (a2_2) bundleHeader.i();
        rebuiltBundle.n();
        b2_2.D((b2_2) rebuiltBundle.b, eventName);
        rebuiltBundle.n();
        b2_2.B((b2_2) rebuiltBundle.b);
        rebuiltBundle.n();
        b2_2.z((b2_2) rebuiltBundle.b, properties);
        result = (b2_2) rebuiltBundle.l();
        return result;
    }
}
