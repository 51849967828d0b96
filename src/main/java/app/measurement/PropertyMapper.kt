/*
 * Maps protobuf property messages to ThemePropertyData and parses bytes through that mapping. It
 * also builds analytics connector components and returns a flag value chosen by kind. kind is
 * fixed at construction, and get3 special-cases only 0, so every other value takes the same
 * branch.
 */
package app.measurement

import com.google.android.gms.internal.measurement.r5_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.dorlevan.configuration.infrastructure.messaging.proto.PropertyMessage
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import model.ThemePropertyData
import app.error2.BytesParser
import work.WorkInfoHolder
import work.WorkRecord

public open class PropertyMapper(@JvmField val kind: Int) : ValueProvider, BytesParser<Any?>, ComponentFactory<Any?> {

    companion object {

        @JvmStatic
        fun asDomain(rule: PropertyMessage): ThemePropertyData {
            val id = rule.getId()
            val value = rule.getValue()

            return ThemePropertyData(id, value)
        }

        /**
         * Copies tag and next from a WorkRecord into a WorkInfoHolder and does not touch the
         * property mapping.
         */
        @JvmStatic
        fun toRecord(rule: WorkRecord): WorkInfoHolder {
            val tag = rule.tag
            val next = rule.next

            return WorkInfoHolder(tag, next)
        }

    }

    /**
     * Both branches touch SettingsRegistry.registeredFlags before reading from r5_2.b. kind 0
     * returns zza() as it comes, and any other kind returns c() converted with toInt().
     */
    override fun get3(): Any? {
        return when (kind) {
            0 -> {
                // loads the flag registry
                SettingsRegistry.registeredFlags
                r5_2.b.get().zza()
            }
            else -> {
                SettingsRegistry.registeredFlags
                r5_2.b.get().c().toInt()
            }
        }
    }

    /**
     * Parses exactly one PropertyMessage and maps it with asDomain; malformed bytes throw from
     * parseFrom.
     */
    override fun parse(bytes: ByteArray): Any? {
        val rule: PropertyMessage = PropertyMessage.parseFrom(bytes)
        return asDomain(rule)
    }

    /**
     * Passes the container straight to the registrar's generated lambda and returns its result
     * unchanged.
     */
    override fun create(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }
}
