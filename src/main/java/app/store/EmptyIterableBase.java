/*
 * Every call to iterator returns the single shared SharedIterator.INSTANCE, cast to this type's
 * iterator.
 */
package app.store;

import app.iter.SharedIterator;

import java.util.Iterator;

public abstract class EmptyIterableBase implements Iterable<EmptyIterableBase> {
    @Override // java.lang.Iterable
    public final Iterator<EmptyIterableBase> iterator() {
        return (Iterator<EmptyIterableBase>) SharedIterator.INSTANCE;
    }
}
