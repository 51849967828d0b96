package app.codec6;

/** The value of a {@link TagAnnotation}: the field's number and how it is written (as {@link IndexedKey}). */
public final class TagValue implements TagAnnotation {
    public final int index;

    public final Object kind;

    public TagValue(int index, TagEncoding kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Class annotationType() {
        return TagAnnotation.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagValue)) {
            return false;
        }
        TagValue other = (TagValue) obj;
        return this.index == other.index && this.kind.equals(other.kind);
    }

    @Override
    public int hashCode() {
        return (this.index ^ 14552422) + (this.kind.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        return "@TagAnnotation(index=" + this.index + ", kind=" + this.kind + ')';
    }
}
