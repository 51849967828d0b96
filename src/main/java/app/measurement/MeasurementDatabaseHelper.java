/*
 * Opens and maintains the measurement SQLite database through the S_2 base class, naming the file
 * with databaseName() at construction. getWritableDatabase recovers from open failures other than
 * locking: it deletes the database file and retries once, returning null if the retry also fails.
 * onCreate sets file permissions, onOpen makes sure a table has its expected columns, and upgrades
 * and downgrades change nothing. The owner DatabaseCache supplies the AppMeasurement context, and
 * every callback takes its logger from there.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;
import com.google.android.gms.internal.measurement.S_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class MeasurementDatabaseHelper extends S_2 {
    /**
     * Its context is cast to AppMeasurement in every callback to reach the logger and the Android
     * context.
     */
    public final DatabaseCache owner;

    public MeasurementDatabaseHelper(DatabaseCache owner, Context context) {
        super(context, databaseName());

        this.owner = owner;
    }

    /**
     * Called once, from the constructor, to pass the file name to the superclass; both branches
     * return the result of the same xorShiftText(63, 4, …) call.
     */
    private static String databaseName() {
        int randomKey = AppConfigUtils.nextRandomKey();
        if ((randomKey * 4) % randomKey == 0) {
            String base = "";
            return AppConfigUtils.xorShiftText(63, 4, base);
        }
        String base = SignerLocation$1.lastIndexOf("", 4);
        return AppConfigUtils.xorShiftText(63, 4, base);
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteDatabaseLockedException lockedException) {
            throw lockedException;
        } catch (SQLiteException ignored) {
            DatabaseCache cache = this.owner;
            AppMeasurement measurement = (AppMeasurement) cache.context;
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int startKey = ConfigurationProcessor.randomId();
            String startString = "";
            if ((startKey * 5) % startKey != 0) {
                startString = DecryptingIdSource.decryptString(93, 49, startString);
            }
            errorLogger.log(ConfigurationProcessor.xorChars(2, 11, startString));
            Context context = measurement.context;
            int endKey = ConfigurationProcessor.randomId();
            String endString = "";
            if ((endKey * 2) % endKey != 0) {
                endString = AppConfigUtils.xorShiftText(73, 116, endString);
            }
            String dbName = ConfigurationProcessor.xorChars(3, 104, endString);
            // The database could not be opened: delete its file and try once more.
            if (!context.getDatabasePath(dbName).delete()) {
                // A failed delete is only logged with the file name; the retry below still runs.
                AppLogger deleteLogger = measurement.logger;
                AppMeasurement.requireInitialized(deleteLogger);
                LogWriter deleteErrorLogger = deleteLogger.errorLogger;
                int deleteKey = ConfigurationProcessor.randomId();
                String deleteString = "";
                if ((deleteKey * 4) % deleteKey != 0) {
                    deleteString = XorStrings.valueOf(deleteString, 22, 71);
                }

                deleteErrorLogger.logWithArg(dbName, ConfigurationProcessor.xorChars(4, 84, deleteString));
            }

            // Only one retry is made. A second failure is logged with its exception and null is
            // returned, so callers must handle a null database.
            try {
                return super.getWritableDatabase();
            } catch (SQLiteException retryException) {
                AppLogger retryLogger = ((AppMeasurement) cache.context).logger;
                AppMeasurement.requireInitialized(retryLogger);
                LogWriter retryErrorLogger = retryLogger.errorLogger;
                int retryKey = ConfigurationProcessor.randomId();
                String retryString = "";
                if ((retryKey * 3) % retryKey != 0) {
                    retryString = SecP192K1Field$1.endsWith(retryString, 88, 75);
                }

                retryErrorLogger.logWithArg(retryException, ConfigurationProcessor.xorChars(2, 87, retryString));
                return null;
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        AppLogger logger = ((AppMeasurement) this.owner.context).logger;
        AppMeasurement.requireInitialized(logger);
        // Runs when the database is first created; DatabaseSchema sets the file permissions and
        // reports through the given logger.
        DatabaseSchema.setFilePermissions(logger, db);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // Runs on every open, so ensureColumns checks the table against its create statement, its
        // column list and DatabaseCache.tableNames each time a connection opens.
        AppLogger logger = ((AppMeasurement) this.owner.context).logger;
        AppMeasurement.requireInitialized(logger);
        int tableKey = AppConfigUtils.nextRandomKey();
        String table = AppConfigUtils.xorShiftText(111, 3, (tableKey * 3) % tableKey != 0 ? ConfigurationProcessor.xorChars(116, 89, "") : "");
        int createKey = AppConfigUtils.nextRandomKey();
        String createSql = AppConfigUtils.xorShiftText(100, 5, (createKey * 2) % createKey != 0 ? BodyPartReference$1.startsWith(111, "") : "");
        int columnsKey = AppConfigUtils.nextRandomKey();
        DatabaseSchema.ensureColumns(logger, db, table, createSql,
                AppConfigUtils.xorShiftText(15, 4, (columnsKey * 3) % columnsKey == 0 ? "" : SecP192K1Field$1.endsWith("", 112, 93)), DatabaseCache.tableNames);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
