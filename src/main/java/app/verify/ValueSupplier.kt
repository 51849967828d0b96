/*
 * ValueSupplier checks a value by decrypting it with a key taken from a ChunkSource's hex region
 * tag and comparing the Base64 of the result with expected. As a Provider2 it returns either
 * source itself (kind 2) or the package name of a Context that source provides.
 */
package app.verify

import android.content.Context
import app.inject.Provider2
import app.matcher.StringMatcher
import app.measurement.DbUtils
import app.measurement.SlideAnimator
import app.parse.ChunkSource
import app.work.ViewBinderBase
import password.security.Base64Codec

class ValueSupplier
: StringMatcher, Provider2<Any?> {
    @JvmField val kind: Int
    @JvmField val source: Any?

    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }

    override fun matches(expected: String, value: String): Boolean {
        val key = ViewBinderBase.fromHexString((source as ChunkSource).getRegionTag())
        val bytes = value.toByteArray(Charsets.UTF_8)
        DbUtils.Companion
        // The !! turns a null decrypt result into a NullPointerException. Only expected is trimmed
        // before the comparison, not the encoded result.
        val decrypt = DbUtils.decrypt(key, bytes)!!
        Base64Codec.ALPHABET
        return (Base64Codec.encode(decrypt.size, decrypt).toString() == expected.trim().toString())
    }

    override fun get(): Any? = when (kind) {
        2 -> source
        else -> {
            // The package name is checked with requireNonNull before it is returned.
            val getPackageName = ((source as Provider2<*>).get() as Context).packageName
            SlideAnimator.requireNonNull(getPackageName)
            getPackageName
        }
    }

    constructor(source: ChunkSource) {
        kind = 0
        this.source = source
    }
}
