/*
 * Writes event data for a package to the measurement store and may then log a follow-up event.
 * reusableFlag and recursiveFlag are read first. When the bundle is empty and reusableFlag is on,
 * a single SQL statement runs with the package name as its argument, and the task ends. Otherwise
 * the bundle is wrapped in a ConditionalEvent, serialized to protobuf bytes and inserted as a row
 * keyed by the package name. Next, within a time window based on request.eventCount, two row-count
 * queries decide whether store.logEvent is called. recursiveFlag controls whether that call
 * receives the eventCount value.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.TextCodec;

public final class EventInsertTask implements Runnable {

    public final Bundle extras;
    public final AppMeasurementBinder service;
    public final String packageName;
    public final AppMetadata2 request;

    public EventInsertTask(final AppMeasurementBinder service, final Bundle extras, final String packageName, final AppMetadata2 request) {
        this.service = service;
        this.extras = extras;
        this.packageName = packageName;
        this.request = request;
    }

    @Override
    public final void run() {
        String eventName;
        AppContext2 appContext = this.service.appMeasurement;
        // reusableFlag chooses the single-statement path for empty bundles. recursiveFlag later
        // decides whether logEvent gets eventId or null.
        final boolean booleanValue = appContext.getFlags().evalBoolean(null, SettingsRegistry.reusableFlag);
        final boolean booleanValue2 = appContext.getFlags().evalBoolean(null, SettingsRegistry.recursiveFlag);

        Bundle bundle = this.extras;

        String packageName = this.packageName;
        // An empty bundle with reusableFlag on never reaches the insert or the count queries
        // below, because both the success path and the SQLiteException path return.
        if (bundle.isEmpty() && booleanValue) {
            MeasurementStore store = appContext.database;
            AppContext2.assertInitialized(store);
            store.checkReady();
            store.checkConnection();
            try {
                SQLiteDatabase writableDatabase = store.getWritableDb();
                int randomId = ConstantTable.randomId();
                // The package name is bound as the statement's only argument, and nothing is read
                // back from the database.
                writableDatabase.execSQL(ConstantTable.xorChars(1, 62, randomId * 3 % randomId != 0 ? ConstantTable.xorChars(8, 123, "") : ""), new String[]{packageName});
                return;
            } catch (final SQLiteException sQLiteException) {
                AppLogger logger = ((AppMeasurement) store.context.appContext).logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter errorLogger = logger.errorLogger;
                int randomId = ConstantTable.randomId();
                errorLogger.logWithArg(sQLiteException, ConstantTable.xorChars(3, 14, randomId * 4 % randomId == 0 ? "" : XorStrings.valueOf("", 116, 43)));
                return;
            }
        } else {
            MeasurementStore store = appContext.database;
            AppContext2.assertInitialized(store);
            AppMeasurement logger = (AppMeasurement) store.context.appContext;
            store.checkReady();
            store.checkConnection();
            AppMeasurement ctx = (AppMeasurement) store.context.appContext;

            int randomId = ConstantTable.randomId();
            eventName = ConstantTable.xorChars(5, 74, randomId * 3 % randomId != 0 ? StringDecoder.decode(124, 102, "") : "");
            // The bundle and packageName go into the event as given. toProtoEvent then serializes
            // it, and the byte length is logged next to the package name.
            ConditionalEvent event = new ConditionalEvent(ctx, "", packageName, eventName, 0L, 0L, bundle);
            MeasurementUtils utils = store.context.getEventStore();
            AppContext2.assertInitialized(utils);
            final byte[] byteArray = utils.toProtoEvent(event).toByteArray();
            AppLogger appLogger = logger.logger;
            AppMeasurement.requireInitialized(appLogger);
            LogWriter verboseLogger = appLogger.verboseLogger;
            Integer length = byteArray.length;
            randomId = ConstantTable.randomId();
            verboseLogger.logWithTwoArgs(ConstantTable.xorChars(3, 92, randomId * 3 % randomId == 0 ? "" : ConstantTable.xorChars(11, 83, "")), packageName, length);

            // The row has exactly two columns: the package name and the serialized event bytes.
            ContentValues contentValues = new ContentValues();
            randomId = ConstantTable.randomId();
            eventName = ConstantTable.xorChars(5, 102, randomId * 4 % randomId != 0 ? XorStrings.valueOf("", 15, 65) : "");
            contentValues.put(eventName, packageName);
            randomId = ConstantTable.randomId();
            eventName = ConstantTable.xorChars(4, 22, randomId * 3 % randomId != 0 ? DVCSConstructionException$1.toString(114, "") : "");
            contentValues.put(eventName, byteArray);

            try {
                SQLiteDatabase writableDatabase = store.getWritableDb();
                randomId = ConstantTable.randomId();
                String s = ConstantTable.xorChars(3, 50, randomId * 4 % randomId == 0 ? "" : HashSP800DRBG$1.split("", 116));
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes
                // on a unique key replaces the existing one. -1 still signals that the insert
                // failed.
                final long insertWithOnConflict = writableDatabase.insertWithOnConflict(s, null, contentValues, 5);
                if (insertWithOnConflict == -1L) {
                    AppMeasurement.requireInitialized(appLogger);
                    LogWriter errorLogger = appLogger.errorLogger;
                    randomId = ConstantTable.randomId();
                    String message = ConstantTable.xorChars(4, 72, randomId * 3 % randomId == 0 ? "" : TextCodec.decryptString(12, 38, ""));
                    // The package name passes through wrapSensitive before it reaches the error
                    // log, both here and in the catch below.
                    errorLogger.logWithArg(AppLogger.wrapSensitive(packageName), message);
                }
            } catch (SQLiteException sQLiteException2) {
                AppMeasurement.requireInitialized(appLogger);
                LogWriter errorLogger = appLogger.errorLogger;
                LogEntry token = AppLogger.wrapSensitive(packageName);
                randomId = ConstantTable.randomId();
                // An insert failure is only logged. Execution still falls through to the count
                // step below.
                errorLogger.logWithTwoArgs(ConstantTable.xorChars(4, 32, randomId * 2 % randomId == 0 ? "" : ConstantTable.xorChars(49, 29, "")), token, sQLiteException2);
            }
        }

        MeasurementStore store;
        // eventCount serves two purposes: it is the base of a millisecond time window and an
        // argument to both count queries. For example, with eventId 1,000,000 the window stays
        // open until the clock reads 1,015,000.
        long eventId = this.request.eventCount;
        store = appContext.database;
        AppContext2.assertInitialized(store);
        AppMeasurement context = (AppMeasurement) store.context.appContext;
        // the timestamp check only applies while the flag is off
        if (context.eventStore.evalBoolean(null, SettingsRegistry.recursiveFlag) || context.clock.currentTimeMillis() <= 15000L + eventId) {
            try {
                int seed = XorStrings.valueOf();
                String countQuery = XorStrings.valueOf(seed * 2 % seed == 0 ? "" : StringDecoder.decode(38, 79, ""), 46, 4);
                String[] args = new String[]{packageName, String.valueOf(eventId)};
                // Any row matched by the first query ends the task without calling logEvent.
                if (store.countRows(countQuery, args, 0L) > 0L) {
                    return;
                }
                seed = XorStrings.valueOf();
                String countQuery2 = XorStrings.valueOf(seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 35) : "", 19, 4);
                String[] args2 = new String[]{packageName, String.valueOf(eventId)};
                // logEvent runs only when the first query found nothing and the second found at
                // least one row. With recursiveFlag on it receives eventId; otherwise it receives
                // null.
                if (store.countRows(countQuery2, args2, 0L) > 0L) {
                    if (booleanValue2) {
                        MeasurementStore store2 = appContext.database;
                        AppContext2.assertInitialized(store2);
                        store2.logEvent(packageName, eventId, null, bundle);
                        return;
                    }
                    MeasurementStore store2 = appContext.database;
                    AppContext2.assertInitialized(store2);
                    store2.logEvent(packageName, null, null, bundle);
                }
                return;
            } catch (final SQLiteException sQLiteException) {
                AppLogger logger = context.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter errorLogger = logger.errorLogger;
                int seed = XorStrings.valueOf();
                errorLogger.logWithArg(sQLiteException, XorStrings.valueOf(seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 101, 111), 95, 5));
            }
        }
    }
}
