/*
 * Creates or upgrades a SQLite table and restricts the database file's permissions. ensureColumns
 * first checks whether the table exists by running a query with the table name as its bound
 * argument, and creates the table if it is absent. It then reads the table's column names from a
 * raw query, requires each expected column, adds missing optional columns, and warns about columns
 * nobody asked for. setFilePermissions removes read and write access for everyone and then grants
 * both back to the owner only, logging a warning for each step that fails.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

import app.codec6.TextCodecs;
import app.strings.StringCodec;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class DatabaseSchema {
    /**
     * Precondition: logger must be non-null, otherwise IllegalArgumentException is thrown before
     * the database is touched.
     */
    public static void ensureColumns(AppLogger logger, SQLiteDatabase db, String table, String createTableSql, String requiredColumns, String[] optionalColumnsToAdd) {
        if (logger == null) {
            int key;
            throw new IllegalArgumentException(SecP192K1Field$1.endsWith((key = SecP192K1Field$1.endsWith()) * 2 % key == 0
                    ? "" : TextCodecs.decode(102, 60, ""), 3, 47));
        }
        Cursor cursor = null;
        boolean tableExists;
        try {
            int key = SecP192K1Field$1.endsWith();
            String queryTable = SecP192K1Field$1.endsWith(key * 4 % key == 0 ? "" : HashSP800DRBG$1.split("", 71), 5, 87);
            int key1 = SecP192K1Field$1.endsWith();
            String[] queryColumns = {SecP192K1Field$1.endsWith(key1 * 3 % key1 == 0 ? "" : StringMask.decode(6, 57, ""), 2, 38)};
            int key2 = SecP192K1Field$1.endsWith();
            Cursor cursorQuery = db.query(queryTable, queryColumns, SecP192K1Field$1.endsWith(key2 * 3 % key2 == 0 ? "" : SecP192K1Field$1.endsWith("", 60, 6), 4, 10), new String[]{table}, null, null, null);
            cursor = cursorQuery;
            // moveToFirst is true only when at least one row matched, so an empty result counts as
            // a missing table.
            tableExists = cursorQuery.moveToFirst();
        } catch (SQLiteException e) {
            int key = SecP192K1Field$1.endsWith();
            logger.warnLogger.logWithTwoArgs(SecP192K1Field$1.endsWith(key * 5 % key == 0 ? "" : TextCodecs.decode(99, 100, ""), 3, 80), table, e);
            tableExists = false;
        } finally {
            // The cursor is closed whether the lookup returned or threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            // The create statement runs only for an absent table; an existing table with an older
            // shape is handled by the column checks below instead.
            db.execSQL(createTableSql);
        }
        try {
            // Matched names are taken out of this set with remove, so whatever is left at the end
            // are columns the caller never named.
            HashSet<String> existingColumns = new HashSet<>();
            int key = SecP192K1Field$1.endsWith();
            String prefix = SecP192K1Field$1.endsWith(key * 4 % key == 0 ? "" : StringCodec.decode(109, 7, ""), 5, 58) + String.valueOf(table);
            int key1 = SecP192K1Field$1.endsWith();
            Cursor cursorRawQuery = db.rawQuery(prefix + SecP192K1Field$1.endsWith(key1 * 2 % key1 != 0 ? XorStrings.valueOf("", 34, 84) : "", 2, 114), null);
            try {
                // Only the result's column names are used; its rows are never read.
                Collections.addAll(existingColumns, cursorRawQuery.getColumnNames());
            } finally {
                cursorRawQuery.close();
            }
            for (String column : requiredColumns.split("")) {
                // remove returns false for a name that is absent, and also for a name listed
                // twice, because the first occurrence already removed it.
                if (!existingColumns.remove(column)) {
                    int key2;
                    int key3;
                    // The message combines the table name and the missing column; the outer catch
                    // logs it and rethrows it.
                    throw new SQLiteException(SecP192K1Field$1.endsWith((key2 = SecP192K1Field$1.endsWith()) * 2 % key2 == 0 ? "" : SecP192K1Field$1.endsWith("", 57, 112), 3, 109)
                            + String.valueOf(table)
                            + SecP192K1Field$1.endsWith((key3 = SecP192K1Field$1.endsWith()) * 2 % key3 != 0 ? DVCSConstructionException$1.toString(3, "") : "", 1, 40)
                            + column);
                }
            }
            if (optionalColumnsToAdd != null) {
                // Pairs of (column name, SQL that adds it)
                for (int i = 0; i < optionalColumnsToAdd.length; i += 2) {
                    // Example: for {"a", sqlA, "b", sqlB}, when only column a exists, only sqlB
                    // runs. The array must hold an even number of entries.
                    if (!existingColumns.remove(optionalColumnsToAdd[i])) {
                        db.execSQL(optionalColumnsToAdd[i + 1]);
                    }
                }
            }
            // Leftover columns are only reported as a warning; nothing is dropped.
            if (!existingColumns.isEmpty()) {
                int key2 = SecP192K1Field$1.endsWith();
                String message = SecP192K1Field$1.endsWith(key2 * 3 % key2 == 0 ? "" : HashSP800DRBG$1.split("", 30), 4, 102);
                int key3 = SecP192K1Field$1.endsWith();
                logger.warnLogger.logWithTwoArgs(message, table, TextUtils.join(SecP192K1Field$1.endsWith(key3 * 5 % key3 == 0 ? "" : ConfigurationProcessor.xorChars(57, 35, ""), 1, 46), existingColumns));
            }
        } catch (SQLiteException e2) {
            // Every SQLiteException from the column phase, including the missing-column one, is
            // logged with the table name and then rethrown to the caller.
            int key = SecP192K1Field$1.endsWith();
            logger.errorLogger.logWithArg(table, SecP192K1Field$1.endsWith(key * 3 % key != 0 ? BodyPartReference$1.startsWith(66, "") : "", 3, 78));
            throw e2;
        }
    }

    public static void setFilePermissions(AppLogger logger, SQLiteDatabase db) {
        // Same precondition as ensureColumns: a null logger throws IllegalArgumentException.
        if (logger == null) {
            int key = ConfigurationProcessor.seed();
            String message = ConfigurationProcessor.xorChars(5, 66, key * 2 % key != 0 ? BodyPartReference$1.startsWith(61, "") : "");
            throw new IllegalArgumentException(message);
        }
        LogWriter warnLogger = logger.warnLogger;
        String path = db.getPath();
        int i = com.google.android.gms.internal.measurement.T_2.a;
        File file = new File(path);
        // Order matters: access is first cleared for all users, then re-granted for the owner
        // only. Doing it the other way round would leave the owner without access. Each failure is
        // logged, and the remaining steps still run.
        if (!file.setReadable(false, false)) {
            int key = ConfigurationProcessor.seed();
            warnLogger.log(ConfigurationProcessor.xorChars(3, 72, key * 3 % key == 0 ? "" : StringMask.decode(44, 23, "")));
        }
        if (!file.setWritable(false, false)) {
            int key = ConfigurationProcessor.seed();
            warnLogger.log(ConfigurationProcessor.xorChars(3, 21, key * 3 % key != 0 ? SecP192K1Field$1.endsWith("", 70, 27) : ""));
        }
        if (!file.setReadable(true, true)) {
            int key = ConfigurationProcessor.seed();
            warnLogger.log(ConfigurationProcessor.xorChars(3, 80, key * 3 % key != 0 ? StringCodec.decode(41, 29, "") : ""));
        }
        if (!file.setWritable(true, true)) {
            int key = ConfigurationProcessor.seed();
            warnLogger.log(ConfigurationProcessor.xorChars(1, 24, key * 3 % key != 0 ? HashSP800DRBG$1.split("", 54) : ""));
        }
    }
}
