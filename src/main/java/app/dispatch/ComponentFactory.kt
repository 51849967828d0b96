package app.dispatch

/** The factory of a named component set (AppComponents); [kind] tells it apart. */
class ComponentFactory(@JvmField val kind: Int)
