package app.document.parser;

import app.document.ParseException2;

/**
 * Splits JSON text into tokens. {@link #token} is the kind of the current token (the numbers below);
 * {@link #nextToken()} moves to the next one.
 */
public final class TokenReader {

    public static final int ERROR = 1;
    public static final int LITERAL_INT = 2;
    public static final int LITERAL_FLOAT = 3;
    public static final int LITERAL_STRING = 4;
    public static final int TRUE = 6;
    public static final int FALSE = 7;
    public static final int NULL = 8;
    public static final int LBRACE = 12;
    public static final int RBRACE = 13;
    public static final int LBRACKET = 14;
    public static final int RBRACKET = 15;
    public static final int COMMA = 16;
    public static final int COLON = 17;
    public static final int EOF = 20;

    private final String text;
    private int pos;
    /** Where the current token starts. */
    int tokenStart;
    /** The text of the current string or number token. */
    String literal;

    public int token;

    public TokenReader(String text) {
        this.text = text;
    }

    /** True when the text holds nothing but white space. */
    public boolean isBlank() {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Reads the next token into {@link #token}. */
    public void nextToken() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        tokenStart = pos;
        literal = null;
        if (pos >= text.length()) {
            token = EOF;
            return;
        }
        char c = text.charAt(pos);
        switch (c) {
            case '{': pos++; token = LBRACE; return;
            case '}': pos++; token = RBRACE; return;
            case '[': pos++; token = LBRACKET; return;
            case ']': pos++; token = RBRACKET; return;
            case ',': pos++; token = COMMA; return;
            case ':': pos++; token = COLON; return;
            case '"':
            case '\'':
                literal = readString(c);
                token = LITERAL_STRING;
                return;
            default:
                break;
        }
        if (c == '-' || (c >= '0' && c <= '9')) {
            readNumber();
            return;
        }
        int start = pos;
        while (pos < text.length() && Character.isLetter(text.charAt(pos))) {
            pos++;
        }
        String word = text.substring(start, pos);
        if (word.equals("true")) {
            token = TRUE;
        } else if (word.equals("false")) {
            token = FALSE;
        } else if (word.equals("null")) {
            token = NULL;
        } else {
            token = ERROR;
            throw new ParseException2("unexpected character '" + c + "' at " + start, null);
        }
    }

    private String readString(char quote) {
        StringBuilder out = new StringBuilder();
        pos++;
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == quote) {
                return out.toString();
            }
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (pos >= text.length()) {
                break;
            }
            char e = text.charAt(pos++);
            switch (e) {
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw new ParseException2("bad \\u escape at " + pos, null);
                    }
                    try {
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw new ParseException2("bad \\u escape at " + pos, ex);
                    }
                    pos += 4;
                    break;
                default: out.append(e); break;
            }
        }
        token = ERROR;
        throw new ParseException2("unclosed string at " + tokenStart, null);
    }

    private void readNumber() {
        int start = pos;
        boolean fraction = false;
        if (text.charAt(pos) == '-') {
            pos++;
        }
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c >= '0' && c <= '9') {
                pos++;
            } else if (c == '.' || c == 'e' || c == 'E' || ((c == '+' || c == '-') && fraction)) {
                fraction = true;
                pos++;
            } else {
                break;
            }
        }
        literal = text.substring(start, pos);
        token = fraction ? LITERAL_FLOAT : LITERAL_INT;
    }
}
