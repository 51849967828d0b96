/*
 * Holds a number written as two integer parts and reads it as a double. snapshot splits the text
 * on a separator and scales the second part down by a power of ten given by the first. compareWith
 * orders two stores numerically, and isReadOnly checks the text against a decoded pattern.
 */
package app.filter;

import app.measurement.Strings2.StringDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.codec6.TextCodecs.DecryptingIdSource;

import app.security.AppConfigUtils;

import app.entries.AbstractEntryStore;

public final class DoubleValue extends AbstractEntryStore {
    public DoubleValue(String table) {
        super(table);
    }

    @Override
    public final int compareWith(AbstractEntryStore other) {
        // Each comparison parses both texts again; the other store's snapshot must also be a
        // Double or the cast fails.
        if ((Double) snapshot() < (Double) other.snapshot()) {
            return -1;
        }
        if ((Double) snapshot() > (Double) other.snapshot()) {
            return 1;
        }
        return 0;
    }

    // The second part divided by ten to the power of the first part.
    @Override
    public final Object snapshot() {
        String str = (String) this.table;
        String str2;
        if (str.contains("")) {
            str2 = "";
        } else {
            int randomSeed = StringDecoder.randomSeed();
            str2 = StringDecoder.decodeText(39, 2, randomSeed * 4 % randomSeed != 0 ? XorStrings.valueOf("", 64, 106) : "");
        }
        String[] split = str.split(str2);
        // For parts "2" and "314", 314 / 10^2 gives 3.14. A part that is not an int throws
        // NumberFormatException, and text with fewer than two parts throws
        // ArrayIndexOutOfBoundsException.
        double parseInt = Integer.parseInt(split[1]) / Math.pow(10.0d, Integer.parseInt(split[0]));
        return str.contains("") ? -parseInt : parseInt;
    }

    @Override
    public final boolean isReadOnly() {
        String str = (String) this.table;
        // Null text fails the check instead of reaching matches and throwing.
        if (str == null) {
            return false;
        }
        int nextRandomKey = AppConfigUtils.nextRandomKey();
        return str.matches(AppConfigUtils.xorShiftText(47, 6,
                nextRandomKey * 3 % nextRandomKey != 0 ? DecryptingIdSource.decryptString(56, 56, "") : ""));
    }
}
