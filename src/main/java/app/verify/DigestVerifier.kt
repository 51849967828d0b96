/*
 * DigestVerifier takes one of two roles, set by its constructor. Given a RequestDispatcher, it
 * checks a string against a digest. Given an AppContext, it reads integer values by record and key
 * and binds them into DocumentBuffer entries. The single source field holds whichever object was
 * passed, so a method of the other role fails on the cast.
 */
package app.verify

import app.config5.AppContext
import app.entries.model.BaseEntry
import app.documents.DocumentBuffer
import app.matcher.StringMatcher
import app.measurement.ConfigurationProcessor
import app.screen2.BindingHandler
import app.screen2.ScreenRecord
import app.session3.RequestDispatcher
import app.work.ViewBinderBase
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

class DigestVerifier: StringMatcher, BindingHandler {
    @JvmField val source: Any?

    constructor(dispatcher: RequestDispatcher) {
        this.source = dispatcher
    }

    /**
     * The dispatcher's result for the UTF-8 bytes is hex-encoded, and only its first 32 characters
     * are compared. So expected must be exactly that prefix; a shorter hex string is compared
     * whole.
     */
    override fun matches(expected: String, value: String): Boolean {
        val bytes = (value.toByteArray(Charsets.UTF_8))

        val digest = ViewBinderBase.toHexString((source as RequestDispatcher).execute(bytes))
        return (digest.take(32) == expected)
    }

    constructor(context: AppContext?) {
        this.source = context
    }

    /**
     * readValue must return a decimal integer string; otherwise parseInt throws
     * NumberFormatException, which is not caught here.
     */
    override fun canBind(record: ScreenRecord?, key: String?, value: Int): Boolean {
        return Integer.parseInt((source as AppContext).readValue(record, key)) == value
    }

    /**
     * Entries that are not DocumentBuffer are skipped. A parse or save failure is caught and not
     * rethrown, so the entry stays unsaved and the caller is not told.
     */
    override fun bind(record: ScreenRecord?, key: String?, entry: BaseEntry?) {
        val context = source as AppContext
        if (entry !is DocumentBuffer) return
        try
        {
            val storeData = DocumentBuffer.withValue(entry, Integer.parseInt((context as AppContext).readValue(record, key)))
            context.saveDocument(record, storeData)
        }
        catch (e: Exception)
        {
            val firstKey = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(if (firstKey * 5 % firstKey == 0) "" else `SecP192K1Field$1`.endsWith("", 49, 1), 3)
            val secondKey = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(if (secondKey * 2 % secondKey == 0) "" else ConfigurationProcessor.decode(126, 73, ""), 4)
        }
    };
}
