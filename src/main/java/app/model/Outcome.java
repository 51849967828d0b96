package app.model;

import app.measurement.StringDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.strings.StringBuilders;

public abstract class Outcome {

    public static final class CodeOutcome extends Outcome {
        public final int code;

        public CodeOutcome(int i) {
            this.code = i;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CodeOutcome)) {
                return false;
            }
            return this.code == ((CodeOutcome) obj).code;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return Integer.hashCode(this.code);
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            int seed = StringDecoder.key();
            return StringBuilders.appendAndBuild(sb.append(StringDecoder.decode(54, 2, seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 101, 31))), this.code, ')');
        }
    }

    public static final class EmptyOutcome extends Outcome {
        public static final EmptyOutcome INSTANCE = new EmptyOutcome();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof EmptyOutcome);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return -1732501957;
        }

        @Override // java.lang.Object
        public final String toString() {
            int seed = SignerLocation$1.lastIndexOf();
            return SignerLocation$1.lastIndexOf(seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 40) : "", 5);
        }
    }

    public static final class UnknownOutcome extends Outcome {
        public static final UnknownOutcome INSTANCE = new UnknownOutcome();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof UnknownOutcome);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return 131045197;
        }

        @Override // java.lang.Object
        public final String toString() {
            int seed = DVCSConstructionException$1.toString_2();
            return DVCSConstructionException$1.toString(5, seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(32, "") : "");
        }
    }
}
