package bundle

import app.config5.AppContext
import app.config5.ProcessRunner
import app.config5.ServiceLocator
import app.configuration.ConfigurableProcess
import app.configuration.ProcessStepDescriptor
import app.configuration.SessionMessage
import app.error5.ServiceException
import app.screen2.ScreenRecord
import app.security.AppConfigUtils
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCallAPI
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * An API call step of a process: sends its input registers (resolved on the screen) through the service
 * request path, and when the answer is in, sets its output registers and lets the process go on.
 */
class BundleTask(
    @JvmField val screen: ScreenRecord?,
    processId: String,
    @JvmField val api: ConfigurationProcessFunctionVTCallAPI
) : ProcessStepDescriptor(), ConfigurableProcess {

    /** The call being made (set when the step runs). */
    @JvmField
    var message: SessionMessage? = null

    /** Error reported for the call, if any. */
    @JvmField
    var error: ServiceException? = null

    init {
        this.name = processId
        this.function = api
    }

    override fun buildName(): String {
        val seed = `SignerLocation$1`.lastIndexOf()
        return `SignerLocation$1`.lastIndexOf(if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 41) else "", 4)
    }

    override fun execute() {
        // The registers sent: each input register with its value resolved on the screen
        val params = LinkedHashMap<String, String>()
        for (item in api.getInputCallAPIItems()) {
            val registerId = item.getRegisterId() ?: continue
            params[registerId] = AppConfigUtils.encodeWithParams(screen, item.getValue(), null) ?: ""
        }
        message = SessionMessage(name, false, null, null, params, ArrayList())
        error = null
        ServiceLocator.getComponent().register(this)
    }

    override fun getContext(): ScreenRecord? = screen

    override fun getState(): SessionMessage = message!!

    override fun tryStart(flag: Boolean): Boolean = true

    override fun run() {
        // The call is synchronous: the step goes on in setEnabled once the request is done.
    }

    override fun setEnabled(enabled: Boolean) {
        val failure = error
        if (failure != null) {
            ProcessRunner.getInstance().handleError(screen, failure)
            return
        }
        // The registers set from the answer: each output register with its value resolved after the call
        val ctx = AppContext.getInstance()
        for (item in api.getCallAPIOutputItems()) {
            val registerId = item.getRegisterId() ?: continue
            ctx.setValue(screen, registerId, AppConfigUtils.encodeWithParams(screen, item.getValue(), null))
        }
        ProcessRunner.getInstance().proceed()
    }

    override fun addListener(serviceException: ServiceException) {
        error = serviceException
    }
}
