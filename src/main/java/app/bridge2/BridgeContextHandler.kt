/*
 * Turns the wrapped ContextBridgeImplementation into a Context and writes context data to loggers.
 * buildContext copies eleven bridge properties into a Context.Builder. runWithContextMap takes a
 * Context from a map under contextKey and serializes it to JSON with ContextJsonParser. It then
 * joins the JSON with fixed values into an argument list and logs a tag, a method name and that
 * list through the Input's loader logger. logContext serializes a Context the same way and logs
 * the JSON through the Input's config. The constructor parameters are stored as bridge2, executor,
 * logger and serializer; the methods only read them.
 */
package app.bridge2

import app.bridge.BridgeRegistry
import app.codec6.DecryptingIdSource
import app.dispatch.Dispatcher
import app.format.ErrorFormatter
import app.injection.ContextInjector
import app.json.KeyHasher
import app.logging.LoggerSource
import app.measurement.MiscUtils
import app.measurement.PropertyMapper
import app.measurement.ValueFormatter
import app.security.AppConfigUtils
import app.signin2.ContextJsonParser
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.lambda.Context
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class BridgeContextHandler(
    c: LoggerSource, d: ContextInjector, e: ContextInjector,
    f1: ContextBridgeImplementation
) : BridgeBase<ContextBridgeImplementation>(c, f1) {


    fun buildContext(): Context {
        // The value from startsWith() decides which text is passed as the second argument of the
        // next call.
        val tag17 = `BodyPartReference$1`.startsWith()
        val partBodyPartReference = `BodyPartReference$1`.startsWith(4,
            if (tag17 * 4 % tag17 != 0) AppConfigUtils.xorShiftText(39, 26, "") else "")
        logger.evaluate(partBodyPartReference)
        // Each setter copies one property of the same name from bridge2, so the built Context is a
        // snapshot of the bridge when this runs.
        val contextBuilder = Context.Builder()

        with(bridge2) {
            contextBuilder.setId(id)
            contextBuilder.setModule(module)
            contextBuilder.setInstanceId(instanceId)
            contextBuilder.setType(type)
            contextBuilder.setRegisters(registers)
            contextBuilder.setNewRegisters(newRegisters)
            contextBuilder.setArrays(arrays)
            contextBuilder.setNewArrays(newArrays)
            contextBuilder.setSelectedRowIndex(selectedRowIndex)
            contextBuilder.setModifiedRegisters(modifiedRegisters)
            contextBuilder.setModifiedArrays(modifiedArrays)
        }

        return contextBuilder.build()
    }

    fun runWithContextMap(map: Map<String, Any>) {
        logger.evaluate(logPrefix)
        // The cast throws if the key is missing or the stored value is not a Context.
        val context = map[contextKey] as Context
        // Input is built from this handler's logger and serializer, so its context, loader and
        // config come from one object.
        val instancePartC = ValueFormatter.Input(context, this, logger, serializer)

        val json = ContextJsonParser().toJson(instancePartC.context)
        val target = instancePartC.loader
        // Each nextKey value only chooses the text argument handed to computeHash, and the two
        // results become tag and method.
        val seed3 = KeyHasher.nextKey()
        val tag = KeyHasher.computeHash(58, 1,
            if (seed3 * 3 % seed3 == 0) "" else `BodyPartReference$1`.startsWith(59, ""))
        val seed4 = KeyHasher.nextKey()
        val method = KeyHasher.computeHash(84, 4,
            if (seed4 * 2 % seed4 != 0) `BodyPartReference$1`.startsWith(30, "") else "")

        // Arguments: serialized context followed by two fixed values
        val argsBuilder = StringBuilder(json)
        val seed5 = KeyHasher.nextKey()
        val argsBuilder1 = argsBuilder.append(KeyHasher.computeHash(107, 2,
            if (seed5 * 3 % seed5 == 0) "" else AppConfigUtils.xorShiftText(72, 19, "")))
        // The Int is appended as its decimal digits. After this the builder holds the JSON, then
        // the hashed text, then 800000.
        val argsBuilder2 = argsBuilder1.append(800000)
        val seed6 = KeyHasher.nextKey()
        // The builder is passed in along with 819999, and the returned string becomes the text
        // placed inside the parentheses.
        val args = Dispatcher.appendAndBuild(91, 2, 819999,
            if (seed6 * 3 % seed6 != 0) `HashSP800DRBG$1`.split("", 57) else "", argsBuilder2)

        // The value returned by the first checkArgument call, which uses tag, drives the condition
        // of the second call, which uses method.
        val seed7 = AppConfigUtils.nextRandomKey()
        val seed8 = DecryptingIdSource.checkArgument(
            if (seed7 * 4 % seed7 == 0) "" else `BodyPartReference$1`.startsWith(101, ""), 25, 4, tag)
        DecryptingIdSource.checkArgument(
            if (seed8 * 3 % seed8 == 0) "" else `DVCSConstructionException$1`.toString(30, ""), 120, 3, method)

        // Logged as tag, separator, then method(args)
        val registry = target.logger
        val messageBuilder = StringBuilder()
        val seed9 = AppConfigUtils.nextRandomKey()
        // appendTo runs before the append chain, so anything it writes into messageBuilder comes
        // before the separator and method text.
        val seed10 = ErrorFormatter.appendTo(54, 4,
            if (seed9 * 2 % seed9 == 0) "" else KeyHasher.computeHash(9, 25, ""), tag, messageBuilder)
        registry.evaluate(messageBuilder.append(AppConfigUtils.xorShiftText(75, 1,
            if (seed10 * 5 % seed10 == 0) "" else `HashSP800DRBG$1`.split("", 44)))
            .append(method).append('(').append(args).append(')').toString())
    }

    fun logContext(context: Context) {
        val variableInstancePartC = ValueFormatter.Input(context, this@BridgeContextHandler, logger, serializer)

        val json = ContextJsonParser().toJson(variableInstancePartC.context)
        val tag18 = `SecP192K1Field$1`.endsWith()
        // The logged message is the endsWith text, then the JSON, then a closing parenthesis.
        variableInstancePartC.config.evaluate(
            StringBuilder().append(`SecP192K1Field$1`.endsWith(
                if (tag18 * 3 % tag18 == 0) "" else `DVCSConstructionException$1`.toString(106, ""), 5, 91))
                .append(json).append(')').toString())
    }

    val bridge2 = f1

    val executor = e

    val logger: BridgeRegistry = c

    companion object {
        @JvmField
        val contextKey: String = AppConfigUtils.nextRandomKey()
            .let { seed ->
                AppConfigUtils.xorShiftText(92, 2,
                    if (seed * 3 % seed != 0) KeyHasher.computeHash(112, 16, "") else "")
            }

        @JvmField
        val logPrefix: String = AppConfigUtils.nextRandomKey()
            .let { seed ->
                AppConfigUtils.xorShiftText(11, 6,
                    if (seed * 4 % seed != 0) XorStrings.valueOf("", 82, 9) else "")
            }
    }

    /**
     * Properties are assigned in declaration order during construction, so every field is set
     * before any method can run.
     */
    val serializer = d
}
