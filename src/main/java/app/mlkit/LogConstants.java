/*
 * Holds a static logMode that is final and only ever set to 0. On class load it also builds a
 * GmsLogger whose tag comes from DVCSConstructionException$1.toString with a seed-chosen argument,
 * and whose message prefix is empty.
 */
package app.mlkit;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

@KeepForSdk
public final class LogConstants {
    public static final int logMode;

    static {
        logMode = 0;
        int seed;
        new GmsLogger(DVCSConstructionException$1.toString(5,
                (seed = DVCSConstructionException$1.toString_2()) * 5 % seed == 0
                ? ""
                : BodyPartReference$1.startsWith(53, "")), "");
    }
}
