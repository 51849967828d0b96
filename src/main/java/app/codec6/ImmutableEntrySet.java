package app.codec6;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient int size = 1;

    public final transient AbstractEntryMap map;

    public final transient Object[] keysAndValues;

    public ImmutableEntrySet(AbstractEntryMap map, Object[] objArr) {
        this.map = map;
        this.keysAndValues = objArr;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        AbstractImmutableList abstractImmutableList = this.listView;
        if (abstractImmutableList == null) {
            abstractImmutableList = new EntryListView(this);
            this.listView = abstractImmutableList;
        }
        return abstractImmutableList.copyInto(objArr);
    }

    @Override
    public final Iterator iterator() {
        AbstractImmutableList abstractImmutableList = this.listView;
        if (abstractImmutableList == null) {
            abstractImmutableList = new EntryListView(this);
            this.listView = abstractImmutableList;
        }
        return abstractImmutableList.listIterator(0);
    }
}
