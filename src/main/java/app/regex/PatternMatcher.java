package app.regex;

import app.textinput.CharCursor;

import java.util.regex.Matcher;
import java.util.regex.PatternSyntaxException;

/** Matches a form field's configured pattern against its value, from a given position of the value. */
public final class PatternMatcher {
    public CompiledPattern pattern;
    public CharCursor input;

    public PatternMatcher(String expression) {
        pattern = new CompiledPattern(expression);
    }

    /** Whether the pattern matches the input starting at the position. */
    public boolean matchesAt(int position) {
        Matcher matcher = pattern.regex.matcher(input.text);
        matcher.region(position, input.text.length());
        return matcher.lookingAt();
    }

    /** Compares two characters, ignoring case when asked: 0 when they are the same. */
    public static int compareChars(char first, char second, boolean ignoreCase) {
        if (ignoreCase) {
            first = Character.toLowerCase(first);
            second = Character.toLowerCase(second);
        }
        return first - second;
    }

    public static void raiseSyntaxError(String message) {
        throw new PatternSyntaxException(message, "", -1);
    }
}
