package app.collect;

import java.util.Collections;

/** An {@link ItemSet} of one element. */
public final class ConfigStore<E> extends ItemSet<E> {
    public ConfigStore(E element) {
        super(Collections.singleton(element));
    }
}
