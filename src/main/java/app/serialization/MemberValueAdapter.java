/*
 * Writes a value as an enum constant when no member is set, as in INSTANCE. Otherwise it reads a
 * Field, or calls a no-argument Method, on the given object and passes the result to
 * asyncScreen.writeValue.
 */
package app.serialization;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import app.codec6.DecryptingIdSource;
import app.errors.ParseException2;

public final class MemberValueAdapter implements ValueAdapter {
    public static final MemberValueAdapter INSTANCE = new MemberValueAdapter();

    /**
     * Null selects enum mode. Otherwise it holds a Field or Method, cast from Member in the second
     * constructor.
     */
    public final AccessibleObject member;

    public MemberValueAdapter() {
        this.member = null;
    }

    @Override
    public final void write(AsyncScreen asyncScreen, Object object, Object fieldName, Type fieldType, int features) {
        Object fieldValue;
        AccessibleObject member = this.member;
        if (member == null) {
            // Without a member the value itself is written as an enum constant
            JsonOutput out = asyncScreen.out;

            Enum enumValue = (Enum) object;
            if (enumValue == null) {
                out.writeNull();
                return;
            }

            String name = null;
            // toString takes precedence whenever enumByToString is set; name() is used only with
            // enumByName alone. Example: constant RED with enumByName writes "RED", or 'RED' with
            // SINGLE_QUOTES.
            if (out.enumByName && !out.enumByToString) {
                name = enumValue.name();
            } else if (out.enumByToString) {
                name = enumValue.toString();
            }

            if (name != null) {
                char quote;

                if (out.isEnabled(WriteFeature.SINGLE_QUOTES)) {
                    quote = '\'';
                } else {
                    quote = '"';
                }

                out.write(quote);
                out.write(name);
                out.write(quote);
            } else {
                // With neither flag set, or when toString returns null, the ordinal is written as
                // a number, e.g. 0 for the first constant.
                out.writeInt(enumValue.ordinal());
            }

            return;
        }
        try {
            if (member instanceof Field) {
                // Reading a Field requires it to be accessible already; this adapter never calls
                // setAccessible.
                fieldValue = ((Field) member).get(object);
            } else {
                fieldValue = ((Method) member).invoke(object);
            }
        } catch (Exception e) {
            int randomValue;
            String message = DecryptingIdSource.decryptString(56, 5, (randomValue = DecryptingIdSource.randomInt()) * 4 % randomValue == 0 ? "" : DecryptingIdSource.decryptString(46, 58, ""));
            throw new ParseException2(message, e, 0);
        }

        // The value that was read is passed to writeValue, null included.
        asyncScreen.writeValue(fieldValue);
    }

    public MemberValueAdapter(Member member) {
        this.member = (AccessibleObject) member;
    }
}
