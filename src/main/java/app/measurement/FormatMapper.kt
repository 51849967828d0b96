package app.measurement

import app.format.DataFormat

/** Mapper of stored formats. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class FormatMapper(@JvmField val kind: Int) {

    companion object {
        /** The format the record storage is written in. */
        @JvmField
        val defaultFormat = DataFormat()
    }
}
