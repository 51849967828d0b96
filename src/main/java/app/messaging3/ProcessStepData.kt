package app.messaging3

import kotlinx.serialization.Serializable

/**
 * One step of a process, as app.config6.StepParser builds it: its id and function type, the function call it
 * runs, the step that follows and what to do on an error.
 */
@Serializable
data class ProcessStepData(
    @JvmField val id: Int = 0,
    @JvmField val type: String = "",
    @JvmField val functionCall: ConfigPayload2? = null,
    @JvmField val nextStep: String = "",
    @JvmField val errorHandler: Catalog? = null
)
