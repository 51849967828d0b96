package app.crypto

import app.config5.AppContext
import app.work.ViewBinderBase
import crypto.AesCbcUtil

/** Encrypts the values that a web widget passes to its page encrypted: AES-CBC with the device's own key (hex). */
object ValueCipher {
    @JvmStatic
    fun encrypt(value: String): ByteArray =
        AesCbcUtil.aesCbcProcess(value.toByteArray(Charsets.UTF_8), AesCbcUtil.emptyIv, ViewBinderBase.fromHexString(AppContext.getState().deviceKey), true, true)
}
