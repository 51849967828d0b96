/*
 * Applies one migration step by executing three SQL statements one after another. Each statement
 * is built by XorStrings.valueOf from a string chosen by a seed test and two fixed ints.
 */
package app.database.migration;

import android.database.sqlite.SQLiteDatabase;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ExecSqlMigrationThree implements DatabaseMigrations.Migration {
    @Override
    public final void migrate(SQLiteDatabase database) {
        // The remainder test decides the first argument: the empty string when seed times the
        // factor divides evenly by seed, otherwise a string decoded by another helper.
        int seed = XorStrings.valueOf();
        database.execSQL(XorStrings.valueOf(seed * 2 % seed == 0
                ? ""
                : DVCSConstructionException$1.toString(12, ""), 102, 2));
        int seed1 = XorStrings.valueOf();
        database.execSQL(XorStrings.valueOf(seed1 * 5 % seed1 == 0
                ? ""
                : SignerLocation$1.lastIndexOf("", 25), 80, 5));
        int seed2 = XorStrings.valueOf();
        database.execSQL(XorStrings.valueOf(seed2 * 3 % seed2 == 0
                ? ""
                : HashSP800DRBG$1.split("", 53), 32, 2));
    }
}
