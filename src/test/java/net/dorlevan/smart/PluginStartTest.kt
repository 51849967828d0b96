package net.dorlevan.smart

import app.codec2.ResultDispatcher
import app.handlers.DefaultHandler
import app.handlers.FallbackHandler
import app.jalvolia.SmartPlugin
import app.session3.ValueCallbackAdapter
import handlers.ActivityHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of the start, reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class PluginStartTest {

    @Test
    fun eachPluginIsLaunchedOnce() {
        Launcher.start()
        val handlers = ResultDispatcher.handlers.filterIsInstance<ValueCallbackAdapter>()
            .map { it.measurable }.filterIsInstance<ActivityHandler>()
        assertEquals(1, handlers.size)
        assertSame(VTUserApplicationSmart.plugins.filterIsInstance<SmartPlugin>().single().state, handlers[0].launcher)
    }

    @Test
    fun theHandlerRegistrationHookRegistersItsHandlers() {
        Launcher.start()
        val registered = ResultDispatcher.handlers.filterIsInstance<ValueCallbackAdapter>().map { it.measurable }
        assertEquals(1, registered.filterIsInstance<DefaultHandler>().size)
        assertEquals(1, registered.filterIsInstance<FallbackHandler>().size)
    }
}
