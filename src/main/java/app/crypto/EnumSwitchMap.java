package app.crypto;

/**
 * Maps the ordinals of {@link Mode} to the case numbers of a switch over it.
 */
public final class EnumSwitchMap {
  public static final int[] $SwitchMap$app$crypto$Mode;

  static {
    int[] map = new int[Mode.values().length];
    try {
      map[Mode.FIRST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$crypto$Mode = map;
  }
}
