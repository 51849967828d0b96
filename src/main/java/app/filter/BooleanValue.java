/*
 * Holds a textual value and reads it as a boolean for ordering. snapshot turns the stored text
 * into Boolean.TRUE or FALSE by comparing it, ignoring case, against decoded words. compareWith
 * orders two stores by those booleans. isReadOnly reports whether the text exactly matches one of
 * a fixed list of accepted spellings.
 */
package app.filter;

import java.util.Arrays;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.TextCodecs.DecryptingIdSource;

import app.security.AppConfigUtils;

import app.entries.AbstractEntryStore;

public final class BooleanValue extends AbstractEntryStore {
    public BooleanValue(String table) {
        super(table);
    }

    @Override
    public final int compareWith(AbstractEntryStore other) {
        // Both casts assume a Boolean snapshot; pairing this with a store whose snapshot is
        // another type throws ClassCastException.
        boolean booleanValue = (Boolean) snapshot();
        boolean otherValue = (Boolean) other.snapshot();
        // true sorts above false: true against false gives 1, false against true gives -1, and
        // equal values give 0.
        if (true == booleanValue && false == otherValue) {
            return 1;
        }
        if (false == booleanValue && true == otherValue) {
            return -1;
        }
        return 0;
    }

    @Override
    public final Object snapshot() {
        // A null table makes this comparison throw NullPointerException, whereas isReadOnly tests
        // for null first.
        String value = (String) this.table;
        int nextRandomKey = SecP192K1Field$1.endsWith();
        // A case-insensitive match on the first decoded word returns TRUE without further tests.
        if (!value.equalsIgnoreCase(SecP192K1Field$1.endsWith(nextRandomKey * 3 % nextRandomKey != 0
                ? BodyPartReference$1.startsWith(39, "") : "", 4, 22))) {
            String value2 = (String) this.table;
            int nextRandomKey2 = SecP192K1Field$1.endsWith();
            // Reaching FALSE needs the text to fail all three case-insensitive comparisons; any
            // single match yields TRUE.
            if (!value2.equalsIgnoreCase(SecP192K1Field$1.endsWith(nextRandomKey2 * 4 % nextRandomKey2 == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 55, 16), 4, 76))
                    && !((String) this.table).equalsIgnoreCase("")) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public final boolean isReadOnly() {
        // Each accepted spelling is decoded from its own index and placed with constant entries
        // into one list.
        int nextRandomKey = DVCSConstructionException$1.toString_2();
        String first = DVCSConstructionException$1.toString(3,
                nextRandomKey * 2 % nextRandomKey == 0 ? "" : BodyPartReference$1.startsWith(51, ""));
        int nextRandomKey2 = DVCSConstructionException$1.toString_2();
        String second = DVCSConstructionException$1.toString(2,
                nextRandomKey2 * 4 % nextRandomKey2 != 0 ? DecryptingIdSource.decryptString(81, 120, "") : "");
        int nextRandomKey3 = DVCSConstructionException$1.toString_2();
        String third = DVCSConstructionException$1.toString(1,
                nextRandomKey3 * 2 % nextRandomKey3 != 0 ? SignerLocation$1.lastIndexOf("", 17) : "");
        int nextRandomKey4 = DVCSConstructionException$1.toString_2();
        List<String> accepted = Arrays.asList(new String[]{first, second, "", third,
                DVCSConstructionException$1.toString(4,
                        nextRandomKey4 * 3 % nextRandomKey4 == 0 ? "" : AppConfigUtils.xorShiftText(75, 56, "")), ""});
        String value = (String) this.table;
        // Null text counts as not accepted; otherwise membership is an exact, case-sensitive
        // equals test, unlike snapshot's case-insensitive ones.
        if (value == null) {
            return false;
        }
        return accepted.contains(value);
    }
}
