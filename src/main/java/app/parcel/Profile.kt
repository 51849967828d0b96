/*
 * Converts a Profile to and from a Parcel through a custom Parceler companion; it holds an
 * optional name, two optional Booleans and thirteen optional strings. The strings use the same
 * int-flag-then-string pattern as Details, while each Boolean becomes one int with no presence
 * marker. write and create go through the fields in one fixed order and must stay matched, because
 * Envelope reads a Profile straight after a Details from the same Parcel and any mismatch throws
 * off every later read.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Profile(
    var name: String? = null,
    var active: Boolean? = null,
    var verified: Boolean? = null,
    var text1: String? = null,
    var text2: String? = null,
    var text3: String? = null,
    var text4: String? = null,
    var text5: String? = null,
    var text6: String? = null,
    var text7: String? = null,
    var text8: String? = null,
    var text9: String? = null,
    var text10: String? = null,
    var text11: String? = null,
    var text12: String? = null,
    var text13: String? = null
) : Parcelable {

    companion object ProfileParceler : Parceler<Profile> {

        override fun Profile.write(out: Parcel, flags: Int) {
            // Example: name = "x", active = null, verified = true and all text fields null writes
            // 1, "x", 0, 1, followed by thirteen 0 flags.
            out.writeInt(if (name != null) 1 else 0)
            name?.let { out.writeString(it) }
            // Only true writes 1; false and null both write 0, so null does not survive the round
            // trip.
            out.writeInt(if (active == true) 1 else 0)
            out.writeInt(if (verified == true) 1 else 0)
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
            out.writeInt(if (text11 != null) 1 else 0)
            text11?.let { out.writeString(it) }
            out.writeInt(if (text12 != null) 1 else 0)
            text12?.let { out.writeString(it) }
            out.writeInt(if (text13 != null) 1 else 0)
            text13?.let { out.writeString(it) }
        }

        override fun create(source: Parcel): Profile {

            val name = if (source.readInt() == 1) source.readString() else null
            // Any nonzero value reads as true, unlike the string flags, which need exactly 1. The
            // result is never null, so an active that was null comes back as false.
            val active = source.readInt() != 0
            val verified = source.readInt() != 0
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
            val text11 = if (source.readInt() == 1) source.readString() else null
            val text12 = if (source.readInt() == 1) source.readString() else null
            val text13 = if (source.readInt() == 1) source.readString() else null

            // Each value goes to the same constructor position it was written from; swapping two
            // arguments of the same type here would still compile but would exchange the values.
            return Profile(
                name,
                active,
                verified,
                text1,
                text2,
                text3,
                text4,
                text5,
                text6,
                text7,
                text8,
                text9,
                text10,
                text11,
                text12,
                text13
            )
        }

    }

}
