package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The "not equal" comparison holds (0) only for two different values. */
public class NonZeroToZeroTest {

    @Test
    public void holdsForDifferentValuesAndFailsForEqualOnes() {
        assertEquals(0, new NonZeroToZero().compare(new StringValue("abc"), new StringValue("abd")));
        assertNotEquals(0, new NonZeroToZero().compare(new StringValue("abc"), new StringValue("abc")));
    }
}
