/*
 * Immutable name/value pair that rejects null in either part with a NullPointerException. equals
 * accepts any NamedValueBase and compares through its getName and getValue, so this pair can equal
 * other implementations. hashCode mixes both strings, and toString places the name and the value
 * between fixed text pieces.
 */
package app.identity2;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.httpcall.ClientOptions;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class NamedValue extends NamedValueBase {

    public final String name;
    public final String value;

    public NamedValue(String name, String value) {
        // The name is checked and stored first, so a null name throws before the value is looked
        // at.
        if (name == null) {
            int seed = SignerLocation$1.lastIndexOf();
            throw new NullPointerException(SignerLocation$1.lastIndexOf(seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 31) : "", 5));
        }
        this.name = name;
        if (value == null) {
            int seed = SignerLocation$1.lastIndexOf();
            throw new NullPointerException(SignerLocation$1.lastIndexOf(seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(45, "") : "", 1));
        }
        this.value = value;
    }


    @Override
    public final String getName() {
        return this.name;
    }


    @Override
    public final String getValue() {
        return this.value;

    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // The same instance returns true at once. Otherwise both name and value must match the
        // other pair's accessors; any other object, including null, gives false.
        if (obj != this) {
            if (obj instanceof NamedValueBase) {
                NamedValueBase namedValuePair = (NamedValueBase) obj;
                if (this.name.equals(namedValuePair.getName()) && this.value.equals(namedValuePair.getValue())) {
                    z = true;
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // For example, name "a" has hash 97; 97 XOR 1000003 is 999970, which is multiplied by
        // 1000003 with int wraparound and then XORed with the value's hash.
        return ((this.name.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int seed = StringDecoder.nextSeed();
        // Result layout: computed prefix, name, computed separator, then the value added by
        // ClientOptions.appendAll with an empty last argument.
        StringBuilder append = sb.append(StringDecoder.decode(81, 3, seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(112, "") : "")).append(this.name);
        int seed2 = StringDecoder.nextSeed();
        return ClientOptions.appendAll(append.append(StringDecoder.decode(56, 2, seed2 * 3 % seed2 != 0 ? ConfigurationProcessor.xorChars(53, 22, "") : "")), this.value, "");
    }
}
