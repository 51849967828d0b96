/*
 * Singleton Codec. When the class loads, it builds maps from TagAnnotation to TagValue for tags 1
 * to 4, all with DEFAULT encoding. The maps for tags 1 to 3 are hashed through InsetsHelper, with
 * XorStrings calls between them, and the map for tag 4 goes to ErrorFactory.retain.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.InsetsHelper;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ObjectConverterA implements Codec {
  /**
   * Static initializers run in textual order, so INSTANCE exists before the static block below
   * runs.
   */
  public static final ObjectConverterA INSTANCE = new ObjectConverterA();

  static {
    int seed = XorStrings.valueOf();
    XorStrings.valueOf(seed * 2 % seed == 0
            ? "" : HashSP800DRBG$1.split("", 113), 102, 4);
    int hash1 = InsetsHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(1, TagEncoding.DEFAULT)));
    XorStrings.valueOf(hash1 * 5 % hash1 != 0
            ? SecP192K1Field$1.endsWith("", 2, 54) : "", 117, 2);
    int hash2 = InsetsHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(2, TagEncoding.DEFAULT)));
    XorStrings.valueOf(hash2 * 2 % hash2 != 0
            ? XorStrings.valueOf("", 13, 67) : "", 105, 1);
    int hash3 = InsetsHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(3, TagEncoding.DEFAULT)));
    XorStrings.valueOf(hash3 * 5 % hash3 == 0
            ? "" : SignerLocation$1.lastIndexOf("", 23), 54, 2);
    ErrorFactory.retain(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(4, TagEncoding.DEFAULT)));
  }

  public ObjectConverterA() {
  }

  @Override
  public final void encode(Object value, Object input) {
    // The cast throws ClassCastException unless value is an ObjectConverterAPayload. The input
    // argument is never read.
    ObjectConverterAPayload payload = (ObjectConverterAPayload) value;
    throw null;
  }
}
