/*
 * TypeAdapter for Number with one shared instance kept in INSTANCE.
 */
package app.typeadapter;

public final class NumberAdapter extends TypeAdapter<Number>
{
  public static final NumberAdapter INSTANCE = new NumberAdapter();
}
