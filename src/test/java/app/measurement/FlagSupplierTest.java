package app.measurement;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FlagSupplierTest {

    @Test
    public void aZeroIsReadAsZero() {
        assertEquals(0.0f, FlagSupplier.parseFloatSafe("0"), 0.0f);
    }
}
