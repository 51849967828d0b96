package app.work

import app.command.CodedException
import app.config5.AppContext
import org.json.JSONException
import org.json.JSONObject
import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.r5_2
import app.messaging3.SettingsBundle
import com.dorlevan.configuration.infrastructure.messaging.proto.ParameterDto
import otp.AddTimedTask

/** The content resolver registered in the service locator; [kind] selects which R8-merged job it does. */
class ParameterConverter(@JvmField val kind: Int) : ValueProvider {

    constructor() : this(0)

    companion object {
        @JvmField
        var instance: ParameterConverter? = null

        /** The one-time-password token's strings (user, secret, last time, nonce, PIN hash), by index. */
        @JvmField
        val values = HashMap<Int, String>().apply { put(AddTimedTask.PIN, "") }

        /** The one-time-password token's counters, by index. */
        @JvmField
        val entries = HashMap<Int, String>()

        /** A function-call parameter as the node that ConfigurationProcessFunctionCallParam reads. */
        @JvmStatic
        fun convert(parameter: ParameterDto): SettingsBundle =
            SettingsBundle(extras = mapOf("order" to parameter.order.toString(), "value" to parameter.value))

        /** The JSON object that the variable [name] holds (a stored response); null when the variable is empty. */
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonObject(name: String?): JSONObject? {
            val text = AppContext.getInstance().getValue(name)
            return if (text.isNullOrBlank()) null else JSONObject(text)
        }
    }

    // The one-time-password token that CommandRunner works on; a setter given persist = true saves the token.

    @Throws(CodedException::class)
    private fun save(persist: Boolean) {
        if (persist) AddTimedTask.store()
    }

    /** Sets the PIN's hash and saves the token. */
    @Throws(CodedException::class)
    fun setAuthPeriodAnswer(hash: String) {
        values[AddTimedTask.PIN] = hash
        save(true)
    }

    @Throws(CodedException::class)
    fun setMethodName(user: String, persist: Boolean) {
        values[AddTimedTask.USER] = user
        save(persist)
    }

    @Throws(CodedException::class)
    fun setMethodString(secret: String, persist: Boolean) {
        values[AddTimedTask.PASSWORD] = secret
        save(persist)
    }

    /** Sets the last accepted time. */
    @Throws(CodedException::class)
    fun setFlagAuth(time: String, persist: Boolean) {
        values[AddTimedTask.EXPIRY] = time
        save(persist)
    }

    @Throws(CodedException::class)
    fun setFlagMap(index: Int, value: String, persist: Boolean) {
        entries[index] = value
        save(persist)
    }

    /** A counter; with [numeric], an unset one reads "0". */
    fun getFlagAnswer(index: Int, numeric: Boolean): String = orZero(entries[index], numeric)

    /** The last accepted time; with [numeric], an unset one reads "0". */
    fun getPeriod(numeric: Boolean): String = orZero(values[AddTimedTask.EXPIRY], numeric)

    /** The token's user, "" for a token not set up. */
    fun getFlags(numeric: Boolean): String = orZero(values[AddTimedTask.USER], numeric)

    private fun orZero(value: String?, numeric: Boolean): String =
        if (value.isNullOrEmpty()) (if (numeric) "0" else "") else value

    override fun get3(): Any? = when (kind) {
        1 -> r5_2.b.get().chunkSize().toInt()
        else -> r5_2.b.get().fifteenSecondDelay()
    }
}
