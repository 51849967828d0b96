package net.dorlevan.smart

import app.codec2.ResultDispatcher
import app.config5.AppContext
import app.config5.MessagingTask
import app.handlers.DefaultHandler
import app.handlers.FallbackHandler
import app.jalvolia.SmartPlugin
import app.persistence.bindings
import app.remote.config.ResourceStore
import app.wiring.ServiceContainer
import persistence.RecordTable
import app.launcher.AppLauncher
import app.services.DiskCacheAdapter
import app.ui5.AppController
import app.session3.ValueCallbackAdapter
import handlers.ActivityHandler
import app.config6.AppConfigParser
import com.dorlevan.configuration.infrastructure.messaging.proto.ModuleConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
        AppContext.getInstance().watchdog?.cancel()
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
     * The package's import into its database is not here: the test puts a module's stored message (the empty
     * ModuleConfig) in the package's table. The load reads it through AppConfigParser, and ModuleConfig's message info
     * (its field names and info string) is a hidden string (first commit): the read stops there, before the module
     * reaches ConfigurationRepository, MainActivity and ScreenBuilder.
     */
    @Test
    fun theLoadReadsTheModulesOfThePackageThroughAppConfigParser() {
        Launcher.start()
        val controller = AppController.getInstance()
        val dir = controller.getCacheDir(null)
        val modules = (app.persistence.ConfigSource(dir).bindings.languageBinding.dao.delegate as ServiceContainer).requestListReader
        RecordTable.of(dir, modules.keyMapper).insert(emptyMap(), ByteArray(0))
        val stop = assertThrows(RuntimeException::class.java) { controller.load(ResourceStore(dir)) }
        assertTrue(stop.message!!.contains(ModuleConfig::class.java.name))
        assertTrue(stop.stackTrace.any { it.className == AppConfigParser::class.java.name })
    }
}
