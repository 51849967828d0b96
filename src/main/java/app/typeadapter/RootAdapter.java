/*
 * Abstract base of every adapter here, extending GenericBase for type T.
 */
package app.typeadapter;

import app.store.GenericBase;

public abstract class RootAdapter<T> extends GenericBase<T> {}
