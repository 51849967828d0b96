package app.maps.marker

import android.graphics.Bitmap
import app.maps.kind.MarkerKind
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class MapMarker : Serializable {
    @JvmField
    var firstData: LatLng? = null

    @JvmField
    var secondData: LatLng? = null

    @JvmField
    var selected = false

    @JvmField
    var icon: Bitmap? = null

    @JvmField
    var selectedIcon: Bitmap? = null

    @JvmField
    var kind: String? = null
    @JvmField
    var zIndex: Int? = null

    // Unknown kinds fall back to STORE.
    fun setKind(kind: String?) {
        this.kind = (MarkerKind.values().find { it.value == kind } ?: MarkerKind.STORE).value
    }
}
