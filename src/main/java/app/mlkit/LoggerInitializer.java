/*
 * On class load it builds a GmsLogger whose tag comes from ConfigurationProcessor.xorChars with a
 * seed-chosen argument, and whose message prefix is empty.
 */
package app.mlkit;

import app.measurement.ConfigurationProcessor;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

@KeepForSdk
public final class LoggerInitializer {
    static {
        int seed;
        new GmsLogger(ConfigurationProcessor.xorChars(2, 8,
                (seed = ConfigurationProcessor.seed()) * 3 % seed != 0 ? BodyPartReference$1.startsWith(31, "")
                : ""), "");
    }
}
