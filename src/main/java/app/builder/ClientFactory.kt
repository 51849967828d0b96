package app.builder

/** Factory of stored records. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class ClientFactory(@JvmField val kind: Int)
