package app.config5

import app.messaging3.ConfigPayload2
import app.messaging3.ProcessStepData
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Application's start registers the process functions: a step finds the function its node names. */
@RunWith(RobolectricTestRunner::class)
class ProcessFunctionsTest {

    private fun step(function: String) = ConfigurationProcessStep(ProcessStepData(id = 1,
        functionCall = ConfigPayload2(label = function, attributes = mapOf("input" to "2 3 +", "output" to "sum"))))

    @Test
    fun stepFindsTheRegisteredFunctionOfItsNode() {
        val step = step("VTMath")
        val math = step.function as ConfigurationProcessFunctionVTMath
        assertSame(step, math.step)
        assertEquals("2 3 +", math.input)
        assertEquals("sum", math.output)
        assertNull(step("VTUnknown").function)
    }
}
