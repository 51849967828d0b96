package app.archive;

import static org.junit.Assert.assertEquals;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;

import org.junit.Test;

/** Bits are read from the stream lowest first, a given number at a time. */
public class BitInputStreamTest {

    @Test
    public void readsTheGivenNumberOfBitsLowestFirst() {
        BitInputStream stream = new BitInputStream(new BufferedInputStream(
                new ByteArrayInputStream(new byte[] {(byte) 0xB5, (byte) 0x0F})));

        assertEquals(0b101, stream.readBits(3));
        assertEquals(0b10110, stream.readBits(5));
        assertEquals(0x0F, stream.readBits(8));
    }
}
