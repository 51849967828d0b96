package app.document;

/** Thrown when a JSON document or a path into one can't be read. */
public class ParseException2 extends RuntimeException {

    public ParseException2(String message, Throwable cause) {
        super(message, cause);
    }
}
