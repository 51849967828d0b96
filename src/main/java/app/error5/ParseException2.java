package app.error5;

public final class ParseException2 extends ServiceException {
    public ParseException2(int i, String message, String details) {
        super(i, message, details);
    }
}
