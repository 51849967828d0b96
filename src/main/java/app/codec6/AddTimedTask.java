package app.codec6;

/** The value of a {@link ImageCallback}: the field's number and how it is written (as {@link IndexedKey}). */
public final class AddTimedTask implements ImageCallback {
    public final int index;

    public final Object kind;

    public AddTimedTask(int index, CacheKeys kind) {
        this.index = index;
        this.kind = kind;
    }

    public AddTimedTask(int index, EncodingMode kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Class annotationType() {
        return ImageCallback.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddTimedTask)) {
            return false;
        }
        AddTimedTask other = (AddTimedTask) obj;
        return this.index == other.index && this.kind.equals(other.kind);
    }

    @Override
    public int hashCode() {
        return (this.index ^ 14552422) + (this.kind.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        return "@ImageCallback(index=" + this.index + ", kind=" + this.kind + ')';
    }
}
