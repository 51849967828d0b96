/*
 * Builds two fixed fifteen-entry string arrays once, when the class is first initialized. Each
 * entry comes from DecryptingIdSource.decryptString, called with two numbers and an input text.
 * That text is chosen by testing a fresh randomInt value. Both arrays are built inside a single
 * static block.
 */
package app.measurement;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;

public final class StringTable3 {
    /**
     * Fifteen entries in the order s1 to s14, then a fifteenth built inline; index positions
     * matter to any code that reads this array.
     */
    public static final String[] decodedStrings;
    /**
     * Second fifteen-entry array, s16 to s29 plus a final inline entry.
     */
    public static final String[] decodedLabels;

    static {
        // Each entry draws its own random key. The test key * n % key picks the literal empty
        // string when the product is a multiple of key, and otherwise calls another helper. A key
        // of zero would make % throw ArithmeticException, which in this static block fails the
        // class initialization.
        int key1 = DecryptingIdSource.randomInt();
        String s1 = DecryptingIdSource.decryptString(0x63, 1, key1 * 3 % key1 == 0 ? "" : HashSP800DRBG$1.split("", 0x72));
        int key2 = DecryptingIdSource.randomInt();
        String s2 = DecryptingIdSource.decryptString(0x17, 6, key2 * 4 % key2 == 0 ? "" : DVCSConstructionException$1.toString(0x71, ""));
        int key3 = DecryptingIdSource.randomInt();
        String s3 = DecryptingIdSource.decryptString(0x52, 2, key3 * 5 % key3 == 0 ? "" : SecP192K1Field$1.endsWith("", 0x6b, 0xf));
        int key4 = DecryptingIdSource.randomInt();
        String s4 = DecryptingIdSource.decryptString(0xc, 5, key4 * 2 % key4 == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 0x23, 0x79));
        int key5 = DecryptingIdSource.randomInt();
        String s5 = DecryptingIdSource.decryptString(0x5d, 3, key5 * 3 % key5 == 0 ? "" : StringDecoder.decode(0x56, 0x2c, ""));
        int key6 = DecryptingIdSource.randomInt();
        String s6 = DecryptingIdSource.decryptString(0x1d, 2, key6 * 4 % key6 == 0 ? "" : HashSP800DRBG$1.split("", 8));
        int key7 = DecryptingIdSource.randomInt();
        String s7 = DecryptingIdSource.decryptString(0x6c, 1, key7 * 3 % key7 == 0 ? "" : SecP192K1Field$1.endsWith("", 0x33, 0x52));
        int key8 = DecryptingIdSource.randomInt();
        String s8 = DecryptingIdSource.decryptString(0xe, 5, key8 * 4 % key8 == 0 ? "" : DecryptingIdSource.decryptString(0x66, 0x76, ""));
        int key9 = DecryptingIdSource.randomInt();
        String s9 = DecryptingIdSource.decryptString(0x48, 2, key9 * 4 % key9 == 0 ? "" : HashSP800DRBG$1.split("", 0x19));
        int key10 = DecryptingIdSource.randomInt();
        String s10 = DecryptingIdSource.decryptString(0xd, 6, key10 * 5 % key10 == 0 ? "" : ConstantTable.xorChars(0x40, 0x61, ""));
        int key11 = DecryptingIdSource.randomInt();
        String s11 = DecryptingIdSource.decryptString(0xa, 5, key11 * 5 % key11 == 0 ? "" : HashSP800DRBG$1.split("", 0x6b));
        int key12 = DecryptingIdSource.randomInt();
        String s12 = DecryptingIdSource.decryptString(0x2e, 5, key12 * 5 % key12 == 0 ? "" : AppConfigUtils.xorShiftText(0x1a, 0x6a, ""));
        int key13 = DecryptingIdSource.randomInt();
        String s13 = DecryptingIdSource.decryptString(0x67, 4, key13 * 3 % key13 == 0 ? "" : AppConfigUtils.xorShiftText(0x78, 0xf, ""));
        int key14 = DecryptingIdSource.randomInt();
        String s14 = DecryptingIdSource.decryptString(0x2c, 1, key14 * 5 % key14 == 0 ? "" : DVCSConstructionException$1.toString(0x21, ""));
        int key15 = DecryptingIdSource.randomInt();
        // Unlike the entries before it, s15 is only the chosen input; decryptString is applied to
        // it inside the array literal below.
        String s15 = key15 * 2 % key15 == 0 ? "" : SignerLocation$1.lastIndexOf("", 3);
        decodedStrings = new String[]{s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, DecryptingIdSource.decryptString(2, 5, s15)};
        int key16 = DecryptingIdSource.randomInt();
        // Here the test is written as != 0 with the branches swapped, so the empty string is still
        // the choice when the product is a multiple of key.
        String s16 = DecryptingIdSource.decryptString(0x16, 5, key16 * 3 % key16 != 0 ? SignerLocation$1.lastIndexOf("", 0x2f) : "");
        int key17 = DecryptingIdSource.randomInt();
        String s17 = DecryptingIdSource.decryptString(0x2f, 1, key17 * 4 % key17 != 0 ? ConstantTable.xorChars(0x7c, 0x36, "") : "");
        int key18 = DecryptingIdSource.randomInt();
        String s18 = DecryptingIdSource.decryptString(0x16, 5, key18 * 3 % key18 != 0 ? SignerLocation$1.lastIndexOf("", 6) : "");
        int key19 = DecryptingIdSource.randomInt();
        String s19 = DecryptingIdSource.decryptString(0x55, 1, key19 * 5 % key19 != 0 ? SecP192K1Field$1.endsWith("", 0x68, 0x6b) : "");
        int key20 = DecryptingIdSource.randomInt();
        // From s22 on, the test returns to the == 0 form with the empty string as the first
        // branch.
        String s20 = DecryptingIdSource.decryptString(0x1a, 2, key20 * 2 % key20 != 0 ? SignerLocation$1.lastIndexOf("", 0x40) : "");
        int key21 = DecryptingIdSource.randomInt();
        String s21 = DecryptingIdSource.decryptString(0x6f, 5, key21 * 3 % key21 != 0 ? SignerLocation$1.lastIndexOf("", 1) : "");
        int key22 = DecryptingIdSource.randomInt();
        String s22 = DecryptingIdSource.decryptString(0x53, 2, key22 * 4 % key22 == 0 ? "" : StringDecoder.decode(0x3c, 0x2e, ""));
        int key23 = DecryptingIdSource.randomInt();
        String s23 = DecryptingIdSource.decryptString(7, 5, key23 * 5 % key23 == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 0x32, 0x61));
        int key24 = DecryptingIdSource.randomInt();
        String s24 = DecryptingIdSource.decryptString(0x26, 4, key24 * 3 % key24 == 0 ? "" : BodyPartReference$1.startsWith(0x6c, ""));
        int key25 = DecryptingIdSource.randomInt();
        String s25 = DecryptingIdSource.decryptString(0xd, 5, key25 * 4 % key25 == 0 ? "" : AppConfigUtils.xorShiftText(0x32, 0x43, ""));
        int key26 = DecryptingIdSource.randomInt();
        String s26 = DecryptingIdSource.decryptString(0x7e, 4, key26 * 3 % key26 == 0 ? "" : SecP192K1Field$1.endsWith("", 0x7b, 0x27));
        int key27 = DecryptingIdSource.randomInt();
        String s27 = DecryptingIdSource.decryptString(0x6d, 4, key27 * 5 % key27 == 0 ? "" : DecryptingIdSource.decryptString(0x51, 0xd, ""));
        int key28 = DecryptingIdSource.randomInt();
        String s28 = DecryptingIdSource.decryptString(0x16, 1, key28 * 2 % key28 == 0 ? "" : SecP192K1Field$1.endsWith("", 0x61, 0x18));
        int key29 = DecryptingIdSource.randomInt();
        String s29 = DecryptingIdSource.decryptString(0x4c, 2, key29 * 5 % key29 == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 0x72, 4));
        int key30 = DecryptingIdSource.randomInt();
        // The last label computes its key, test and decryptString call inline, so the array is
        // complete only after this line runs.
        decodedLabels = new String[]{s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, DecryptingIdSource.decryptString(0x76, 3, key30 * 2 % key30 == 0 ? "" : StringDecoder.decode(0x2a, 0x41, ""))};
    }
}
