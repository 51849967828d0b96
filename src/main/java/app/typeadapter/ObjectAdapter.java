package app.typeadapter;

public final class ObjectAdapter extends RootAdapter<Object>{
  public static final int DEFAULT_VALUE;

  static{
    DEFAULT_VALUE = 0;
    // Instance created when the class loads and not kept.
    new ObjectAdapter();
  }
}
