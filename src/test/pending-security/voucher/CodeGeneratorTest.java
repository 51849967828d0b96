/*
 * Checks CodeGenerator's Luhn check digit on known numbers and on a one-digit change, and that
 * issue refuses an issuer outside six digits, such as 99999.
 */
package voucher;

import static org.junit.Assert.assertEquals;

import app.validation.AppValidationError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeGeneratorTest {

    @Test
    public void checkDigitMakesTheCodeValid() {
        // 799273987 + 5 is a valid Luhn number
        assertEquals('5', CodeGenerator.luhnCheckDigit("799273987"));
        // Doubling every second digit from the right of 123456123456712 and adding the digit sums
        // gives 52, and 52 + 8 ends in 0.
        assertEquals('8', CodeGenerator.luhnCheckDigit("123456123456712"));
    }

    @Test
    public void oneChangedDigitChangesTheCheckDigit() {
        char right = CodeGenerator.luhnCheckDigit("123456123456712");
        char wrong = CodeGenerator.luhnCheckDigit("123456123456713");
        org.junit.Assert.assertNotEquals(right, wrong);
    }

    @Test(expected = RuntimeException.class)
    public void issuerOutsideSixDigitsIsRefused() {
        // AppValidationError, rethrown unchanged
        CodeGenerator.issue(99999, 1, 1, 1);
    }
}
