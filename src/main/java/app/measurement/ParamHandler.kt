package app.measurement

/** The parameter handler registered in the service locator; [kind] selects which R8-merged job it does. */
class ParamHandler(@JvmField val kind: Int)
