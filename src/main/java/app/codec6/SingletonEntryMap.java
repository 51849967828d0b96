package app.codec6;

public final class SingletonEntryMap extends AbstractEntryMap {
    public final transient Object[] keyValue;

    public SingletonEntryMap(Object[] objArr) {
        this.keyValue = objArr;
    }

    @Override
    public final Object get(Object obj) {
        Object obj2 = null;
        if (obj != null) {
            Object[] objArr = this.keyValue;
            Object obj3 = objArr[0];
            obj3.getClass();
            if (obj3.equals(obj)) {
                obj2 = objArr[1];
                obj2.getClass();
            }
        }
        return obj2 == null ? null : obj2;
    }

    @Override
    public final int size() {
        return 1;
    }
}
