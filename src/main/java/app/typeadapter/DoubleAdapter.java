/*
 * ScalarAdapter for Double, holding one shared instance in its INSTANCE field.
 */
package app.typeadapter;

public final class DoubleAdapter extends ScalarAdapter<Double>
{
  public static final DoubleAdapter INSTANCE = new DoubleAdapter();
}
