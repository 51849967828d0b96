package app.http

/** Receives the outcome of an [ApiCall]: its response, or the error that kept it from one. */
interface ApiCallback<T> {

    fun onFailure(call: ApiCall<T>, e: Throwable)

    fun onSuccess(call: ApiCall<T>, response: ApiResponse<T>)
}
