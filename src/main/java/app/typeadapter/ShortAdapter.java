/*
 * TypeAdapter for Short with a shared INSTANCE made at class load.
 */
package app.typeadapter;

public final class ShortAdapter extends TypeAdapter<Short>
{
  public static final ShortAdapter INSTANCE = new ShortAdapter();
}
