package app.reflect2;

/**
 * Makes a new instance of the type an implementor stands for (a map, a set, a holder, an instance of a class).
 * Implementors name the one method they write as their callers do; the others reach it through this ring of
 * defaults, so any of the names can be called on any implementor.
 */
public interface Decoder2 {

    default Object construct() {
        return create();
    }

    default Object create() {
        return newInstance();
    }

    default Object newInstance() {
        return newMap();
    }

    default Object newMap() {
        return newSet();
    }

    default Object newSet() {
        return createEnumMap();
    }

    default Object createEnumMap() {
        return construct();
    }
}
