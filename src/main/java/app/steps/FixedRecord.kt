package app.steps

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.ui5.AppController
import app.config5.AppContext
import app.config5.ServiceLocator
import app.device2.DeviceInfoCollector
import app.messaging.MessageCodec
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.security.AppConfigUtils
import app.session8.SessionController
import source.FieldSource
import strings.StringDecoder
import text.SymbolDecoder
import text.TextDecoder
import transform.TransformerEntry
import transform.TransformerRegistry
import java.util.Vector

abstract class FixedRecord(var owner: SessionController, kind: FieldSource, rules: TransformerRegistry) {
    val fields: Vector<FieldSpec> = Vector()
    val trailers: Vector<FieldSpec> = Vector()
    val kind: RecordKind = kind.resolve()
    val rules: TransformerRegistry = rules

    init {
        var seed: Int

        val fixedValueField = FieldSpec()
        seed = StringDecoder.seed()
        fixedValueField.name = StringDecoder.decode(86, 4,
            if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(19, ""))
        fixedValueField.align = 1
        fixedValueField.width = 4
        seed = `BodyPartReference$1`.startsWith()
        fixedValueField.value = `BodyPartReference$1`.startsWith(4,
            if (seed * 3 % seed != 0) TextDecoder.decode(63, 27, "") else "")
        addField(fixedValueField)

        val contextField = FieldSpec()
        seed = StringDecoder.seed()
        contextField.name = StringDecoder.decode(95, 6, if (seed * 4 % seed == 0) "" else TextDecoder.decode(109, 97, ""))
        contextField.align = 1
        contextField.width = 2
        contextField.value = AppContext.getInstance().identifier()
        addField(contextField)

        val deviceField = FieldSpec()
        seed = StringDecoder.seed()
        deviceField.name = StringDecoder.decode(62, 4, if (seed * 4 % seed == 0) "" else StringDecoder.decode(115, 118, ""))
        deviceField.align = 0
        deviceField.width = 5
        deviceField.value = (AppContext.getState().deviceInfo as DeviceInfoCollector).collect().toString()
        addField(deviceField)

        val storedValueField = FieldSpec()
        seed = StringDecoder.seed()
        storedValueField.name = StringDecoder.decode(74, 3,
            if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(29, ""))
        storedValueField.align = 1
        storedValueField.width = 1
        storedValueField.value = owner.eventLog.values.read(7)
        addField(storedValueField)

        val ownerCodeField = FieldSpec()
        seed = StringDecoder.seed()
        ownerCodeField.name = StringDecoder.decode(36, 3,
            if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 22, 52))
        ownerCodeField.align = 0
        ownerCodeField.width = 5
        ownerCodeField.setIntValue(owner.eventLog.number())
        addField(ownerCodeField)

        val emptyNumberField = FieldSpec()
        seed = StringDecoder.seed()
        emptyNumberField.name = StringDecoder.decode(22, 3,
            if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 122))
        emptyNumberField.align = 0
        emptyNumberField.width = 10
        addField(emptyNumberField)

        val emptyTextField = FieldSpec()
        seed = StringDecoder.seed()
        emptyTextField.name = StringDecoder.decode(113, 4, if (seed * 3 % seed != 0) AppConfigUtils.decode(14, 105, "") else "")
        emptyTextField.align = 1
        emptyTextField.width = 32
        addField(emptyTextField)

        val ownerTextField = FieldSpec()
        seed = StringDecoder.seed()
        ownerTextField.name = StringDecoder.decode(86, 2, if (seed * 4 % seed != 0) AppConfigUtils.decode(1, 6, "") else "")
        ownerTextField.align = 1
        ownerTextField.width = 36
        ownerTextField.value = owner.eventLog.label()
        addField(ownerTextField)

        val shortNumberField = FieldSpec()
        seed = StringDecoder.seed()
        shortNumberField.name = StringDecoder.decode(57, 4, if (seed * 4 % seed != 0) TextDecoder.decode(19, 20, "") else "")
        shortNumberField.align = 0
        shortNumberField.width = 4
        addField(shortNumberField)

        val counterField = FieldSpec()
        seed = StringDecoder.seed()
        counterField.name = StringDecoder.decode(90, 3,
            if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 63, 27) else "")
        counterField.align = 0
        counterField.width = 10
        // The stored counter is advanced before its new value is written into the record
        val nextEventId = owner.eventLog.counters.read(1).toInt() + 1
        owner.eventLog.counters.write(1, nextEventId.toString())
        counterField.setIntValue(owner.eventLog.counters.read(1).toInt())
        addField(counterField)

        val secondCounterField = FieldSpec()
        seed = StringDecoder.seed()
        secondCounterField.name = StringDecoder.decode(83, 4,
            if (seed * 5 % seed == 0) "" else TextDecoder.decode(35, 36, ""))
        secondCounterField.align = 0
        secondCounterField.width = 10
        secondCounterField.setIntValue(owner.eventLog.counters.read(2).toInt())
        addField(secondCounterField)

        val kindField = FieldSpec()
        seed = StringDecoder.seed()
        kindField.name = StringDecoder.decode(56, 2, if (seed * 4 % seed == 0) "" else StringDecoder.decode(108, 59, ""))
        kindField.align = 2
        kindField.width = 4
        var mcc = ""
        if (this.kind == RecordKind.PRIMARY) {
            mcc += ""
        }
        if (this.kind == RecordKind.TERTIARY) {
            mcc += ""
        }
        if (this.kind == RecordKind.SECONDARY) {
            mcc += ""
        }
        if (owner.pending) {
            mcc += ""
        } else {
            mcc += ""
        }
        kindField.value = mcc
        addField(kindField)

        val constantTextField = FieldSpec()
        seed = StringDecoder.seed()
        constantTextField.name = StringDecoder.decode(96, 5,
            if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 72))
        constantTextField.align = 1
        constantTextField.width = 8
        seed = StringDecoder.seed()
        constantTextField.value = StringDecoder.decode(62, 3, if (seed * 2 % seed != 0) TextDecoder.decode(109, 72, "") else "")
        addField(constantTextField)

        val paddedField = FieldSpec()
        seed = StringDecoder.seed()
        paddedField.name = StringDecoder.decode(99, 5, if (seed * 4 % seed == 0) "" else TextDecoder.decode(111, 106, ""))
        paddedField.align = 1
        paddedField.width = 18
        paddedField.value = MessageCodec.padLeftWith(" ", ' ', 18)
        addField(paddedField)

        val preferenceField = FieldSpec()
        seed = StringDecoder.seed()
        preferenceField.name = StringDecoder.decode(39, 2,
            if (seed * 4 % seed == 0) "" else SymbolDecoder.decode(97, 90, ""))
        preferenceField.align = 1
        preferenceField.width = 2
        AppContext.getInstance()
        val controller = ServiceLocator.locate() as AppController
        seed = `SecP192K1Field$1`.endsWith()
        `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) XorStrings.valueOf("", 36, 1) else "", 1, 105)
        seed = `SecP192K1Field$1`.endsWith()
        `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0) TextDecoder.decode(19, 125, "") else "", 5, 62)
        seed = `SecP192K1Field$1`.endsWith()
        val key = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed == 0) "" else AppConfigUtils.decode(115, 6, ""), 2, 4)
        seed = `SecP192K1Field$1`.endsWith()
        var preference = controller.getPreference(key,
            `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) `SecP192K1Field$1`.endsWith("", 11, 84) else "", 2, 121))!!
        seed = `SecP192K1Field$1`.endsWith()
        `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) `SignerLocation$1`.lastIndexOf("", 65) else "", 2, 38)
        seed = `SecP192K1Field$1`.endsWith()
        `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0) SymbolDecoder.decode(111, 84, "") else "", 4, 77)
        seed = StringDecoder.seed()
        if (preference == StringDecoder.decode(61, 4, if (seed * 4 % seed == 0) "" else XorStrings.valueOf("", 70, 31))) {
            seed = StringDecoder.seed()
            preference = StringDecoder.decode(5, 6, if (seed * 2 % seed != 0) SymbolDecoder.decode(109, 63, "") else "")
        }
        if (preference.length != 2) {
            seed = StringDecoder.seed()
            preference = StringDecoder.decode(37, 4,
                if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 34, 109))
        }
        preferenceField.value = preference
        addField(preferenceField)
    }

    fun addTrailer(field: FieldSpec) {
        trailers.addElement(field)
    }

    fun addField(field: FieldSpec) {
        fields.addElement(field)
    }

    // Fields up to the split marker go to the header (one marked field is held back),
    // the rest plus all trailers form the body, which is transformed by the rule for this kind.
    fun render(): String {
        var result = ""
        val header = StringBuffer("")
        val body = StringBuffer("")
        val fieldCount = fields.size
        val trailerCount = trailers.size
        var index = 0
        var totalLength = 0
        var parsing = true
        var seed: Int
        var i = 0
        while (i < fieldCount) {
            if (parsing) {
                val field = fields.elementAt(i)
                seed = `BodyPartReference$1`.startsWith()
                if (field.name == `BodyPartReference$1`.startsWith(5,
                        if (seed * 4 % seed == 0) "" else AppConfigUtils.decode(68, 124, ""))) {
                    parsing = false
                } else {
                    seed = `BodyPartReference$1`.startsWith()
                    if (field.name != `BodyPartReference$1`.startsWith(1,
                            if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 20))) {
                        header.append(field.format())
                    } else {
                        index = i
                    }
                }
            } else {
                body.append(fields.elementAt(i).format())
            }
            i++
        }
        for (i in 0 until trailerCount) {
            body.append(trailers.elementAt(i).format())
            totalLength += trailers.elementAt(i).format().length
        }
        val bodyString = body.toString()
        var entry: TransformerEntry? = null
        for (candidate in rules.entries) {
            if ((candidate.matcher.value as RecordKind) === kind) {
                entry = candidate
                break
            }
        }
        if (entry != null) {
            val transformed = entry.transformer.execute(bodyString)
            if (transformed != null) {
                result = transformed
            }
        }
        seed = `BodyPartReference$1`.startsWith()
        setFieldValue(`BodyPartReference$1`.startsWith(3,
            if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 126) else ""), result)
        seed = `BodyPartReference$1`.startsWith()
        setFieldValue(`BodyPartReference$1`.startsWith(4,
            if (seed * 3 % seed == 0) "" else StringDecoder.decode(114, 111, "")), totalLength.toString())
        return header.append(fields.elementAt(index).format()).append(result).append(body.toString()).toString()
    }

    fun setFieldValue(name: String, value: String) {
        var found = false
        var i = 0
        val count = fields.size
        while (!found && i < count) {
            found = fields.elementAt(i).name == name
            if (!found) i++
        }
        fields.elementAt(i).value = value
    }

    class FieldSpec {
        @JvmField
        var name: String = ""
        @JvmField
        var width: Int = 0
        @JvmField
        var value: String = ""
        @JvmField
        var align: Int = 0

        // Fits the trimmed value to the width: align 0 pads with zeros on the left,
        // align 2 pads through MessageCodec, any other pads with spaces on the right.
        fun format(): String {
            var buffer = StringBuffer(value.trim())
            if (buffer.length < width) {
                val buffer2 = StringBuffer(width - buffer.length)
                if (align == 0) {
                    for (x in 0 until width - buffer.length) buffer2.append('0')
                    return buffer2.append(buffer.toString()).toString()
                } else if (align == 2) {
                    return MessageCodec.padLeftWith(buffer.toString(), ' ', width)
                } else {
                    for (x in 0 until width - buffer.length) buffer2.append(' ')
                    return buffer.append(buffer2.toString()).toString()
                }
            } else {
                buffer.setLength(width)
                return buffer.toString()
            }
        }

        fun setIntValue(value: Int) {
            this.value = value.toString()
        }
    }
}
