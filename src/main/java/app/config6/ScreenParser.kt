/*
 * Decodes a screen message into a ProfileConfig. It also gives subclasses a hook that packs seven
 * values into a holder and resolves them. The three constructors fill the same two untyped fields
 * with different kinds of object. The first supplies the converters that parse casts and uses. The
 * other two supply a fresh ArgumentHolder and an optional Outcome for updateState and resolve.
 */
package app.config6

import com.dorlevan.configuration.infrastructure.messaging.proto.ScreenMessage
import app.download.ProtoParser
import holders.ArgumentHolder
import app.codec3.MessageConverter
import app.messaging3.ProfileConfig
import app.error2.BytesParser
import results.Outcome

open class ScreenParser : BytesParser<Any> {
    constructor(itemConverter: MessageConverter, elementParser: ProtoParser) {
        this.itemMapper = itemConverter
        this.elementMapper = elementParser
    }
    
    /**
     * The stored outcome is what the base resolve returns. parse casts both fields to converter
     * types, so it needs an instance built by the first constructor.
     */
    constructor(outcome: Outcome?) {
        this.itemMapper = ArgumentHolder<Any>()
        this.elementMapper = outcome
    }
    
    /**
     * With no outcome stored, the base resolve returns null.
     */
    constructor() {
        this.itemMapper = ArgumentHolder<Any>()
        this.elementMapper = null
    }
    
    val itemMapper: Any
    val elementMapper: Any?

    override fun parse(bytes: ByteArray): Any {
        val message = ScreenMessage.parseFrom(bytes)
        val id = message.id
        val attributesMap = message.attributesMap
        // Items keep their message order, and an empty list maps to an empty list.
        val itemsList = (itemMapper as MessageConverter).run { 
            message.itemsList.map { convertMessage(it) } 
        }
        val elementsList = (elementMapper as ProtoParser).run { 
            message.elementsList.map { ProtoParser.toAnnotation(it) } 
        }
        return ProfileConfig(id, attributesMap, itemsList, elementsList)
    }

    // Returns the outcome given at construction; the holder is not read here.
    open fun resolve(holder: ArgumentHolder<*>): Any? {
        return elementMapper as Outcome?
    }

    open fun updateState(
        field1: Float,
        field2: Float,
        modelState: Any,
        uiState: Any,
        lifecycleState: Float,
        activeJobs: Float,
        pendingEffects: Float
    ): Any? {
        // The same holder object is overwritten on every call, so it only ever holds the most
        // recent seven values.
        return resolve((itemMapper as ArgumentHolder<Any>).apply {
            first = field1
            second = field2
            third = modelState
            fourth = uiState
            fifth = lifecycleState
            sixth = activeJobs
            seventh = pendingEffects
        })
    }
}
