package app.transition;

public final class EnumUtil {
    public static FocusableComponent valueOfOrDefault(String str) {
        try {
            return FocusableComponent.valueOf(str);
        } catch (IllegalArgumentException unused) {
            return FocusableComponent.b;
        }
    }
}
