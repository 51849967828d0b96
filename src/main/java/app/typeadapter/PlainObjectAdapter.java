/*
 * RootAdapter for plain Object values, with its single instance in INSTANCE.
 */
package app.typeadapter;

public final class PlainObjectAdapter extends RootAdapter<Object> {
  public static final PlainObjectAdapter INSTANCE = new PlainObjectAdapter();
}
