/*
 * Annotation value of ImageCallback: a field number and an encoding kind.
 */
package app.codec6;

/** The value of a {@link ImageCallback}. */
public final class AddTimedTask extends AnnotationValue implements ImageCallback {
    /**
     * Kinds from CacheKeys and EncodingMode never compare equal, even when they have the same
     * name.
     */
    public AddTimedTask(int index, CacheKeys kind) {
        super(index, kind);
    }

    public AddTimedTask(int index, EncodingMode kind) {
        super(index, kind);
    }

    @Override
    public Class annotationType() {
        return ImageCallback.class;
    }
}
