package app.enums;

// Switch table over the constants of Kind.
public final class EnumSwitchMap {
    public static final int[] $SwitchMap$app$enums$Kind;

    static {
        int[] ordinals = new int[EnumKeys.values().length];
        try {
            ordinals[EnumKeys.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at run time; leave it unmapped.
        }
        $SwitchMap$app$enums$Kind = ordinals;
    }
}
