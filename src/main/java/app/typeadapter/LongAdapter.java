/*
 * TypeAdapter for Long, created once at class load into INSTANCE.
 */
package app.typeadapter;

public final class LongAdapter extends TypeAdapter<Long>
{
  public static final LongAdapter INSTANCE = new LongAdapter();
}
