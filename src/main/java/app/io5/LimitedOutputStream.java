package app.io5;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream limited by a byte count; output is forwarded to the stream supplied by
 * "delegate" while the number of bytes written is counted.
 *
 * <p>
 *   The first write that would take the count past the limit notifies "overflowHandler"
 *   (passing this stream as a parameter) before it is carried out; all later writes behave
 *   normally.
 * </p>
 */
public final class LimitedOutputStream extends OutputStream {
  public final int limit;
  public long written;
  public final Id.a_2<LimitedOutputStream> overflowHandler;
  public boolean limitReached;
  public final Id.b_2<LimitedOutputStream, OutputStream> delegate;

  public LimitedOutputStream(Hd.c_2 overflowHandler, Hd.d_2 delegate) {
    this.limit = Integer.MAX_VALUE;
    this.overflowHandler = overflowHandler;
    this.delegate = delegate;
  }

  public final void checkLimit(int increment) {
    if (!limitReached && written + increment > limit) {
      limitReached = true;
      overflowHandler.a(this);
    }
  }

  @Override
  public final void close() throws IOException {
    try {
      flush();
    } catch (IOException ignored) {}
    delegate.c(this).close();
  }

  @Override
  public final void flush() throws IOException {
    delegate.c(this).flush();
  }

  @Override
  public final void write(byte[] bytes) throws IOException {
    checkLimit(bytes.length);
    OutputStream shmac = delegate.c(this);
    shmac.write(bytes);
    written += bytes.length;
  }

  @Override
  public final void write(byte[] bytes, int offset, int len) throws IOException {
    checkLimit(len);
    OutputStream shmac = delegate.c(this);
    shmac.write(bytes, offset, len);
    written += len;
  }

  @Override
  public final void write(int value) throws IOException {
    checkLimit(1);
    OutputStream shmac = delegate.c(this);
    shmac.write(value);
    written++;
  }
}
