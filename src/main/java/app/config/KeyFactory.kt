package app.config

/** Factory of the storage keys of the checksum records. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class KeyFactory(@JvmField val kind: Int)
