/*
 * Generic marker interface with no members, parameterized by one type S.
 */
package app.types;

public interface TypeTag<S>
{
}
