package app.codec5;

public interface ByteTransform {
    public byte[] transform(int loop, byte[] input);
}
