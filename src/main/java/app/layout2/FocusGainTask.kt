package app.layout2

/** Run once a text field has taken focus: shows its cursor again, at the end of the text. */
class FocusGainTask(@JvmField val view: CustomEditText) : Runnable {
    override fun run() {
        view.isCursorVisible = true
        view.setSelection(view.text?.length ?: 0)
    }
}
