package app.codec6;

/** The value of a {@link FieldTag}. */
public final class FieldTagValue extends AnnotationValue implements FieldTag {
    public FieldTagValue(int index, TagEncoding kind) {
        super(index, kind);
    }

    @Override
    public Class annotationType() {
        return FieldTag.class;
    }
}
