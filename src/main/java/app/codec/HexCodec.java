package app.codec;

import app.work.ViewBinderBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Hexadecimal text to bytes. */
public final class HexCodec {

    private HexCodec() {
    }

    /** Writes the bytes the hexadecimal text stands for to the output. */
    public static void decode(String hex, ByteArrayOutputStream output) throws IOException {
        output.write(ViewBinderBase.fromHexString(hex));
    }
}
