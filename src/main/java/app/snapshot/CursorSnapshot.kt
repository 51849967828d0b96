package app.snapshot

/** The list a component's page cursor walks and the index it stands on, kept to be saved with the screen. */
class CursorSnapshot(@JvmField var source: String?, @JvmField var index: Int)
