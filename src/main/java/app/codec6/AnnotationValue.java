package app.codec6;

import java.lang.annotation.Annotation;

/**
 * The value of a field annotation (as {@link IndexedKey} is for {@link KeyAnnotation}): the field's
 * number and how it is written. Values of one class are equal when both agree.
 */
public abstract class AnnotationValue implements Annotation {
    public final int index;

    public final Object kind;

    protected AnnotationValue(int index, Object kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        AnnotationValue other = (AnnotationValue) obj;
        return this.index == other.index && this.kind.equals(other.kind);
    }

    @Override
    public int hashCode() {
        return (this.index ^ 14552422) + (this.kind.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        return "@" + annotationType().getSimpleName() + "(index=" + this.index + ", kind=" + this.kind + ')';
    }
}
