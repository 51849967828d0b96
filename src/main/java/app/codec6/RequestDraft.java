package app.codec6;

public final class RequestDraft {
    public RequestStatus status;
    public Integer top;
    public Long timestamp;
    public Integer offsetX;
    public Integer left;
    public Integer offsetY;
    public RequestKind kind;
}
