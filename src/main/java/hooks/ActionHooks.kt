package hooks

/** The hooks that run before a configured parameter's action is dispatched. */
class ActionHooks private constructor() {
    @JvmField
    val hooks: MutableList<ActionHook> = ArrayList()

    companion object {
        @JvmField
        val INSTANCE = ActionHooks()
    }
}
