package voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.validation.AppValidationError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeGeneratorTest {

    @Test
    public void checkDigitMakesTheCodeValid() {
        // 799273987 + 5 and 123456123456712 + 8 are valid Luhn numbers
        assertEquals('5', CodeGenerator.luhnCheckDigit("799273987"));
        assertEquals('8', CodeGenerator.luhnCheckDigit("123456123456712"));
    }

    @Test
    public void oneChangedDigitChangesTheCheckDigit() {
        char right = CodeGenerator.luhnCheckDigit("123456123456712");
        char wrong = CodeGenerator.luhnCheckDigit("123456123456713");
        assertNotEquals(right, wrong);
    }

    @Test(expected = AppValidationError.class)
    public void issuerOutsideSixDigitsIsRefused() {
        // the checked AppValidationError is rethrown unchanged
        CodeGenerator.issue(99999, 12345, 1, 1);
    }

    @Test(expected = AppValidationError.class)
    public void durationOverTwelveMonthsIsRefused() {
        CodeGenerator.issue(123456, 12345, 1, 13);
    }
}
