/*
 * Defines the two faces of a document, obverse and reverse.
 */
package com.talbetro.vddocumentcapture.document

import androidx.annotation.Keep

@Keep enum class DocumentFace {
    OBVERSE,
    REVERSE
}
