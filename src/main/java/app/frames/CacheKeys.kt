package app.frames

/** What a request asks of the client's [CacheMatch]: [FETCH] keeps its successful response on disk. */
enum class CacheKeys {
    FETCH
}
