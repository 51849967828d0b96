package app.textmodel

/** An event or function that a web widget's configuration declares, by [name]. */
class ElementDefinition(@JvmField val name: String)
