/*
 * Abstract TypeAdapter layer extended only by the Calendar and Date adapters.
 */
package app.typeadapter;

public abstract class ValueAdapter<T> extends TypeAdapter<T> {}
