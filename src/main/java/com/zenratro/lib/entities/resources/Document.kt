/*
 * Holds a document's size, group ids and optional obverse and reverse faces, read and written
 * under short serialized keys, and derives its aspect ratio, country prefix and face lookups from
 * them.
 */
package com.zenratro.lib.entities.resources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Document(
    @SerialName("i") val id: String,
    @SerialName("g") val groupIds: List<String>,
    @SerialName("w") val width: Int,
    @SerialName("h") val height: Int,
    @SerialName("mbpa") val mustBePasseAlone: Boolean,
    @SerialName("n") val hasNfc: Boolean,
    @SerialName("o") val obverse: DocumentFace? = null,
    @SerialName("r") val reverse: DocumentFace? = null
) {

    /**
     * Converting both sides to Double keeps the fraction, so 3 by 2 gives 1.5, and a zero height
     * gives Infinity or NaN.
     */
    val aspectRatio: Double get() = width.toDouble() / height.toDouble()

    /**
     * Takes the text before the first underscore, so "AB_x" gives "AB"; an id without an
     * underscore is returned whole.
     */
    val countryIsoCode: String get() = id.split("_")[0]

    /**
     * Missing faces are dropped, leaving zero to two entries with the obverse first.
     */
    val documentFaces: List<DocumentFace> get() = listOfNotNull(obverse, reverse)

    fun getFaceBySide(side: Side): DocumentFace? =
        when (side) {
            Side.OBVERSE -> obverse
            Side.REVERSE -> reverse
        }

    companion object {

        private const val PASSPORT_ID = "XX_Passport_YYYY"

        @JvmStatic
        fun isPassport(documentId: String): Boolean = documentId.contains(PASSPORT_ID)
    }
}
