package app.parser;

/**
 * Splits {@link #text} into the tokens between the characters of {@link #delimiters}, from {@link #position} on;
 * {@link #pending} holds a token read ahead by {@link #hasMoreTokens()}.
 */
public final class Tokenizer {
    public String pending;
    public int position;
    public String text;
    public String delimiters;

    public boolean hasMoreTokens() {
        if (pending == null) {
            pending = readToken();
        }
        return pending != null;
    }

    public String nextToken() {
        String token = pending != null ? pending : readToken();
        pending = null;
        if (token == null) {
            throw new java.util.NoSuchElementException();
        }
        return token;
    }

    private String readToken() {
        int length = text.length();
        while (position < length && delimiters.indexOf(text.charAt(position)) >= 0) {
            position++;
        }
        if (position >= length) {
            return null;
        }
        int start = position;
        while (position < length && delimiters.indexOf(text.charAt(position)) < 0) {
            position++;
        }
        return text.substring(start, position);
    }
}
