package app.network2;

/** Reads a whole number written in a command or a placeholder (surrounding blanks allowed). */
public final class IntParser {

    private IntParser() {
    }

    /** The number the text holds; NumberFormatException when it holds none. */
    public static int parse(String text) {
        return Integer.parseInt(text.trim());
    }
}
