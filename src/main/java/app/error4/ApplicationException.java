package app.error4;

public final class ApplicationException extends RuntimeException {
}
