package app.mapping

import app.adapter.TypeAdapter

/** Holder of the record type adapter. */
class AdapterHolder {
    @JvmField
    var adapter: TypeAdapter? = null
}
