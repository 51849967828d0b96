/*
 * Applies one migration step by running three SQL statements in order. Each statement is produced
 * by SecP192K1Field$1.endsWith from a seed-chosen string and two fixed ints, and is then passed to
 * execSQL.
 */
package app.database.migration;

import android.database.sqlite.SQLiteDatabase;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.codec6.DecryptingIdSource;

public final class ExecSqlMigrationOne implements DatabaseMigrations.Migration {
    @Override
    public final void migrate(SQLiteDatabase database) {
        // Each statement reads its own seed. When seed times the factor leaves no remainder, the
        // empty string goes in; otherwise another decoded string is used.
        int seed = SecP192K1Field$1.endsWith();
        database.execSQL(SecP192K1Field$1.endsWith(seed * 4 % seed == 0
                ? ""
                : SecP192K1Field$1.endsWith("", 12, 64), 2, 32));
        int seed1 = SecP192K1Field$1.endsWith();
        database.execSQL(SecP192K1Field$1.endsWith(seed1 * 4 % seed1 != 0
                ? BodyPartReference$1.startsWith(35, "")
                : "",
                4, 85));
        int seed2 = SecP192K1Field$1.endsWith();
        database.execSQL(SecP192K1Field$1.endsWith(seed2 * 5 % seed2 == 0
                ? ""
                : DecryptingIdSource.decode(121, 99, ""), 5, 85));
    }
}
