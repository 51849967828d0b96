package app.future

/**
 * The completing side of a [CompleterHolder] (as androidx's CallbackToFutureAdapter.Completer): [done] is set once
 * a result was offered; [holder], [result] (the tag naming the source) and [deferredRef] are let go once the future
 * is resolved.
 */
class CompleterState<T> {
    @JvmField
    var done: Boolean = false

    @JvmField
    var holder: CompleterHolder<T>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var deferredRef: Any? = null
}
