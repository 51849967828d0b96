/*
 * Singleton Codec. When the class loads, it builds maps from TagAnnotation to TagValue for tags 1
 * to 4 with DEFAULT encoding. Tags 1 to 3 are hashed through EncodingHelper, with
 * DecryptingIdSource.decode calls in between, and the tag 4 map goes to ErrorFactory.retain.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.payload.EncodingHelper;
import app.session3.ResponseJsonAdapter;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ObjectConverterC implements Codec {
  public static final ObjectConverterC INSTANCE = new ObjectConverterC();

  static {
    int seed = DecryptingIdSource.randomInt();
    DecryptingIdSource.decode(83, 4, seed * 5 % seed != 0 ? DecryptingIdSource.decode(56, 57, "") : "");
    int hash1 = EncodingHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(1, TagEncoding.DEFAULT)));
    DecryptingIdSource.decode(56, 3, hash1 * 5 % hash1 != 0 ? HashSP800DRBG$1.split("", 104) : "");
    int hash2 = EncodingHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(2, TagEncoding.DEFAULT)));
    DecryptingIdSource.decode(121, 3,
            hash2 * 3 % hash2 == 0 ? "" : ConfigurationProcessor.xorChars(44, 6, ""));
    int hash3 = EncodingHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(3, TagEncoding.DEFAULT)));
    DecryptingIdSource.decode(38, 4,
            hash3 * 4 % hash3 != 0 ? SignerLocation$1.lastIndexOf("", 62) : "");
    ErrorFactory.retain(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(4, TagEncoding.DEFAULT)));
  }

  public ObjectConverterC() {
  }

  @Override
  public final void encode(Object value, Object input) {
    // The cast throws ClassCastException unless value is a TokenValue. The input argument is never
    // read.
    TokenValue tokenValue = (TokenValue) value;
    throw null;
  }
}
