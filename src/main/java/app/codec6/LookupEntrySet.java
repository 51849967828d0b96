package app.codec6;

import java.util.Iterator;

public final class LookupEntrySet extends ImmutableSetBase {

    public final transient SingletonEntryMap map;

    public final transient ImmutableObjectList list;

    public LookupEntrySet(SingletonEntryMap map, ImmutableObjectList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int size() {
        this.map.getClass();
        return 1;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return this.list.copyInto(objArr);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }
}
