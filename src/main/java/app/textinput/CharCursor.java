package app.textinput;

/** The text a form field's pattern is matched against, read by position. */
public final class CharCursor {
    public final String text;

    public CharCursor(String text) {
        this.text = text;
    }

    /** Whether the position lies past the last character of the text. */
    public boolean isEnd(int position) {
        return position >= text.length();
    }
}
