package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import app.measurement.MiscUtils;
import app.measurement.StringDecoder;

public final class ImmutableObjectList extends AbstractImmutableList {
    public final transient int length;
    public final transient Object[] elements;
    public final transient int offset;

    public ImmutableObjectList(Object[] objArr, int i) {
        this.elements = objArr;
        this.offset = i;
        this.length = 1;
    }

    @Override
    public final Object get(int i) {
        int h = StringDecoder.seed();
        StringDecoder.decode(24, 5, h * 4 % h == 0 ? "" : SecP192K1Field$1.endsWith("", 73, 107));
        MiscUtils.checkIndex(i, this.length);
        Object obj = this.elements[(i + i) + this.offset];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
