/*
 * A mutable holder for one string; text is null until it is assigned.
 */
package textmodel;

public final class TextValue {
    public String text;
}
