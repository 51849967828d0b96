package app.record

import app.codec2.MessageDecoder.Companion.normalizeWhitespace
import app.error3.Account2
import app.error3.AccountKind
import app.error3.CharTable
import app.error3.MessageException
import app.payment.PaymentRequestBuilder
import app.range.SessionRecord
import resolver.EmptyMarker
import resolver.ParameterResolver

class RecordParser : ParameterResolver {
    @Throws(MessageException::class)
    override fun resolve(parts: List<String>, root: EmptyMarker): SessionRecord {
        val t1 = parts[0]
        val t2 = parts[1]
        val builder = PaymentRequestBuilder(root)
        builder.primaryKey = Account2.TWO_LINE_CARD
        builder.secondaryKey = AccountKind.CodeTableLookup.fromCode(t1.substring(typeRange))
        builder.setMerchantName(t1.substring(versionRange))
        builder.setAmount(t2.substring(codeRange))
        builder.amountLength = t2.substring(countRange).toInt()
        builder.setCustomerName(t1.substring(expiryRange))
        builder.setStartDate(t2.substring(amountRange))
        builder.startDateLength = t2.substring(flagRange).toInt()
        builder.setMode(CharTable.CharTableLookup.fromChar(t2[34]))
        builder.setPinCode(fieldRanges.joinToString("") { (p, r) -> parts[p].substring(r) })
        builder.pinCodeLength = t2.substring(checkRange).toInt()
        builder.setReference(t1.substring(nameRange).normalizeWhitespace())
        builder.setDescription(t2.substring(textRange).normalizeWhitespace())
        builder.setNote(parts.joinToString("\n"))
        return builder.build()
    }

    companion object {
        // Inclusive character positions of the fixed-width fields in the two lines.
        val typeRange = 0..1
        val versionRange = 2..4
        val codeRange = 0..11
        val countRange = 12..12
        val expiryRange = 30..35
        val amountRange = 27..32
        val flagRange = 33..33
        val checkRange = 35..35

        // Pairs of (line index, range) that are concatenated into one value.
        val fieldRanges = listOf(0 to (0..35), 1 to (0..34))

        val nameRange = 5..29
        val textRange = 13..26
    }
}
