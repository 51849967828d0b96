/*
 * Loads a configuration script and starts it on a newly built LambdaEngine. The static entry point
 * checks the input against a pattern, looks up the named sequence and wraps its lambda as the
 * script to run. It runs every lambda in the source, keyed by id. buildLambdaContext wires the
 * engine's handlers from the config, with isDev choosing which optional handlers are set. The
 * listener gets the engine before start is called.
 */
package app.bridge3

import app.config3.NamedValue
import app.config9.ConfigSource
import app.dispatch2.PatternFilter
import app.expression.lookup.LogLevel3
import app.measurement.LayoutHost
import app.measurement.MiscUtils
import app.measurement.PropertyMapper
import app.measurement.StateMap
import app.measurement.StreamFactory
import app.messaging3.LambdaData
import app.rules.StaticResolver
import app.session3.NavigationHandler
import app.storage.CacheStorage
import app.strings.StringCodec
import app.ui5.AppController
import app.verify.HashTables
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.lambda.Context
import com.dorlevan.lambda.LambdaEngine
import logging.LogHolder
import net.dorlevan.lambda.LambdaJsonSerializer
import net.dorlevan.lambda.bridge.DateBridgeImplementation
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * The database handler is handed only to the ScriptBridge service source in buildLambdaContext.
 */
class ScriptLoader(val database: NavigationHandler) {

    /**
     * Takes the handler from the app controller's flowController and throws if that is null.
     */
    constructor() : this(AppController.getInstance().flowController!!)

    companion object {
        @JvmStatic
        fun loadScript(
            input: String,
            config: ConfigSource,
            request: ResultListener,
        ) {
            val source = LayoutHost.sourceOf(config)
            // Always builds a non-dev engine, so no ContextRepository is created and the frontend
            // source is set.
            val builder = ScriptLoader().buildLambdaContext(config, source, isDev = false)
            request.onCallback(config, input, builder)
            // If two lambdas share an id, the later one in the list replaces the earlier one in
            // the map.
            val lambdas = source.allLambdas().associate { it.id to it.script }
            val matcher = PatternFilter(source)
            // Input that does not match yields a null config, so the script below falls back to an
            // empty string.
            val result = if (!matcher.pattern.matches(input)) {
                NamedValue<ConfigurationLambda?>(null, "")
            } else {
                // The input holds the sequence name (after its first character) and the two keys of the sequence
                val seed = StringCodec.key()
                val segments = input.split(Regex(StringCodec.decode(83, 2,
                    if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 97))))
                val name = segments[0].substring(1)
                val values = segments[1].split(Regex(""))
                val params = values[0]
                val args = values[1]
                // The sequence is looked up by name plus both keys, and only its lambda is kept.
                val script = matcher.scope.findSequence(name, params, args)
                // The wrapped lambda's id is made by joining the name and both keys.
                NamedValue<ConfigurationLambda?>(
                    ConfigurationLambda(LambdaData(
                        4,
                        name + "" + params + "" + args,
                        script.lambda
                    )),
                    ""
                )
            }
            // A null config or a null script both give an empty script.
            val script = (result.config as ConfigurationLambda?)?.script ?: ""
            // Starts the engine with the whole lambda map and the chosen script, in a context made
            // from the config.
            builder.start(Context.createContext(config), lambdas, script)
        }
    }

    fun buildLambdaContext(
        config: ConfigSource,
        source: app.persistence.ConfigSource,
        isDev: Boolean
    ): LambdaEngine {
        // Only dev mode gets a ContextRepository. Otherwise the timed-task cache and request
        // executor get null.
        val sessionUtils = if (isDev) {
            ContextRepository(source)
        } else {
            null
        }

        val builder = LambdaEngine.Builder().apply {
            closeAfterUse = true
            session = PropertyMapper(4)
            environmentSource = app.database.migration.Environment()
            contextInjector = MiscUtils(7)
            contextSource = StreamFactory(6)
            cacheSource = CacheStorage(AddTimedTask(config, sessionUtils))
            commandSource = HashTables(9)
            errorSource = StaticResolver(config)
            trackingSource = StateMap(source)
            callApiSource = RequestExecutor(config, sessionUtils, LambdaJsonSerializer)
            storageSource = SettingsAccessor(config)
            // Outside dev the frontend source is set. In dev it keeps the builder's default and is
            // passed on as nullable.
            if (!isDev) {
                frontendSource = AnnotationLookup(config)
            }
            serviceSource = ScriptBridge(database, config)
            dateBridge = DateBridgeImplementation()
            // This replaces the true set above, so the engine closes after use only in dev mode.
            closeAfterUse = isDev
            try {
                val controller = AppController.getInstance()
                val seed = XorStrings.valueOf()
                // The console exporter and verbose output are switched on only when this app flag
                // check returns true.
                if (AppController.isEnabledSafely(XorStrings.valueOf(
                        if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 96), 99, 4))) {
                    consoleSource = SnapshotExporter()
                    verbose = true
                }
            } catch (e: Exception) {
                // A failure during the flag check is logged at error level. The engine is still
                // built, without a console source.
                LogHolder.LogHub.instance.d(e, LogLevel3.ERROR)
                val firstSeed = XorStrings.valueOf()
                XorStrings.valueOf(
                    if (firstSeed * 4 % firstSeed != 0) `SecP192K1Field$1`.endsWith("", 51, 49) else "", 52, 5)
                val secondSeed = XorStrings.valueOf()
                XorStrings.valueOf(
                    if (secondSeed * 3 % secondSeed != 0) `BodyPartReference$1`.startsWith(121, "") else "", 110, 5)
            }
        }
        // Each handler read with !! must have been set above, or this throws. Console, storage,
        // frontend and date bridge may be null.
        return LambdaEngine(
            environment = builder.environmentSource!!,
            session = builder.session!!,
            cacheHandler = builder.cacheSource!!,
            consoleHandler = builder.consoleSource,
            contextHandler = builder.contextSource!!,
            callApiHandler = builder.callApiSource!!,
            errorHandler = builder.errorSource!!,
            serviceHandler = builder.serviceSource!!,
            storageHandler = builder.storageSource,
            trackingHandler = builder.trackingSource!!,
            frontendHandler = builder.frontendSource,
            dateBridge = builder.dateBridge,
            contextInjector = builder.contextInjector!!,
            commandHandler = builder.commandSource!!,
            verbose = builder.verbose,
            closeAfterUse = builder.closeAfterUse
        )
    }

}
