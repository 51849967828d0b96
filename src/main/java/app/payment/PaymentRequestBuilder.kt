package app.payment

import app.codec2.MessageDecoder
import app.codec2.MessageDecoder.Companion.parseDate
import app.error3.Account2
import app.error3.AccountKind
import app.error3.CharTable
import app.range.SessionRecord
import resolver.EmptyMarker
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Collects the fields read from a two-line machine-readable zone and makes the [SessionRecord]:
 * issuing state, document number and its check digit, the first line's trailing field, birth date and its
 * check digit, sex, the composite text and its check digit, surname, given names and the raw lines.
 */
class PaymentRequestBuilder(private val root: EmptyMarker) {
    var primaryKey: Account2? = null
    var secondaryKey: AccountKind? = null
    var amountLength: Int = 0
    var startDateLength: Int = 0
    var pinCodeLength: Int = 0

    private var merchantName = ""
    private var amount = ""
    private var customerName = ""
    private var startDate = ""
    private var mode = CharTable.UNSPECIFIED
    private var pinCode = ""
    private var reference = ""
    private var description = ""
    private var note = ""

    fun setMerchantName(value: String) { merchantName = value }
    fun setAmount(value: String) { amount = value }
    fun setCustomerName(value: String) { customerName = value }
    fun setStartDate(value: String) { startDate = value }
    fun setMode(value: CharTable) { mode = value }
    fun setPinCode(value: String) { pinCode = value }
    fun setReference(value: String) { reference = value }
    fun setDescription(value: String) { description = value }
    fun setNote(value: String) { note = value }

    /** The record; the flags tell whether the document number, birth date, expiry (none here) and composite check. */
    fun build(): SessionRecord {
        val dateFormat = SimpleDateFormat("yyMMdd", Locale.US).apply { isLenient = false }
        return SessionRecord(
            primaryKey!!, secondaryKey!!, merchantName, amount, customerName, reference, description,
            startDate.parseDate(dateFormat), mode, null, null, null, pinCode, note,
            MessageDecoder.computeCheckDigit(amount) == amountLength,
            MessageDecoder.computeCheckDigit(startDate) == startDateLength,
            true,
            MessageDecoder.computeCheckDigit(pinCode) == pinCodeLength
        )
    }
}
