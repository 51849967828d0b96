package app.nfc2

import app.errors.NfcError

class ErrorHandler(val session: NfcCardReader) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val e = result as Exception
        val s = session
        val s2 = NfcError.READ_ERROR.code
        s.stopReading(s2)
    }
}
