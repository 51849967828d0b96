/*
 * Creates two shared US-locale SimpleDateFormat instances once at class load, using patterns built
 * by helper calls. The short-year format is pinned so that two-digit years resolve into the
 * hundred years just before the moment the class loads.
 */
package app.format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class DateFormats {

    public static final SimpleDateFormat shortYearFormat;
    public static final SimpleDateFormat fullFormat;
    static {
        int seed = SignerLocation$1.lastIndexOf();
        shortYearFormat = new SimpleDateFormat(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(82, ""), 1), Locale.US);
        final Calendar calendar = Calendar.getInstance();
        // With the start set one hundred years back, the two-digit year 05 parses to the most
        // recent year ending in 05 that is not in the future.
        calendar.add(Calendar.YEAR, -100);
        shortYearFormat.set2DigitYearStart(calendar.getTime());
        int fullSeed = SignerLocation$1.lastIndexOf();
        fullFormat = new SimpleDateFormat(SignerLocation$1.lastIndexOf(fullSeed * 5 % fullSeed == 0 ? "" : DVCSConstructionException$1.toString(65, ""), 5), Locale.US);
    }
}
