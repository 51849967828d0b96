package app.enums;

// Switch table over the constants of Kind.
public final class EnumSwitchMap {
    public static final int[] $SwitchMap$app$enums$Kind;

    static {
        int[] ordinals = new int[Kind.values().length];
        try {
            ordinals[Kind.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at run time; leave it unmapped.
        }
        $SwitchMap$app$enums$Kind = ordinals;
    }
}
