/*
 * Declares two name tests, one taking a LogLevel2 and one taking a LogLevel3.
 */
package app.expression.lookup;

public interface ValueMatcher {
    boolean matchesOther(String name, LogLevel2 level);

    boolean matchesWith(String name, LogLevel3 level);
}
