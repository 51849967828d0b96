package model;

/** A typed piece of binary content: the name of its object type and its bytes. */
public final class Payload {
    public final String objectType;
    public final byte[] content;

    public Payload(String objectType, byte[] content) {
        this.objectType = objectType;
        this.content = content;
    }

    /** Collects the two parts while they are read. */
    public static final class Builder {
        public String objectType;
        public byte[] content;
    }
}
