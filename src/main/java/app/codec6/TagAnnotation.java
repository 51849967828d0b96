package app.codec6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field of a protobuf-encoded record (as {@link KeyAnnotation} does); its values are held by TagValue. */
@Retention(RetentionPolicy.RUNTIME)
public @interface TagAnnotation {
}
