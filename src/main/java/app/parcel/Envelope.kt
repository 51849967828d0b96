/*
 * Writes an Envelope to a Parcel by writing the Details and Profile layouts and then two plain
 * strings; the two Bitmap fields are never written. After create, icon and thumbnail are always
 * null, while details and profile are never null.
 */
package app.parcel

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Envelope(
    var details: Details? = null,
    var profile: Profile? = null,
    var icon: Bitmap? = null,
    var label: String? = null,
    var thumbnail: Bitmap? = null,
    var note: String? = null
) : Parcelable {

    companion object EnvelopeParceler : Parceler<Envelope> {

        override fun Envelope.write(out: Parcel, flags: Int) {
            // Nested objects carry no presence marker, so a missing one is written empty to keep the layout
            (details ?: Details()).writeToParcel(out, flags)
            (profile ?: Profile()).writeToParcel(out, flags)
            // Parcel.writeString accepts null, so these two strings need no presence flag; create
            // reads them after both nested objects, in this same order.
            out.writeString(label)
            out.writeString(note)
        }

        override fun create(source: Parcel): Envelope {
            val details = Details.create(source)
            val profile = Profile.create(source)

            val label = source.readString()
            val note = source.readString()

            // Bitmaps are not parceled
            return Envelope(
                details,
                profile,
                null,
                label,
                null,
                note
            )
        }

    }

}
