package app.iter;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The one iterator over nothing that the empty iterables (app.store.EmptyIterableBase) hand out. */
public final class SharedIterator implements Iterator {
    public static final SharedIterator INSTANCE = new SharedIterator();

    private SharedIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
