package app.error5;

public final class ServerException extends ServiceException {
    public ServerException(int i, String message, String details) {
        super(i, message, details);
    }
}
