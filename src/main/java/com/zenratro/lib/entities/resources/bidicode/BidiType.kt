package com.zenratro.lib.entities.resources.bidicode

import kotlinx.serialization.Serializable

/**
 * Type of bidi code.
 *
 * @property bidiName String that represents the name of bidi code
 */
@Serializable
enum class BidiType(val bidiName: String) {
    /**
     * Declaration order sets the ordinal used by getCodeTypeFrom, so reordering or inserting
     * entries changes which type a stored ordinal decodes to.
     */
    CODE_39("code39"),
    CODE_128("code128"),
    DATA_MATRIX("datamatrix"),
    ITF("itf"),
    PDF_417("pdf417"),
    QR_CODE("qrcode"),
    CODABAR("codabar");

    companion object {
        /**
         * Gets the [BidiType] entry from the given [ordinal].
         *
         * @param ordinal An int containing the zero-based ordinal of the entry to get.
         *
         * @throws IllegalStateException if the given [ordinal] is higher than the ordinal of the
         * last [BidiType] definition
         */
        fun getCodeTypeFrom(ordinal: Int): BidiType {
            val last = BidiType.entries.last()

            // Only the upper bound is checked; a negative ordinal passes and fails on the list
            // access with IndexOutOfBoundsException instead.
            check(ordinal <= last.ordinal) { "Ordinal value should be less than: ${last.ordinal}" }

            return BidiType.entries[ordinal]
        }

        /**
         * Gets the [BidiType.bidiName] from the given [ordinal].
         *
         * @param ordinal An int containing the zero-based ordinal of the entry to get.
         *
         * @throws IllegalStateException if the given [ordinal] is higher than the ordinal of the
         * last [BidiType] definition
         */
        fun getNameFrom(ordinal: Int): String {
            return getCodeTypeFrom(ordinal).bidiName
        }
    }
}
