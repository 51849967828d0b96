/*
 * Codec whose class initializer counts KeyAnnotation maps for IndexedKey 1 and 2 with EntryCounter
 * and hands key 3 to ErrorFactory.accept. It calls Strings2.decode after each step and keeps no
 * result. encode casts to JobController and then throws.
 */
package app.codec6;

import counters.EntryCounter;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.Strings2;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ReaderRegistrar implements Codec {

  public static final ReaderRegistrar INSTANCE = new ReaderRegistrar();

  // Key lookups whose results are not kept.
  static {
    int seed = Strings2.seed();
    Strings2.decode(62, 5, seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 43));
    int count = EntryCounter.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
    // The inner Strings2.decode call runs only when count*2 is not a multiple of count; for count
    // 4, 8 % 4 = 0 passes "".
    Strings2.decode(99, 1, count * 2 % count != 0 ? Strings2.decode(63, 47, "") : "");
    count = EntryCounter.count(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
    Strings2.decode(119, 2,
        count * 4 % count == 0 ? ""
        : XorStrings.valueOf("", 25, 103));
    ErrorFactory.accept(
        ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    JobController jc = (JobController) obj;
    // throw null raises NullPointerException.
    throw null;
  }
}
