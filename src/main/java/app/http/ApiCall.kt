package app.http

/** A typed API request that answers its [ApiCallback] once with a response or a failure. */
interface ApiCall<T>
