package app.async;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of the encoders' field descriptors (annotation class to annotation) and
 * the messages of their errors. The text members are hidden-string helpers: the text is blanked at
 * the call sites, so they append it as given.
 */
public final class ErrorFactory {

    public ErrorFactory() {
    }

    /** A frozen copy of the properties. */
    public static Map create(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** The properties of a descriptor holding one annotation. */
    public static Map create(Class annotationType, Object annotation) {
        return Collections.singletonMap(annotationType, annotation);
    }

    public static Map register(Map properties) {
        return create(properties);
    }

    public static Map accept(Map properties) {
        return create(properties);
    }

    public static Map retain(Map properties) {
        return create(properties);
    }

    public static Map build(Map properties) {
        return create(properties);
    }

    /** Appends the text and the value to the builder; returns the whole message. */
    public static String build(int key, int step, String text, Object value, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }

    public static String format(int key, int step, String text, Object value, StringBuilder builder) {
        return build(key, step, text, value, builder);
    }

    public static String buildMessage(int key, int step, String text, Object value, StringBuilder builder) {
        return build(key, step, text, value, builder);
    }

    public static String appendDecoded(int key, int step, String text, Object value, StringBuilder builder) {
        return build(key, step, text, value, builder);
    }
}
