/*
 * Runs a fixed series of SQL statements against the database as one migration step. Four
 * statements come from DecryptingIdSource.decode, each from two fixed ints plus a string picked by
 * a seed test. A fifth statement is the shared DatabaseMigrations.migrationSql. All five run in
 * source order through execSQL.
 */
package app.database.migration;

import android.database.sqlite.SQLiteDatabase;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.codec6.DecryptingIdSource;
import app.security.DecoderSet.AppConfigUtils;

public final class ExecSqlMigrationFour implements DatabaseMigrations.Migration {
    @Override
    public final void migrate(SQLiteDatabase database) {
        // A fresh seed is read before each statement. If seed times the factor leaves no
        // remainder, the empty string is passed to decode; otherwise a second decoded string is
        // passed.
        int seed = DecryptingIdSource.seed();
        database.execSQL(DecryptingIdSource.decode(34, 2,
                seed * 5 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(13, "")));
        int seed1 = DecryptingIdSource.seed();
        database.execSQL(DecryptingIdSource.decode(68, 3,
                seed1 * 3 % seed1 != 0 ? AppConfigUtils.decode(67, 113, "")
                : ""));
        int seed3 = DecryptingIdSource.seed();
        database.execSQL(DecryptingIdSource.decode(95, 5,
                seed3 * 5 % seed3 != 0 ? AppConfigUtils.decode(18, 55, "")
                : ""));
        int seed4 = DecryptingIdSource.seed();
        database.execSQL(DecryptingIdSource.decode(106, 5,
                seed4 * 4 % seed4 != 0 ? AppConfigUtils.decode(102, 90, "")
                : ""));
        // Runs last, after all four decoded statements have executed.
        database.execSQL(DatabaseMigrations.migrationSql);
    }
}
