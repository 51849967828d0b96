package interceptors

import app.frames.Request2
import app.frames.Response2

/** An interceptor's view of a call: its request, and the rest of the chain that [proceed] runs. */
interface Chain {
    val request: Request2

    fun proceed(request: Request2): Response2
}
