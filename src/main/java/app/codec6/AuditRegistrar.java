/*
 * Codec whose class initializer looks up seven KeyAnnotation maps with IndexedKey numbers 1 to 7.
 * It passes the first six to ParamUtils.count and the seventh to ErrorFactory.accept, and calls
 * string helpers whose results are discarded. INSTANCE is assigned before the static block runs,
 * because Java runs static initializers in source order. encode only casts its argument to
 * NullPayload before throwing.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.device3.ParamUtils;
import app.measurement.MeasurementStrings;
import app.measurement.Strings2;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AuditRegistrar implements Codec {

  public static final AuditRegistrar INSTANCE = new AuditRegistrar();

  // Key lookups whose results are not kept.
  static {
    int seed = MeasurementStrings.seed();
    // The empty string is chosen whenever seed*5 divides evenly by seed: seed 7 gives 35 % 7 = 0.
    // A zero seed makes % throw ArithmeticException and class initialization fail.
    MeasurementStrings.decode(1, 20,
        seed * 5 % seed == 0 ? ""
        : DVCSConstructionException$1.toString(121, ""));
    // count is reassigned for keys 1 to 6, and each value serves only as the divisor of the
    // ternary that follows.
    int count = ParamUtils.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
    MeasurementStrings.decode(5, 115,
        count * 3 % count == 0 ? ""
        : SignerLocation$1.lastIndexOf("", 81));
    count = ParamUtils.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
    MeasurementStrings.decode(1, 118,
        count * 2 % count != 0
        ? XorStrings.valueOf("", 46, 97)
        : "");
    count = ParamUtils.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE)));
    MeasurementStrings.decode(3, 66,
        count * 3 % count == 0 ? ""
        : BodyPartReference$1.startsWith(72, ""));
    count = ParamUtils.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(4, KeyKind.INSTANCE)));
    MeasurementStrings.decode(5, 13,
        count * 4 % count == 0 ? ""
        : XorStrings.valueOf("", 94, 92));
    count = ParamUtils.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(5, KeyKind.INSTANCE)));
    MeasurementStrings.decode(2, 11, count * 5 % count != 0 ? Strings2.decode(50, 71, "") : "");
    count = ParamUtils.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(6, KeyKind.INSTANCE)));
    MeasurementStrings.decode(2, 38,
        count * 2 % count == 0 ? ""
        : HashSP800DRBG$1.split("", 105));
    // Key 7 goes to ErrorFactory.accept rather than to a counter.
    ErrorFactory.accept(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(7, KeyKind.INSTANCE)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    NullPayload np = (NullPayload) obj;
    // throw null raises NullPointerException, so no call returns normally. A non-null argument of
    // another type fails earlier, at the cast.
    throw null;
  }
}
