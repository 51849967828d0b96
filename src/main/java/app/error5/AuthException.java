package app.error5;

public final class AuthException extends RequestException {
    public AuthException(int i, String str, String details) {
        super(i, str, details);
    }
}
