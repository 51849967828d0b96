/*
 * Abstract layer between RootAdapter and most concrete adapters; it adds no members.
 */
package app.typeadapter;

public abstract class TypeAdapter<T> extends RootAdapter<T>{}
