package app.error5;

public class RequestException extends ServiceException {
    public RequestException(int i, String str, String str2) {
        super(i, str, str2);
    }

    public RequestException(String str, String str2) {
        super(str, str2);
    }
}
