package metrics

/**
 * The last layout change: the layout asked for, the flow and parameters it came from and those it went to, whether
 * it finished and how long it took in milliseconds.
 */
object ScreenMetrics {
    @JvmField
    var layout: String? = null
    @JvmField
    var fromFlow: String? = null
    @JvmField
    var fromParameters: String? = null
    @JvmField
    var toFlow: String? = null
    @JvmField
    var toParameters: String? = null
    @JvmField
    var finished = false
    @JvmField
    var duration = 0.0f

    @JvmStatic
    fun record(layout: String?, fromFlow: String?, fromParameters: String?, toFlow: String?, toParameters: String?,
               finished: Boolean, duration: Float) {
        this.layout = layout
        this.fromFlow = fromFlow
        this.fromParameters = fromParameters
        this.toFlow = toFlow
        this.toParameters = toParameters
        this.finished = finished
        this.duration = duration
    }
}
