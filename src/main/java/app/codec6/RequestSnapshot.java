package app.codec6;

public final class RequestSnapshot {
    public final RequestStatus status;
    public final Integer top;
    public final Long timestamp;
    public final Integer offsetX;
    public final Integer left;
    public final Integer offsetY;
    public final RequestKind kind;

    public RequestSnapshot(RequestDraft requestDraft) {
        this.timestamp = requestDraft.timestamp;
        this.status = requestDraft.status;
        this.kind = requestDraft.kind;
        this.left = requestDraft.left;
        this.top = requestDraft.top;
        this.offsetX = requestDraft.offsetX;
        this.offsetY = requestDraft.offsetY;
    }
}
