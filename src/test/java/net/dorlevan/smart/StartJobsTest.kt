package net.dorlevan.smart

import app.codec2.ResultDispatcher
import app.config5.AppContext
import app.config5.MessagingTask
import app.handlers.DefaultHandler
import app.handlers.FallbackHandler
import app.jalvolia.SmartPlugin
import app.messaging3.ConfigRequest
import app.persistence.bindings
import app.remote.config.ResourceStore
import app.runtime.ConfigurationRepository
import app.wiring.ServiceContainer
import persistence.RecordTable
import app.launcher.AppLauncher
import app.services.DiskCacheAdapter
import app.ui5.AppController
import app.session3.ValueCallbackAdapter
import handlers.ActivityHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.nio.file.Files
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of the start, reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private fun registered() = ResultDispatcher.handlers.filterIsInstance<ValueCallbackAdapter>().map { it.measurable }

    @After
    fun detach() {
        AppController.getInstance().activityRef = null
    }

    @Test
    fun eachPluginIsLaunchedOnce() {
        val before = registered().filterIsInstance<ActivityHandler>().size
        Launcher.start()
        val handlers = registered().filterIsInstance<ActivityHandler>()
        assertEquals(1, handlers.size - before)
        assertSame(VTUserApplicationSmart.plugins.filterIsInstance<SmartPlugin>().single().state, handlers.last().launcher)
    }

    @Test
    fun theHandlerRegistrationHookRegistersItsHandlers() {
        val defaults = registered().filterIsInstance<DefaultHandler>().size
        val fallbacks = registered().filterIsInstance<FallbackHandler>().size
        Launcher.start()
        assertEquals(1, registered().filterIsInstance<DefaultHandler>().size - defaults)
        assertEquals(1, registered().filterIsInstance<FallbackHandler>().size - fallbacks)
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

    /** The watchdog's time (the controller's time-out) is not waited for: its action is run as the watchdog runs it. */
    @Test
    fun theStartWatchdogRunsTheStartActions() {
        Launcher.start()
        val context = AppContext.getInstance()
        val watchdog = context.watchdog!!
        assertTrue(watchdog.active)
        if (context.configSource == null) {
            context.configSource = app.persistence.ConfigSource(Files.createTempDirectory("package").toFile())
        }
        context.sortOrder = AppContext.SortOrder.INITIAL
        (watchdog.listener as MessagingTask).processPending()
        assertTrue(watchdog.cancelRequested)
        assertEquals(AppContext.SortOrder.DEFAULT, context.sortOrder)
    }

    /**
     * The package's import into its database is not here: the test puts the module in the package's reader. The load
     * goes on to the debug manager, whose system service name is a hidden string (first commit): it stops there.
     */
    @Test
    fun aModuleOfTheLoadedPackageIsTheDefaultConfiguration() {
        Launcher.start()
        val controller = AppController.getInstance()
        val dir = controller.getCacheDir(null)
        val modules = (app.persistence.ConfigSource(dir).bindings.languageBinding.dao.delegate as ServiceContainer).requestListReader
        RecordTable.of<ConfigRequest>(dir, modules.keyMapper).insert(emptyMap(), ConfigRequest(code = "main", enabled = true))
        assertThrows(NullPointerException::class.java) { controller.load(ResourceStore(dir)) }
        assertSame(AppContext.getInstance().configSource, ConfigurationRepository.getInstance().defaultSource)
    }
}
