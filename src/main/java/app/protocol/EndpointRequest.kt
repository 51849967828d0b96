package app.protocol

import Qa.Endpoint

class EndpointRequest(
    scheme: String?,
    authority: String,
    val options: RequestOptions
) : Endpoint(scheme, authority) {

    constructor(scheme: String?, authority: String) : this(scheme, authority, RequestOptions.DEFAULT)

    class RequestOptions(
        val label: String? = null
    ) {
        companion object {
            val DEFAULT = RequestOptions()
        }
    }
}
