package app.verify

import android.content.Context
import app.config5.CryptoRegistry
import app.inject.Provider2
import app.inject.ObjectProvider
import app.matcher.StringMatcher
import app.measurement.DbUtils
import app.measurement.SlideAnimator
import app.parse.ChunkSource
import app.session8.SessionController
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
        val bytes = value.toByteArray(SessionController.charset)
        CryptoRegistry.getInstance()
        val decrypt = DbUtils.decrypt(key, bytes)
        Base64Codec.ALPHABET
        return (Base64Codec.encode(decrypt.size, decrypt).toString() == expected.trim().toString())
    }

    override fun get(): Any? = when (kind) {
        2 -> source
        else -> {
            val getPackageName = ((source as ObjectProvider).get() as Context).packageName
            SlideAnimator.requireNonNull(getPackageName)
            getPackageName
        }
    }

    constructor(source: ChunkSource) {
        kind = 0
        this.source = source
    }
}
