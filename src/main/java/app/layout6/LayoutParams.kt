/*
 * Holds a mutable set of layout settings and renders them as one labelled line of text.
 */
package app.layout6

import app.layout2.CellElement
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

/**
 * As a data class with var properties, equals, hashCode and copy use the current field values, so
 * changing a field after the object is stored as a hash key changes its hash.
 */
internal data class LayoutParams(
    var spacing: Int = 0,
    var marginTop: Float = -1f,
    var marginRight: Float = -1f,
    var marginBottom: Float = -1f,
    var marginLeft: Float = -1f,
    var gravity: Int = 0,
    var visibility: Int = 0,
    var alignment: CellElement.PositionType = CellElement.PositionType.DEFAULT,
    var enabled: Boolean = false,
) {
    /**
     * Each value is preceded by a prefix string returned from a lookup call, and the text closes
     * with a right parenthesis.
     */
    override fun toString(): String =
        StringBuilder()
            .append(`BodyPartReference$1`.startsWith(5, "")).append(spacing)
            .append(`BodyPartReference$1`.startsWith(2, "")).append(marginTop)
            .append(`BodyPartReference$1`.startsWith(5, "")).append(marginRight)
            .append(`BodyPartReference$1`.startsWith(1, "")).append(marginBottom)
            .append(`BodyPartReference$1`.startsWith(1, "")).append(marginLeft)
            .append(`BodyPartReference$1`.startsWith(2, "")).append(gravity)
            .append(`BodyPartReference$1`.startsWith(5, "")).append(visibility)
            .append(`BodyPartReference$1`.startsWith(5, "")).append(alignment)
            .append(`BodyPartReference$1`.startsWith(3, "")).append(enabled)
            .append(')')
            .toString()
}
