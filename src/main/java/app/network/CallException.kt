package app.network

/** A call that ended with a response that is not a success. */
class CallException(@JvmField val response: CallResponse) : RuntimeException()
