package callbacks

/** Runs a flow and reports its result, or a failure code. */
interface ResultConsumer {
    fun consume(onSuccess: (Any?) -> Unit, onFailure: (Int) -> Unit)
}
