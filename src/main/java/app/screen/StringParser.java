/*
 * Maps one string to another through a single parse method.
 */
package app.screen;

public interface StringParser {
    String parse(String s);
}
