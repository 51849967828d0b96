package app.captureparams;

/** The capture's configuration parameter is not a JSON object of settings. */
public final class ParseException extends Exception {
    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
