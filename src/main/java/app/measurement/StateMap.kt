package app.measurement

import app.config9.ConfigSource as ConfigProvider
import app.http.ApiCall
import app.http.ApiCallback
import app.http.ApiResponse
import app.state.StateHolder
import java.util.EnumMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class StateMap : ApiCallback<Any?>, StateHolder {
    @JvmField
    val kind: Int

    @JvmField
    val state: Any?

    constructor() {
        kind = 0
        state = EnumMap<ConsentType, ConsentValue?>(ConsentType::class.java)
    }

    constructor(provider: ConfigProvider) {
        kind = 2
        state = provider
    }

    constructor(continuation: CancellableContinuation<*>?) {
        kind = 1
        state = continuation
    }

    constructor(enumMap: EnumMap<*, *>) {
        kind = 0
        val values = EnumMap<ConsentType, ConsentValue?>(ConsentType::class.java)
        values.putAll(enumMap as Map<out ConsentType, ConsentValue?>)
        state = values
    }

    fun setLevel(type: ConsentType, level: Int) {
        val value = when (level) {
            -30 -> ConsentValue.LOWEST
            -20 -> ConsentValue.DEFAULT
            -10 -> ConsentValue.LOW
            0 -> ConsentValue.DEFAULT
            30 -> ConsentValue.HIGH
            else -> ConsentValue.UNSET
        }
        (state as EnumMap<ConsentType, ConsentValue?>).put(type, value)
    }

    fun putState(type: ConsentType?, value: ConsentValue?) {
        (state as EnumMap<ConsentType, ConsentValue?>).put(type!!, value)
    }

    override fun onFailure(call: ApiCall<Any?>, e: Throwable) {
        val continuation: Continuation<Any?> = state as CancellableContinuation<Any?>
        continuation.resumeWith(Result.failure(e))
    }

    override fun onSuccess(call: ApiCall<Any?>, response: ApiResponse<Any?>) {
        (state as CancellableContinuation<Any?>).resumeWith(Result.success(response))
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilder("")
                for (v in ConsentType.values()) {
                    val value = (state as EnumMap<ConsentType, ConsentValue?>).get(v) ?: ConsentValue.UNSET
                    builder.append(value.code)
                }
                builder.toString()
            }

            else -> super.toString()
        }
    }
}
