package app.list2

import app.model8.NetworkType

/** Tells the generation of the cellular network the device is on. */
interface NetworkTypeProvider {
    fun getType(): NetworkType
}
