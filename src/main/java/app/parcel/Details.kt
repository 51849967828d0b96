/*
 * Converts a Details instance holding ten optional strings to and from an Android Parcel, using a
 * custom Parceler companion instead of generated code. write goes through the fields in
 * declaration order and, for each one, writes an int presence flag followed by the string only
 * when the field is non-null. create reads the same sequence back in the same order, so both
 * methods must change together.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Details(
    var text1: String? = null,
    var text2: String? = null,
    var text3: String? = null,
    var text4: String? = null,
    var text5: String? = null,
    var text6: String? = null,
    var text7: String? = null,
    var text8: String? = null,
    var text9: String? = null,
    var text10: String? = null
) : Parcelable {

    /**
     * As the Parceler companion, this object handles writing and creating Details, and callers
     * such as Envelope can call Details.create directly on a Parcel.
     */
    companion object DetailsParceler : Parceler<Details> {

        /**
         * Example: text1 = "a" with every other field null writes int 1, then string "a", then
         * nine ints of 0, eleven entries in all.
         */
        override fun Details.write(out: Parcel, flags: Int) {
            out.writeInt(if (text1 != null) 1 else 0)
            text1?.let { out.writeString(it) }
            out.writeInt(if (text2 != null) 1 else 0)
            text2?.let { out.writeString(it) }
            out.writeInt(if (text3 != null) 1 else 0)
            text3?.let { out.writeString(it) }
            out.writeInt(if (text4 != null) 1 else 0)
            text4?.let { out.writeString(it) }
            out.writeInt(if (text5 != null) 1 else 0)
            text5?.let { out.writeString(it) }
            out.writeInt(if (text6 != null) 1 else 0)
            text6?.let { out.writeString(it) }
            out.writeInt(if (text7 != null) 1 else 0)
            text7?.let { out.writeString(it) }
            out.writeInt(if (text8 != null) 1 else 0)
            text8?.let { out.writeString(it) }
            out.writeInt(if (text9 != null) 1 else 0)
            text9?.let { out.writeString(it) }
            out.writeInt(if (text10 != null) 1 else 0)
            text10?.let { out.writeString(it) }
        }

        /**
         * A flag of exactly 1 reads a string. Any other value gives null and reads no string,
         * which keeps the read position in step with what write produced.
         */
        override fun create(source: Parcel): Details {
            val text1 = if (source.readInt() == 1) source.readString() else null
            val text2 = if (source.readInt() == 1) source.readString() else null
            val text3 = if (source.readInt() == 1) source.readString() else null
            val text4 = if (source.readInt() == 1) source.readString() else null
            val text5 = if (source.readInt() == 1) source.readString() else null
            val text6 = if (source.readInt() == 1) source.readString() else null
            val text7 = if (source.readInt() == 1) source.readString() else null
            val text8 = if (source.readInt() == 1) source.readString() else null
            val text9 = if (source.readInt() == 1) source.readString() else null
            val text10 = if (source.readInt() == 1) source.readString() else null
            return Details(
                text1,
                text2,
                text3,
                text4,
                text5,
                text6,
                text7,
                text8,
                text9,
                text10
            )
        }

    }

}
