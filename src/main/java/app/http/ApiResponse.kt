package app.http

/** The answer to an [ApiCall]: its HTTP status code and its decoded body. */
class ApiResponse<T>(@JvmField val code: Int, @JvmField val body: T?)
