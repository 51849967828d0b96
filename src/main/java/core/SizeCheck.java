package core;

/** Size argument checks for the collection makers. */
public final class SizeCheck {

    private SizeCheck() {
    }

    /** Returns the size; a negative size is refused, naming the argument. */
    public static int check(int size, String name) {
        if (size < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + size);
        }
        return size;
    }
}
