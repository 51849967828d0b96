package app.network

/** Told of the outcome of a call: its response, or the failure that stopped it. */
interface Callback {
    fun onFailure(request: Argument, throwable: Throwable)

    fun onResponse(request: Argument, response: CallResponse)
}
