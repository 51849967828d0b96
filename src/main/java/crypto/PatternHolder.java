/*
 * Holds one regular expression, compiled once when the class initialises from the string returned
 * by BodyPartReference$1.startsWith; a bad pattern makes class initialisation fail.
 */
package crypto;

import java.util.regex.Pattern;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class PatternHolder {
    public static final Pattern pattern;

    static {
        int seed = BodyPartReference$1.startsWith();
        pattern = Pattern.compile(BodyPartReference$1.startsWith(2,
                seed * 4 % seed == 0
                ? ""
                : DVCSConstructionException$1.toString(1, "")));
    }
}
