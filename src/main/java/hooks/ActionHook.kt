package hooks

/** Called when a configured parameter's action is about to run. */
fun interface ActionHook {
    fun onAction()
}
