package app.measurement

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoDecoder

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Random

import app.collections.ListEntry
import app.dto.ExtendedTextRecord
import app.dto.TextRecord
import app.storage4.FunctionCallData
import app.storage4.FunctionParamData
import app.storage4.RegisterData
import app.layout7.ImageSource
import app.list.ItemList
import app.math.MathData
import app.model3.ItemPair
import app.model3.StringQuintet
import app.persistence.KeyValue
import app.screen2.ScreenRecord
import app.service.ServiceData
import app.config5.ServiceLocator
import app.protocol.EndpointRequest
import app.protocol.LabeledEndpoint
import app.protocol.ProviderFactory
import app.protocol.Resolver
import app.transition.TransitionConfig
import strategy.TransitionStrategy
import app.transform.StringTransformer
import com.google.android.material.textfield.TextInputLayout
import app.ui5.AppController
import metrics.LayoutMetrics
import text.TextDecoder
import cipher.CharDecoder

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunction
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCallAPI
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpStorage
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTService

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ConfigurationProcessor(@JvmField val type: Int) : ValueProvider, TransitionStrategy, Resolver, ProviderFactory, ImageSource, StringTransformer {

    companion object {

        @JvmField
        var measuredView: View? = null

        @JvmField
        var anchorView: View? = null

        @JvmField
        var instance: ConfigurationProcessor? = null

        @JvmStatic
        fun getInstance(): ConfigurationProcessor {
            if (instance == null) {
                instance = ConfigurationProcessor(4)
            }
            return instance as ConfigurationProcessor
        }

        @JvmStatic
        fun textOf(screen: ScreenRecord?): String {
            if (screen != null) {
                return screen.key
            }
            val startsWith = `BodyPartReference$1`.startsWith()
            return `BodyPartReference$1`.startsWith(4,
                    if (startsWith * 5 % startsWith == 0) ""
                    else `DVCSConstructionException$1`.toString(120, ""))
        }

        @JvmStatic
        fun dropFirstChar(s: String): String = if (s.isEmpty()) "" else s.substring(1)

        private const val XOR_KEY = 6

        // Larger side of the measured view; while the app is in mode 5 it is stored above the offset
        @JvmStatic
        fun computeSize(): Int {
            val valueOf = ProtoDecoder.valueOf()
            ProtoDecoder.valueOf(if (valueOf * 2 % valueOf == 0) ""
                    else `SignerLocation$1`.lastIndexOf("", 36), 7, 5)
            val valueOf1 = ProtoDecoder.valueOf()
            ProtoDecoder.valueOf(if (valueOf1 * 5 % valueOf1 == 0)
                    "" else StringDecoder.decode(58, 116, ""), 19, 2)
            val valueOf2 = ProtoDecoder.valueOf()
            ProtoDecoder.valueOf(if (valueOf2 * 4 % valueOf2 == 0)
                    "" else TextDecoder.decode(22, 5, ""), 29, 3)
            val valueOf3 = ProtoDecoder.valueOf()
            ProtoDecoder.valueOf(if (valueOf3 * 2 % valueOf3 == 0) ""
                    else CharDecoder.decode(21, 40, ""), 72, 1)
            val valueOf4 = ProtoDecoder.valueOf()
            ProtoDecoder.valueOf(if (valueOf4 * 5 % valueOf4 != 0)
                    `BodyPartReference$1`.startsWith(26, "")
                    else "", 57, 3)
            val valueOf5 = ProtoDecoder.valueOf()
            ProtoDecoder.valueOf(if (valueOf5 * 5 % valueOf5 == 0)
                    "" else `HashSP800DRBG$1`.split("", 85), 23, 5)
            val max = Math.max(measuredView!!.height, measuredView!!.width)
            if (max != 0 && AppController.getInstance().retryCount == 5) {
                LayoutMetrics.totalHeight = LayoutMetrics.offset + max
                return max
            }
            return LayoutMetrics.totalHeight - LayoutMetrics.offset
        }

        @JvmStatic
        fun randomId() = Random().nextInt(75) + 1

        /** The same seed under the names its callers use. */
        @JvmStatic
        fun keySeed(): Int = randomId()

        @JvmStatic
        fun guardValue(): Int = randomId()

        @JvmStatic
        fun seed(): Int = randomId()

        @JvmStatic
        fun key(): Int = randomId()

        @JvmStatic
        fun xorSeed(): Int = randomId()

        @JvmStatic
        fun nextSeed(): Int = randomId()

        @JvmStatic
        fun randomInt(): Int = randomId()

        @JvmStatic
        fun nextRandomKey(): Int = randomId()

        @JvmStatic
        fun nextKey(): Int = randomId()

        /** The same hidden-string helper under the names its callers use. */
        @JvmStatic
        fun xorChars(start: Int, step: Int, s: String): String = xor(start, step, s)

        @JvmStatic
        fun decode(start: Int, step: Int, s: String): String = xor(start, step, s)

        @JvmStatic
        fun transform(start: Int, step: Int, s: String): String = xor(start, step, s)

        @JvmStatic
        fun p(start: Int, step: Int, s: String): String = xor(start, step, s)

        @JvmStatic
        fun decodeText(start: Int, step: Int, s: String): String = xor(start, step, s)

        @JvmStatic
        fun text(start: Int, step: Int, s: String): String = xor(start, step, s)

        @JvmStatic
        fun printErrorMessages(start: Int, step: Int, s: String): String = xor(start, step, s)

        @JvmStatic
        fun process(start: Int, step: Int, s: String): String = xor(start, step, s)

        @JvmStatic
        fun decodeString(start: Int, step: Int, s: String): String = xor(start, step, s)

        @JvmStatic
        fun xor(start: Int, step: Int, s: String): String {
            var key = start + XOR_KEY
            val chars = s.toCharArray()
            val length = chars.size
            for (index in 0 until length) {
                val value = chars[index].code xor (key and 0x5F)
                key += step
                chars[index] = value.toChar()
            }
            return String(chars, 0, length)
        }

		@JvmStatic
		fun applyHintText(outAttrs: EditorInfo, ic: InputConnection?, view: TextView) {
			if (ic != null && outAttrs.hintText == null) {
				var parent: ViewParent? = view.parent
				while (parent is View) {
					if (parent is TextInputLayout) {
						outAttrs.hintText = parent.getHint()
						return
					}
					parent = parent.getParent()
				}
			}
		}
        // ======================================================
        // Logging helpers
        // ======================================================

        @JvmStatic
        fun reportEvent(screen: ScreenRecord) {
            val logger = ServiceLocator.debugLogger
            if (logger != null && logger.enabled) {
                val key = screen.key
                val name = screen.name
                logger.addModule(screen.counter, key, name)
            }
        }

        @JvmStatic
        fun reportCallApi(screen: ScreenRecord, id: String, api: ConfigurationProcessFunctionVTCallAPI) {
            val inputs = ArrayList<RegisterData>()
            for (item in api.getInputCallAPIItems()) inputs.add(RegisterData(item.getRegisterId(), item.getValue()))

            val outputs = ArrayList<RegisterData>()
            for (item in api.getCallAPIOutputItems()) outputs.add(RegisterData(item.getRegisterId(), item.getValue()))

            val call = ListEntry(id, KeyValue(api.getStep().getStepId(), api.getStep().getNextStep())).apply {
                keys = inputs
                values = outputs
            }

            val endsWith = `SecP192K1Field$1`.endsWith()
            val tag = `SecP192K1Field$1`.endsWith(if (endsWith * 5 % endsWith != 0)
                    `DVCSConstructionException$1`.toString(24, "")
                    else "", 5, 53)
            val logger = ServiceLocator.debugLogger
            if (logger != null && logger.enabled) {
                val split = `HashSP800DRBG$1`.split()
                val category = `HashSP800DRBG$1`.split(if (split * 5 % split == 0) ""
                        else StringDecoder.decode(18, 12, ""), 2)
                val split1 = `HashSP800DRBG$1`.split()
                logger.saveCallApiLog(category, `HashSP800DRBG$1`.split(if (split1 * 3 % split1 == 0)
                        ""
                        else `DVCSConstructionException$1`.toString(116, ""), 3), tag, call, textOf(screen))
            }
        }

        @JvmStatic
        fun reportDump(screen: ScreenRecord, id: String, storage: ConfigurationProcessFunctionVTDumpStorage) {
            val items = ArrayList<StringQuintet>()
            for (item in storage.getDumpItems()) {
                val input = item.getInput()
                val output = item.getOutput()
                val clean = item.getClean()
                val array = item.getArray()
                val image = item.getImage()
                items.add(StringQuintet().apply {
                    first = input; second = output; third = clean; fourth = array; fifth = image
                })
            }

            val pair = ItemPair(id, KeyValue(storage.getStep().getStepId(), storage.getStep().getNextStep())).apply {
                this.items = items
            }

            val seed = CharDecoder.seed()
            val tag = CharDecoder.decode(85, 5,
                    if (seed * 3 % seed == 0) ""
                    else `DVCSConstructionException$1`.toString(112, ""))
            val logger = ServiceLocator.debugLogger
            if (logger != null && logger.enabled) {
                val random = randomId()
                val category = xor(5, 8,
                        if (random * 5 % random != 0) StringDecoder.decode(102, 67, "")
                        else "")
                val random1 = randomId()
                logger.saveDumpLog(category, xor(4, 49,
                        if (random1 * 4 % random1 == 0) ""
                        else StringDecoder.decode(88, 59, "")), tag, pair, textOf(screen))
            }
        }

        @JvmStatic
        fun reportFunction(id: String, function: ConfigurationProcessFunction, screen: ScreenRecord) {
            val calls = ArrayList<FunctionCallData>()
            for (call in function.getFunctionCalls()) {
                val params = ArrayList<FunctionParamData>()
                for (param in call.getParams()) {
                    params.add(FunctionParamData().apply { key = param.getOrder(); value = param.getValue() })
                }
                calls.add(FunctionCallData(0).apply {
                    title = call.getMethod()
                    summary = call.getOutput()
                    entries = params
                })
            }

            val item = ItemList(id, KeyValue(function.getStep().getStepId(), function.getStep().getNextStep())).apply {
                this.items = calls
            }

            val endsWith = `SecP192K1Field$1`.endsWith()
            val tag = `SecP192K1Field$1`.endsWith(if (endsWith * 5 % endsWith == 0)
                    ""
                    else CharDecoder.decode(35, 101, ""), 4, 99)
            val logger = ServiceLocator.debugLogger
            if (logger != null && logger.enabled) {
                val endsWith1 = `SecP192K1Field$1`.endsWith()
                val category = `SecP192K1Field$1`.endsWith(if (endsWith1 * 5 % endsWith1 != 0)
                        `SignerLocation$1`.lastIndexOf("", 15)
                        else "", 4, 72)
                val endsWith2 = `SecP192K1Field$1`.endsWith()
                logger.saveStringUtilsLog(category, `SecP192K1Field$1`.endsWith(if (endsWith2 * 3 % endsWith2 == 0)
                        ""
                        else xor(57, 42, ""),
                        2, 115), tag, item, textOf(screen))
            }
        }

        @JvmStatic
        fun reportMath(screen: ScreenRecord, id: String, math: ConfigurationProcessFunctionVTMath) {
            val kv = KeyValue(math.getStep().getStepId(), math.getStep().getNextStep())
            val input = math.getInput()
            val output = math.getOutput()

            val data = MathData(id, kv).apply {
                this.input = input
                this.output = output
            }

            val valueOf = ProtoDecoder.valueOf()
            val tag = ProtoDecoder.valueOf(if (valueOf * 2 % valueOf == 0)
                    ""
                    else `BodyPartReference$1`.startsWith(65, ""), 114, 5)
            val logger = ServiceLocator.debugLogger
            if (logger != null && logger.enabled) {
                val startsWith = `BodyPartReference$1`.startsWith()
                val category = `BodyPartReference$1`.startsWith(2,
                        if (startsWith * 4 % startsWith == 0) ""
                        else TextDecoder.decode(36, 1, ""))
                val startsWith1 = `BodyPartReference$1`.startsWith()
                logger.saveMathLog(category, `BodyPartReference$1`.startsWith(1,
                        if (startsWith1 * 3 % startsWith1 != 0) TextDecoder.decode(70, 50, "")
                        else ""), tag, data, textOf(screen))
            }
        }

        @JvmStatic
        fun reportService(id: String, service: ConfigurationProcessFunctionVTService, screen: ScreenRecord) {
            val inputRegisters = service.getInputRegistersAsMap()
            val inputs = ArrayList<RegisterData>()
            for (key in inputRegisters.keys) inputs.add(RegisterData(key, inputRegisters[key]))

            val outputRegisters = service.getOutputRegistersAsMap()
            val outputs = ArrayList<RegisterData>()
            for (key in outputRegisters.keys) outputs.add(RegisterData(key, outputRegisters[key]))

            val step = KeyValue(service.getStep().getStepId(), service.getStep().getNextStep())
            val serviceCode = service.getServiceCode()
            val isAsync = service.getIsAsync()
            val asyncNext = service.getAsyncNext()
            val inputArrays = service.getInputArraysAsStringList()
            val outputArrays = service.getOutputArraysAsStringList()
            val data = ServiceData(id, step).apply {
                this.serviceCode = serviceCode
                this.isAsync = isAsync
                this.asyncNext = asyncNext
                this.inputRegisters = inputs
                this.outputRegisters = outputs
                this.inputArrays = inputArrays
                this.outputArrays = outputArrays
            }

            val split = `HashSP800DRBG$1`.split()
            val tag = `HashSP800DRBG$1`.split(if (split * 2 % split == 0) ""
                    else xor(98, 9, ""), 5)
            val logger = ServiceLocator.debugLogger
            if (logger != null && logger.enabled) {
                val seed = StringDecoder.seed()
                val category = StringDecoder.decode(38, 2,
                        if (seed * 4 % seed != 0)
                            ProtoDecoder.valueOf("", 83, 23)
                        else "")
                val seed1 = StringDecoder.seed()
                logger.saveServiceLog(category, StringDecoder.decode(79, 2,
                        if (seed1 * 4 % seed1 == 0) "" else TextDecoder.decode(83, 52, "")), tag,
                        data, textOf(screen))
            }
        }

        @JvmStatic
        fun reportBranch(screen: ScreenRecord, id: String, branch: ConfigurationProcessFunctionVTBranch) {
            val conditions = ArrayList<TextRecord>()
            for (condition in branch.getConditions()) {
                val value = condition.getValue()
                val operation = condition.getOperation()
                val type = condition.getType()
                val result = condition.getResult()
                val record = TextRecord()
                record.label = value
                record.code = operation
                record.description = type
                record.extra = result
                conditions.add(record)
            }

            val step = KeyValue(branch.getStep().getStepId(), branch.getStep().getNextStep())
            val input = branch.getInput()
            val output = branch.getOutput()
            val defaultValue = branch.getDefaultValue()
            val call = ExtendedTextRecord(id, step)
            call.title = input
            call.subtitle = output
            call.note = defaultValue
            call.children = conditions

            val lastIndexOf = `SignerLocation$1`.lastIndexOf()
            val tag = `SignerLocation$1`.lastIndexOf(if (lastIndexOf * 4 % lastIndexOf == 0)
                    "" else `SignerLocation$1`.lastIndexOf("", 27), 4)
            val logger = ServiceLocator.debugLogger
            if (logger != null && logger.enabled) {
                val toString2 = `DVCSConstructionException$1`.toString_2()
                val category = `DVCSConstructionException$1`.toString(3,
                        if (toString2 * 4 % toString2 == 0) ""
                        else StringDecoder.decode(75, 38, ""))
                val toString21 = `DVCSConstructionException$1`.toString_2()
                logger.saveBranchLog(category, `DVCSConstructionException$1`.toString(4,
                        if (toString21 * 4 % toString21 == 0) ""
                        else `SignerLocation$1`.lastIndexOf("", 26)), tag, call, textOf(screen))
            }
        }

        @JvmStatic
        fun reportSimple(screen: ScreenRecord, value: String) {
            val logger = ServiceLocator.debugLogger
            if (logger != null && logger.enabled) {
                val seed = StringDecoder.seed()
                val category = StringDecoder.decode(25, 5,
                        if (seed * 2 % seed == 0) ""
                        else `HashSP800DRBG$1`.split("", 102))
                val seed1 = StringDecoder.seed()
                logger.saveLog2(category, StringDecoder.decode(121, 2,
                        if (seed1 * 4 % seed1 != 0) StringDecoder.decode(48, 52, "")
                        else ""), null, value, textOf(screen))
            }
        }

        @JvmStatic
        fun reportWithArgs(screen: ScreenRecord, label: String, value: String) {
            val logger = ServiceLocator.debugLogger
            if (logger != null && logger.enabled) {
                val endsWith = `SecP192K1Field$1`.endsWith()
                val category = `SecP192K1Field$1`.endsWith(if (endsWith * 4 % endsWith == 0)
                        "" else `HashSP800DRBG$1`.split("", 56), 3, 5)
                val endsWith1 = `SecP192K1Field$1`.endsWith()
                logger.saveLog2(category, `SecP192K1Field$1`.endsWith(if (endsWith1 * 4 % endsWith1 == 0)
                        ""
                        else `SecP192K1Field$1`.endsWith("", 26, 99), 4, 102), label, value,
                        textOf(screen))
            }
        }
    }

    override fun getLabel(): String = (1).toString()

    override fun create(tag: MutableMap<String, String>): EndpointRequest {
        val endsWith1 = `SecP192K1Field$1`.endsWith()
        val value = tag[`SecP192K1Field$1`.endsWith(if (endsWith1 * 5 % endsWith1 != 0)
                `SecP192K1Field$1`.endsWith("", 105, 77)
                else "", 2, 79)]
        val endsWith2 = `SecP192K1Field$1`.endsWith()
        return EndpointRequest(value,
                `SecP192K1Field$1`.endsWith(if (endsWith2 * 4 % endsWith2 == 0) ""
                else `BodyPartReference$1`.startsWith(113, ""), 3, 80))
    }

    override fun execute(input: String): String {
		return DigestProtoConverter.digestHex(0, input)
    }

	override fun prepare(activity: TransitionConfig, customRV: WeakReference<LinearLayout>?, dataView: WeakReference<LinearLayout>?) {
		if (dataView != null) {
			val layout = dataView.get() as LinearLayout?
			if (layout != null && customRV != null) {
				val layout1 = customRV.get() as LinearLayout?
				if (layout1 != null) {
					super<TransitionStrategy>.swapViews(layout1, layout)
					layout.alpha = 0.0f
				}
			}
		}
	}

	override fun createAnimator(
			activity: TransitionConfig,
			customRV: WeakReference<LinearLayout>?,
			dataView: WeakReference<LinearLayout>?
	): ObjectAnimator {
		val customRV0 = if (customRV != null) customRV.get() as LinearLayout? else null
		val split1 = `HashSP800DRBG$1`.split()
		return ObjectAnimator.ofFloat(customRV0,
				`HashSP800DRBG$1`.split(if (split1 * 4 % split1 != 0)
				StringDecoder.decode(47, 72, "") else "", 3), 0.0f, 1.0f)
	}


    override fun resolve(foo: MutableMap<String, String>): LabeledEndpoint {
        val toString21 = `DVCSConstructionException$1`.toString_2()
        val value = foo[`DVCSConstructionException$1`.toString(5,
                if (toString21 * 2 % toString21 != 0)
                `HashSP800DRBG$1`.split("", 78) else "")]
        val toString22 = `DVCSConstructionException$1`.toString_2()
        val label = `DVCSConstructionException$1`.toString(5,
                if (toString22 * 2 % toString22 == 0) ""
                else TextDecoder.decode(77, 70, ""))
        val toString23 = `DVCSConstructionException$1`.toString_2()
        return LabeledEndpoint(value, label,
                foo.getValue(`DVCSConstructionException$1`.toString(3,
                if (toString23 * 2 % toString23 == 0) ""
                else TextDecoder.decode(82, 81, ""))))
    }

    // The instance type selects which measurement value is supplied
    override fun get3(): Any? {
        when (type) {
            0 -> {
                val flags = SettingsRegistry.registeredFlags
                return r5_2.b.get().f0()
            }
            else -> {
                val flags = SettingsRegistry.registeredFlags
                return (A5_2.b.a.a as B5_2).zza()
            }
        }
    }
}
