/*
 * Models a length as one of three cases: the Auto singleton, or a Dp or Em wrapper around a float.
 * Dp and Em compare values with Float.compare and hash with Float.hashCode, so equality and
 * hashing stay consistent. For Dp and Em, toString appends a decoded prefix, the value, and a
 * closing parenthesis; Auto returns a decoded string on its own.
 */
package app.sizing;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class Length {

    public static final class Auto extends Length {
        /**
         * Shared instance, but equals accepts any Auto object, so code must not depend on
         * identity.
         */
        public static final Auto INSTANCE = new Auto();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Auto)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash suits equals, since every Auto equals every other Auto.
            return -1138786496;
        }

        @Override
        public final String toString() {
            // The seed test picks the argument that endsWith decodes into the whole text.
            int seed = SecP192K1Field$1.endsWith();
            return SecP192K1Field$1.endsWith(seed * 4 % seed != 0
                    ? DVCSConstructionException$1.toString(5, "") : "", 1, 36);
        }
    }

    public static final class Dp extends Length {
        public final float value;

        public Dp(float f) {
            this.value = f;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Dp)) {
                return false;
            }
            // Float.compare is used instead of ==, so NaN equals NaN and 0f differs from -0f. For
            // example, Dp(0f) and Dp(-0f) are not equal, which matches their different
            // Float.hashCode values.
            return Float.compare(this.value, ((Dp) obj).value) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.value);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            int seed = HashSP800DRBG$1.split();
            // The decoded prefix comes first. For example, Dp(16f) yields the prefix followed by
            // "16.0)".
            sb.append(HashSP800DRBG$1.split(seed * 3 % seed != 0 ? XorStrings.valueOf("", 97, 18)
                    : "", 3));
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Em extends Length {
        public final float value;

        public Em(float f) {
            this.value = f;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Em)) {
                return false;
            }
            // Same rule as Dp: Em(Float.NaN) equals another Em(Float.NaN), which keeps it
            // consistent with hashCode.
            return Float.compare(this.value, ((Em) obj).value) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.value);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            int seed = XorStrings.valueOf();
            // The prefix is decoded from a seed-chosen string with the fixed ints 46 and 4. The
            // value and ")" are then appended, so Em(1.5f) ends in "1.5)".
            sb.append(XorStrings.valueOf(seed * 5 % seed == 0 ? ""
                    : SignerLocation$1.lastIndexOf("", 78), 46, 4));
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }
}
