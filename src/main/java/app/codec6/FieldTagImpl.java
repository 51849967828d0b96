package app.codec6;

/** The value of a {@link FieldTag}. */
public final class FieldTagImpl extends AnnotationValue implements FieldTag {
    public FieldTagImpl(int index, IntFormat kind) {
        super(index, kind);
    }

    @Override
    public Class annotationType() {
        return FieldTag.class;
    }
}
