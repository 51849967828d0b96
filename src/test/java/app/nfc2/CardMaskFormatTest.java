package app.nfc2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardMaskFormatTest {

    @Test
    public void masksMiddleDigitsAndKeepsSeparators() {
        assertEquals("1234 xxxx xxxx 5678",
                CardMaskFormat.Masker.INSTANCE.applyMask("1234567812345678", "#### xxxx xxxx ####"));
    }

    @Test
    public void stopsWhenTheNumberRunsOut() {
        assertEquals("12 3", CardMaskFormat.Masker.INSTANCE.applyMask("123", "## ## ##"));
    }
}
