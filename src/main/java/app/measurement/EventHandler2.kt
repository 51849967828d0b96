/*
 * Lets one owner object serve two jobs. As a BytesParser it parses a PropertyGroupMessage and maps
 * each property through PropertyMapper.asDomain into a PropertyGroup. As an EventListener it sends
 * events through an AppContext2. The constructor used decides which job can work: toEntity casts
 * owner to PropertyMapper and onEvent casts it to AppContext2, and either cast throws
 * ClassCastException when owner is another type.
 */
package app.measurement

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.PropertyGroupMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.PropertyMessage
import model.ThemePropertyData
import model.PropertyGroup
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import app.error2.BytesParser

public class EventHandler2 : EventListener, BytesParser<Any?> {

    /**
     * Set once by whichever constructor runs; its type is checked only by the casts in toEntity
     * and onEvent.
     */
    @JvmField
    val owner: Any?

    constructor(context: AppContext2?) : super() {
        this.owner = context
    }

    constructor(mapper: PropertyMapper) : super() {
        this.owner = mapper
    }

    constructor(activity: Activity) : super() {
        this.owner = activity
    }

    fun toEntity(message: PropertyGroupMessage): PropertyGroup {
        val id = message.getId()
        val properties: List<PropertyMessage> = message.getPropertiesList()
        // The cast is kept only for its check: it throws before any mapping when owner is not a
        // PropertyMapper, while asDomain itself is static and ignores owner.
        owner as PropertyMapper
        // Pre-sized to the property count and filled in the message's list order.
        val result = ArrayList<ThemePropertyData>(properties.size)
        for (item in properties) {
            result.add(PropertyMapper.asDomain(item))
        }

        return PropertyGroup(id, result)
    }

    override fun onEvent(tag: String?, source: String?, data: Bundle?) {
        val context = owner as AppContext2
        // A null or empty tag is never dispatched: the source is logged through the error logger
        // when appContext is non-null, and the event is dropped either way.
        if (TextUtils.isEmpty(tag)) {
            val appContext = context.appContext
            if (appContext != null) {
                val services = appContext.logger
                AppMeasurement.requireInitialized(services)
                val store = services.errorLogger
                val key = `BodyPartReference$1`.startsWith()
                store.logWithArg(
                    source,
                    `BodyPartReference$1`.startsWith(4, if (key * 2 % key == 0) "" else `BodyPartReference$1`.startsWith(42, ""))
                )
            }
            return
        }
        // A non-empty tag, this handler and the event data are wrapped in a QueryEventsTask and
        // posted through the context's store to the foreground.
        context.getStore().postToForeground(QueryEventsTask(this, tag, source, data))
    }

    /**
     * A malformed buffer makes the protobuf parseFrom throw before toEntity runs.
     */
    override fun parse(bytes: ByteArray): Any? {
        val message: PropertyGroupMessage = PropertyGroupMessage.parseFrom(bytes)
        return toEntity(message)
    }
}
