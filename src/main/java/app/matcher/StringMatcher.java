/*
 * Declares one check that decides whether a pair of strings match.
 */
package app.matcher;

public interface StringMatcher {
    boolean matches(String first, String second);
}
