package app.screen

import android.app.Dialog
import android.view.View
import app.config9.ConfigSource
import app.layout2.CustomEditText
import app.ui5.MainActivity
import app.ui7.ViewRegistry

/**
 * The text input component (VTINPUT, VTPASSWORD, VTTEXTAREA): shows its value in a [CustomEditText] laid out and
 * styled from its configuration, and joins the keyboard scope of its container when it takes focus.
 */
open class InputFieldComponent(document: MainActivity) : BaseComponent() {

    init {
        this.document = document
    }

    /** The view the value is edited in. */
    @JvmField
    var inputView: View? = null

    /** A picker dialog the field opened (a date field's), closed when the screen's components are cleared. */
    @JvmField
    var dialog: Dialog? = null

    /** The configured type of the component (VTINPUT, VTPASSWORD, VTTEXTAREA ...). */
    val componentType: String?
        get() = component?.componentType

    override fun initialize(state: ConfigSource?) {
        super.initialize(state)
        if (inputView == null) {
            inputView = CustomEditText(this)
        }
        applyWidth()
        applyHeight()
        applyScaleMode()
        applyAppearance()
        applyInitialVisibility()
        applyEnabled()
        applyPadding()
        applyBorder()
        applyBackground()
    }

    override fun getView(): View? = inputView

    /** The message of the field's failed validation, or null while its value is valid. */
    fun getErrorMessage(): String? = (inputView as? CustomEditText)?.error?.toString()

    /** The field took focus: it joins the keyboard scope of the container now in front. */
    fun onFocusGained() {
        if (!ViewRegistry.scopeByItem.containsKey(this)) {
            ViewRegistry.addToCurrentScope(this)
        }
    }
}
