package app.maps.marker

import android.graphics.Bitmap
import app.maps.kind.MarkerKind
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class MapMarker : Serializable {
    var firstData: LatLng? = null

    var secondData: LatLng? = null

    var selected = false

    var icon: Bitmap? = null

    var selectedIcon: Bitmap? = null

    @JvmField
    var kind: String? = null
    var zIndex: Int? = null

    // Unknown kinds fall back to STORE.
    fun setKind(kind: String) {
        this.kind = (MarkerKind.values().find { it.value == kind } ?: MarkerKind.STORE).value
    }
}
