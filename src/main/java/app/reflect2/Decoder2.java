package app.reflect2;

/**
 * Makes a new instance of the type an implementor stands for (a map, a set, a holder, an instance of a class).
 */
public interface Decoder2 {

    Object construct();
}
