package com.zenratro.resource


/**
 * Maps the legacy numeric document types of the deprecated interface to document ids and back.
 * Only the types that VDEnums.VDDocumentType still lists have an id (the passport, whose id
 * Document.isPassport recognises).
 */
object LegacyIdUtil {
    private val documentIdsByLegacyId: Map<Int, String> = mapOf(
        1 to "XX_Passport_YYYY"
    )

    @JvmStatic
    fun getDocumentIdFromLegacyId(legacyId: Int): String? = documentIdsByLegacyId[legacyId]

    @JvmStatic
    fun getLegacyIdFromDocumentId(documentId: String): Int? =
        documentIdsByLegacyId.entries.firstOrNull { it.value == documentId }?.key
}
