package app.crypto;

/**
 * Maps the ordinals of {@link CacheKeys} to the case numbers of a switch over it.
 */
public final class EnumSwitchMap {
  public static final int[] $SwitchMap$app$crypto$Mode;

  static {
    int[] map = new int[CacheKeys.values().length];
    try {
      map[CacheKeys.HMacSha3.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$crypto$Mode = map;
  }
}
