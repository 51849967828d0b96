package app.measurement

/**
 * Where measured content comes from: its environment, project and service, the data-loss token and the patch
 * registration. The settings made last are the ones in force.
 */
class MeasurementSettings(
    private val environment: String,
    private val project: String,
    private val service: String,
    private val dataLoss: String,
    private val patchId: String?,
) {
    init {
        current = this
    }

    companion object {
        @Volatile
        private var current: MeasurementSettings? = null

        @JvmStatic
        fun environment(): String = current?.environment ?: ""

        @JvmStatic
        fun project(): String = current?.project ?: ""

        @JvmStatic
        fun service(): String = current?.service ?: ""

        @JvmStatic
        fun dataLoss(): String = current?.dataLoss ?: ""

        @JvmStatic
        fun patchId(): String? = current?.patchId
    }
}
