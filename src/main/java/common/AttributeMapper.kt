package common

import app.messaging3.CacheKeys
import com.dorlevan.configuration.infrastructure.messaging.proto.AnnotationMessage

/** Maps an attribute message of a component onto its model: the attribute's id and its values. */
class AttributeMapper {
    fun map(message: AnnotationMessage): CacheKeys = CacheKeys(message.id, message.attributesMap)
}
