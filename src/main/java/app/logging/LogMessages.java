/*
 * Runs once, when the class is first initialised: a static block builds a GmsLogger from decoded
 * tag text and formats three decoded templates, each with one decoded argument. None of the
 * results are stored, so the block leaves no reachable state. Only an exception thrown while
 * decoding or formatting would surface, as an ExceptionInInitializerError.
 */
package app.logging;

import app.security.AppConfigUtils;

import app.measurement.ConstantTable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.codec6.DecryptingIdSource;

@KeepForSdk
public final class LogMessages {
    static {
        int seed;
        // The logger instance is discarded right after construction.
        new GmsLogger(ConstantTable.xorChars(2, 66,
                (seed = ConstantTable.nextInt()) * 4 % seed != 0 ? BodyPartReference$1.startsWith(25, "") : ""),
                "");
        int seed1 = ConstantTable.nextInt();
        Object[] args1 = {ConstantTable.xorChars(2, 100, seed1 * 2 % seed1 == 0 ? "" : DecryptingIdSource.decryptString(80, 19, ""))};
        int seed2 = ConstantTable.nextInt();
        // The String.format output is dropped; a malformed template would still throw here.
        String.format(ConstantTable.xorChars(4, 84, seed2 * 5 % seed2 != 0 ? AppConfigUtils.xorShiftText(124, 111, "") : ""), args1);
        int seed3 = ConstantTable.nextInt();
        Object[] args2 = {ConstantTable.xorChars(1, 104, seed3 * 5 % seed3 == 0 ? "" : DecryptingIdSource.decryptString(103, 48, ""))};
        int seed4 = ConstantTable.nextInt();
        String.format(ConstantTable.xorChars(4, 15, seed4 * 4 % seed4 != 0 ? XorStrings.valueOf("", 33, 3) : ""), args2);
        int seed5 = ConstantTable.nextInt();
        Object[] args3 = {ConstantTable.xorChars(3, 94, seed5 * 4 % seed5 == 0 ? "" : BodyPartReference$1.startsWith(32, ""))};
        int seed6 = ConstantTable.nextInt();
        String.format(ConstantTable.xorChars(3, 58, seed6 * 2 % seed6 != 0 ? XorStrings.valueOf("", 103, 52) : ""), args3);
    }
}
