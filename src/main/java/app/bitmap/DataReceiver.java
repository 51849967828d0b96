/*
 * Abstract sink that takes a run of bytes given by offset and count.
 */
package app.bitmap;

public abstract class DataReceiver {
    public DataReceiver() {}

    public abstract void setData(int offset, int count, byte[] data);

    public DataReceiver(int i) {}
}
