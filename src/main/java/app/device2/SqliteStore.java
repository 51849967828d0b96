package app.device2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.codec6.DecryptingIdSource;
import app.expression.lookup.ErrorCodes;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.ui5.AppController;

import logging.LogHolder;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SqliteStore
{
    public SQLiteDatabase database;
    
    public SqliteStore(final Context context) {
    	this.database = null;
        final AppController instance = AppController.getInstance();
        final int random = DecryptingIdSource.randomInt();
        final String name = instance.prefixKey(DecryptingIdSource.decryptString(60, 3, (((random * 4) % random != 0) ? (SecP192K1Field$1.endsWith("", 48, 30)) : (""))), "");
        this.database = new DatabaseHelper(context, name, null, 1).getReadableDatabase();
    }
    
    // True when the lookup query returns at least one row.
    public final boolean hasEntry(final String s) {
        boolean b = false;
        Cursor rawQuery = null;
        try {
            final SQLiteDatabase database = this.database;
            if (database != null && database.isOpen()) {
                final int random = DecryptingIdSource.randomInt();
                final StringBuilder append = new StringBuilder().append(DecryptingIdSource.decryptString(54, 3, (((random * 4) % random != 0) ? (DVCSConstructionException$1.toString(16, "")) : (""))));
                rawQuery = this.database.rawQuery(append.append(s).append("").toString(), null);
                if (rawQuery != null && rawQuery.getCount() > 0) {
                    b = true;
                }
            }
        }
        catch (Exception ex) {
            LogHolder.instance.d(ex, ErrorCodes.LOG_LEVEL);
            final int random = DecryptingIdSource.randomInt();
            DecryptingIdSource.decryptString(61, 2, (((random * 3) % random != 0) ? (StringDecoder.decode(78, 34, "")) : ("")));
            final int random2 = DecryptingIdSource.randomInt();
            DecryptingIdSource.decryptString(101, 3, (((random2 * 5) % random2 == 0) ? ("") : (SecP192K1Field$1.endsWith("", 23, 70))));
            return false;
        }
        finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        return b;
    }
    
    public static String labelFor(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                final int split = HashSP800DRBG$1.split();
                return HashSP800DRBG$1.split((((split * 3) % split == 0) ? ("") : (BodyPartReference$1.startsWith(44, ""))), 4);
            }
            case 1: {
                final int split = HashSP800DRBG$1.split();
                return HashSP800DRBG$1.split((((split * 5) % split == 0) ? ("") : (DVCSConstructionException$1.toString(122, ""))), 5);
            }
            case 2: {
                final int split = HashSP800DRBG$1.split();
                return HashSP800DRBG$1.split((((split * 3) % split != 0) ? (ConfigurationProcessor.xorChars(67, 94, "")) : ("")), 3);
            }
        }
    }
}
