/*
 * Singleton Codec for ReservedMarkerOne. On class load it builds an IndexedKey map with index 1,
 * whose count only feeds a remainder test, and registers a second map with index 2 through
 * ErrorFactory.register.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class FieldWriter1 implements Codec {
    public static final FieldWriter1 INSTANCE = new FieldWriter1();

    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type raises ClassCastException before anything else happens; obj2 is
        // not read.
        ReservedMarkerOne reservedMarkerOne = (ReservedMarkerOne) obj;
        throw null;
    }

    static {
        // The decoded strings below are discarded; only the last map is registered.
        int randomId = StringDecoder.seed();
        StringDecoder.report(27, 5, (randomId * 5) % randomId == 0 ? "" : AppConfigUtils.xorShiftText(21, 14, ""));
        // Each map holds exactly one entry: KeyAnnotation mapped to an IndexedKey of DEFAULT kind.
        int frozenCount = CollectionSizes.frozenCount(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        StringDecoder.report(7, 5, (frozenCount * 5) % frozenCount == 0 ? "" : XorStrings.valueOf("", 22, 113));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
    }
}
