package app.measurement;

import columnvalues.CharTable;
import security.Codec;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class StringTable2 {
    public static final String[] primaryStrings;

    public static final String[] secondaryStrings;

    public static final String[] singleString;

    public static final String[] tertiaryStrings;

    static {
        // Each entry fetches a fresh value and uses it as both factor and divisor of its condition.
        int check;
        primaryStrings = (new String[] {
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? Codec.xorShiftText(95, 116, "") : ""),
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 2 % check != 0 ? XorStrings.valueOf("", 44, 63) : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? DVCSConstructionException$1.toString(21, "") : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 3 % check == 0 ? "" : Codec.xorShiftText(50, 6, "")),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 2 % check != 0 ? CharTable.decode(103, 106, "") : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : Codec.xorShiftText(57, 50, "")),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : CharTable.decode(110, 45, "")),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : CharTable.decode(4, 37, "")),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? CharTable.decode(68, 34, "") : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? CharTable.decode(26, 27, "") : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? SecP192K1Field$1.endsWith("", 47, 70) : ""),
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : ConfigurationProcessor.xorChars(66, 78, "")),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 5 % check == 0 ? "" : XorStrings.valueOf("", 58, 4)),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? StringDecoder.decode(109, 20, "") : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? Codec.xorShiftText(23, 65, "") : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 2 % check != 0 ? Codec.xorShiftText(51, 90, "") : ""),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? CharTable.decode(10, 38, "") : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? SignerLocation$1.lastIndexOf("", 70) : ""),
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 5 % check == 0 ? "" : XorStrings.valueOf("", 44, 26)),
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : DVCSConstructionException$1.toString(77, "")),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 5 % check == 0 ? "" : Codec.xorShiftText(15, 92, "")),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? HashSP800DRBG$1.split("", 34) : ""),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : XorStrings.valueOf("", 17, 74)),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? ConfigurationProcessor.xorChars(125, 6, "") : ""),
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 5 % check == 0 ? "" : BodyPartReference$1.startsWith(100, "")),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? ConfigurationProcessor.xorChars(41, 76, "") : ""),
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? XorStrings.valueOf("", 9, 120) : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? DVCSConstructionException$1.toString(51, "") : ""),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 3 % check == 0 ? "" : ConfigurationProcessor.xorChars(45, 116, "")),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? HashSP800DRBG$1.split("", 28) : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? BodyPartReference$1.startsWith(67, "") : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? ConfigurationProcessor.xorChars(63, 23, "") : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? Codec.xorShiftText(53, 124, "") : "")
        });
        singleString = (new String[] {
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? DVCSConstructionException$1.toString(113, "") : "")
        });
        secondaryStrings = (new String[] {
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? StringDecoder.decode(57, 118, "") : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : BodyPartReference$1.startsWith(76, "")),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : StringDecoder.decode(42, 89, "")),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? XorStrings.valueOf("", 117, 19) : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? Codec.xorShiftText(12, 84, "") : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? SignerLocation$1.lastIndexOf("", 67) : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : ConfigurationProcessor.xorChars(64, 109, "")),
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 3 % check == 0 ? "" : XorStrings.valueOf("", 95, 73)),
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 3 % check == 0 ? "" : SignerLocation$1.lastIndexOf("", 10)),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 3 % check == 0 ? "" : SignerLocation$1.lastIndexOf("", 43)),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 2 % check != 0 ? ConfigurationProcessor.xorChars(106, 49, "") : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 5 % check == 0 ? "" : CharTable.decode(94, 76, "")),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : Codec.xorShiftText(30, 49, "")),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 3 % check == 0 ? "" : XorStrings.valueOf("", 13, 13)),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? CharTable.decode(49, 95, "") : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : BodyPartReference$1.startsWith(38, "")),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : Codec.xorShiftText(84, 54, "")),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 2 % check != 0 ? XorStrings.valueOf("", 126, 90) : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? DVCSConstructionException$1.toString(57, "") : ""),
            BodyPartReference$1.startsWith(6, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? SecP192K1Field$1.endsWith("", 25, 61) : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 3 % check == 0 ? "" : SignerLocation$1.lastIndexOf("", 7)),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 5 % check == 0 ? "" : ConfigurationProcessor.xorChars(54, 114, "")),
            BodyPartReference$1.startsWith(6, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : HashSP800DRBG$1.split("", 58)),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 2 % check != 0 ? XorStrings.valueOf("", 25, 8) : ""),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 2 % check != 0 ? HashSP800DRBG$1.split("", 41) : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? StringDecoder.decode(16, 25, "") : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? CharTable.decode(121, 59, "") : ""),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 5 % check == 0 ? "" : SecP192K1Field$1.endsWith("", 90, 44)),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : BodyPartReference$1.startsWith(96, "")),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? XorStrings.valueOf("", 108, 86) : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : CharTable.decode(79, 28, "")),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : DVCSConstructionException$1.toString(28, "")),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 3 % check == 0 ? "" : CharTable.decode(50, 21, ""))
        });
        tertiaryStrings = (new String[] {
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? SecP192K1Field$1.endsWith("", 60, 101) : ""),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : Codec.xorShiftText(47, 34, "")),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : CharTable.decode(113, 79, "")),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? Codec.xorShiftText(25, 58, "") : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? BodyPartReference$1.startsWith(54, "") : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? HashSP800DRBG$1.split("", 92) : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? SignerLocation$1.lastIndexOf("", 94) : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 5 % check == 0 ? "" : SignerLocation$1.lastIndexOf("", 14)),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 2 % check != 0 ? ConfigurationProcessor.xorChars(25, 71, "") : ""),
            BodyPartReference$1.startsWith(5, (check = BodyPartReference$1.startsWith()) * 3 % check != 0 ? BodyPartReference$1.startsWith(123, "") : ""),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? StringDecoder.decode(74, 22, "") : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? ConfigurationProcessor.xorChars(70, 78, "") : ""),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? XorStrings.valueOf("", 45, 24) : ""),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 4 % check == 0 ? "" : BodyPartReference$1.startsWith(46, "")),
            BodyPartReference$1.startsWith(3, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : StringDecoder.decode(119, 28, "")),
            BodyPartReference$1.startsWith(2, (check = BodyPartReference$1.startsWith()) * 5 % check == 0 ? "" : DVCSConstructionException$1.toString(2, "")),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 2 % check == 0 ? "" : HashSP800DRBG$1.split("", 97)),
            BodyPartReference$1.startsWith(4, (check = BodyPartReference$1.startsWith()) * 5 % check != 0 ? DVCSConstructionException$1.toString(21, "") : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 4 % check != 0 ? SignerLocation$1.lastIndexOf("", 114) : ""),
            BodyPartReference$1.startsWith(1, (check = BodyPartReference$1.startsWith()) * 3 % check == 0 ? "" : CharTable.decode(19, 31, ""))
        });
    }
}
