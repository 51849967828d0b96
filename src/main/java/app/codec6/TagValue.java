package app.codec6;

/** The value of a {@link TagAnnotation}. */
public final class TagValue extends AnnotationValue implements TagAnnotation {
    public TagValue(int index, TagEncoding kind) {
        super(index, kind);
    }

    @Override
    public Class annotationType() {
        return TagAnnotation.class;
    }
}
