/*
 * Performs a migration made of a single SQL statement. It is built by
 * BodyPartReference$1.startsWith from the fixed value 3 and a seed-selected string, then executed.
 */
package app.database.migration;

import android.database.sqlite.SQLiteDatabase;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class ExecSqlMigrationTwo implements DatabaseMigrations.Migration {
    @Override
    public final void migrate(SQLiteDatabase database) {
        int seed = BodyPartReference$1.startsWith();
        database.execSQL(BodyPartReference$1.startsWith(3,
                seed * 5 % seed != 0
                ? BodyPartReference$1.startsWith(76, "")
                : ""));
    }
}
