package app.layout2

/**
 * A cursor change of a text field, run after the field's focus or keyboard has settled: kind 0 shows the cursor at
 * the end of the text (after the keyboard opened), kind 1 hides it (after the field lost focus).
 */
class DelayedInputTask(@JvmField val view: CustomEditText, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            view.isCursorVisible = true
            view.setSelection(view.text?.length ?: 0)
        } else {
            view.isCursorVisible = false
        }
    }
}
