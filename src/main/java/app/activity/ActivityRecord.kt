/*
 * Pairs an Activity with its string fields and checks at construction that the seventh field
 * parses as an integer, which is exposed as index. Equality, hashing and the text form all use
 * both the activity and the fields list.
 */
package app.activity

import android.app.Activity
import app.codec6.Codec
import app.error.CodedException
import app.events.UiEvent
import app.measurement.ConstantTable
import org.spongycastle.asn1.esf.`SignerLocation$1`

class ActivityRecord(
        val activity: Activity,
        val fields: ArrayList<String>
)
{
    /**
     * Indexing fields[6] throws when there are fewer than seven fields, and a non-numeric value
     * such as "abc" gives null.
     */
    val index = fields[6].toIntOrNull()

    init {
        // A null index aborts construction with a CodedException carrying UiEvent.INVALID_FIELD's
        // code, so a record that was built always has a non-null index.
        if (index == null) throw CodedException(UiEvent.INVALID_FIELD.code, Exception(ConstantTable.p(2, 74, ConstantTable.o().let { if (it * 5 % it == 0) "" else Codec.c(13, 44, "") })))
    }

    override fun equals(other: Any?): Boolean = this === other || (other is ActivityRecord && activity == other.activity && fields == other.fields)

    override fun hashCode() = 31 * activity.hashCode() + fields.hashCode()

    override fun toString(): String = StringBuilder()
            .append(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 4 % it != 0) Codec.c(74, 35, "") else "" }, 4))
            .append(activity)
            .append(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 2 % it == 0) "" else ConstantTable.p(50, 28, "") }, 4))
            .append(fields)
            .append(')')
            .toString()
}
