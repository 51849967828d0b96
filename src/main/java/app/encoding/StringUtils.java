/*
 * Small static helpers used by the encoders: string joining, appending a string converted by
 * XorStrings, and building the one-entry annotation maps the descriptors wrap.
 */
package app.encoding;

import app.proto.ProtoFieldBuilder;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.HashMap;

public final class StringUtils {
    public static String concat(final String s, final String s2, final String s3) {
        // Java string concatenation turns a null argument into the text "null" rather than
        // throwing.
        return s + s2 + s3;
    }

    public static String appendDecoded(final StringBuilder builder, final int firstSeed, final int secondSeed, final String value) {
        // The result is the builder's whole contents after appending, not only the appended part,
        // and the builder itself is changed.
        return builder.append(XorStrings.valueOf(value, firstSeed, secondSeed)).toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static HashMap singletonMap(final Class type, final ProtoFieldBuilder.Value value) {
        // The map returned is a new, mutable HashMap holding exactly one entry, keyed by the
        // annotation class.
        final HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }
}
