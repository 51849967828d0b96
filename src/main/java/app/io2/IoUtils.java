/*
 * Static I/O helpers: thin wrappers over android.system.Os file-descriptor calls and
 * MediaMetadataRetriever, a byte formatter, quiet closing, conversion of int or long arrays to
 * long[], and stream copying through 8192-byte buffers. The methods are independent and share no
 * state.
 */
package app.io2;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public final class IoUtils {
    public static final class OsCompat {
        /**
         * Each OsCompat method forwards to the matching android.system.Os call and lets
         * ErrnoException propagate; seekFd returns the offset reported by lseek.
         */
        public static void closeFd(final FileDescriptor fileDescriptor) throws ErrnoException {
            Os.close(fileDescriptor);
        }

        public static FileDescriptor dupFd(final FileDescriptor fileDescriptor) throws ErrnoException {
            return Os.dup(fileDescriptor);
        }

        public static long seekFd(final FileDescriptor fileDescriptor, final long offset, final int whence) throws ErrnoException {
            return Os.lseek(fileDescriptor, offset, whence);
        }
    }

    public static final class RetrieverCompat {
        public static void setDataSource(final MediaMetadataRetriever mediaMetadataRetriever, final MediaDataSource dataSource) {
            mediaMetadataRetriever.setDataSource(dataSource);
        }
    }

    public static String toHex(final byte[] array) {
        final StringBuilder sb = new StringBuilder(array.length * 2);
        for (int i = 0; i < array.length; ++i) {
            sb.append(String.format("", Byte.valueOf(array[i])));
        }
        return sb.toString();
    }

    /**
     * Null is ignored and checked exceptions from close are swallowed, but a RuntimeException
     * still propagates to the caller.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex2) {}
    }

    /**
     * An int[] is widened into a new long[], a long[] is returned as the same array without
     * copying, and any other value, null included, gives null.
     */
    public static long[] toLongArray(final Serializable serializable) {
        if (serializable instanceof int[]) {
            final int[] array = (int[])serializable;
            final long[] array2 = new long[array.length];
            for (int i = 0; i < array.length; ++i) {
                array2[i] = array[i];
            }
            return array2;
        }
        if (serializable instanceof long[]) {
            return (long[])serializable;
        }
        return null;
    }

    /**
     * Copies exactly count bytes through one 8192-byte buffer. Each read must return the full
     * chunk requested, so a short read throws even if more data would follow. Example: count 10000
     * reads 8192, then 1808. A zero or negative count copies nothing.
     */
    public static void copyExactly(final DataStreams.Input input, final DataStreams.Output output, final int count) throws IOException {
        final byte[] array = new byte[8192];
        int remaining = count;
        while (remaining > 0) {
            final int min = Math.min(remaining, 8192);
            final int read = input.read(array, 0, min);
            if (read != min) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            remaining -= read;
            output.write(array, 0, read);
        }
    }

    /**
     * Copies until read returns -1; neither stream is flushed or closed here.
     */
    public static void copyStream(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        final byte[] array = new byte[8192];
        while (true) {
            final int read = inputStream.read(array);
            if (read == -1) {
                break;
            }
            outputStream.write(array, 0, read);
        }
    }
}
