package app.proto;

import app.codec6.AnnotationValue;
import app.codec6.IntFormat;

/** Builds the {@link ProtoField} of an encoded record's field: its tag, written as a plain varint. */
public final class ProtoFieldBuilder {
    public int tag;

    public static ProtoFieldBuilder create() {
        return new ProtoFieldBuilder();
    }

    public Value build() {
        return new Value(tag, IntFormat.DEFAULT);
    }

    /** The value of a {@link ProtoField}. */
    public static final class Value extends AnnotationValue implements ProtoField {
        public Value(int tag, IntFormat format) {
            super(tag, format);
        }

        @Override
        public Class annotationType() {
            return ProtoField.class;
        }
    }
}
