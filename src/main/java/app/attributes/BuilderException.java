package app.attributes;

/** Thrown when a value cannot be encoded or a descriptor cannot be built. */
public class BuilderException extends RuntimeException {

    public BuilderException(String message) {
        super(message);
    }

    public BuilderException(String message, Throwable cause) {
        super(message, cause);
    }
}
