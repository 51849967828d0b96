/*
 * Final WrapperBase subclass that only passes its ConditionalEvent to the base constructor.
 */
package app.store;

import app.wrap.WrapperBase;

public final class Wrapper extends WrapperBase {
    public Wrapper(ConditionalEvent conditionalEvent) {
        super(conditionalEvent);
    }
}
