package app.codec6;

/** The value of a {@link FieldTag}: the field's number and how it is written (as {@link IndexedKey}). */
public final class FieldTagImpl implements FieldTag {
    public final int index;

    public final Object kind;

    public FieldTagImpl(int index, IntFormat kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Class annotationType() {
        return FieldTag.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldTagImpl)) {
            return false;
        }
        FieldTagImpl other = (FieldTagImpl) obj;
        return this.index == other.index && this.kind.equals(other.kind);
    }

    @Override
    public int hashCode() {
        return (this.index ^ 14552422) + (this.kind.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        return "@FieldTag(index=" + this.index + ", kind=" + this.kind + ')';
    }
}
