package app.ui5

/** A view that puts its own focus listener back when the screen resumes (the system or a dialog may replace it). */
interface Resumable {
    fun restoreFocusChangeListener()
}
