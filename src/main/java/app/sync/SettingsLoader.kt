package app.sync

import app.persistence.CategoryConverter
import app.category.mapper.CategoryListMapper
import app.measurement.LayoutHost
import app.measurement.StringDecoder
import app.remote.config.ResourceStore
import app.wiring.Argument
import app.wiring.Base64Decoder
import app.wiring.ConsentParcel
import app.wiring.ElementMapper
import com.google.android.gms.internal.measurement.C_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.q1_2
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

class SettingsLoader : C_2 {
    val source: Any?
    val destination: Any?

    constructor(sync: q1_2?, key: String?) {
        source = sync
        destination = key
    }

    constructor(storage: Base64Decoder, sink: ElementMapper) {
        source = storage
        destination = sink
    }

    override fun a(value: p_2?): q1_2 {
        val sync = source as q1_2
        sync.e(destination as String?, value)
        return sync
    }

    @Throws(ConsentParcel::class)
    fun loadSettings() {
        val storage = source as Base64Decoder
        val keyCheck = `BodyPartReference$1`.startsWith()
        val netConfString = storage.read(
            `BodyPartReference$1`.startsWith(
                1,
                if (keyCheck * 4 % keyCheck != 0) StringDecoder.decode(109, 11, "") else ""
            )
        ) ?: run {
            val messageCheck = `BodyPartReference$1`.startsWith()
            throw ConsentParcel(
                `BodyPartReference$1`.startsWith(
                    5,
                    if (messageCheck * 4 % messageCheck != 0) StringDecoder.decode(95, 1, "") else ""
                )
            )
        }
        val storageSync = destination as ElementMapper

        if (netConfString.isEmpty()) {
            storageSync.update(LinkedHashMap())
            return
        }

        // Parse the stored bytes and convert them into nested mutable maps
        val entries = ResourceStore(CategoryListMapper(CategoryConverter(LayoutHost(4)))).parse(netConfString).sections

        storageSync.update(
            entries
                .associate { entry ->
                    entry.category to entry.groups.associate { keyVal ->
                        keyVal.key to keyVal.values.map { na ->
                            Argument(na.id, na.name, na.value, na.type, na.detail)
                        }.toMutableList()
                    }.toMutableMap()
                }
                .toMutableMap()
        )
    }
}
