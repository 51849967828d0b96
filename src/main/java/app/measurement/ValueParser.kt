/*
 * Parses ConfigEntryMessage bytes into ConfigEntry values and returns a flag value chosen by kind.
 * It also holds a nullable static ServiceDelegate behind an accessor that throws
 * NullPointerException while sInstance is unset, so the field must be assigned before getInstance
 * is called.
 */
package app.measurement

import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.l6_2
import com.google.android.gms.internal.measurement.m6_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigEntryMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ValueTable
import delegate.ServiceDelegate
import app.messaging3.ConfigEntry
import app.error2.BytesParser
import app.codec6.Scrambler

public class ValueParser(@JvmField val kind: Int) : ValueProvider, BytesParser<Any?> {

    companion object {

        /**
         * Nothing in this class assigns it, and getInstance reads it once into a local before
         * testing it.
         */
        @JvmField
        var sInstance: ServiceDelegate? = null

        /**
         * Copies only the value and version into the ConfigEntry; all other message fields are
         * dropped.
         */
        @JvmStatic
        fun toValue(entry: ConfigEntryMessage): ConfigEntry {
            val value: String = entry.getValue()
            val versionId = entry.getVersion()

            return ConfigEntry(value, versionId)
        }

        /**
         * The key is read on every call, but the exception message after the elvis operator is
         * built only when sInstance is null.
         */
        @JvmStatic
        fun getInstance(): ServiceDelegate {
            val instance = sInstance
            val key = ValueTable.valueOf()
            return instance ?: throw NullPointerException(
                ValueTable.valueOf(if (key * 2 % key == 0) "" else Scrambler.text(71, 103, ""), 88, 5)
            )
        }

    }

    /**
     * kind 0 casts l6_2.b.a.a to m6_2 and returns zza(), and that cast throws ClassCastException
     * for any other type. Every other kind returns zzb() from f6_2.b.
     */
    override fun get3(): Any? {
        return when (kind) {
            0 -> {
                // loads the flag registry
                SettingsRegistry.registeredFlags
                (l6_2.b.a.a as m6_2).zza()
            }
            else -> {
                SettingsRegistry.registeredFlags
                f6_2.b.get().zzb()
            }
        }
    }

    /**
     * Malformed bytes throw from parseFrom; otherwise the parsed entry is mapped through toValue.
     */
    override fun parse(bytes: ByteArray): Any? {
        val entry: ConfigEntryMessage = ConfigEntryMessage.parseFrom(bytes)
        return toValue(entry)
    }
}
