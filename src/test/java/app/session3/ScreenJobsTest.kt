package app.session3

import app.config5.AppContext
import app.config5.ProcessRunner
import app.config9.ErrorCode
import app.configuration.ui.ConfigurableButton
import app.entries.model.CacheEntry
import app.messaging3.Address2
import app.messaging3.ConfigPayload2
import app.messaging3.DeviceModel
import app.messaging3.ProcessData
import app.messaging3.ProcessStepData
import app.messaging3.TreeNode
import app.persistence.ConfigSource
import app.persistence.bindings
import app.runtime.ConfigurationRepository
import app.screen.ComponentContainer
import app.screen.ContentComponent
import app.screen.InterfaceFragment
import app.screen2.ScreenRecord
import app.ui5.AppController
import app.ui5.MainActivity
import app.wiring.ServiceContainer
import kotlinx.serialization.json.Json
import net.dorlevan.smart.Launcher
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import persistence.RecordTable
import java.nio.file.Files

/** Screens built and their events run on the screen activity that the program's start brings up. */
@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest {

    private fun element(type: String, name: String, vararg children: TreeNode) =
        ConfigurationVisualComponent.Transformer.apply(TreeNode(name = name, value = type, children = children.toList()))

    /** A container orders its children by z-index: a text beside a button is built as well as the button. */
    @Test
    fun containerBuildsATextBesideAButton() {
        val activity = Launcher.start() as MainActivity
        val panel = activity.layoutRenderer.createComponent(null, element("VTFramedPanelComponent", "box",
            TreeNode(name = "note", value = "VTTextComponent"), TreeNode(name = "send", value = "VTButtonComponent")), null, null)
            as ComponentContainer
        assertEquals(listOf(ContentComponent::class.java, ConfigurableButton::class.java),
            (0 until panel.getChildCount2()).map { panel.getChild(it).javaClass })
        (0 until panel.getChildCount2()).forEach { assertSame(panel.getView(), panel.getChild(it).getView()!!.parent) }
    }

    /**
     * A screen event bound to a process of the package (its stored record) starts ProcessRunner on the process's
     * first step. The step's function class is compared with first-commit hidden names, blanked here: it stops there.
     * Any other target stays a screen.
     */
    @Test
    fun screenEventBoundToAStoredProcessRunsItsFirstStep() {
        val activity = Launcher.start() as MainActivity
        val dir = Files.createTempDirectory("package").toFile()
        val source = ConfigSource(dir)
        ConfigurationRepository.getInstance().register(source)
        val processes = (source.bindings.languageBinding.dao.delegate as ServiceContainer).processDataReader
        val stored = ProcessData("payment", steps = listOf(ProcessStepData(id = 3, functionCall = ConfigPayload2(label = "VTMath")),
            ProcessStepData(id = 4, functionCall = ConfigPayload2(label = "VTBranch"))))
        RecordTable.of(dir, processes.keyMapper)
            .insert(mapOf("processId" to "payment"), Json.encodeToString(ProcessData.serializer(), stored).toByteArray())
        val screen = ScreenRecord(null, "home", source)
        screen.children.add(ConfigurationInterfaceProcessBind(DeviceModel("pay", "payment")))
        ScreenRecord.cacheScreen(screen)
        val fragment = activity.layoutRenderer.createComponent(null, element("VTLibraryComponent", "lib"), null, null) as InterfaceFragment
        fragment.currentKey = ErrorCode(screen.name, screen.counter)

        fragment.performAction("pay")
        val runner = ProcessRunner.getInstance()
        assertSame(screen, runner.context)
        assertEquals("payment", runner.process!!.getProcessId())
        assertEquals(3, runner.step!!.getStepId())
        // a target that is no stored process stays a screen: it goes on the back stack, the process did not
        AppController.getInstance().dispatch(screen, "welcome")
        val targets = AppController.getInstance().flowController!!.pendingCalls.stack.map { (it as NavigationStack.StackEntry).title }
        assertEquals("welcome", targets.last())
        assertFalse("payment" in targets)
    }

    /** An event that a screen's control logs while the controller has not failed goes to its target, as a dispatch does. */
    @Test
    fun loggedEventGoesToItsTarget() {
        Launcher.start()
        ImageLogger.INSTANCE.logEvent(null, "thanks")
        val targets = AppController.getInstance().flowController!!.pendingCalls.stack.map { (it as NavigationStack.StackEntry).title }
        assertEquals("thanks", targets.last())
    }

    /** A value put on a screen under the number that an output register of its interface holds fills the bound field. */
    @Test
    fun entryPutOnAScreenFillsTheFieldItsRegisterIsBoundTo() {
        val screen = ScreenRecord(null, "home", null)
        screen.bindings[ConfigurationInterfaceRegisterBind(Address2("total", "out", "plain"))] = "sum"
        val context = AppContext.getInstance()
        context.setValue(screen, "out", "7")
        val entry = CacheEntry()
        entry.id = 7
        entry.value = "42"
        screen.onEnter.putEntry(entry)
        assertEquals("42", context.getValue(screen, "sum"))
    }
}
