package app.codec6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field of a protobuf-encoded record; its values are held by {@link IndexedKey}. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyAnnotation {
}
