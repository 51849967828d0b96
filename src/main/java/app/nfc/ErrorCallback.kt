/*
 * Forwards an int code to its owner's delegate, cast to ListResultCallback.
 */
package app.nfc

import app.session3.ListResultCallback

class ErrorCallback(val owner: NfcStatusCollector) : (Int) -> Unit {
    override fun invoke(code: Int) {
        (owner.delegate as ListResultCallback).onIndex(code)
    }
}
