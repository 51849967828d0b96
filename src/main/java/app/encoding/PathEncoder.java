/*
 * Serializes a PathRecord as a single object attribute through one static key. Unlike the other
 * encoders here, the key is made with AttributeKey.of from the name alone, with no ProtoField
 * annotation map.
 */
package app.encoding;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

/**
 * Encodes {@link PathRecord} records.
 */
public final class PathEncoder implements Codec {
    public static final PathEncoder INSTANCE;
    public static final AttributeKey pathDescriptor;

    @Override
    public void encode(final Object object, final Object context) {
        // The path is read through the path() accessor rather than a field. A null record throws
        // here.
        final PathRecord value = (PathRecord) object;
        ((AttributeWriter) context).putObject(PathEncoder.pathDescriptor, value.path());
    }

    static {
        INSTANCE = new PathEncoder();
        final int pathSeed = AppConfigUtils.seed();
        // The name comes from AppConfigUtils.xorShiftText, with a seed-selected fallback string as
        // its third argument.
        pathDescriptor = AttributeKey.of(AppConfigUtils.xorShiftText(34, 5,
                pathSeed * 2 % pathSeed != 0 ? DecryptingIdSource.decryptString(68, 18, "") : ""));
    }
}
