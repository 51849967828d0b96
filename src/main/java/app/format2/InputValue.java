package app.format2;

public final class InputValue {

    public String input;
    public String original;
    public int cursorPosition;
    public final boolean isRaw;

    public InputValue(final String input, final String original, final int cursorPosition, final boolean isRaw) {
        this.input = input;
        this.original = original;
        this.cursorPosition = cursorPosition;
        this.isRaw = isRaw;
    }
}
