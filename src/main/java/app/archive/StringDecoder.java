package app.archive;

import java.io.IOException;

/** Turns the stored bytes of a name (a zip entry's, for one) into a string. */
public interface StringDecoder {
    String decode(byte[] bytes) throws IOException;
}
