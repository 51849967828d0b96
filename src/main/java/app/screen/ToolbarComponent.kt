package app.screen

import android.view.View
import android.widget.TextView

/** A screen's toolbar: its view and the label that shows its title. */
class ToolbarComponent(private val toolbarView: View?, @JvmField val label: TextView) {

    fun getView(): View? = toolbarView
}
