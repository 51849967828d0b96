package app.error5;

public final class ValidationException extends RequestException {
    public ValidationException(int i, String str, String details) {
        super(i, str, details);
    }

    public ValidationException(String str, String str2) {
        super(str, str2);
    }
}
