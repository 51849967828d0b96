package app.error5;

public class ServiceException extends Exception {
    public final int code;
    public final String details;
    public final String message;

    // The third argument is not stored.
    public ServiceException(int i, String message, String details) {
        this.details = null;
        this.code = i;
        this.message = message;
    }

    // The third argument is not stored.
    public ServiceException(int i, String message, String str, String details) {
        this.code = i;
        this.message = message;
        this.details = details;
    }

    public ServiceException(String str, String str2) {
        this(0, str, str2);
    }
}
