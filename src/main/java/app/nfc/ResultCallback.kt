/*
 * Delivers a successful NFC status by overwriting the first entry of results, which must therefore
 * be non-empty, and passing the list to the owner's delegate.
 */
package app.nfc

import app.nfc.model.NfcResult
import app.session3.ListResultCallback

class ResultCallback(val owner: NfcStatusCollector, val results: ArrayList<String>) : (NfcResult) -> Unit {
    override fun invoke(result: NfcResult) {
        results[0] = result.value
        (owner.delegate as ListResultCallback).onNames(results)
    }
}
