package app.network

import app.frames.Response2

/** The HTTP response of a call and its body. */
class CallResponse(@JvmField val response: Response2, @JvmField val body: Any?)
