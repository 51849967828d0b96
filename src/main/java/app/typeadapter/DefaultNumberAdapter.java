/*
 * TypeAdapter for Number whose static block builds an instance, then discards it.
 */
package app.typeadapter;

public final class DefaultNumberAdapter extends TypeAdapter<Number>
{
  static
  {
    new DefaultNumberAdapter();
  }
}
