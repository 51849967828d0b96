package app.measurement

import android.os.Bundle
import android.text.TextUtils
import app.security.AppConfigUtils
import app.error2.BytesParser
import app.events2.OnCanceledListener
import app.events2.OnFailureListener
import app.events2.OnSuccessListener
import app.messaging3.ConfigPayload2
import app.messaging3.SettingsBundle
import app.work.ParameterConverter
import com.dorlevan.configuration.infrastructure.messaging.proto.FunctionCallMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ParameterDto
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import net.dorlevan.android.implementation.push_fcm.PushModuleImplementation
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import java.util.concurrent.CountDownLatch

class PushMessageHandler : EventListener, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, BytesParser<Any?> {
    // Latch, event sink, parameter converter or push module, depending on the constructor used.
    val delegate: Any?

    override fun parse(bytes: ByteArray): Any? {
        val parseFrom: FunctionCallMessage = FunctionCallMessage.parseFrom(bytes)
        return toFunctionCall(parseFrom)
    }

    override fun onFailure(exception: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onEvent(text: String?, extra: String?, bundle: Bundle?) {
        val eventSink: EventSink = delegate as EventSink
        val nextRandomKey: Int = AppConfigUtils.nextRandomKey()
        val xorShiftText = AppConfigUtils.xorShiftText(57, 5, if (nextRandomKey * 2 % nextRandomKey != 0) ConfigurationProcessor.xorChars(98, 85, "") else "")
        if (!TextUtils.isEmpty(text)) {
            val nextRandomKey2: Int = AppConfigUtils.nextRandomKey()
            AppConfigUtils.xorShiftText(62, 3, if (nextRandomKey2 * 3 % nextRandomKey2 != 0) XorStrings.valueOf("", 53, 52) else "")
            AppMeasurement.fail()
            throw NullPointerException()
        }
        val nextRandomKey3: Int = AppConfigUtils.nextRandomKey()
        val leadingText = AppConfigUtils.xorShiftText(27, 5, if (nextRandomKey3 * 3 % nextRandomKey3 != 0) `SecP192K1Field$1`.endsWith("", 19, 8) else "")
        eventSink.logEventInternal(leadingText, xorShiftText, bundle, true, true, (eventSink.context as AppMeasurement).clock.currentTimeMillis())
    }

    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    fun toFunctionCall(functionCallMessage: FunctionCallMessage): ConfigPayload2 {
        val functionClass: String? = functionCallMessage.getFunctionClass()
        val attributesMap: Map<String, String> = functionCallMessage.getAttributesMap()
        val parametersList: List<ParameterDto> = functionCallMessage.getParametersList()
        val arrayList = ArrayList<SettingsBundle>(parametersList.size)
        for (parameterDto in parametersList) {
            arrayList.add(ParameterConverter.convert(parameterDto))
        }
        return ConfigPayload2(functionClass, attributesMap, arrayList)
    }

    constructor(delegate: EventSink?) {
        this.delegate = delegate
    }

    constructor() {
        delegate = CountDownLatch(1)
    }

    constructor(delegate: ParameterConverter) {
        this.delegate = delegate
    }

    constructor(delegate: PushModuleImplementation) {
        this.delegate = delegate
    }
}
