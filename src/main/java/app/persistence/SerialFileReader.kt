package app.persistence

/** Reads the stored records of a named component set (AppComponents); [tokenStore] holds the records it loaded. */
class SerialFileReader(@JvmField val kind: Int) {

    var tokenStore: List<Any?>? = null
}
