package app.io3;

/** How a file is opened for writing: {@link #CHUNK_SIZE} appends to what it holds (Guava's FileWriteMode.APPEND). */
public enum CacheKeys {
    CHUNK_SIZE
}
