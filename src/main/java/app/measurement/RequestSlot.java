/*
 * Opens the measurement SQLite database for a MeasurementStore, holds back new open attempts for
 * an hour after a failed open, and checks the tables' columns each time the database is opened.
 * getWritableDatabase reads the store's cleanupTimer to decide whether to try at all. If an open
 * fails, it records the time, deletes the database file and retries exactly once, and a successful
 * retry clears the recorded failure. onCreate only sets file permissions, while onOpen runs a
 * fixed sequence of DatabaseSchema.ensureColumns calls, so the schema checks run on every open
 * rather than through version callbacks. Logging goes through the AppMeasurement logger, which is
 * passed to requireInitialized before each use.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.codec6.TextCodecs;
import app.security.DecoderSet;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RequestSlot extends S_2 {
    /**
     * The store supplies the cleanup timer, the AppMeasurement instance and the column arrays used
     * in onOpen. The failure time written to its timer is seen by any other code holding the same
     * store.
     */
    public final MeasurementStore provider;

    public RequestSlot(MeasurementStore store, Context context) {
        // The name comes from a static helper because a constructor cannot use instance fields
        // before calling super.
        super(context, databaseName());
        this.provider = store;
    }

    private static String databaseName() {
        int seed = ConfigurationProcessor.randomId();
        // When seed * 2 % seed is zero, xorChars receives an empty string. Otherwise it receives
        // the decrypted text, and its result becomes the database name.
        return ConfigurationProcessor.xorChars(4, 30, seed * 2 % seed == 0 ? "" : TextCodecs.DecryptingIdSource.decryptString(31, 7, ""));
    }

    /**
     * With an empty body, a database whose stored version is higher than the code's version is
     * opened as is. The base Android open helper would throw in that case instead.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        MeasurementStore store = this.provider;
        // The timer's lastFailure field is the only state this method keeps between calls. A value
        // of 0 means no failure is on record.
        CleanupTimer timer = store.cleanupTimer;
        AppMeasurement measurement = (AppMeasurement) store.appMeasurement;
        // Called only so that a missing AppMeasurement fails fast with a NullPointerException,
        // before any database work or logging starts.
        measurement.getClass();
        // Refuse to reopen within an hour of a failed open.
        if (timer.lastFailure != 0L) {
            // elapsedRealtime counts from boot and keeps counting during sleep, so wall-clock
            // changes do not shorten or lengthen the window. For example, a failure at 10,000 ms
            // blocks opens until 3,610,000 ms, and at 3,609,999 ms this still throws.
            if (timer.clock.elapsedRealtime() - timer.lastFailure < 3600000L) {
                int seed = SecP192K1Field$1.endsWith();
                // The database is not touched here, and callers get the same SQLiteException type
                // that a real open failure produces.
                throw new SQLiteException(SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 67), 4, 107));
            }
        }

        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            // The time is recorded before the retry, so if the retry also fails, calls within the
            // next hour are refused without another attempt.
            timer.lastFailure = timer.clock.elapsedRealtime();
            AppLogger logger = measurement.logger;
            // The error logger is read only after requireInitialized has checked the logger. The
            // same pattern is repeated before every later logging call.
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.errorLogger;
            int seed = SecP192K1Field$1.endsWith();
            writer.log(SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 55, 34), 1, 89));
            Context context = measurement.context;
            int nameSeed = SecP192K1Field$1.endsWith();
            // The file name to delete is computed here on its own, separately from the name passed
            // to the constructor.
            String databaseName = SecP192K1Field$1.endsWith(nameSeed * 5 % nameSeed == 0 ? "" : BodyPartReference$1.startsWith(8, ""), 4, 102);
            // Delete the database file and retry once.
            if (!context.getDatabasePath(databaseName).delete()) {
                logger = measurement.logger;
                AppMeasurement.requireInitialized(logger);
                writer = logger.errorLogger;
                seed = SecP192K1Field$1.endsWith();
                // logWithArg attaches the database name, so the log shows which file could not be
                // removed.
                writer.logWithArg(databaseName, SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : ConfigurationProcessor.xorChars(120, 45, ""), 5, 92));
            }

            try {
                // Only one retry is made; a second failure is not retried again.
                SQLiteDatabase database = super.getWritableDatabase();
                // Clearing the timestamp on success lifts the one-hour block for later calls.
                timer.lastFailure = 0L;
                return database;
            } catch (SQLiteException retryError) {
                logger = measurement.logger;
                AppMeasurement.requireInitialized(logger);
                writer = logger.errorLogger;
                seed = SecP192K1Field$1.endsWith();
                writer.logWithArg(retryError, SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(13, "") : "", 3, 10));
                // The retry error is logged and rethrown. lastFailure keeps the time recorded
                // after the first failure, so the hour of refusals starts from that point.
                throw retryError;
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        AppLogger logger = ((AppMeasurement) this.provider.appMeasurement).logger;
        AppMeasurement.requireInitialized(logger);
        // New databases only get their file permissions adjusted here; all column checks run in
        // onOpen, which runs after creation as well.
        DatabaseSchema.setFilePermissions(logger, database);
    }

    @Override
    public final void onOpen(SQLiteDatabase database) {
        AppMeasurement measurement = (AppMeasurement) this.provider.appMeasurement;
        // Both locals read the same logger field. The first ensureColumns call uses firstLogger
        // and all later calls use logger.
        AppLogger firstLogger = measurement.logger;
        AppLogger logger = measurement.logger;
        AppMeasurement.requireInitialized(firstLogger);
        int seed = HashSP800DRBG$1.split();
        String first = HashSP800DRBG$1.split(seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 54), 5);
        seed = HashSP800DRBG$1.split();
        String second = HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 126), 4);
        seed = HashSP800DRBG$1.split();
        // Each ensureColumns call receives a logger, the database, three computed strings, and
        // either a column array from MeasurementStore or null. The calls run in this order on
        // every open.
        DatabaseSchema.ensureColumns(firstLogger, database, first, second,
                HashSP800DRBG$1.split(seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(70, 46, "") : "", 3), MeasurementStore.columnNames);

        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : StringDecoder.decodeString(5, 98, ""), 5);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(25, "") : "", 5);
        seed = HashSP800DRBG$1.split();
        String third = HashSP800DRBG$1.split(seed * 4 % seed != 0 ? XorStrings.valueOf("", 45, 86) : "", 2);
        AppMeasurement.requireInitialized(logger);
        // Passes null instead of a column array, as several later calls also do.
        DatabaseSchema.ensureColumns(logger, database, first, second, third, null);

        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(84, "") : "", 5);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? StringDecoder.decodeString(11, 75, "") : "", 4);
        seed = HashSP800DRBG$1.split();
        third = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? XorStrings.valueOf("", 108, 83) : "", 2);
        AppMeasurement.requireInitialized(logger);
        DatabaseSchema.ensureColumns(logger, database, first, second, third, null);

        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(96, "") : "", 5);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 3 % seed != 0 ? StringDecoder.decodeString(40, 50, "") : "", 3);
        seed = HashSP800DRBG$1.split();
        // Passes MeasurementStore.columnNames2, a different array from the first call's
        // columnNames.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 54), 5), MeasurementStore.columnNames2);

        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(67, "") : "", 3);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 98, 19), 2);
        seed = HashSP800DRBG$1.split();
        // Passes RAW_COLUMNS. The only change between calls is the strings and the array, so a new
        // check can be added by following the same pattern.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : TextCodecs.DecryptingIdSource.decryptString(18, 29, ""), 2), MeasurementStore.RAW_COLUMNS);

        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 106), 5);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 74, 38), 6);
        seed = HashSP800DRBG$1.split();
        // Passes columnNamesMain as the column array.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(26, ""), 2), MeasurementStore.columnNamesMain);

        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : TextCodecs.DecryptingIdSource.decryptString(56, 67, ""), 1);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 64), 4);
        seed = HashSP800DRBG$1.split();
        third = HashSP800DRBG$1.split(seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(47, "") : "", 5);
        AppMeasurement.requireInitialized(logger);
        DatabaseSchema.ensureColumns(logger, database, first, second, third, null);

        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 3 % seed != 0 ? DecoderSet.AppConfigUtils.xorShiftText(14, 91, "") : "", 5);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 71) : "", 3);
        seed = HashSP800DRBG$1.split();
        // Passes queryParts as the column array.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(28, "") : "", 5), MeasurementStore.queryParts);

        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 5 % seed != 0 ? TextCodecs.DecryptingIdSource.decryptString(28, 102, "") : "", 1);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 3 % seed != 0 ? DecoderSet.AppConfigUtils.xorShiftText(94, 68, "") : "", 4);
        seed = HashSP800DRBG$1.split();
        // Passes ID_COLUMNS as the column array.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 4 % seed != 0 ? TextCodecs.DecryptingIdSource.decryptString(19, 116, "") : "", 2), MeasurementStore.ID_COLUMNS);

        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 79, 108), 4);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 104) : "", 4);
        seed = HashSP800DRBG$1.split();
        // Passes upgradeStatements as the array argument, in the same position as the column
        // arrays.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(2, "") : "", 4), MeasurementStore.upgradeStatements);

        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 44, 103), 4);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 5 % seed != 0 ? TextCodecs.DecryptingIdSource.decryptString(77, 71, "") : "", 3);
        seed = HashSP800DRBG$1.split();
        third = HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 26, 3), 4);
        AppMeasurement.requireInitialized(logger);
        DatabaseSchema.ensureColumns(logger, database, first, second, third, null);

        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 63), 5);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(35, "") : "", 6);
        seed = HashSP800DRBG$1.split();
        // Passes indexNames as the array argument.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 3 % seed != 0 ? TextCodecs.DecryptingIdSource.decryptString(39, 37, "") : "", 5), MeasurementStore.indexNames);

        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(103, "") : "", 3);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(71, "") : "", 4);
        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        // Here requireInitialized runs after the first two strings are computed, not before them,
        // and the array argument is null.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 123) : "", 4), null);

        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 3 % seed != 0 ? ConfigurationProcessor.xorChars(13, 123, "") : "", 2);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 31, 112), 3);
        seed = HashSP800DRBG$1.split();
        third = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? ConfigurationProcessor.xorChars(44, 75, "") : "", 2);
        AppMeasurement.requireInitialized(logger);
        DatabaseSchema.ensureColumns(logger, database, first, second, third, null);

        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? StringDecoder.decodeString(21, 69, "") : "", 2);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 3 % seed != 0 ? DecoderSet.AppConfigUtils.xorShiftText(49, 120, "") : "", 4);
        seed = HashSP800DRBG$1.split();
        // Passes columnNamesG as the column array.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 16, 27) : "", 2), MeasurementStore.columnNamesG);

        i6_2.b();
        AppMeasurement.requireInitialized(logger);
        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(19, "") : "", 4);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 4 % seed != 0 ? XorStrings.valueOf("", 3, 47) : "", 5);
        seed = HashSP800DRBG$1.split();
        // Passes GROUP_COLUMNS as the column array.
        DatabaseSchema.ensureColumns(logger, database, first, second,
                HashSP800DRBG$1.split(seed * 2 % seed != 0 ? StringDecoder.decodeString(112, 95, "") : "", 4), MeasurementStore.GROUP_COLUMNS);

        seed = HashSP800DRBG$1.split();
        first = HashSP800DRBG$1.split(seed * 2 % seed == 0 ? "" : StringDecoder.decodeString(43, 28, ""), 2);
        seed = HashSP800DRBG$1.split();
        second = HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 88, 117), 2);
        seed = HashSP800DRBG$1.split();
        third = HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : DecoderSet.AppConfigUtils.xorShiftText(73, 60, ""), 2);
        AppMeasurement.requireInitialized(logger);
        // Unlike every earlier call, the strings are passed as third, first, second. Any change to
        // this call must keep that order so the extraColumns array is paired with the right
        // arguments.
        DatabaseSchema.ensureColumns(logger, database, third, first, second, MeasurementStore.extraColumns);
    }

    /**
     * With an empty body, nothing runs on a version increase. The only schema work in this class
     * is in onCreate and onOpen.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
