/*
 * Reads a TrackingMetadata protobuf from raw bytes and turns it into a Limits value. Each repeated
 * list (general parameters, events, user properties) is mapped element by element, in order. The
 * enabled flag and gtmKey are copied as they are.
 */
package app.config6

import app.error2.BytesParser
import app.measurement.MessageCodec
import app.messaging3.Limits
import app.wrapper.ChannelHolder
import com.dorlevan.configuration.infrastructure.messaging.proto.TrackingMetadata
import config.messaging.mapper.ProtoEventMapper

class RemoteConfigParser constructor(val parameterMapper: MessageCodec, val eventMapper: ProtoEventMapper, val userPropertyMapper: ChannelHolder) : BytesParser<Any> {

    /**
     * The return type is Any to satisfy BytesParser<Any>, but the result is always the Limits
     * built by convert.
     */
    override fun parse(input: ByteArray): Any {
        return convert(TrackingMetadata.parseFrom(input))
    }

    fun convert(protoLimit: TrackingMetadata): Limits {
        return Limits(
            protoLimit.generalParametersList.map { MessageCodec.toModel(it) },
            protoLimit.eventsList.map { eventMapper.mapEvent(it) },
            protoLimit.enabled,
            protoLimit.gtmKey,
            protoLimit.userPropertiesList.map { userPropertyMapper.mapUserProperty(it) })
    }
}
