package app.download

/**
 * The download component's stored state: the environment, project and service the content is for, its data-loss
 * token and patch registration, and the version ([ver]) and revision ([lastValue]) of the content in place.
 */
class ConditionalEvent(
    @JvmField var environment: String?,
    @JvmField var project: String?,
    @JvmField var service: String?,
    @JvmField var dataLoss: String,
    @JvmField var ver: Int,
    @JvmField var lastValue: Int,
    @JvmField var regPatch: String?,
)
