package app.natives

/** Loads the native code that a feature runs on; true once it is loaded. */
interface NativeInitializer {
    fun initialize(): Boolean
}
