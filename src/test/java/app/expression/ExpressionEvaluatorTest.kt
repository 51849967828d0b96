package app.expression

import org.junit.Assert.assertThrows
import org.junit.Test

/** The infix-to-postfix conversion of the calculation task (RpnTask). */
class ExpressionEvaluatorTest {

    @Test
    fun emptyExpressionFailsAsAnExpressionError() {
        assertThrows(ExpressionEvaluator.ExpressionException::class.java) { ExpressionEvaluator().evaluate("  ") }
    }
}
