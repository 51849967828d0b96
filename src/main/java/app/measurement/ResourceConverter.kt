package app.measurement

/** Converter of stored resources through [loader]. */
class ResourceConverter(@JvmField val loader: app.resource.ResourceLoader)
