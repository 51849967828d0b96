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
import app.storage.FileStorage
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

class ScriptLoader(val database: NavigationHandler) {

    constructor() : this(AppController.getInstance().flowController)

    companion object {
        @JvmStatic
        fun loadScript(
            input: String,
            config: ConfigSource,
            request: RequestMessage,
        ) {
            val source = LayoutHost.sourceOf(config)
            val builder = ScriptLoader().buildLambdaContext(config, source, isDev = false)
            request.onCallback(config, input, builder)
            val lambdas = source.allLambdas().associate { it.ID to it.script }
            val matcher = PatternFilter(source)
            val result = if (!matcher.pattern.matches(input)) {
                NamedValue(null, "")
            } else {
                // The input holds the sequence name (after its first character) and the two keys of the sequence
                val seed = StringCodec.key()
                val segments = input.split(Regex(StringCodec.decode(83, 2,
                    if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 97))))
                val name = segments[0].substring(1)
                val values = segments[1].split(Regex(""))
                val params = values[0]
                val args = values[1]
                val script = matcher.scope.findSequence(name, params, args)
                NamedValue(
                    ConfigurationLambda(LambdaData(
                        4,
                        name + "" + params + "" + args,
                        script.lambda
                    )),
                    ""
                )
            }
            val script = (result.config as ConfigurationLambda?)?.script ?: ""
            builder.start(Context.createContext(config), lambdas, script)
        }
    }

    fun buildLambdaContext(
        config: ConfigSource,
        source: app.persistence.ConfigSource,
        isDev: Boolean
    ): LambdaEngine {
        val sessionUtils = if (isDev) {
            CacheKeys(source)
        } else {
            null
        }

        val builder = LambdaEngine.Builder().apply {
            closeAfterUse = true
            options = PropertyMapper(4)
            environment = app.database.migration.Environment()
            moduleRegistry = MiscUtils(7)
            runtimeOptions = StreamFactory(6)
            cacheSettings = CacheStorage(AddTimedTask(config, sessionUtils))
            contextSettings = HashTables(9)
            errorSettings = StaticResolver(config)
            storageSettings = StateMap(source)
            callApiSettings = FileStorage(BroadcastRunnable(config, sessionUtils, LambdaJsonSerializer()))
            serviceSettings = Entry(config)
            if (!isDev) {
                logSettings = AnnotationLookup(config)
            }
            trackingSettings = ConditionalEvent(database, config)
            dateBridge = DateBridgeImplementation()
            closeAfterUse = isDev
            try {
                val controller = AppController.getInstance()
                val seed = XorStrings.valueOf()
                if (controller.isEnabledSafely(XorStrings.valueOf(
                        if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 96), 99, 4))) {
                    consoleSettings = Argument()
                    verbose = true
                }
            } catch (e: Exception) {
                LogHolder.LogHub.instance.d(e, LogLevel3.ERROR)
                val firstSeed = XorStrings.valueOf()
                XorStrings.valueOf(
                    if (firstSeed * 4 % firstSeed != 0) `SecP192K1Field$1`.endsWith("", 51, 49) else "", 52, 5)
                val secondSeed = XorStrings.valueOf()
                XorStrings.valueOf(
                    if (secondSeed * 3 % secondSeed != 0) `BodyPartReference$1`.startsWith(121, "") else "", 110, 5)
            }
        }
        return LambdaEngine(
            environment = builder.environment,
            runtimeOptions = builder.runtimeOptions,
            cacheSettings = builder.cacheSettings,
            consoleSettings = builder.consoleSettings,
            contextSettings = builder.contextSettings,
            callApiSettings = builder.callApiSettings,
            errorSettings = builder.errorSettings,
            serviceSettings = builder.serviceSettings,
            storageSettings = builder.storageSettings,
            trackingSettings = builder.trackingSettings,
            logSettings = builder.logSettings,
            dateBridgeImplementation = builder.dateBridge,
            appBridgeImplementation = builder.moduleRegistry,
            jsonSerializer = builder.options,
            verbose = builder.verbose,
            closeAfterUse = builder.closeAfterUse
        )
    }

}
