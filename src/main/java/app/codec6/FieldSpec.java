/*
 * Abstract description of a field by number, name and required flag, with a factory that returns a
 * ValueBuilder whose text comes from a decoded string, with flag true, count 1 and flag bits 1 and
 * 2 set.
 */
package app.codec6;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public abstract class FieldSpec {

    public abstract int getNumber();

    public abstract String getName();

    public abstract boolean isRequired();

    public static ValueBuilder create() {
        ValueBuilder builder = new ValueBuilder();
        int lastIndexOf = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((lastIndexOf * 5) % lastIndexOf == 0 ? "" : DecryptingIdSource.decryptString(96, 115, ""), 3);
        int randomInt = DecryptingIdSource.randomInt();
        builder.text = DecryptingIdSource.decryptString(14, 2, (randomInt * 5) % randomInt == 0 ? "" : BodyPartReference$1.startsWith(24, ""));
        builder.flag = true;
        // Bits are OR-ed in, so flag bits the builder already had are kept.
        byte flags = (byte) (builder.flags | 1);
        builder.count = 1;
        builder.flags = (byte) (flags | 2);
        return builder;
    }
}
