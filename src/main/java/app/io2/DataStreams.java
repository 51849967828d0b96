package app.io2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The data streams that {@link IoUtils#copyExactly} copies a given number of bytes between.
 */
public final class DataStreams {
    private DataStreams() {
    }

    public static class Input extends DataInputStream {
        public Input(InputStream in) {
            super(in);
        }
    }

    public static class Output extends DataOutputStream {
        public Output(OutputStream out) {
            super(out);
        }
    }
}
