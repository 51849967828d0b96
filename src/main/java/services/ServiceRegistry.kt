package services

import codec.ByteCodec

/** The app's service container as the formatters see it: the codec of byte values kept as text. */
interface ServiceRegistry {
    fun codec(): ByteCodec
}
