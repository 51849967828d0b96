package app.parsing;

import app.entries.AbstractEntryStore;
import app.filter.BooleanValue;
import app.filter.DoubleValue;
import app.filter.PaddedString;
import app.filter.StringValue;

/**
 * Reads a text as a value of a kind, for comparing: the type is the kind's number (0 text, 1 date, 2 decimal,
 * 3 boolean); a type that is no such number reads the text as text.
 */
public final class ValueParser {

    private ValueParser() {
    }

    public static AbstractEntryStore createFadeAnimator(String value, String type) {
        int kind;
        try {
            kind = Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            kind = 0;
        }
        switch (kind) {
            case 1:
                return new PaddedString(value);
            case 2:
                return new DoubleValue(value);
            case 3:
                return new BooleanValue(value);
            default:
                return new StringValue(value);
        }
    }
}
