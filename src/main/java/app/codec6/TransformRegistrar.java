/*
 * Codec whose class initializer counts KeyAnnotation maps for IndexedKey 1 to 3 with
 * ParamUtils.count and passes key 4 to ErrorFactory.accept. It interleaves
 * MeasurementStrings.decode calls whose results are discarded. encode casts to DatabaseHelper and
 * then throws.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.device3.ParamUtils;
import app.measurement.MeasurementStrings;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class TransformRegistrar implements Codec {

  public static final TransformRegistrar INSTANCE = new TransformRegistrar();

  // Key lookups whose results are not kept.
  static {
    int seed = MeasurementStrings.seed();
    // For seed 6, 30 % 6 = 0 selects "". Only a product that overflows int can leave a remainder,
    // and a zero seed throws ArithmeticException.
    MeasurementStrings.decode(2, 6,
        seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(98, ""));
    // Each count is used only as the divisor of the next ternary.
    int count = ParamUtils.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
    MeasurementStrings.decode(5, 87,
        count * 3 % count == 0 ? ""
        : BodyPartReference$1.startsWith(89, ""));
    count = ParamUtils.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
    MeasurementStrings.decode(3, 49, count * 5 % count == 0 ? "" : BodyPartReference$1.startsWith(1, ""));
    count = ParamUtils.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE)));
    MeasurementStrings.decode(6, 25, count * 3 % count != 0 ? HashSP800DRBG$1.split("", 93) : "");
    ErrorFactory.accept(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(4, KeyKind.INSTANCE)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    DatabaseHelper dbh = (DatabaseHelper) obj;
    // throw null raises NullPointerException, so encode never completes.
    throw null;
  }
}
