package app.measurement

import androidx.work.impl.WorkDatabase
import app.codec.TextCodecs
import app.config9.ConfigSource as ConfigProvider
import app.expression.lookup.LogLevel
import logging.LogHub
import app.messaging3.ItemBundle
import app.error2.BytesParser
import app.persistence.ConfigSource
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.AppMeasurementReceiver
import com.dorlevan.configuration.infrastructure.messaging.proto.Breakpoints
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.Key
import java.util.HashMap
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class MessageDecoder : BytesParser<Any?> {
    @JvmField
    val delegate: Any?

    constructor(source: ConfigSource?) {
        delegate = source
    }

    constructor(receiver: AppMeasurementReceiver?) {
        Preconditions.checkNotNull(receiver)
        delegate = receiver
    }

    constructor(handler: EventHandler) {
        delegate = handler
    }

    constructor(provider: ConfigProvider) {
        delegate = provider
    }

    constructor(workDatabase: WorkDatabase) {
        delegate = workDatabase
    }

    constructor() {
        delegate = HashMap<Any, Any>()
    }

    fun toDomain(proto: Breakpoints): ItemBundle {
        val type = proto.type
        val breakpointsList = proto.breakpointsList
        delegate as EventHandler
        return ItemBundle(
            type,
            breakpointsList.map { EventHandler.toItem(it) }
        )
    }

    override fun parse(bytes: ByteArray): Any? {
        return toDomain(Breakpoints.parseFrom(bytes))
    }

    companion object {
        /** Seed for the callers' guard expressions: a random int from 1 to 75. */
        @JvmStatic
        fun seed(): Int = java.util.Random().nextInt(75) + 1

        /** Hidden-string helper: returns the given text unchanged. */
        @JvmStatic
        fun decode(key: Int, step: Int, text: String): String = text

        @JvmField
        var instance: MessageDecoder? = null

        // Resolves the class, its factory and the methods to call by name at runtime.
        @JvmStatic
        fun decryptBytes(encoded: ByteArray, key: Key): ByteArray? {
            return try {
                val a1 = TextCodecs.key()
                val clazz = Class.forName(TextCodecs.decode(97, 3,
                    if (a1 * 5 % a1 != 0) `HashSP800DRBG$1`.split("", 29) else ""))
                val a2 = TextCodecs.key()
                val method: Method = clazz.getMethod(TextCodecs.decode(59, 3,
                    if (a2 * 4 % a2 != 0) TextDecoder.decode(122, 50, "") else ""),
                    String::class.java)
                val a3 = TextCodecs.key()
                val cipher = method.invoke(null, TextCodecs.decode(58, 3,
                    if (a3 * 5 % a3 != 0) `BodyPartReference$1`.startsWith(93, "") else ""))
                val a4 = TextCodecs.key()
                cipher.javaClass.getMethod(TextCodecs.decode(110, 1,
                    if (a4 * 2 % a4 != 0) XorStrings.valueOf("", 112, 83) else ""),
                    Int::class.javaPrimitiveType, Key::class.java)
                    .invoke(cipher, 1, key)
                val a5 = TextCodecs.key()
                clazz.getDeclaredMethod(TextCodecs.decode(113, 1,
                    if (a5 * 5 % a5 == 0) "" else TextDecoder.decode(124, 99, "")),
                    ByteArray::class.java)
                    .invoke(cipher, encoded) as ByteArray?
            } catch (e: ClassNotFoundException) {
                LogHub.instance.log(e, LogLevel.ERROR)
                null
            } catch (e: NoSuchMethodException) {
                LogHub.instance.log(e, LogLevel.ERROR)
                null
            } catch (e: IllegalAccessException) {
                LogHub.instance.log(e, LogLevel.ERROR)
                null
            } catch (e: InvocationTargetException) {
                LogHub.instance.log(e, LogLevel.ERROR)
                null
            }
        }
    }

}
