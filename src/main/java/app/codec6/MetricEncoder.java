package app.codec6;

import app.async.Completion;
import app.attributes.Codec;
import app.measurement.Strings2;
import app.session3.FieldProperties;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class MetricEncoder implements Codec {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        int key = Strings2.StringDecoder.nextKey();
        Strings2.StringDecoder.decodeText(111, 1, key * 3 % key != 0 ? LocalStrings.decode(116, 17, "") : "");
        int index = FieldIndex.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        Strings2.StringDecoder.decodeText(125, 6, index * 3 % index != 0 ? SecP192K1Field$1.endsWith("", 12, 4) : "");
        Completion.Finisher.finish(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object context) {
        MetricInfo metricInfo = (MetricInfo) obj;
        throw null;
    }
}
