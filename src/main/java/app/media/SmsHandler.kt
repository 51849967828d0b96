package app.media

/** The search provider registered in the service locator; [kind] selects which R8-merged job it does. */
class SmsHandler(@JvmField val kind: Int)
