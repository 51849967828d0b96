package com.zenratro.detect.sequence.document.progress

class SimpleDocumentProgress(val progressMax: Double, val requiredHits: Double, val totalHits: Double) : DocumentProgress {

    init {
        require(requiredHits > 0) { "requiredHits must be larger than zero" }
        require(totalHits >= 0) { "totalHits must be larger than or equal to zero" }
    }

    /**
     * Example: 3 of 6 required hits with progressMax 100 gives 50, while 9 hits gives 150, which
     * is cut to 100.
     */
    override fun calculate(): Double =
            (totalHits * progressMax / requiredHits).let {
                if (it > progressMax) progressMax else it
            }
}
