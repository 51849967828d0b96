package app.error5;

public final class NetworkException extends RequestException {
    public NetworkException(int i, String str, String details) {
        super(i, str, details);
    }
}
