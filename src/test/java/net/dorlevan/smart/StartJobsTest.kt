package net.dorlevan.smart

import app.codec2.ResultDispatcher
import app.handlers.DefaultHandler
import app.handlers.FallbackHandler
import app.jalvolia.SmartPlugin
import app.launcher.AppLauncher
import app.services.DiskCacheAdapter
import app.ui5.AppController
import app.session3.ValueCallbackAdapter
import handlers.ActivityHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of the start, reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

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

    /** The launcher's mode is read under a hidden name (first commit): here it is blank, and the request stops there. */
    @Test
    fun appLauncherLoadsWithTheBackendThatTheStartSets() {
        Launcher.start()
        assertTrue(AppLauncher.backend is DiskCacheAdapter)
        assertThrows(NumberFormatException::class.java) { AppLauncher.handleRequest { } }
    }

    @Test
    fun theFlowControllerKeepsTheLoaderThatTheLauncherActivitySets() {
        Launcher.start()
        val controller = AppController.getInstance()
        assertNotNull(controller.config)
        assertSame(controller.config, controller.flowController!!.loader)
    }
}
