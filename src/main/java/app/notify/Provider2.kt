package app.notify

/** The provider the session controller's presenter is built with; [kind] selects which R8-merged job it does. */
class Provider2(@JvmField val kind: Int)
