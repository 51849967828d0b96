package app.work

/** The content resolver registered in the service locator; [kind] selects which R8-merged job it does. */
class ParameterConverter(@JvmField val kind: Int) {

    constructor() : this(0)

    companion object {
        @JvmField
        var instance: ParameterConverter? = null
    }
}
