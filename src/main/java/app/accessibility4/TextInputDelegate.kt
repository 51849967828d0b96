/*
 * Base delegate for ConfigurableButton hosts, whose description falls back to the button widget's
 * own text and whose role is updated in onFinish.
 */
package app.accessibility4

import accessibility.AccessibilityState
import app.configuration.ui.ConfigurableButton

class TextInputDelegate(state: AccessibilityState) : BaseDelegate(state) {

    /**
     * The cast runs at construction and throws for any other host type.
     */
    val view = state.host as ConfigurableButton

    override fun updateContentDescription() = with(properties) {

        val text = stripText()
        val input = view

        if (text?.isNotEmpty() == true) {

            input.widget?.contentDescription = stripText()
        } else if (input.widget?.text != null) {
            input.widget?.apply {
                contentDescription = this.text
            }
        }
    }


    override fun onFinish() {
        properties.updateRole()
    }

}
