package app.progress

import app.backoff.BackoffStrategy
import app.frames.Interceptor
import app.frames.Response2
import interceptors.Chain

class ProgressInterceptor(val progressState: BackoffStrategy) : Interceptor {

    override fun intercept(chain: Chain): Response2 {
        val response = chain.proceed(chain.request)
        return Response2.Builder(response).let { res ->
            val body = response.body
            res.body = if (body != null) ProgressResponseBody(body, progressState) else null
            res
        }.run {
            build()
        }
    }

}
