package app.measurement

import app.messaging3.AssociatedComponentData
import com.dorlevan.configuration.infrastructure.messaging.proto.FlagFactory

/** Converts the screen component that a tracked event is bound to from its configuration message. */
class ConfigComponentConverterProtoToDomain {
    fun convert(component: FlagFactory): AssociatedComponentData =
        AssociatedComponentData(
            component.componentId,
            component.componentTag,
            component.contextId,
            component.eventType,
            component.sequenceId,
            component.viewId,
            component.visualArea
        )
}
