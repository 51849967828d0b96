/*
 * Implements KeyAnnotation as an immutable value made of an int index and a KeyKind. Both equals
 * and hashCode combine the two fields, so equal keys hash alike in maps and sets. It also carries
 * two small static helpers.
 */
package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class IndexedKey implements KeyAnnotation {
    public final int index;

    /**
     * equals and hashCode dereference this field, so it must be non-null.
     */
    public final KeyKind kind;

    public IndexedKey(int i, KeyKind kind) {
        this.index = i;
        this.kind = kind;
    }

    @Override
    public final Class annotationType() {
        // Reports the KeyAnnotation interface, not IndexedKey, as the annotation type.
        return KeyAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once, and a non-KeyAnnotation is unequal. Otherwise index
        // must match exactly and kind must match by its equals.
        if (this != obj) {
            if (obj instanceof KeyAnnotation) {
                IndexedKey indexedKey = (IndexedKey) (KeyAnnotation) obj;
                if (this.index != indexedKey.index || !this.kind.equals(indexedKey.kind)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed with its own fixed constant and the two results are summed with int
        // wraparound. For example, index 1 gives 1 ^ 14552422 = 14552423 for the first term.
        return (this.index ^ 14552422) + (this.kind.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        // Assembles index and kind between fixed text pieces from helper calls and ends with ')'.
        int endsWith = SecP192K1Field$1.endsWith();
        StringBuilder builder = new StringBuilder(SecP192K1Field$1.endsWith((endsWith * 4) % endsWith != 0 ? HashSP800DRBG$1.split("", 123) : "", 3, 52));
        int endsWith1 = SecP192K1Field$1.endsWith();
        StringBuilder builder1 = builder.append(SecP192K1Field$1.endsWith((endsWith1 * 3) % endsWith1 == 0 ? "" : SignerLocation$1.lastIndexOf("", 55), 4, 82)).append(this.index);
        int endsWith2 = SecP192K1Field$1.endsWith();
        return builder1.append(SecP192K1Field$1.endsWith((endsWith2 * 2) % endsWith2 == 0 ? "" : BodyPartReference$1.startsWith(91, ""), 4, 1)).append(this.kind).append(')').toString();
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int randomInt() {
        return new java.util.Random().nextInt(75) + 1;
    }

    /** Hidden-string helper: returns the given text unchanged. */
    public static String decryptString(int key, int step, String text) {
        return text;
    }
}
