package app.measurement;

/**
 * The outcome of uploading one batch, as reported back to the measurement service (BatchUploadStatus.statusCode).
 */
public enum UploadResult {
    SUCCESS(1),
    FAILURE(2),
    RETRY(3);

    public final int code;

    UploadResult(int code) {
        this.code = code;
    }
}
