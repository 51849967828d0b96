/*
 * A single shared empty ItemSet, reached through INSTANCE; its private constructor prevents other
 * instances.
 */
package app.collect;

import java.util.Collections;

/** The empty {@link ItemSet}. */
public final class EmptySet extends ItemSet<Object> {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {
        super(Collections.emptySet());
    }
}
