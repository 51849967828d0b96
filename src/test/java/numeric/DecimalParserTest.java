package numeric;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecimalParserTest {
    @Test
    public void parsesSignFractionAndExponent() {
        assertEquals(-1.25e3, DecimalParser.parse(8, "-1.25e+3"), 1e-9);
        assertEquals(0.5, DecimalParser.parse(2, ".5"), 0);
        assertEquals(12.0, DecimalParser.parse(2, "123"), 0);
        assertEquals(Double.POSITIVE_INFINITY, DecimalParser.parse(8, "Infinity"), 0);
    }

    @Test
    public void malformedInputIsAnError() {
        assertEquals(Double.MIN_VALUE, DecimalParser.parse(1, "."), 0);
        assertEquals(Double.MIN_VALUE, DecimalParser.parse(3, "1x2"), 0);
        assertEquals(Double.MIN_VALUE, DecimalParser.parse(0, ""), 0);
        assertEquals(Double.MIN_VALUE, DecimalParser.parse(9, "Infinityx"), 0);
    }
}
