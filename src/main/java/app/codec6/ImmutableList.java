package app.codec6;

import app.measurement.MiscUtils;
import app.measurement.Strings2;

public final class ImmutableList extends AbstractImmutableList {
    public static final ImmutableList EMPTY2 = new ImmutableList(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int length;

    public ImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object get(int i) {
        int seed = Strings2.seed();
        Strings2.transform(5, 103, seed * 5 % seed != 0 ? Strings2.transform(101, 57, "") : "");
        MiscUtils.checkIndex(i, this.length);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] source = this.elements;
        int i = this.length;
        System.arraycopy(source, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int end() {
        return this.length;
    }

    @Override
    public final int start() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }
}
