/*
 * Self-typed interface, so registerListener returns the implementing type and calls can be
 * chained.
 */
package app.listener;

import app.attributes.Codec;

public interface ListenerHost<T extends ListenerHost<T>> {
    <U> T registerListener(Class<U> cls, Codec<? super U> codec);
}
