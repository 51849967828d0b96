package app.work

import app.codec.DeviceConfigAdapter

/**
 * Base of the helpers bound to a screen element: prepared when the element is shown, released when it goes, and
 * enabled between the two. Its companion holds the hex helpers that keys and digests are read and written with
 * (DeviceConfigAdapter's, under the names their callers use).
 */
abstract class ViewBinderBase {

    /** The element this helper is bound to, where it has one. */
    open val viewModel: Any?
        get() = null

    /** True between prepare() and release(). */
    open var isEnabled: Boolean = false

    open fun prepare() {
        isEnabled = true
    }

    open fun release() {
        isEnabled = false
    }

    companion object {
        @JvmStatic
        fun fromHexString(hex: String): ByteArray = DeviceConfigAdapter.hexToBytes(hex)

        @JvmStatic
        fun toHexString(bytes: ByteArray): String = DeviceConfigAdapter.bytesToHex(bytes)

        @JvmStatic
        fun encode(bytes: ByteArray): String = toHexString(bytes)
    }
}
