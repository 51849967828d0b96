/*
 * HashVerifier takes one of two roles, chosen by its constructor. One is a matcher that signs the
 * value with a SenderProvider, using a key read from a ChunkSource's region tag. The other is a
 * capture callback that forwards results to a PermissionStep's callback. Each method casts the two
 * fields to the types of its own role.
 */
package app.verify

import app.capture.CaptureCallback
import app.matcher.StringMatcher
import app.device3.SenderProvider
import app.parse.ChunkSource
import app.auth.PermissionStep
import app.work.ViewBinderBase
import java.util.ArrayList
import password.security.Base64Codec

class HashVerifier : StringMatcher, CaptureCallback {
    @JvmField val hasher: Any?
    @JvmField val owner : Any?
    constructor(hasher : SenderProvider, owner : ChunkSource){
        this.hasher = hasher
        this.owner = owner
    }

    /**
     * The region tag must be hex. The transform result is Base64-encoded, and only its first 32
     * characters must equal expected.
     */
    override fun matches(expected: String, value: String): Boolean {
        val key = ViewBinderBase.fromHexString((owner as ChunkSource).getRegionTag())
        val bytes = value.toByteArray(Charsets.UTF_8)
        val signature = (hasher as SenderProvider).transform(
            key, bytes
        )
        Base64Codec.ALPHABET
        val encoded = Base64Codec.encode(signature.size, signature).toString()
        return encoded.take(32) == expected
    }

    override fun onError(code: Int) {
        (owner as PermissionStep).callback.onIndex(code)
    }

    /**
     * Passes hasher on as the name list; with the list constructor it may be null.
     */
    override fun onSuccess() {
        (owner as PermissionStep).callback.onNames(hasher as ArrayList<String>?)
    }

    constructor(owner: PermissionStep?, hasher: ArrayList<*>?) {
        this.owner = owner
        this.hasher = hasher
    }
}
