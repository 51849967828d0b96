/*
 * Runs a configured process one step at a time and sends control to a follow-up target when the
 * run completes or fails. executeFunction picks the current step's function by its class name and
 * starts the matching task through executeTask. proceed marks that task's handle completed and
 * calls advanceStep, which finds the next step id and loops back into executeFunction. A
 * ServiceException from the dispatch goes to handleError, which takes a target from the exception
 * or from the configured on-error entries and passes it to navigate, walking parent screens' error
 * branches when needed. Both endings release the shared lock and, when a process is set, post an
 * event and reset process, step and nextStepId to the idle value -2.
 */
package app.config5

import bundle.BundleTask
import bus.EventBus
import app.cache2.CacheLoader
import codec.StringCodec
import app.events.EventType
import codes.ResourceType
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText
import app.delegate.LoggingTask
import app.error5.RequestException
import app.error5.ServiceException
import app.error5.ValidationException
import app.configuration.BranchFunction
import app.configuration.ConfigDumpFunction
import app.configuration.FunctionCallProcess
import app.configuration.FunctionCallProcess2
import app.configuration.CalcCommand
import app.configuration.SessionMessage
import app.configuration.ProcessStep
import app.configuration.RpnTask
import app.configuration.TrackingProcess
import app.configuration.VTCacheFunction
import app.expression.lookup.ErrorLevel
import app.expression.lookup.LogLevel
import app.measurement.ConfigurationProcessor
import measurement.StringDecoder
import app.messages.MessageCatalog
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationErrorBranch
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTArray
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCache
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCallAPI
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpStorage
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTService
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTStringUtils
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtils
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessStep
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.protocol.ProviderFactory
import app.logging.Reporter
import app.net2.AnalyticsDispatcher
import app.runtime.ConfigurationRepository
import app.security.AppConfigUtils
import app.util.StringBuilderHelper
import app.config9.ErrorCode
import app.config9.KeyDefaults
import app.screen2.ScreenRecord
import security.DecoderSet
import app.session3.NavigationHandler
import app.session3.NavigationStack
import app.ui5.AppController
import app.ui5.ClearFlagRunnable
import java.util.Observable
import java.util.concurrent.Semaphore

/**
 * Holds the run state of one process, and getInstance hands out a shared instance. lock and
 * changeNotifier live in the companion and are shared by all instances. The fields process, step
 * and nextStepId move together: each ending path clears the first two and sets nextStepId to -2.
 */
class ProcessRunner {

    /**
     * Screen record used to resolve next-step expressions and to report functions, and it is
     * passed to the created tasks. executeFunction passes it to handleError as the screen to start
     * navigation from.
     */
    var context: ScreenRecord? = null
    /**
     * Process being run, or null when idle. postEvent posts nothing while it is null, so callers
     * post before clearing it.
     */
    var process: ConfigurationProcess? = null
    /**
     * Step whose function executeFunction runs; advanceStep replaces it with the step looked up by
     * nextStepId.
     */
    var step: ConfigurationProcessStep? = null
    var statusReporter: ProviderFactory? = null

    /**
     * Handle of the task most recently started by executeTask. proceed and handleError finish it
     * with COMPLETED or FAILED, and the next executeTask replaces it.
     */
    var taskHandle: CacheLoader? = null
    /**
     * -2 means idle, both at start and after a run ends. -1 is used inside advanceStep for no
     * following step. Any other value is the id of the step being moved to, and handleError looks
     * up the failing step by it.
     */
    var nextStepId = 0
    /**
     * Set true when a run ends, by completion or by error, and already true on the instance
     * getInstance creates.
     */
    @JvmField
    var finished = false
    /**
     * Only whether it is null matters: when set, executeFunction writes a debug log line with the
     * service code.
     */
    var serviceLogger: NavigationHandler? = null

    /**
     * Runs the function of the current step. A step without a function is reported to the
     * controller with error code 617, and the method returns with process and step left as they
     * are. Otherwise the function class is compared, ignoring case, with a series of decoded
     * names. The first match casts the function to its element type, wraps it in the matching
     * task, reports it to ConfigurationProcessor when a context exists, and starts it. A class
     * that matches no name starts nothing. A ServiceException raised here goes to handleError.
     */
    fun executeFunction() {
        try {
            var key: Int
            val function = step!!.getFunction()

            if (function == null) {
                val nextStepId = this.nextStepId
                val stepId = step!!.getStepId()
                val functionType = step!!.getFunctionType()
                val processId = process!!.getProcessId()
                val stepText = stepId.toString()
                val nextText = nextStepId.toString()
                key = DecoderSet.key()
                // The message template comes from MessageCatalog under a decoded key. It is used
                // only when present and not equal, ignoring case, to a decoded value; otherwise
                // the message is built by concatenation below.
                val messageKey = DecoderSet.decode(62, 3, if (key * 4 % key == 0) "" else StringCodec.decode(38, 21, ""))
                val template = MessageCatalog.messages[messageKey]
                if (template != null) {
                    key = StringDecoder.key()
                    if (!template.equals(StringDecoder.decode(104, 3, if (key * 4 % key == 0) "" else ProtoText.valueOf("", 63, 84)), true)) {
                        key = DecoderSet.key()
                        // The placeholders are replaced in turn by the next step id, the function
                        // type, the step id and the process id. Each pattern is a regular
                        // expression, so every match is replaced.
                        val withNext = template.replace(Regex(DecoderSet.decode(32, 5, if (key * 4 % key != 0) ProtoText.valueOf("", 32, 32) else "")), nextText)
                        key = DecoderSet.key()
                        val withType = withNext.replace(Regex(DecoderSet.decode(8, 4, if (key * 3 % key == 0) "" else `DVCSConstructionException$1`.toString(101, ""))), functionType)
                        key = DecoderSet.key()
                        val withStep = withType.replace(Regex(DecoderSet.decode(6, 5, if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(14, "") else "")), stepText)
                        key = DecoderSet.key()
                        val message = withStep.replace(Regex(DecoderSet.decode(88, 4, if (key * 2 % key == 0) "" else ConfigurationProcessor.decode(79, 105, ""))), processId)
                        (ServiceLocator.controller() as AppController).reportError(617, message)
                        return
                    }
                }
                // Fallback message: decoded fragments joined with the same four values in the same
                // order, next step id first and process id last.
                key = DecoderSet.key()
                val builder = StringBuilder(DecoderSet.decode(42, 6, if (key * 2 % key == 0) "" else ConfigurationProcessor.decode(73, 30, ""))).append(nextText)
                key = DecoderSet.key()
                val builder1 = builder.append(DecoderSet.decode(48, 2, if (key * 5 % key != 0) StringCodec.decode(90, 14, "") else "")).append(functionType)
                key = DecoderSet.key()
                val builder2 = builder1.append(DecoderSet.decode(104, 2, if (key * 5 % key != 0) `SignerLocation$1`.lastIndexOf("", 107) else "")).append(stepText)
                key = DecoderSet.key()
                val message = builder2.append(DecoderSet.decode(116, 5, if (key * 4 % key == 0) "" else DecoderSet.decode(68, 100, ""))).append(processId).append("").toString()
                (ServiceLocator.controller() as AppController).reportError(617, message)
                return
            }

            // This class name selects the branch below, and every comparison ignores case.
            val functionClass = function.getFunctionClass()
            val processId = process!!.getProcessId()

            key = ProtoText.valueOf()
            if (functionClass.equals(ProtoText.valueOf(if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(2, "") else "", 85, 2), true)) {
                val service = function as ConfigurationProcessFunctionVTService
                val serviceCode = service.getServiceCode()
                if (serviceLogger != null) {
                    val tracer = ServiceLocator.interceptor
                    key = ConfigurationProcessor.key()
                    // The debug line is this decoded label followed by the service code.
                    val label = ConfigurationProcessor.decode(3, 22, if (key * 5 % key == 0) "" else DecoderSet.decode(6, 68, ""))
                    (tracer as Reporter).logMessage(label + serviceCode, null, LogLevel.DEBUG)
                }
                // The service settings are copied into a SessionMessage, which CalcCommand runs
                // for this process and the current step id.
                val function2 = SessionMessage(service.getServiceCode(), service.getIsAsync(), service.getMessage(), service.getAsyncNext(), service.getInputRegistersAsMap(), service.getInputArraysAsStringList())
                val task = CalcCommand(context, function2, processId, step!!.getStepId())
                ConfigurationProcessor.getInstance()
                context?.let { ConfigurationProcessor.reportService(processId, service, it) }
                // An asynchronous service runs its task directly, bypassing executeTask. No
                // LoggingTask wraps it and taskHandle keeps its previous value.
                if (service.getIsAsync()) {
                    task.execute()
                    return
                }

                // A synchronous service goes through executeTask like the other branches, with the
                // function class as the log label.
                executeTask(task, functionClass)
                return
            }

            key = ProtoText.valueOf()
            if (functionClass.equals(ProtoText.valueOf(if (key * 4 % key == 0) "" else StringDecoder.decode(25, 27, ""), 51, 4), true)) {
                val branch = function as ConfigurationProcessFunctionVTBranch
                val function2 = BranchFunction(context, processId, branch)
                ConfigurationProcessor.getInstance()
                context?.let { ConfigurationProcessor.reportBranch(it, processId, branch) }
                executeTask(function2, functionClass)
                return
            }

            key = ProtoText.valueOf()
            if (functionClass.equals(ProtoText.valueOf(if (key * 2 % key == 0) "" else StringDecoder.decode(29, 42, ""), 115, 3), true)) {
                val storage = function as ConfigurationProcessFunctionVTDumpStorage
                val function2 = ConfigDumpFunction(context, processId, storage)
                ConfigurationProcessor.getInstance()
                context?.let { ConfigurationProcessor.reportDump(it, processId, storage) }
                executeTask(function2, functionClass)
                return
            }

            key = ProtoText.valueOf()
            if (functionClass.equals(ProtoText.valueOf(if (key * 2 % key != 0) ProtoText.valueOf("", 26, 68) else "", 14, 3), true)) {
                val utils = function as ConfigurationProcessFunctionVTStringUtils
                val function2 = FunctionCallProcess2(context, utils, processId)
                ConfigurationProcessor.getInstance()
                context?.let { ConfigurationProcessor.reportFunction(processId, utils, it) }
                executeTask(function2, functionClass)
                return
            }

            key = ProtoText.valueOf()
            if (functionClass.equals(ProtoText.valueOf(if (key * 3 % key != 0) `HashSP800DRBG$1`.split("", 42) else "", 104, 1), true)) {
                val math = function as ConfigurationProcessFunctionVTMath
                val function2 = RpnTask(context, processId, math)
                ConfigurationProcessor.getInstance()
                context?.let { ConfigurationProcessor.reportMath(it, processId, math) }
                executeTask(function2, functionClass)
                return
            }

            key = ProtoText.valueOf()
            if (functionClass.equals(ProtoText.valueOf(if (key * 2 % key == 0) "" else `HashSP800DRBG$1`.split("", 23), 98, 3), true)) {
                val api = function as ConfigurationProcessFunctionVTCallAPI
                val function2 = BundleTask(context, processId, api)
                ConfigurationProcessor.getInstance()
                context?.let { ConfigurationProcessor.reportCallApi(it, processId, api) }
                executeTask(function2, functionClass)
                return
            }

            key = ProtoText.valueOf()
            if (functionClass.equals(ProtoText.valueOf(if (key * 4 % key == 0) "" else StringDecoder.decode(57, 37, ""), 87, 2), true)) {
                val array = function as ConfigurationProcessFunctionVTArray
                val function2 = FunctionCallProcess(context, array, processId)
                ConfigurationProcessor.getInstance()
                context?.let { ConfigurationProcessor.reportFunction(processId, array, it) }
                executeTask(function2, functionClass)
                return
            }

            key = ProtoText.valueOf()
            if (functionClass.equals(ProtoText.valueOf(if (key * 2 % key == 0) "" else `BodyPartReference$1`.startsWith(69, ""), 52, 3), true)) {
                // Tracking functions start without a ConfigurationProcessor report, unlike every
                // other branch here.
                val tracking = function as ConfigurationProcessFunctionVTTrackingUtils
                val function2 = TrackingProcess(context, tracking, processId)
                executeTask(function2, functionClass)
                return
            }

            key = ProtoText.valueOf()
            if (functionClass.equals(ProtoText.valueOf(if (key * 4 % key == 0) "" else DecoderSet.decode(50, 34, ""), 85, 3), true)) {
                val cache = function as ConfigurationProcessFunctionVTCache
                val function2 = VTCacheFunction(context, cache, processId)
                ConfigurationProcessor.getInstance()
                context?.let { ConfigurationProcessor.reportFunction(processId, cache, it) }
                executeTask(function2, functionClass)
            }
        } catch (e: ServiceException) {
            // handleError gets the runner's own context field as the screen to start navigation
            // from.
            handleError(context, e)
        }
    }

    /**
     * Decides where control goes after an error and hands it on. Starting from the given screen
     * and target, it loops while the target is empty or forced and a screen remains. Each pass
     * moves to the parent screen and loads that screen's error branch from the dispatcher by the
     * screen name, or by the default code once no parent exists. Any non-empty target that
     * resolveBranch returns replaces the current one. When the loop stops, it notifies observers,
     * posts a failed status, and either opens the target as a new screen or dispatches it through
     * the controller.
     */
    fun navigate(context: ScreenRecord?, error: ServiceException, target: NextTarget) {
        var current = context
        var next = target
        // Walks up the parent screens while no target is set or the parent has to handle the error first.
        while (true) {
            val hasTarget = next.hasTarget()
            val targetName = next.stepName
            // Example: a forced target on a screen with two ancestors makes the loop climb to the
            // parent. If that parent's branch yields an unforced target, the loop stops there.
            // Otherwise it climbs again, and past the top screen the default branch is tried and
            // the loop ends because current is null.
            if (hasTarget && !next.forced || context == null || current == null) {
                val prefix = if (next.hasTarget()) targetName!!.substring(0, 1) else ""

                if (prefix != "" && prefix != "" || prefix.isEmpty()) {
                    // setChanged must run first, because Observable.notifyObservers does nothing
                    // unless the changed flag is set.
                    changeNotifier.setChanged()
                    changeNotifier.notifyObservers(next)
                }

                // The failure status is posted on every exit of this branch, before any screen
                // change.
                postStatus("", false)
                // A new screen is opened only when the loop climbed above the starting screen and
                // found a target. A target found on the starting screen is dispatched through the
                // controller below.
                if (current !== context && next.hasTarget()) {
                    // If the original target was forced, its name is kept and later stored as the
                    // new screen's resultKey.
                    val pendingTarget = if (target.forced) target.stepName else null
                    val controller = ServiceLocator.controller() as AppController
                    // Without a flow controller there is nothing to navigate with, so
                    // AppController.runtimeError is thrown.
                    val navigator = controller.flowController ?: throw AppController.runtimeError()
                    // State of the screen that supplied the target. When the climb ended past the
                    // top screen, a null name with the default code is used instead.
                    val targetState = if (current != null) {
                        ErrorCode(current.name, current.counter)
                    } else {
                        ErrorCode(null, KeyDefaults.DEFAULT.code)
                    }
                    if (context == null) {
                        val defaultInstance = KeyDefaults.DEFAULT.code
                    }
                    if (targetName != null && targetName.startsWith("")) {
                        val activity = navigator.mainActivity
                        if (activity != null) {
                            val stack = navigator.pendingCalls
                            val repository = ConfigurationRepository.getInstance()
                            var manager = repository.defaultSource
                            var applicationId = targetState.getContext()
                            val defaultId = repository.dispatcher!!.findDefault().code
                            // A screen of a non-default application uses that application's
                            // configuration manager. Otherwise the repository's default source is
                            // used and the id is set to the default code.
                            if (applicationId != null && applicationId != defaultId) {
                                manager = repository.configurations.getConfiguration(applicationId).getConfigurationManager()
                            } else {
                                applicationId = defaultId
                            }
                            val key = StringDecoder.key()
                            val configurationInterface = ConfigurationInterface.buildInterface(
                                StringDecoder.decode(9, 4, if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(72, "") else ""),
                                targetName
                            )
                            // The target is pushed onto the flow controller's pending calls
                            // together with the current navigation context, before the new screen
                            // replaces that context.
                            stack.stack.add(NavigationStack.StackEntry(NavigationStack.currentContext, targetName))
                            var parent: ScreenRecord? = null
                            var holder = NavigationStack.currentContext
                            // The new screen gets a parent only when the current navigation
                            // context is not enabled; that parent is looked up by the context's
                            // name.
                            if (holder != null && !holder.isEnabled()) {
                                if (holder.isReady()) {
                                    holder = NavigationStack.currentContext
                                }
                                parent = ScreenRecord.findScreen(if (holder != null) holder.getName() else null)
                            }
                            val record = ScreenRecord(parent, applicationId, manager)
                            record.configuration = configurationInterface
                            // The new record is cached and reported to ConfigurationProcessor. It
                            // then becomes the current navigation context before its interface is
                            // shown.
                            ScreenRecord.cacheScreen(record)
                            ConfigurationProcessor.getInstance()
                            ConfigurationProcessor.reportEvent(record)
                            val newState = ErrorCode(record.name, record.counter)
                            NavigationStack.currentContext = newState
                            record.resultKey = pendingTarget
                            activity.showInterface(newState, configurationInterface.action)
                            val uiActivity = navigator.mainActivity!!
                            uiActivity.runOnUiThread(ClearFlagRunnable(uiActivity))
                        }
                        // The method returns here even when there is no main activity, and in that
                        // case nothing is opened.
                        return
                    }
                    navigator.handleUrl(targetState, targetName!!, false)
                    return
                }
                // Targets found without climbing go to the controller with the original context; a
                // null name dispatches nothing.
                targetName?.let { ServiceLocator.controller().dispatch(context, it) }
                return
            }

            // Without a dispatcher no error branch can be looked up, so a failed status is posted
            // and navigation ends without a target.
            val source = ConfigurationRepository.getInstance().dispatcher
            if (source == null) {
                postStatus("", false)
                return
            }
            var module = source.findDefault().code
            current = current.parent
            if (current != null) {
                module = current.name
            }
            // The screen's error branch is kept as filter data on the dispatcher entry and
            // converted by ConfigurationErrorBranch.Transformer. A missing entry or filter leaves
            // the target unchanged.
            val branchData = source.findByKey(module)?.filter
            var branch: ConfigurationErrorBranch? = null
            if (branchData != null) {
                branch = ConfigurationErrorBranch.Transformer.apply(branchData)
            }
            if (branch != null) {
                val nextTarget = resolveBranch(current, branch, error)
                // A missing or empty result keeps the previous target, including its forced flag.
                if (nextTarget != null && nextTarget.hasTarget()) {
                    next = nextTarget
                }
            }
        }
    }

    /**
     * Posts an ErrorEventData with the given detail, but only while a process is set. advanceStep
     * and handleError call it before clearing process so that the event is sent.
     */
    fun postEvent(action: String?) {
        if (process != null) {
            EventBus.getInstance().post(ErrorEventData(this, action))
        }
    }

    /**
     * Starts a task wrapped in a LoggingTask that reports to the analytics tracker under the given
     * label. Each call replaces taskHandle with a new CacheLoader storing the wrapper, so proceed
     * and handleError finish only the latest task.
     */
    @Throws(RequestException::class, ValidationException::class)
    fun executeTask(task: ProcessStep, label: String) {
        val l = LoggingTask(task, ServiceLocator.tracker() as AnalyticsDispatcher, label)
        taskHandle = CacheLoader()
        taskHandle!!.store = l
        l.execute()
    }

    /**
     * Moves the run to its next step or ends it. The next id comes from the current step's
     * next-step expression, resolved against the context by AppConfigUtils.encodeWithParams. If
     * that is empty, the id of the step listed after the current one is used. A found id selects
     * the new step and runs executeFunction, and an id with no step is reported as error 617. With
     * no id the run ends: the lock is released, analytics and events are posted, state is reset,
     * and the process's own next target is resolved and dispatched.
     */
    fun advanceStep() {
        val currentProcess = process
        val currentStep = step
        var prefix = ""
        var key: Int
        // -1 stands for no following step. It stays so when there is no current step or the
        // current step is the last one.
        var next = -1
        if (currentStep != null) {
            key = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(if (key * 4 % key != 0) ConfigurationProcessor.decode(117, 72, "") else "", 3)
            key = `SignerLocation$1`.lastIndexOf()
            StringBuilder(`SignerLocation$1`.lastIndexOf(if (key * 4 % key != 0) StringCodec.decode(57, 118, "") else "", 3))
            currentStep.toString()
            val stepId = currentStep.getStepId()
            key = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(if (key * 3 % key != 0) `HashSP800DRBG$1`.split("", 98) else "", 1)
            key = `SignerLocation$1`.lastIndexOf()
            StringBuilder(`SignerLocation$1`.lastIndexOf(if (key * 2 % key != 0) StringCodec.decode(69, 103, "") else "", 4))
            val nextStep = currentStep.getNextStep()
            val resolved = AppConfigUtils.encodeWithParams(context, nextStep, null)
            if (resolved != null && resolved != "") {
                // A non-numeric resolved value makes toInt throw NumberFormatException, which this
                // method does not catch.
                next = resolved.toInt()
            } else {
                // Without an explicit next step, the step following the current one in the list is taken.
                val steps = currentProcess!!.getSteps()
                // Example: with step ids 10, 20 and 30 and current id 20, next becomes 30. With
                // current id 30 there is no following entry, so next stays -1 and the run ends.
                // Only the first step with a matching id counts.
                for (index in 0 until steps.size) {
                    if (stepId == steps[index].getStepId()) {
                        val following = index + 1
                        if (following < steps.size) {
                            next = steps[following].getStepId()
                        }
                        break
                    }
                }
            }
        }
        // Stored before the lookup so that handleError can find the running step again through
        // nextStepId.
        nextStepId = next
        if (next != -1) {
            // With a next id but no process, nothing happens: the run is neither continued nor
            // ended.
            if (process != null) {
                // The old step's id and function class are captured first, because the lookup
                // below overwrites step.
                val stepId = step!!.getStepId()
                val functionClass = step!!.getFunction().getFunctionClass()
                step = process!!.getStepById(nextStepId)
                // An unknown id leaves step null and reports error 617 with the same template and
                // fallback as executeFunction. Here the message is filled with the old step's
                // function class instead of its function type.
                if (step == null) {
                    val nextStepId = this.nextStepId
                    val processId = process!!.getProcessId()
                    val stepText = stepId.toString()
                    val nextText = nextStepId.toString()
                    key = DecoderSet.key()
                    val messageKey = DecoderSet.decode(62, 3, if (key * 4 % key == 0) "" else StringCodec.decode(38, 21, ""))
                    val template = MessageCatalog.messages[messageKey]
                    if (template != null) {
                        key = StringDecoder.key()
                        if (!template.equals(StringDecoder.decode(104, 3, if (key * 4 % key == 0) "" else ProtoText.valueOf("", 63, 84)), true)) {
                            key = DecoderSet.key()
                            val withNext = template.replace(Regex(DecoderSet.decode(32, 5, if (key * 4 % key != 0) ProtoText.valueOf("", 32, 32) else "")), nextText)
                            key = DecoderSet.key()
                            val withClass = withNext.replace(Regex(DecoderSet.decode(8, 4, if (key * 3 % key == 0) "" else `DVCSConstructionException$1`.toString(101, ""))), functionClass)
                            key = DecoderSet.key()
                            val withStep = withClass.replace(Regex(DecoderSet.decode(6, 5, if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(14, "") else "")), stepText)
                            key = DecoderSet.key()
                            val message = withStep.replace(Regex(DecoderSet.decode(88, 4, if (key * 2 % key == 0) "" else ConfigurationProcessor.decode(79, 105, ""))), processId)
                            (ServiceLocator.controller() as AppController).reportError(617, message)
                            return
                        }
                    }
                    key = DecoderSet.key()
                    val builder = StringBuilder(DecoderSet.decode(42, 6, if (key * 2 % key == 0) "" else ConfigurationProcessor.decode(73, 30, "")))
                    builder.append(nextText)
                    key = DecoderSet.key()
                    key = StringBuilderHelper.appendDecoded(48, 2, if (key * 5 % key != 0) StringCodec.decode(90, 14, "") else "", functionClass, builder)
                    key = StringBuilderHelper.appendDecoded(104, 2, if (key * 5 % key != 0) `SignerLocation$1`.lastIndexOf("", 107) else "", stepText, builder)
                    val message = builder.append(DecoderSet.decode(116, 5, if (key * 4 % key == 0) "" else DecoderSet.decode(68, 100, ""))).append(processId).append("").toString()
                    (ServiceLocator.controller() as AppController).reportError(617, message)
                    return
                }
                // The new step runs at once in the same call chain.
                executeFunction()
                return
            }
        } else {
            // The run ends here: finished is set and the lock is released before the completion
            // event, even when process is already null.
            finished = true
            lock.release()
            val finishedProcess = process
            if (finishedProcess != null) {
                // A TASK_RUN analytics event is dispatched with the process id as its name and no
                // parameters.
                val processId = finishedProcess.getProcessId()
                (ServiceLocator.tracker() as AnalyticsDispatcher).dispatch(processId.toString(), emptyMap(), EventType.TASK_RUN)
                key = `BodyPartReference$1`.startsWith()
                // The completion event is posted while process is still set, because postEvent
                // skips posting once it is cleared.
                postEvent(`BodyPartReference$1`.startsWith(6, if (key * 4 % key != 0) `SecP192K1Field$1`.endsWith("", 5, 86) else ""))
                val nextName = process!!.getNext()
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(3, if (key * 5 % key != 0) ConfigurationProcessor.decode(34, 13, "") else "")
                key = `BodyPartReference$1`.startsWith()
                StringBuilder(`BodyPartReference$1`.startsWith(2, if (key * 2 % key == 0) "" else `SecP192K1Field$1`.endsWith("", 72, 102)))
                // The process's next target is resolved against the context before the state is
                // cleared.
                val target = AppConfigUtils.encodeWithParams(context, nextName, null)
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(1, if (key * 4 % key != 0) ConfigurationProcessor.decode(40, 31, "") else "")
                key = `BodyPartReference$1`.startsWith()
                StringBuilder(`BodyPartReference$1`.startsWith(1, if (key * 2 % key != 0) StringDecoder.decode(122, 50, "") else ""))
                process = null
                step = null
                // -2 marks the runner idle again, the same value getInstance starts with.
                nextStepId = -2
                // The prefix is the target's first character, or empty when there is no target,
                // and it becomes the status posted below.
                if (target != null && !target.isEmpty()) {
                    prefix = target.substring(0, 1)
                }
                if (prefix.isEmpty() || prefix != "" && prefix != "") {
                    changeNotifier.setChanged()
                    changeNotifier.notifyObservers(target)
                }
                // The success status carries that prefix. Then the resolved target, if any, is
                // dispatched through the controller with the same context.
                postStatus(prefix, true)
                target?.let { ServiceLocator.controller().dispatch(context, it) }
            }
        }
    }

    /**
     * Ends the current run after a ServiceException and chooses where to go. It releases the lock,
     * logs the process id with nextStepId and the exception, and posts an error event. The target
     * is the exception's details when not empty. Otherwise it comes from the step with id
     * nextStepId: first a matching on-error entry, then that step's on-error next, then the
     * process's onerrornext. State is then cleared, the task handle is marked FAILED, and navigate
     * resolves the final target, possibly through parent screens.
     */
    fun handleError(context: ScreenRecord?, error: ServiceException) {
        lock.release()
        finished = true
        var key: Int
        if (process != null) {
            key = StringCodec.key()
            val builder = StringBuilder(StringCodec.decode(67, 2, if (key * 5 % key != 0) ProtoText.valueOf("", 88, 109) else "")).append(process!!.getProcessId())
            key = StringCodec.key()
            val message = builder.append(StringCodec.decode(92, 2, if (key * 5 % key != 0) ConfigurationProcessor.decode(33, 81, "") else "")).append(nextStepId).toString()
            (ServiceLocator.interceptor as Reporter).logMessage(message, null, LogLevel.ERROR)
        }
        (ServiceLocator.interceptor as Reporter).logException(error, ErrorLevel.DEFAULT)
        key = StringCodec.key()
        postEvent(StringCodec.decode(46, 2, if (key * 3 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 13)))
        // Details set on the exception take priority over any configured handler, and NextTarget
        // treats null or empty text as no target.
        var target = NextTarget(error.details, false)
        if (process != null && !target.hasTarget()) {
            // nextStepId is the id that advanceStep stored for the step now running, so this
            // lookup finds the failing step.
            val stepById = process!!.getStepById(nextStepId)
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 4 % key == 0) "" else DecoderSet.decode(84, 43, ""), 3)
            key = `HashSP800DRBG$1`.split()
            StringBuilder(`HashSP800DRBG$1`.split(if (key * 3 % key != 0) DecoderSet.decode(22, 48, "") else "", 4))
            stepById.getStepId()
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 4 % key != 0) `DVCSConstructionException$1`.toString(32, "") else "", 5)
            key = `HashSP800DRBG$1`.split()
            StringBuilder(`HashSP800DRBG$1`.split(if (key * 4 % key != 0) ProtoText.valueOf("", 36, 107) else "", 4))
            stepById.getStepId()
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 5 % key != 0) `DVCSConstructionException$1`.toString(28, "") else "", 5)
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 4 % key == 0) "" else DecoderSet.decode(121, 69, ""), 6)
            key = `HashSP800DRBG$1`.split()
            StringBuilder(`HashSP800DRBG$1`.split(if (key * 2 % key == 0) "" else `HashSP800DRBG$1`.split("", 88), 5))
            stepById.getStepId()
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 3 % key != 0) `HashSP800DRBG$1`.split("", 73) else "", 2)
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(29, "") else "", 3)
            key = `HashSP800DRBG$1`.split()
            StringBuilder(`HashSP800DRBG$1`.split(if (key * 5 % key == 0) "" else `DVCSConstructionException$1`.toString(42, ""), 2))
            stepById.getStepId()
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 5 % key != 0) ConfigurationProcessor.decode(115, 31, "") else "", 1)
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 4 % key != 0) `SignerLocation$1`.lastIndexOf("", 9) else "", 4)
            key = `HashSP800DRBG$1`.split()
            StringBuilder(`HashSP800DRBG$1`.split(if (key * 5 % key != 0) `SecP192K1Field$1`.endsWith("", 48, 64) else "", 6))
            stepById.getStepId()
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 2 % key == 0) "" else StringDecoder.decode(81, 28, ""), 1)
            val onError = stepById.getOnError()
            var matched = false
            if (onError != null) {
                // Entries are tried in order and the first one that matchError accepts wins.
                // shouldProcessParentFirst becomes the forced flag of the target.
                val iterator = onError.getErrors().iterator()
                while (iterator.hasNext()) {
                    val stepError = iterator.next()
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(if (key * 4 % key == 0) "" else `SecP192K1Field$1`.endsWith("", 17, 19), 2)
                    key = `HashSP800DRBG$1`.split()
                    StringBuilder(`HashSP800DRBG$1`.split(if (key * 3 % key != 0) `SignerLocation$1`.lastIndexOf("", 30) else "", 1))
                    stepById.getStepId()
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(if (key * 3 % key == 0) "" else StringCodec.decode(87, 117, ""), 2)
                    stepError.getType()
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(if (key * 4 % key != 0) ConfigurationProcessor.decode(26, 28, "") else "", 1)
                    key = `HashSP800DRBG$1`.split()
                    StringBuilder(`HashSP800DRBG$1`.split(if (key * 2 % key == 0) "" else StringCodec.decode(80, 36, ""), 4))
                    stepById.getStepId()
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(if (key * 3 % key == 0) "" else ConfigurationProcessor.decode(54, 98, ""), 4)
                    stepError.getCode()
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(if (key * 4 % key != 0) `SignerLocation$1`.lastIndexOf("", 61) else "", 5)
                    key = `HashSP800DRBG$1`.split()
                    StringBuilder(`HashSP800DRBG$1`.split(if (key * 3 % key == 0) "" else `BodyPartReference$1`.startsWith(110, ""), 4))
                    stepById.getStepId()
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(if (key * 3 % key == 0) "" else `DVCSConstructionException$1`.toString(59, ""), 4)
                    stepError.getNext()
                    // Matching resolves the entry's next expression with the runner's context
                    // field, while navigate below gets the context parameter.
                    val match = matchError(
                        this.context, stepError.getType(), stepError.getCode(), stepError.getNext(),
                        stepError.shouldProcessParentFirst(), error.code, error.message
                    )
                    if (match != null) {
                        target = match
                        matched = true
                        break
                    }
                }
            }
            if (!matched) {
                val next = stepById.getOnError()?.getNext()
                // A blank on-error next counts as none and falls back to the process-level
                // onerrornext, which may itself be null or empty.
                target = if (next != null && next.trim() != "") {
                    NextTarget(next, false)
                } else {
                    NextTarget(process!!.getOnerrornext(), false)
                }
            }
        }
        // State is cleared before navigate, so the runner is idle, with nextStepId -2, while the
        // target is opened.
        process = null
        step = null
        nextStepId = -2

        // Skipped when no task has been started on this runner.
        if (taskHandle != null) {
            taskHandle!!.finish(ResourceType.FAILED)
        }
        // The failure status is posted inside navigate, not here.
        navigate(context, error, target)
    }

    /**
     * Marks the current task handle COMPLETED and then advances. The order matters because
     * advanceStep may start the next task through executeTask, which replaces taskHandle.
     */
    fun proceed() {
        if (taskHandle != null) {
            taskHandle!!.finish(ResourceType.COMPLETED)
        }
        advanceStep()
    }

    /**
     * Posts a StatusEventData for this runner; the event reads the runner's context only when its
     * data is taken.
     */
    fun postStatus(status: String, success: Boolean) {
        EventBus.getInstance().post(StatusEventData(this, status, success))
    }

    /**
     * Makes Observable.setChanged public so the runner can raise the changed flag.
     * java.util.Observable notifies observers only after that flag is set, and clears it
     * afterwards.
     */
    class ChangeNotifier : Observable() {
        @Synchronized
        public override fun setChanged() {
            super.setChanged()
        }
    }

    /**
     * A target name plus a forced flag. A forced target makes navigate keep climbing to parent
     * screens instead of using the target at once.
     */
    class NextTarget(val stepName: String?, val forced: Boolean) {
        fun hasTarget() = !stepName.isNullOrEmpty()
    }

    companion object {
        @JvmField
        var instance: ProcessRunner? = null
        /**
         * Single-permit semaphore that advanceStep and handleError release when a run ends.
         */
        @JvmField
        val lock = Semaphore(1)
        /**
         * Observers receive a NextTarget from navigate or a resolved target string from
         * advanceStep, so they must accept both types.
         */
        val changeNotifier = ChangeNotifier()

        /**
         * Creates the shared instance on first use, already idle with nextStepId -2 and finished
         * true. Later calls return the same object until instance is replaced.
         */
        @JvmStatic
        fun getInstance(): ProcessRunner {
            if (instance == null) {
                instance = ProcessRunner().also { it.nextStepId = -2; it.finished = true }
            }
            return instance!!
        }

        /**
         * Checks one configured error entry against a raised error. The entry type must equal,
         * ignoring case, the decoded name paired with the error type: the first name with 0, the
         * second with 1, the third with 2. Any other combination returns null. The entry code must
         * then equal the error message ignoring case, or equal a decoded code that matches
         * whatever the message is. On a match, the entry's next expression is resolved against the
         * context and returned with the forced flag.
         */
        @JvmStatic
        fun matchError(context: ScreenRecord?, type: String,
                       errorCode: String, targetProcess: String?, forced: Boolean,
                       errorType: Int, errorMessage: String?): NextTarget? {
            var key = DecoderSet.key()
            if (!type.equals(DecoderSet.decode(22, 3, if (key * 3 % key != 0) `DVCSConstructionException$1`.toString(117, "") else ""), true) || errorType != 0) {
                key = DecoderSet.key()
                if (!type.equals(DecoderSet.decode(9, 5, if (key * 3 % key != 0) `HashSP800DRBG$1`.split("", 91) else ""), true) || errorType != 1) {
                    key = DecoderSet.key()
                    // Example: errorType 3 never passes, and errorType 1 passes only for an entry
                    // of the second type name.
                    if (!type.equals(DecoderSet.decode(109, 3, if (key * 5 % key == 0) "" else StringDecoder.decode(29, 7, "")), true) || errorType != 2) {
                        return null
                    }
                }
            }
            // A null errorMessage never equals the non-null code, so in that case only the decoded
            // code below can match.
            if (errorCode.equals(errorMessage, true)) {
                return NextTarget(AppConfigUtils.encodeWithParams(context, targetProcess, null), forced)
            }

            key = DecoderSet.key()
            if (errorCode.equals(DecoderSet.decode(61, 4, if (key * 5 % key != 0) `SecP192K1Field$1`.endsWith("", 15, 107) else ""), true)) {
                return NextTarget(AppConfigUtils.encodeWithParams(context, targetProcess, null), forced)
            }
            return null
        }

        /**
         * Resolves a parent screen's error branch: the first entry that matchError accepts gives
         * the target. Otherwise the branch's own next gives an unforced target when it is not
         * blank. A null result tells navigate to keep its current target.
         */
        @JvmStatic
        fun resolveBranch(context: ScreenRecord?, errorBranch: ConfigurationErrorBranch, fromFunction: ServiceException): NextTarget? {
            for (error in errorBranch.getErrors()) {
                val match = matchError(context, error.getType(), error.getCode(), error.getNext(), error.shouldProcessParentFirst(), fromFunction.code, fromFunction.message)
                if (match != null) {
                    return match
                }
            }
            val next = errorBranch.getNext()

            var target: NextTarget? = null
            if (next != null && !next.trim().isEmpty()) {
                target = NextTarget(next, false)
            }
            return target
        }
    }
}
