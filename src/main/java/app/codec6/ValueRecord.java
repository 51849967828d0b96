/*
 * An immutable FieldSpec holding a name, a required flag and a number, which ValueBuilder.build
 * creates. The getters expose the three fields. The equals and hashCode methods are value-based
 * over all three fields, so records built from equal inputs compare and hash alike.
 */
package app.codec6;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ValueRecord extends FieldSpec {
    public final String text;
    public final boolean flag;
    public final int count;

    /**
     * The text is not checked for null. The equals and hashCode methods call methods on text, so a
     * null text makes them throw. ValueBuilder.build only constructs records with non-null text.
     */
    public ValueRecord(String str, boolean z, int i) {
        this.text = str;
        this.flag = z;
        this.count = i;
    }

    @Override
    public final int getNumber() {
        return this.count;
    }

    @Override
    public final String getName() {
        return this.text;
    }

    @Override
    public final boolean isRequired() {
        return this.flag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares against any FieldSpec through its getters, so the other object need not be a
        // ValueRecord.
        return obj == this || ((obj instanceof FieldSpec) && this.text.equals(((FieldSpec) obj).getName()) && this.flag == ((FieldSpec) obj).isRequired() && this.count == ((FieldSpec) obj).getNumber());
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 1000003, using 1231 for true and 1237 for false. For
        // text "a" (hash 97) the first step gives 97 ^ 1000003 = 999970. Later products wrap
        // around in int arithmetic.
        return ((((this.text.hashCode() ^ 1000003) * 1000003) ^ (true != this.flag ? 1237 : 1231)) * 1000003) ^ this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int startSeed = DVCSConstructionException$1.toString_2();
        int appendSeed = android.support.v4.media.a_2.b(4, startSeed * 3 % startSeed != 0 ? SignerLocation$1.lastIndexOf("", 44) : "", this.text, sb);
        // The seed returned by the previous call chooses this label piece. The flag is then
        // appended, followed by the count label and the count itself.
        sb.append(DVCSConstructionException$1.toString(2, appendSeed * 2 % appendSeed == 0 ? "" : XorStrings.valueOf("", 108, 45))).append(this.flag);
        int countSeed = DVCSConstructionException$1.toString_2();
        sb.append(DVCSConstructionException$1.toString(4, countSeed * 4 % countSeed != 0 ? BodyPartReference$1.startsWith(51, "") : "")).append(this.count).append("");
        return sb.toString();
    }
}
