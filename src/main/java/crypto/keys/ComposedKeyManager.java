/*
 * Combines a set of CacheMatch primitives into one CacheMatch. ComposedKeyManager reports
 * CacheMatch as both its primitive and key class, and it wraps a supplied ResultConsumer in a
 * ComposedCipher. Encryption always uses the primary entry and prepends its key id. Decryption
 * picks candidate keys by the first five ciphertext bytes and falls back to raw keys when none of
 * them succeeds.
 */
package crypto.keys;

import codec.Codec;

import crypto.CacheMatch;
import crypto.Prefixes;
import callbacks.ResultConsumer;
import callbacks.Sink;

import app.codec6.DecryptingIdSource;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ComposedKeyManager implements Sink {
  public static final Logger logger = Logger.getLogger(ComposedKeyManager.class.getName());
  @Override
  public Class<CacheMatch> getPrimitiveClass() {
    return CacheMatch.class;
  }

  @Override
  public Object wrap(final ResultConsumer primitives) {
    ComposedCipher cipher = new ComposedCipher();
    cipher.primitiveSet = primitives;
    return cipher;
  }

  @Override
  public Class<CacheMatch> getKeyClass() {
    return CacheMatch.class;
  }

  public static final class ComposedCipher implements CacheMatch {
    /**
     * Set by wrap; it must be assigned before encrypt or decrypt, both of which dereference it.
     */
    public ResultConsumer<CacheMatch> primitiveSet;

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
        throws GeneralSecurityException {
      // The output is the primary key id followed by the primary's ciphertext; decrypt takes the
      // first five bytes as that id.
      return Codec.concat(new byte[][] {primitiveSet.primary.getKeyId(),
          ((CacheMatch) primitiveSet.primary.value).encrypt(plaintext, associatedData)});
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) {
      try {
        // Input of five bytes or fewer cannot hold a prefix plus a body, so it goes straight to
        // the raw-key loop. A 20-byte input instead splits into a 5-byte prefix and a 15-byte
        // body.
        if (ciphertext.length > 5) {
          byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
          byte[] ciphertextNoPrefix =
            Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
          for (ResultConsumer.Entry<CacheMatch> entry: primitiveSet.getEntries(prefix)) {
            try {
              // The first matching entry that decrypts wins; a failure is logged and the next
              // entry with the same prefix is tried.
              return entry.value.decrypt(ciphertextNoPrefix, associatedData);
            } catch (GeneralSecurityException e) {
              int seed = DecryptingIdSource.seed();
              logger.info(DecryptingIdSource.decryptString(96, 4,
                  seed * 4 % seed != 0 ? DecryptingIdSource.decryptString(92, 103, "") : "") + e.toString());
            }
          }
        }
        // Try all raw keys.
        for (ResultConsumer.Entry<CacheMatch> entry: primitiveSet.getEntries(Prefixes.RAW)) {
          try {
            // Raw keys get the whole ciphertext because raw output carries no prefix; their
            // failures are skipped without logging.
            return entry.value.decrypt(ciphertext, associatedData);
          } catch (GeneralSecurityException e) {
            continue;
          }
        }
        int seed = DecryptingIdSource.seed();
        // Reached only when no prefixed or raw entry could decrypt the input.
        throw new GeneralSecurityException(DecryptingIdSource.decryptString(38, 4,
            seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 21)));
      } catch (Throwable th) { throw rethrow(th); }
    }

    /**
     * Rethrows the caught throwable unchanged, so the checked GeneralSecurityException escapes a
     * method that declares no checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T { throw (T) th; }
  }

}
