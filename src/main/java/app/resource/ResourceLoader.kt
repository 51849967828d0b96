package app.resource

/** Loader of stored resources. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class ResourceLoader(@JvmField val kind: Int)
