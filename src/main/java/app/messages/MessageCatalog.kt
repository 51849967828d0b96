package app.messages

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's user messages by key (put by the configuration as it loads); a key with no message stands for itself.
 */
object MessageCatalog {
    @JvmField
    val messages = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun put(key: String, message: String) {
        messages[key] = message
    }

    @JvmStatic
    fun getMessage(key: String): String = messages[key] ?: key

    @JvmStatic
    fun resolve(key: String): String = getMessage(key)
}
