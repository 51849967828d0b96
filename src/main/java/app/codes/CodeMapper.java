/*
 * Maps CodeKind constants to the integers 0, 1 and 2, and back. The static block fills valueByCode
 * first and then builds codeByValue from its entries, so the two directions always agree. codeOf
 * throws IllegalStateException for a kind that is not registered. fromCode throws
 * IllegalArgumentException for any other integer, such as 3 or -1.
 */
package app.codes;

import app.measurement.StringDecoder;

import app.kinds.CodeKind;

import app.text.ObjectFormatter;

import android.util.SparseArray;

import java.util.HashMap;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CodeMapper {
    public static final SparseArray<CodeKind> codeByValue = new SparseArray<>();
    public static final HashMap<CodeKind, Integer> valueByCode = new HashMap<>();
    static {
        valueByCode.put(CodeKind.ZERO, 0);
        valueByCode.put(CodeKind.ONE, 1);
        valueByCode.put(CodeKind.TWO, 2);
        // HashMap iteration order is not sorted, but SparseArray.append still places keys
        // correctly when they arrive out of ascending order.
        for (CodeKind code: valueByCode.keySet()) {
            codeByValue.append(valueByCode.get(code), code);
        }
    }

    public static int codeOf(CodeKind code) {
        Integer v = valueByCode.get(code);
        // Null for any kind missing from the map, including a null argument, because HashMap.get
        // returns null for an absent key.
        if (v == null) {
            int seed = SignerLocation$1.lastIndexOf();
            throw new IllegalStateException(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 48, 75) : "", 2) + code);
        }
        return v;
    }

    public static CodeKind fromCode(int code) {
        CodeKind v = codeByValue.get(code);
        if (v == null) {
            StringBuilder builder = new StringBuilder();
            int seed = StringDecoder.seed();
            throw new IllegalArgumentException(ObjectFormatter.format(11, 3, code, seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(47, ""), builder));
        }
        return v;
    }
}
