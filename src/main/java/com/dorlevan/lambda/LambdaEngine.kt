/*
 * Runs a script inside a ScriptRuntime after exposing the host handlers to it. start creates the
 * runtime, wraps each handler in a bridge module, registers and installs the modules in a fixed
 * order, copies the parameters into the engine, inserts a numbered header and injection at each
 * index ScriptScanner reports, and evaluates the result through printLine. Its result pairs the
 * context built by the context bridge with the command bridge's next value and the error adapter's
 * last error. resolve and resolveWithParams reuse the runtime and bridges that start stored, and
 * return an empty context until it has run.
 */
package com.dorlevan.lambda

import builders.BuilderUtils

import app.functions.CacheAPI as CacheSource

import chunks.ChunkAppender

import cipher.TextCipher

import codec.TextCodec

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.lambda.bridge.cache.CacheBridgeImplementation
import com.dorlevan.lambda.bridge.callapi.CallApiBridgeImplementation
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import com.dorlevan.lambda.bridge.date.DateBridge
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import com.dorlevan.lambda.bridge.frontend.FrontendBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.storage.StorageBridgeImplementation
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation

import compose.PartAppender

import app.injection.ContextInjector as Environment

import callback.Resolver as LambdaExecutor

import app.functions.CacheAPI as CacheHandler
import app.functions.ContextFactory as CallApiHandler
import handlers.CommandHandler
import app.functions.SnapshotHandler as ConsoleHandler
import app.functions.ContextAPI as ContextHandler
import app.functions.Resolvable as ErrorHandler
import handlers.FrontendHandler
import app.functions.BridgeHandler as ServiceHandler
import app.functions.SettingsHandler as StorageHandler
import app.measurement.StateMap as TrackingHandler

import app.bridge2.CacheBridgeProvider as CacheModule
import app.bridge2.CallApiBridgeProvider as CallApiModule
import app.bridge2.CommandBridgeProvider as CommandModule
import app.bridge2.ConsoleBridgeProvider as ConsoleModule
import app.bridge2.BridgeContextHandler as ContextModule
import app.bridge2.ErrorBridgeAdapter as ErrorModule
import app.bridge2.FrontendBridgeAccess as FrontendModule
import app.bridge2.ServicesBridgeAccess as ServiceModule
import app.bridge2.StorageBridgeAccess as StorageModule
import app.bridge2.TrackingBridgeAccess as TrackingModule

import net.dorlevan.lambda.bridge.DateBridgeImplementation

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.mozilla.javascript.ScriptRuntime.escapeString
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

import app.functions.SnapshotHandler as ConsoleSource
import app.functions.Resolvable as ErrorSource
import handlers.FrontendHandler as FrontendSource
import app.functions.SettingsHandler as StorageSource

import app.functions.ContextFactory as CallApiSource
import app.functions.BridgeHandler as ServiceSource

import app.request2.RequestContext as LambdaResult

import runtime.ScriptRuntime

import segments.SegmentAppender

import app.measurement.PropertyMapper as SessionMessage

import handlers.CommandHandler as CommandSource
import app.injection.ContextInjector
import app.functions.ContextAPI as ContextSource
import app.injection.ContextInjector as EnvironmentSource
import support.ScriptScanner
import support.StringCipher
import support.StringCodec

import app.measurement.StateMap as TrackingSource

/**
 * Holds the handlers that start wraps in bridges, plus two flags. verbose is passed only to the
 * console bridge. closeAfterUse makes start close the engine once its result is built.
 * consoleHandler and frontendHandler may be null and are passed on as they are. A null
 * storageHandler or dateBridge makes start skip that module. Implements LambdaExecutor, so
 * resolve, resolveWithParams and close are the entry points callers use after start.
 */
class LambdaEngine(
    val session: SessionMessage,
    val contextHandler: ContextHandler,
    val callApiHandler: CallApiHandler,
    val consoleHandler: ConsoleHandler?,
    val cacheHandler: CacheHandler,
    val serviceHandler: ServiceHandler,
    val trackingHandler: TrackingHandler,
    val errorHandler: ErrorHandler,
    val commandHandler: CommandHandler,
    val frontendHandler: FrontendHandler?,
    val storageHandler: StorageHandler?,
    val dateBridge: DateBridge?,
    val environment: Environment,
    val contextInjector: ContextInjector,
    val verbose: Boolean,
    val closeAfterUse: Boolean,
) : LambdaExecutor {

    /**
     * Created fresh by each start call and null before the first one. resolve, resolveWithParams,
     * printLine and close all test it before touching the engine, so none of them can reach the
     * runtime until start has run.
     */
    var loggerSource: ScriptRuntime? = null
    /**
     * Set by start to the context module built around the caller's context. Both resolve methods
     * log into it and read the resulting context from it through buildContext.
     */
    var contextBridge: ContextModule? = null
    /**
     * Set by start once the error module exists. Every LambdaResult reads lastError through it,
     * and the safe call yields null while it is unset.
     */
    var errorAdapter: ErrorModule? = null

    /**
     * Evaluates a code fragment in the runtime start prepared. PartAppender adds the code to a
     * builder, a decoded suffix is appended, and printLine evaluates the whole text. The context
     * returned is the one the context bridge builds after that evaluation, and the next value is
     * always empty here.
     */
    override fun resolve(context: Context, code: String): LambdaResult {
        // Guards against use before start. In this branch printLine finds loggerSource null as
        // well, so it evaluates nothing, and only the early return has an effect.
        if (this.loggerSource == null) {
            val missingRuntimeSeed = `SignerLocation$1`.lastIndexOf()
            printLine(
                `SignerLocation$1`.lastIndexOf(
                    if (missingRuntimeSeed * 3 % missingRuntimeSeed == 0) "" else `BodyPartReference$1`.startsWith(66, ""),
                    1
                )
            )
            // Returns an empty Context from a fresh builder, an empty next value, and the last
            // error if an error adapter exists.
            return LambdaResult(Context.Builder().build(), "", this.errorAdapter?.lastError())
        }
        // Copies the bridge into a local so the null check also smart-casts it for the calls
        // below.
        val ctx = this.contextBridge
        if (ctx == null) {
            val missingContextSeed = `SignerLocation$1`.lastIndexOf()
            printLine(
                `SignerLocation$1`.lastIndexOf(
                    if (missingContextSeed * 2 % missingContextSeed != 0) `HashSP800DRBG$1`.split("", 24) else "",
                    3
                )
            )
            return LambdaResult(Context.Builder().build(), "", this.errorAdapter?.lastError())
        }
        // Hands the caller's context to the bridge before the fragment runs, so the later
        // buildContext call works from the context passed in.
        ctx.logContext(context)
        val builder = StringBuilder()
        val callSeed = `SignerLocation$1`.lastIndexOf()
        // appendPart writes the code into builder and returns an integer. That integer then picks
        // which string is passed to the next decode call.
        val partSeed = PartAppender.appendPart(
            4,
            if (callSeed * 5 % callSeed == 0) "" else TextCipher.decode(64, 74, ""),
            code,
            builder
        )
        // Appends the decoded suffix after the code, then evaluates the complete text through
        // printLine.
        printLine(
            builder.append(
                `SignerLocation$1`.lastIndexOf(
                    if (partSeed * 4 % partSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 97),
                    4
                )
            ).toString()
        )
        // buildContext is called only after evaluation, so the returned context includes whatever
        // the fragment changed.
        return LambdaResult(ctx.buildContext(), "", this.errorAdapter?.lastError())
    }

    /**
     * Like resolve, but builds a call text from a name, an argument and a parameter map rather
     * than taking raw code. Each piece is escaped with Rhino's escapeString, which makes it fit
     * inside a double-quoted script string literal, before SegmentAppender assembles them.
     */
    override fun resolveWithParams(
        context: Context,
        name: String,
        argument: String,
        parameters: HashMap<String, String>
    ): LambdaResult {
        // Same guard as in resolve. printLine also returns at once here, because loggerSource is
        // null.
        if (this.loggerSource == null) {
            val missingRuntimeSeed = StringCodec.key()
            printLine(
                StringCodec.decode(
                    1, 32,
                    if (missingRuntimeSeed * 4 % missingRuntimeSeed != 0) `BodyPartReference$1`.startsWith(114, "") else ""
                )
            )
            return LambdaResult(Context.Builder().build(), "", this.errorAdapter?.lastError())
        }
        val ctx = this.contextBridge
        if (ctx == null) {
            val missingContextSeed = StringCodec.key()
            printLine(
                StringCodec.decode(
                    5, 6,
                    if (missingContextSeed * 3 % missingContextSeed != 0) `HashSP800DRBG$1`.split("", 67) else ""
                )
            )
            return LambdaResult(Context.Builder().build(), "", this.errorAdapter?.lastError())
        }
        ctx.logContext(context)
        // Turns each map entry into text made of the escaped key, a decoded separator, the escaped
        // value and a closing double quote. Entries follow HashMap iteration order, which is
        // unspecified, so two equal maps may serialize in different orders.
        val entries = parameters.keys.map { key ->
            val entrySeed = StringCodec.key()
            StringBuilder().append("" + escapeString(key))
                .append(
                    StringCodec.decode(
                        2, 35,
                        if (entrySeed * 3 % entrySeed != 0) TextCipher.decode(113, 81, "") else ""
                    )
                )
                .append(escapeString(parameters[key])).append('"').toString()
        }
        // Joins the entries with no delimiter and passes them to BuilderUtils.finish with '}'. An
        // empty map gives an empty joined string, and only what finish adds around it remains.
        val serializedParameters = BuilderUtils.finish('}', entries.joinToString(""), StringBuilder(""))
        val builder = StringBuilder()
        val callSeed = StringCodec.key()
        // Name, argument and serialized parameters are appended in that order. Each appendSegment
        // returns the integer that feeds the decode choice in the following call.
        val nameSeed = SegmentAppender.appendSegment(
            2, 24,
            if (callSeed * 5 % callSeed == 0) "" else `BodyPartReference$1`.startsWith(88, ""),
            escapeString(name), builder
        )
        val argumentSeed = SegmentAppender.appendSegment(
            5, 106,
            if (nameSeed * 3 % nameSeed != 0) `DVCSConstructionException$1`.toString(29, "") else "",
            escapeString(argument), builder
        )
        val parametersSeed = SegmentAppender.appendSegment(
            2, 81,
            if (argumentSeed * 2 % argumentSeed == 0) "" else `HashSP800DRBG$1`.split("", 87),
            serializedParameters, builder
        )
        // Finishes the call text with a decoded suffix and evaluates it. The context is built
        // afterwards, exactly as in resolve.
        printLine(
            builder.append(
                StringCodec.decode(
                    3, 11,
                    if (parametersSeed * 3 % parametersSeed == 0) "" else TextCipher.decode(34, 4, "")
                )
            ).toString()
        )
        return LambdaResult(ctx.buildContext(), "", this.errorAdapter?.lastError())
    }

    /**
     * Sets up the runtime and runs script, in an order that matters. Each module is registered
     * under a decoded name before its script is evaluated and it is installed. The context module
     * comes first because most later bridges take it. The caller's context is loaded before any
     * module script runs. Parameters are copied in and the script is rewritten before the final
     * evaluation. The command bridge's next value is read only after a last command evaluation.
     */
    fun start(context: Context, parameters: Map<String, String>, script: String): LambdaResult {
        // Replaces any earlier runtime. Every module below is built on this instance, and the
        // later null checks on loggerSource pass from here on.
        loggerSource = ScriptRuntime()

        // The context module is stored at once in contextBridge. The call API, cache, service and
        // frontend bridges are constructed with it, so it must exist before them.
        val ctxBridge = ContextBridgeImplementation(environment, contextHandler)
        val ctx = ContextModule(loggerSource!!, environment, contextInjector, ctxBridge)
        contextBridge = ctx
        val contextSeed = `SecP192K1Field$1`.endsWith()
        val contextName = `SecP192K1Field$1`.endsWith(
            if (contextSeed * 5 % contextSeed != 0) `HashSP800DRBG$1`.split("", 52) else "", 5, 25
        )
        ctx.host.registerContext(contextName, ctx.bridge)

        val callAPIBridge = CallApiBridgeImplementation(ctx, callApiHandler)
        val callAPIHandler = CallApiModule(loggerSource!!, callAPIBridge)
        val callApiSeed = `HashSP800DRBG$1`.split()
        val callApiName = `HashSP800DRBG$1`.split(
            if (callApiSeed * 2 % callApiSeed == 0) "" else StringCipher.decode(9, 46, ""), 5
        )
        val callApiHost = callAPIHandler.host
        callApiHost.registerCallApi(callApiName, callAPIHandler.bridge)

        // Unlike most other bridges, the command bridge is built on the runtime itself rather than
        // on the context module.
        val cmdBridge = CommandBridgeImplementation(loggerSource!!, commandHandler)
        val cmdHandler = CommandModule(loggerSource!!, cmdBridge)
        val commandSeed = StringCodec.key()
        val commandName = StringCodec.decode(
            5, 110,
            if (commandSeed * 2 % commandSeed == 0) "" else StringCodec.decode(67, 106, "")
        )
        val cmdHost = cmdHandler.host
        // Keeps the registered command bridge, because its next value becomes the result's next
        // field at the end of start.
        val registeredCommand = cmdHandler.bridge
        cmdHost.registerCommand(commandName, registeredCommand)

        val sBridge = CacheBridgeImplementation(ctx, cacheHandler)
        val sHandler = CacheModule(loggerSource!!, sBridge)
        val cacheSeed = `DVCSConstructionException$1`.toString_2()
        val cacheName = `DVCSConstructionException$1`.toString(
            3,
            if (cacheSeed * 5 % cacheSeed == 0) "" else TextCodec.decode(50, 35, "")
        )
        val cacheHost = sHandler.host
        cacheHost.registerCache(cacheName, sHandler.bridge)

        val cBridge = ServiceBridgeImplementation(ctx, serviceHandler)
        val cHandler = ServiceModule(loggerSource!!, cBridge)
        val serviceSeed = TextCodec.key()
        val serviceName = TextCodec.decode(
            76, 4,
            if (serviceSeed * 4 % serviceSeed != 0) `HashSP800DRBG$1`.split("", 115) else ""
        )
        val serviceHost = cHandler.host
        serviceHost.registerService(serviceName, cHandler.bridge)

        val tBridge = TrackingBridgeImplementation(trackingHandler)
        val tHandler = TrackingModule(loggerSource!!, tBridge)
        val trackingSeed = StringCipher.key()
        val trackingName = StringCipher.decode(
            56, 2,
            if (trackingSeed * 4 % trackingSeed == 0) "" else StringCipher.decode(7, 19, "")
        )
        val trackingHost = tHandler.host
        trackingHost.registerTracking(trackingName, tHandler.bridge)

        // The error module is stored in errorAdapter before any module script runs. lastError is
        // therefore available to the result and to later resolve calls.
        val eBridge = ErrorBridgeImplementation(errorHandler)
        val eHandler = ErrorModule(loggerSource!!, eBridge)
        errorAdapter = eHandler
        val errorSeed = StringCipher.key()
        val errorName = StringCipher.decode(
            24, 2,
            if (errorSeed * 2 % errorSeed != 0) TextCipher.decode(75, 15, "") else ""
        )
        eHandler.host.registerError(errorName, eHandler.bridge)

        // Loads the caller's context under ContextModule.contextKey, after every bridge above is
        // registered and before any module script is evaluated.
        ctx.runWithContextMap(mapOf(ContextModule.contextKey to context))

        // From here on, each module evaluates its own script in its host and then installs a
        // decoded name and value pair. The install follows the evaluation, so it runs against what
        // the script set up.
        callApiHost.evaluate(CallApiModule.SCRIPT)
        val callApiInstallSeed = `SecP192K1Field$1`.endsWith()
        val callApiInstallName = `SecP192K1Field$1`.endsWith(
            if (callApiInstallSeed * 4 % callApiInstallSeed == 0) "" else `HashSP800DRBG$1`.split("", 25), 1, 14
        )
        val callApiValueSeed = `SecP192K1Field$1`.endsWith()
        callAPIHandler.install(
            callApiInstallName,
            `SecP192K1Field$1`.endsWith(
                if (callApiValueSeed * 3 % callApiValueSeed != 0) XorStrings.valueOf("", 17, 23) else "", 2, 116
            )
        )

        cmdHost.evaluate(CommandModule.SCRIPT)
        val commandInstallSeed = `DVCSConstructionException$1`.toString_2()
        val commandInstallName = `DVCSConstructionException$1`.toString(
            1,
            if (commandInstallSeed * 2 % commandInstallSeed != 0) `DVCSConstructionException$1`.toString(42, "") else ""
        )
        val commandValueSeed = `DVCSConstructionException$1`.toString_2()
        cmdHandler.install(
            commandInstallName,
            `DVCSConstructionException$1`.toString(
                5,
                if (commandValueSeed * 3 % commandValueSeed == 0) "" else `BodyPartReference$1`.startsWith(34, "")
            )
        )

        cacheHost.evaluate(CacheModule.SCRIPT)
        val cacheInstallSeed = StringCipher.key()
        val cacheInstallName = StringCipher.decode(
            31, 5,
            if (cacheInstallSeed * 5 % cacheInstallSeed == 0) "" else `BodyPartReference$1`.startsWith(10, "")
        )
        val cacheValueSeed = StringCipher.key()
        sHandler.install(
            cacheInstallName,
            StringCipher.decode(
                75, 2,
                if (cacheValueSeed * 2 % cacheValueSeed == 0) "" else TextCipher.decode(74, 20, "")
            )
        )

        serviceHost.evaluate(ServiceModule.SCRIPT)
        val serviceInstallSeed = `BodyPartReference$1`.startsWith()
        val serviceInstallName = `BodyPartReference$1`.startsWith(
            4,
            if (serviceInstallSeed * 4 % serviceInstallSeed == 0) "" else TextCodec.decode(124, 53, "")
        )
        val serviceValueSeed = `BodyPartReference$1`.startsWith()
        cHandler.install(
            serviceInstallName,
            `BodyPartReference$1`.startsWith(
                2,
                if (serviceValueSeed * 2 % serviceValueSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 19)
            )
        )

        trackingHost.evaluate(TrackingModule.SCRIPT)
        val trackingInstallSeed = XorStrings.valueOf()
        val trackingInstallName = XorStrings.valueOf(
            if (trackingInstallSeed * 5 % trackingInstallSeed == 0) "" else `BodyPartReference$1`.startsWith(10, ""), 12, 5
        )
        val trackingValueSeed = XorStrings.valueOf()
        tHandler.install(
            trackingInstallName,
            XorStrings.valueOf(
                if (trackingValueSeed * 5 % trackingValueSeed != 0) StringCodec.decode(74, 11, "") else "", 50, 4
            )
        )

        // Reads errorAdapter into a local so the smart cast allows the calls below. It was
        // assigned during this same start call.
        val errors = this.errorAdapter
        if (errors != null) {
            errors.host.evaluate(ErrorModule.SCRIPT)
            val errorInstallSeed = StringCipher.key()
            val errorInstallName = StringCipher.decode(
                58, 2,
                if (errorInstallSeed * 4 % errorInstallSeed == 0) "" else StringCodec.decode(36, 20, "")
            )
            val errorValueSeed = StringCipher.key()
            errors.install(
                errorInstallName,
                StringCipher.decode(
                    56, 5,
                    if (errorValueSeed * 2 % errorValueSeed == 0) "" else `DVCSConstructionException$1`.toString(100, "")
                )
            )
        }

        // The console module is registered, evaluated and installed in one block, after the other
        // modules are installed. A null consoleHandler is passed through to the bridge unchanged.
        val consoleBridgeImplementation = ConsoleBridgeImplementation(consoleHandler, verbose, environment)
        val consoleModule = ConsoleModule(loggerSource!!, consoleBridgeImplementation)
        val consoleSeed = `SignerLocation$1`.lastIndexOf()
        val consoleName = `SignerLocation$1`.lastIndexOf(
            if (consoleSeed * 4 % consoleSeed != 0) `HashSP800DRBG$1`.split("", 54) else "", 2
        )
        consoleModule.host.registerConsole(consoleName, consoleModule.bridge)
        consoleModule.host.evaluate(ConsoleModule.SCRIPT)
        val consoleInstallSeed = `SecP192K1Field$1`.endsWith()
        val consoleInstallName = `SecP192K1Field$1`.endsWith(
            if (consoleInstallSeed * 3 % consoleInstallSeed == 0) "" else `HashSP800DRBG$1`.split("", 3), 3, 66
        )
        val consoleValueSeed = `SecP192K1Field$1`.endsWith()
        consoleModule.install(
            consoleInstallName,
            `SecP192K1Field$1`.endsWith(
                if (consoleValueSeed * 2 % consoleValueSeed == 0) "" else TextCipher.decode(59, 84, ""), 1, 99
            )
        )

        // frontendHandler may be null and is passed as is. This module evaluates its instance
        // property script rather than a companion SCRIPT constant.
        val implementation = FrontendBridgeImplementation(ctx, frontendHandler)
        val frontendModule = FrontendModule(loggerSource!!, implementation)
        val frontendSeed = `DVCSConstructionException$1`.toString_2()
        val frontendName = `DVCSConstructionException$1`.toString(
            4,
            if (frontendSeed * 4 % frontendSeed == 0) "" else `HashSP800DRBG$1`.split("", 124)
        )
        frontendModule.host.registerFrontend(frontendName, frontendModule.bridge)
        frontendModule.host.evaluate(frontendModule.script)
        val frontendInstallSeed = `BodyPartReference$1`.startsWith()
        val frontendInstallName = `BodyPartReference$1`.startsWith(
            4,
            if (frontendInstallSeed * 5 % frontendInstallSeed != 0) `SecP192K1Field$1`.endsWith("", 20, 103) else ""
        )
        val frontendValueSeed = `BodyPartReference$1`.startsWith()
        frontendModule.install(
            frontendInstallName,
            `BodyPartReference$1`.startsWith(
                2,
                if (frontendValueSeed * 4 % frontendValueSeed != 0) `HashSP800DRBG$1`.split("", 119) else ""
            )
        )

        // Storage is wired in only when a storage handler was supplied. Otherwise the script runs
        // without that module.
        val storage = this.storageHandler
        if (storage != null) {
            val storageBridge = StorageBridgeImplementation(storage)
            val storageModule = StorageModule(loggerSource!!, storageBridge)
            val storageSeed = `SignerLocation$1`.lastIndexOf()
            val storageName = `SignerLocation$1`.lastIndexOf(
                if (storageSeed * 3 % storageSeed != 0) `DVCSConstructionException$1`.toString(21, "") else "", 2
            )
            storageModule.host.registerStorage(storageName, storageModule.bridge)
            storageModule.host.evaluate(storageModule.script)
            val storageInstallSeed = `SecP192K1Field$1`.endsWith()
            val storageInstallName = `SecP192K1Field$1`.endsWith(
                if (storageInstallSeed * 3 % storageInstallSeed == 0) "" else `DVCSConstructionException$1`.toString(56, ""), 3, 5
            )
            val storageValueSeed = `SecP192K1Field$1`.endsWith()
            storageModule.install(
                storageInstallName,
                `SecP192K1Field$1`.endsWith(
                    if (storageValueSeed * 2 % storageValueSeed == 0) "" else TextCipher.decode(9, 19, ""), 2, 49
                )
            )
        }

        // The date bridge is registered directly on the engine as a DateBridge-typed object, with
        // no module script or install step. It is skipped when dateBridge is null.
        val date = this.dateBridge
        if (date != null) {
            val runtime = this.loggerSource
            if (runtime != null) {
                val dateSeed = `HashSP800DRBG$1`.split()
                val dateName = `HashSP800DRBG$1`.split(
                    if (dateSeed * 2 % dateSeed == 0) "" else StringCodec.decode(10, 87, ""), 3
                )
                runtime.engine.registerObject(dateName, DateBridge::class.java, date)
            }
        }

        // Copies every parameter into the engine with putString, passing the value first and the
        // key second. A key whose lookup returns null stops start with an IllegalStateException,
        // before the script is rewritten or run.
        for (key in parameters.keys) {
            val runtime = this.loggerSource
            if (runtime != null) {
                val value = parameters[key]
                if (value == null) {
                    val missingValueSeed = `HashSP800DRBG$1`.split()
                    throw IllegalStateException(
                        `HashSP800DRBG$1`.split(
                            if (missingValueSeed * 3 % missingValueSeed != 0) XorStrings.valueOf("", 41, 115) else "", 4
                        )
                    )
                }
                runtime.engine.putString(value, key)
            }
        }

        // Rewrite the script at every index the scanner finds, numbering each insertion
        var source = script
        // nextIndex returns -1 when there is nothing left to rewrite, which ends the loop. The
        // first search starts at position 0.
        var index = ScriptScanner.nextIndex(0, script)
        var counter = 0
        while (index != -1) {
            val counterTokenSeed = StringCipher.key()
            // limitToken and counterToken are placeholder strings. They are written into the
            // templates below and later replaced by real values.
            val limitToken = StringCipher.decode(
                73, 2,
                if (counterTokenSeed * 3 % counterTokenSeed == 0) "" else `DVCSConstructionException$1`.toString(120, "")
            )
            val indexTokenSeed = StringCipher.key()
            val counterToken = StringCipher.decode(
                19, 2,
                if (indexTokenSeed * 5 % indexTokenSeed != 0) TextCodec.decode(53, 89, "") else ""
            )
            // Five chunks are appended to the header builder in a fixed order. The first three,
            // and the fifth, use the counter token, and the fourth uses the limit token. Each
            // appendChunk returns the integer that steers the decode choice in the next call.
            val headerBuilder = StringBuilder()
            val headerSeed = StringCipher.key()
            val firstChunk = ChunkAppender.appendChunk(
                37, 2,
                if (headerSeed * 2 % headerSeed == 0) "" else `BodyPartReference$1`.startsWith(80, ""),
                counterToken, headerBuilder
            )
            val secondChunk = ChunkAppender.appendChunk(
                123, 2,
                if (firstChunk * 4 % firstChunk != 0) StringCodec.decode(63, 23, "") else "",
                counterToken, headerBuilder
            )
            val thirdChunk = ChunkAppender.appendChunk(
                59, 2,
                if (secondChunk * 4 % secondChunk != 0) StringCipher.decode(79, 73, "") else "",
                counterToken, headerBuilder
            )
            val fourthChunk = ChunkAppender.appendChunk(
                89, 3,
                if (thirdChunk * 5 % thirdChunk == 0) "" else `HashSP800DRBG$1`.split("", 39),
                limitToken, headerBuilder
            )
            val fifthChunk = ChunkAppender.appendChunk(
                34, 3,
                if (fourthChunk * 5 % fourthChunk != 0) `SignerLocation$1`.lastIndexOf("", 102) else "",
                counterToken, headerBuilder
            )
            val headerTemplate = com.google.android.gms.common.a_2.c(
                headerBuilder, 84, 4,
                if (fifthChunk * 2 % fifthChunk != 0) `DVCSConstructionException$1`.toString(40, "") else ""
            )
            // The injection template holds only the counter token, so it is numbered the same way
            // as the header.
            val injectionBuilder = StringBuilder()
            val injectionSeed = StringCipher.key()
            val injectionChunk = ChunkAppender.appendChunk(
                66, 3,
                if (injectionSeed * 5 % injectionSeed != 0) TextCodec.decode(79, 34, "") else "",
                counterToken, injectionBuilder
            )
            val injectionTemplate = com.google.android.gms.common.a_2.c(
                injectionBuilder, 25, 5,
                if (injectionChunk * 4 % injectionChunk == 0) "" else TextCodec.decode(49, 107, "")
            )
            // Puts the literal 10000000 in place of the limit token and the current counter in
            // place of the counter token. trimIndent and the removal of carriage returns and
            // newlines then flatten the header to a single line.
            val header = headerTemplate
                .replace(limitToken, 10000000.toString())
                .replace(counterToken, counter.toString())
                .trimIndent()
                .replace("\r", "")
                .replace("\n", "")
            val injection = injectionTemplate
                .replace(counterToken, counter.toString())
                .trimIndent()
                .replace("\r", "")
                .replace("\n", "")
            // Splits the source just after the character at index and puts the injection there.
            // The header and a newline go in front of the whole source. As a worked case, take
            // index 10, a 30-character header and a 12-character injection. The first 11
            // characters stay together, the injection follows them, and the next search starts at
            // 12 + 30 + 10 = 52. Because every pass prepends a header, n insertions leave n header
            // lines at the top, the newest first.
            val splitAt = index + 1
            val head = source.substring(0, splitAt)
            val updated = StringBuilder().append(head).append(injection)
            val tail = source.substring(splitAt, source.length)
            source = header + "\n" + updated.append(tail).toString()
            // The counter starts at 0, so the first insertion is numbered 0 and the second is
            // numbered 1.
            counter++
            val offset = header.length + index
            index = ScriptScanner.nextIndex(injection.length + offset, source)
        }
        // Evaluates the fully rewritten script through printLine, which wraps it before
        // evaluation.
        printLine(source)

        // The !! throws a NullPointerException if the bridge builds no context. In that case start
        // ends before the final command evaluation and before any close.
        val resultContext = ctx.buildContext()!!
        val finishSeed = `SecP192K1Field$1`.endsWith()
        // Evaluates a decoded command text after the main script. The registered command's next
        // value is read only after this step.
        cmdHost.evaluate(
            `SecP192K1Field$1`.endsWith(
                if (finishSeed * 3 % finishSeed != 0) TextCodec.decode(41, 108, "") else "", 4, 104
            )
        )
        val next = registeredCommand.next
        // The result is built before close runs, so its values come from the live engine.
        val result = LambdaResult(resultContext, next, this.errorAdapter?.lastError())

        // Closes the engine only when closeAfterUse is set. Otherwise the runtime stays open for
        // later resolve and resolveWithParams calls.
        if (closeAfterUse) {
            close()
        }

        return result
    }

    /**
     * Closes the engine of the current runtime. This does nothing if start has never run.
     */
    override fun close() {
        val runtime = loggerSource
        if (runtime != null) {
            runtime.engine.close()
        }
    }

    /**
     * Wraps message between a prefix added by SegmentAppender and a decoded suffix, trims the
     * indent, and evaluates the result in the runtime. Without a runtime, it returns without
     * evaluating anything.
     */
    fun printLine(message: String) {
        val runtime = loggerSource
        if (runtime != null) {
            val builder = StringBuilder()
            val lineSeed = StringCodec.key()
            val segmentSeed = SegmentAppender.appendSegment(
                5, 59,
                if (lineSeed * 4 % lineSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 90),
                message, builder
            )
            runtime.evaluate(
                builder.append(
                    StringCodec.decode(
                        3, 39,
                        if (segmentSeed * 5 % segmentSeed != 0) StringCipher.decode(49, 11, "") else ""
                    )
                ).toString().trimIndent()
            )
        }
    }

    /**
     * Mutable holder for the same inputs the constructor takes, with every field defaulting to
     * null or false. The source aliases name the same imported classes as the handler aliases. The
     * exception is dateBridge, which is typed as DateBridgeImplementation rather than DateBridge.
     */
    class Builder(
        var session: SessionMessage? = null,
        var contextSource: ContextSource? = null,
        var callApiSource: CallApiSource? = null,
        var consoleSource: ConsoleSource? = null,
        var cacheSource: CacheSource? = null,
        var serviceSource: ServiceSource? = null,
        var trackingSource: TrackingSource? = null,
        var errorSource: ErrorSource? = null,
        var commandSource: CommandSource? = null,
        var frontendSource: FrontendSource? = null,
        var storageSource: StorageSource? = null,
        var dateBridge: DateBridgeImplementation? = null,
        var environmentSource: EnvironmentSource? = null,
        var contextInjector: ContextInjector? = null,
        var verbose: Boolean = false,
        var closeAfterUse: Boolean = false
    )
}
