/*
 * Encrypts and decrypts with AES in CBC mode, working one 16-byte block at a time through a Spongy
 * Castle CBCBlockCipher over an AESLightEngine. Every public helper funnels into aesCbcProcess,
 * which adds a length-byte pad before encrypting and strips it after decrypting. The string
 * helpers take keys as hexadecimal text and give or accept ciphertext as hexadecimal through
 * ViewBinderBase, while the charset variants build key material from the key text with
 * DigestProtoConverter.digest. Argument, data-length and state errors from the cipher are logged
 * to LogHub and leave the result null instead of being thrown.
 */
package crypto;

import app.codec6.DecryptingIdSource;

import app.config5.AppContext;

import app.expression.lookup.LogLevel;

import app.measurement.DigestProtoConverter;
import measurement.StringDecoder;

import app.security.AppConfigUtils;

import app.work.ViewBinderBase;

import logging.LogHub;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.engines.AESLightEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import password.security.Base64Codec;

public abstract class AesCbcUtil {
    public static byte[] emptyKey = new byte[]{};
    public static byte[] emptyData = new byte[]{};
    public static final byte[] emptyIv = new byte[]{};
    /** The key text that the values the session's steps store encrypted are keyed by (app.keys.KeyMaterial); empty. */
    public static final String KEY = "";

    /**
     * Runs data through the cipher: dir true encrypts and false decrypts. The pad flag is checked
     * only when encrypting, while the pad strip runs on every decrypt. Returns null when the
     * cipher rejects its key, IV or input.
     */
    public static byte[] aesCbcProcess(byte[] data, byte[] iv, byte[] key, boolean dir, boolean pad) {
        if (dir && pad) {
            // Pad to a whole number of AES blocks; the last byte holds the pad length.
            int ms2 = data.length % 16;
            // Even aligned input grows by a whole block. For 20 bytes, ms2 is 4 and the padded
            // length 32, so bytes 20 to 30 become 0xEA and byte 31 holds 12. For 16 bytes the
            // length becomes 32 and the last byte 16, so the pad length is always 1 to 16.
            byte[] dataPadded = Arrays.copyOf(data, (data.length + 16) - ms2);
            for (int x = data.length; x < dataPadded.length - 1; x++)
                dataPadded[x] = (byte) 0xEA;
            dataPadded[dataPadded.length - 1] = (byte) (dataPadded.length - data.length);
            data = dataPadded;
        }
        AppContext.getInstance();
        AESLightEngine aesEngine = null;
        CBCBlockCipher cbcCipher = null;
        try {
            aesEngine = new AESLightEngine();
            cbcCipher = new CBCBlockCipher(aesEngine);
        } catch (Exception e) {
            LogHub.instance.log(e, LogLevel.ERROR);
            int seed = DecryptingIdSource.seed();
            DecryptingIdSource.decryptString(18, 2,
                    seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 44, 79)
                    : "");
            int otherSeed = DecryptingIdSource.seed();
            DecryptingIdSource.decryptString(79, 4,
                    otherSeed * 5 % otherSeed != 0 ? HashSP800DRBG$1.split("", 46)
                    : "");
        }
        ParametersWithIV params = new ParametersWithIV(new KeyParameter(key), iv);
        byte[] result = null;
        try {
            // The key must be 16, 24 or 32 bytes and the IV exactly one 16-byte block; otherwise
            // init throws IllegalArgumentException, which the catch below logs, leaving result
            // null.
            cbcCipher.init(dir, params);
            byte[] output = new byte[data.length];
            // CBC chains each block to the one before it, so blocks are fed strictly in order. The
            // data must be a multiple of 16 bytes, since a partial last block raises
            // DataLengthException; padded encryption always meets this.
            for (int i = 0; i < data.length; i += 16) {
                cbcCipher.processBlock(data, i, output, i);
            }
            result = output;
        } catch (IllegalArgumentException e) {
            LogHub.instance.log(e, LogLevel.ERROR);
            int seed = StringDecoder.seed();
            StringDecoder.decode(24, 1,
                    seed * 4 % seed == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 118, 40));
            int otherSeed = StringDecoder.seed();
            StringDecoder.decode(86, 3,
                    otherSeed * 4 % otherSeed != 0 ? BodyPartReference$1.startsWith(78, "")
                    : "");
        } catch (DataLengthException e) {
            LogHub.instance.log(e, LogLevel.ERROR);
            int seed = StringDecoder.seed();
            StringDecoder.decode(29, 5,
                    seed * 4 % seed == 0 ? ""
                    : XorStrings.valueOf("", 110, 71));
            int otherSeed = StringDecoder.seed();
            StringDecoder.decode(84, 5, otherSeed * 2 % otherSeed != 0 ? XorStrings.valueOf("", 45, 92) : "");
        } catch (IllegalStateException e) {
            LogHub.instance.log(e, LogLevel.ERROR);
            int seed = StringDecoder.seed();
            StringDecoder.decode(59, 4,
                    seed * 4 % seed != 0 ? AppConfigUtils.decode(43, 97, "")
                    : "");
            int otherSeed = StringDecoder.seed();
            StringDecoder.decode(66, 3, otherSeed * 5 % otherSeed != 0 ? StringDecoder.decode(116, 22, "") : "");
        }
        if (dir) {
            return result;
        }
        try {
            // The last decrypted byte is read as the pad length, and a pad of 1 to 16 trims that
            // many bytes. If the byte is out of range or result is null, the allocation or copy
            // throws and the catch returns result unchanged, so null stays null.
            byte charCount = result[result.length - 1];
            byte[] justBody = new byte[result.length - charCount];
            System.arraycopy(result, 0, justBody, 0, justBody.length);
            return justBody;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Ciphertext and key both arrive as hexadecimal; the plaintext bytes become a String in the
     * platform default charset.
     */
    public static String decryptString(String s, String encKey) {
        byte[] source = ViewBinderBase.fromHexString(s);
        byte[] key = ViewBinderBase.fromHexString(encKey);
        byte[] decoded = aesCbcProcess(source, emptyIv, key, false, true);
        return new String(decoded);
    }

    /**
     * Same as decryptString, except that the caller supplies the IV.
     */
    public static String decryptWithIv(String s, String symmetricKey, byte[] iv) {
        byte[] source = ViewBinderBase.fromHexString(s);
        byte[] key = ViewBinderBase.fromHexString(symmetricKey);
        byte[] decoded = aesCbcProcess(source, iv, key, false, true);
        return new String(decoded);
    }

    /**
     * The plaintext bytes come from the platform default charset, so decryptString gives back the
     * same text only under the same default.
     */
    public static String encryptString(String s, String symmetricKey) {
        byte[] source = s.getBytes();
        byte[] key = ViewBinderBase.fromHexString(symmetricKey);
        byte[] encoded = aesCbcProcess(source, emptyIv, key, true, true);
        String result = ViewBinderBase.toHexString(encoded);
        return result;
    }


    /** Encrypts the text with the key and the IV given in Base64 (none when empty); the result in hexadecimal. */
    public static String encrypt(String s, byte[] key, CharSequence iv) {
        ByteArrayOutputStream ivBytes = new ByteArrayOutputStream();
        Base64Codec.decode(iv.toString(), ivBytes);
        byte[] encoded = aesCbcProcess(s.getBytes(), ivBytes.toByteArray(), key, true, true);
        return ViewBinderBase.toHexString(encoded);
    }

    public static String encryptBytes(byte[] data, byte[] symmetricKey) {
        byte[] encoded = AesCbcUtil.aesCbcProcess(data, symmetricKey, emptyKey, true, true);
        String result = ViewBinderBase.toHexString(encoded);
        return result;
    }


    /**
     * Falls back to the platform default charset when charsetName is not supported. The key text
     * goes through DigestProtoConverter.digest rather than hex decoding, so this pair takes plain
     * key text, not a hex key.
     */
    public static String encryptWithCharset(String post, String symmetricKey, String charsetName) {
        try {
            return encryptBytes(post.toString().getBytes(charsetName),
                    DigestProtoConverter.digest(0, symmetricKey.getBytes()));
        } catch (UnsupportedEncodingException e) {
            return encryptBytes(post.toString().getBytes(),
                    DigestProtoConverter.digest(0, symmetricKey.getBytes()));
        }
    }

    /**
     * The input is re-encoded with charsetName and rebuilt in the default charset before hex
     * decoding; when the charset is not supported, the text is used as it is.
     */
    public static String decryptWithCharset(String post, String symmetricKey, String charsetName) {
        try {
            return decryptWithIv(new String(post.toString().getBytes(charsetName)),
                    ViewBinderBase.toHexString(emptyData),
                    DigestProtoConverter.digest(0, symmetricKey.getBytes()));
        } catch (UnsupportedEncodingException e) {
            return decryptWithIv(post.toString(),
                    ViewBinderBase.toHexString(emptyData),
                    DigestProtoConverter.digest(0, symmetricKey.getBytes()));
        }
    }
}
