package app.model;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;

import codec.TextCipher;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public abstract class Mode {

    public static final class FirstMode extends Mode {
        public static final FirstMode INSTANCE = new FirstMode();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof FirstMode);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return -795941447;
        }

        @Override // java.lang.Object
        public final String toString() {
            int seed = XorStrings.valueOf();
            return XorStrings.valueOf(seed * 2 % seed != 0 ? StringDecoder.decode(89, 27, "") : "", 126, 6);
        }
    }

    public static final class SecondMode extends Mode {
        public static final SecondMode INSTANCE = new SecondMode();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof SecondMode);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return 1617426519;
        }

        @Override // java.lang.Object
        public final String toString() {
            int seed = HashSP800DRBG$1.split();
            return HashSP800DRBG$1.split(seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(93, "") : "", 3);
        }
    }

    public static final class ThirdMode extends Mode {
        public static final ThirdMode INSTANCE = new ThirdMode();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ThirdMode);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return -173848471;
        }

        @Override // java.lang.Object
        public final String toString() {
            int seed = TextCipher.key();
            return TextCipher.decode(51, 1, seed * 2 % seed != 0 ? ConfigurationProcessor.decode(27, 125, "") : "");
        }
    }
}
