package app.hashing;

/**
 * Steps of a data-class hash: each adds a field's hash to the running hash, then multiplies by the factor (31),
 * as {@link HashUtil#combine} does for a text field.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineFloat(int hash, int factor, float value) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
