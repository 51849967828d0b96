package app.header

/** The value of a request header, as BundleValues adds it to a signed payload. */
class HeaderValue(@JvmField val value: String)
