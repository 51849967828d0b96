/*
 * Abstract TypeAdapter layer extended by the Boolean, Double, Integer and String adapters.
 */
package app.typeadapter;

public abstract class ScalarAdapter<T> extends TypeAdapter<T> {}
