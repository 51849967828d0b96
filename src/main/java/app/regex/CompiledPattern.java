package app.regex;

import java.util.regex.Pattern;

/**
 * A form field's pattern compiled for matching: flags (2 when it is anchored at the start of the text) and the
 * literal characters every match begins with (null when it begins with no fixed text).
 */
public final class CompiledPattern {
    public static final int ANCHORED = 2;
    private static final String SPECIAL = "\\^$.|?*+()[]{}";

    public final int flags;
    public final char[] prefix;
    public final Pattern regex;

    public CompiledPattern(String expression) {
        regex = Pattern.compile(expression);
        flags = expression.startsWith("^") ? ANCHORED : 0;
        prefix = literalPrefix(expression);
    }

    private static char[] literalPrefix(String expression) {
        if (expression.indexOf('|') >= 0) {
            return null;
        }
        int end = 0;
        while (end < expression.length() && SPECIAL.indexOf(expression.charAt(end)) < 0) {
            end++;
        }
        // a quantifier after the run applies to its last character, which a match may then lack
        if (end < expression.length() && "?*{".indexOf(expression.charAt(end)) >= 0) {
            end--;
        }
        return end > 0 ? expression.substring(0, end).toCharArray() : null;
    }
}
