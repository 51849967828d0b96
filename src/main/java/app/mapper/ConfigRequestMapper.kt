package app.mapper

import aliasing.AliasMapper
import app.config6.AppConfigParser
import app.config6.RemoteConfigParser
import app.error2.BytesParser
import app.measurement.MessageCodec
import app.measurement.MessageDecoder
import app.measurement.ValueParser
import app.persistence.CategoryConverter
import app.wrapper.ChannelHolder
import config.messaging.mapper.ProtoEventMapper

/** Mapper of configuration requests: a stored module (its ModuleConfig message) is read through AppConfigParser. */
class ConfigRequestMapper(@JvmField val mapper: ResourceMapper) : BytesParser<Any> by AppConfigParser(
    ValueParser(5), CategoryConverter(ValueParser(5)), AliasMapper(),
    RemoteConfigParser(MessageCodec(), ProtoEventMapper(), ChannelHolder()), MessageDecoder()
)
