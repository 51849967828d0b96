/*
 * Manages symmetric secret keys that must hold exactly 64 bytes. It validates stored keys by
 * version and length and parses them from serialized bytes. Its nested KeyFactory checks requested
 * key formats and creates new keys filled with random bytes. Keys become primitives through the
 * PrimitiveCreator instances given to the constructor.
 */
package crypto.keys;

import com.google.crypto.tink.shaded.protobuf.P_2;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

import crypto.KeyTypeManager;

import app.codec6.DecryptingIdSource;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import measurement.StringDecoder;

import messages.Messages;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import proto.KeyDataProto;
import proto.KeyFormatProto;
import proto.SecretKeyProto;

import subtle.RandomBytes;
import subtle.Validators;

/**
 * Key manager for keys whose value is exactly {@value #KEY_SIZE} bytes long.
 */
public final class KeyManager extends KeyTypeManager {
  public KeyManager(Class<SecretKeyProto> keyType, KeyTypeManager.PrimitiveCreator... primitives) {
    super(keyType, primitives);
  }

  @Override
  public String keyTypeName() {
    int seed = DecryptingIdSource.seed();
    return DecryptingIdSource.decryptString(115, 3,
        seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(11, ""));
  }

  @Override
  public KeyTypeManager.KeyCreator<KeyFormatProto, SecretKeyProto> keyFactory() {
    // Each call returns a new KeyFactory bound to KeyFormatProto.
    return new KeyFactory(KeyFormatProto.class);
  }

  @Override
  public void validateKey(P_2 protoKey) {
    try {
      SecretKeyProto keyData = (SecretKeyProto) protoKey;
      // The version is checked before the length, so a key with a bad version fails on that first
      // even if its length is also wrong.
      Validators.validateVersion(keyData.getVersion());
      // A 32-byte key, for example, fails here with an InvalidKeyException whose message includes
      // the size 32.
      if (keyData.getKeyValue().size() != KEY_SIZE) {
        int seed;
        int suffixSeed;
        throw new InvalidKeyException(Messages.build(new StringBuilder()
            .append(DecryptingIdSource.decryptString(101, 4,
                (seed = DecryptingIdSource.seed()) * 3 % seed != 0 ? HashSP800DRBG$1.split("", 62) : ""))
            .append(keyData.getKeyValue().size()), 117, 3,
            (suffixSeed = DecryptingIdSource.seed()) * 2 % suffixSeed != 0
                ? DecryptingIdSource.decryptString(46, 44, "") : ""));
      }
    } catch (Throwable th) { throw rethrow(th); }
  }

  @Override
  public P_2 parseKey(h_2 byteString) {
    return SecretKeyProto.parseFrom(byteString, o_2.a());
  }

  @Override
  public KeyDataProto.MaterialType getKeyMaterialType() {
    // Reported as symmetric, matching the single shared secret value these keys carry.
    return KeyDataProto.MaterialType.SYMMETRIC;
  }

  /**
   * Lets checked exceptions such as InvalidKeyException leave validateKey unwrapped even though
   * the method declares none.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T { throw (T) th; }

  /**
   * Shared by validateKey and validateKeyFormat, so stored keys and requested formats must both be
   * 64 bytes.
   */
  private static final int KEY_SIZE = 64;

  public static final class KeyFactory extends KeyTypeManager.KeyCreator {
    public KeyFactory(Class<KeyFormatProto> keyFormatType) {
      super(keyFormatType);
    }

    @Override
    public void validateKeyFormat(P_2 protoKeyFormat) {
      try {
        KeyFormatProto format = (KeyFormatProto) protoKeyFormat;
        // Any requested size other than 64 is rejected with a message that includes that size;
        // createKey does no size check of its own and relies on this one running first.
        if (format.getKeySize() != KEY_SIZE) {
          int seed;
          int suffixSeed;
          throw new InvalidAlgorithmParameterException(com.google.android.gms.common.a_2.c(new StringBuilder()
              .append(StringDecoder.decryptString(29, 4,
                  (seed = StringDecoder.randomInt()) * 3 % seed != 0 ? DecryptingIdSource.decryptString(90, 124, "") : ""))
              .append(format.getKeySize()), 100, 3,
              (suffixSeed = StringDecoder.randomInt()) * 3 % suffixSeed != 0
                  ? StringDecoder.decryptString(40, 120, "") : ""));
        }
      } catch (Throwable th) { throw rethrow(th); }
    }

    @Override
    public P_2 parseKeyFormat(h_2 byteString) {
      return KeyFormatProto.parseFrom(byteString, o_2.a());
    }

    /**
     * Lets InvalidAlgorithmParameterException leave validateKeyFormat unwrapped even though the
     * method declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T { throw (T) th; }

    @Override
    public Object createKey(P_2 protoKeyFormat) {
      KeyFormatProto keyFormat = (KeyFormatProto) protoKeyFormat;
      w_2.a_2 builder = SecretKeyProto.newBuilder();
      // The key material is exactly getKeySize() random bytes, 64 for a format that passed
      // validation.
      byte[] keyBytes = RandomBytes.generate(keyFormat.getKeySize());
      // Wraps the whole array, from offset 0 through its length, as the key value.
      h_2.f_2 keyValue = h_2.e(0, keyBytes.length, keyBytes);
      builder.g();
      SecretKeyProto.setKeyValue((SecretKeyProto) builder.b, keyValue);
      builder.g();
      // The version field is cleared to its default rather than set to an explicit value.
      SecretKeyProto.clearVersion((SecretKeyProto) builder.b);
      return (SecretKeyProto) builder.e();
    }
  }
}
