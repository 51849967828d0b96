package app.status;

public interface ErrorInfo {
    int getCode();

    String getDescription();

    String getName();
}
