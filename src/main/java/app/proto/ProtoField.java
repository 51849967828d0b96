package app.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field of a protobuf-encoded record (as app.codec6.FieldTag does); its values are ProtoFieldBuilder.Value. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
}
