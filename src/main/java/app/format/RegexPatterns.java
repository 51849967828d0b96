/*
 * Compiles two Kotlin Regex instances once at class load, from pattern strings built by helper
 * calls, so that every caller shares the same compiled patterns.
 */
package app.format;

import kotlin.text.Regex;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.DecryptingIdSource;

public final class RegexPatterns {
    public static final Regex firstPattern;
    public static final Regex secondPattern;
    static {
        int firstSeed = SignerLocation$1.lastIndexOf();
        firstPattern = new Regex(SignerLocation$1.lastIndexOf(firstSeed * 4 % firstSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 118), 5));
        int secondSeed = SignerLocation$1.lastIndexOf();
        secondPattern = new Regex(SignerLocation$1.lastIndexOf(secondSeed * 3 % secondSeed == 0 ? "" : DecryptingIdSource.decryptString(60, 90, ""), 3));
    }
}
