/*
 * Converts between BidiType and ML Kit barcode format constants in both directions. The forward
 * mapping is an exhaustive when expression, so every BidiType yields a format, and adding an enum
 * value forces a new branch. The reverse mapping returns null for any format outside the seven
 * listed. AndroidVisionBidiCodeFinder turns that null into an exception.
 */
package com.zenratro.bidicode.dependencies

import com.google.mlkit.vision.barcode.Barcode.FORMAT_CODABAR
import com.google.mlkit.vision.barcode.Barcode.FORMAT_CODE_128
import com.google.mlkit.vision.barcode.Barcode.FORMAT_CODE_39
import com.google.mlkit.vision.barcode.Barcode.FORMAT_DATA_MATRIX
import com.google.mlkit.vision.barcode.Barcode.FORMAT_ITF
import com.google.mlkit.vision.barcode.Barcode.FORMAT_PDF417
import com.google.mlkit.vision.barcode.Barcode.FORMAT_QR_CODE
import com.zenratro.lib.entities.resources.bidicode.BidiType

object AndroidVisionMapper {

    fun mapBidiCodeType2BarcodeFormat(from: BidiType): Int =
        when (from) {
            BidiType.CODE_39 -> FORMAT_CODE_39
            BidiType.CODE_128 -> FORMAT_CODE_128
            BidiType.DATA_MATRIX -> FORMAT_DATA_MATRIX
            BidiType.ITF -> FORMAT_ITF
            BidiType.PDF_417 -> FORMAT_PDF417
            BidiType.QR_CODE -> FORMAT_QR_CODE
            BidiType.CODABAR -> FORMAT_CODABAR
        }

    fun mapBarcodeFormat2BidiCodeType(from: Int): BidiType? =
        when (from) {
            FORMAT_ITF -> BidiType.ITF
            FORMAT_QR_CODE -> BidiType.QR_CODE
            FORMAT_CODE_39 -> BidiType.CODE_39
            FORMAT_PDF417 -> BidiType.PDF_417
            FORMAT_DATA_MATRIX -> BidiType.DATA_MATRIX
            FORMAT_CODE_128 -> BidiType.CODE_128
            FORMAT_CODABAR -> BidiType.CODABAR
            else -> null
        }
}
