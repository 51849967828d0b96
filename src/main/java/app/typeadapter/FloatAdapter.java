/*
 * TypeAdapter, not ScalarAdapter, for Float, with a shared INSTANCE created once.
 */
package app.typeadapter;

public final class FloatAdapter extends TypeAdapter<Float>
{
  public static final FloatAdapter INSTANCE = new FloatAdapter();
}
