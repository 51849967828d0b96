package app.messaging3

import kotlinx.serialization.Serializable

/**
 * Stored process record, read by app.wiring.ServiceContainer's processDataReader and wrapped by the elements'
 * ConfigurationProcess: its id, the next process, the process to run on an error, and its steps.
 */
@Serializable
data class ProcessData(
    @JvmField val processId: String = "",
    @JvmField val next: String? = null,
    @JvmField val onErrorNext: String? = null,
    @JvmField val steps: List<ProcessStepData> = emptyList()
)
