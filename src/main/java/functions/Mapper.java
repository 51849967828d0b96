package functions;

/** Turns a configuration message into the element that wraps it. */
public interface Mapper<I, O> {
    O apply(I input);
}
