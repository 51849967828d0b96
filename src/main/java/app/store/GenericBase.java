/*
 * Empty generic abstract base; the class itself never uses its type parameter.
 */
package app.store;

public abstract class GenericBase<T> {
}
