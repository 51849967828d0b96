/*
 * Checks that CountingOutputStream counts bytes from all three write forms and rejects an
 * out-of-range slice.
 */
package app.codec6;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountingOutputStreamTest {

    @Test
    public void countsEveryWrittenByte() {
        CountingOutputStream out = new CountingOutputStream();
        out.write(7);
        out.write(new byte[]{1, 2, 3});
        out.write(new byte[10], 2, 5);
        // 1 + 3 + 5: only the slice length counts, not the array's 10.
        assertEquals(9L, out.count);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void rejectsARangeOutsideTheArray() {
        new CountingOutputStream().write(new byte[4], 2, 3);
    }
}
