package app.io5;

import java.io.OutputStream;

/**
 * Output stream that discards all its data.
 */
public final class NullOutputStream extends OutputStream {
  public static final NullOutputStream NULL = new NullOutputStream();

  @Override
  public final void write(byte[] arBy, int offset, int length) {
    // No op.
  }

  @Override
  public final void write(int value) {  }  // No op.

  @Override
  public final void write(byte[] arBy) {
    // No op.
  }
}
