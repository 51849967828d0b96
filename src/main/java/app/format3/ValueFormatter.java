package app.format3;

import app.format2.FormatResult;
import app.format2.InputValue;

/**
 * Formats what is typed into a field as it is typed: its mode, length limit and hint, a mask that it is configured
 * with and looks values up in, and the formatting of one input.
 */
public interface ValueFormatter {

    /** How a formatter treats its input. */
    enum Mode {
        NONE
    }

    Mode getMode();

    int getMaxLength();

    String getHint();

    void configure(String maskDefinition);

    String lookup(String value);

    boolean isActive();

    FormatResult format(InputValue input);
}
