package app.screen

import android.app.DatePickerDialog
import android.view.View
import app.config9.ConfigSource
import app.layout2.CustomEditText
import app.screen2.ScreenRecord
import app.session3.ListenerRegistry
import app.ui5.ComponentBinding
import app.ui5.AppController
import app.ui5.MainActivity
import app.ui7.ViewRegistry
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface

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
    var dialog: DatePickerDialog? = null

    /** The characters the field takes (AllowedCharsFilter); null or empty takes any. */
    @JvmField
    var allowedCharacters: String? = null

    /** The characters typed, fed through the field's pattern (a date field's, see [InputMask]). */
    @JvmField
    var mask = InputMask()

    /** The user changed the value (typed it or picked it). */
    @JvmField
    var userEdited = false

    /** The value is entered as a PIN, in the PIN view's own font. */
    @JvmField
    var pinMode = false

    /** The title of the field's picker dialog. */
    @JvmField
    var valueTemplate: String? = null

    /** The action run, for the field's screen, each time its value changes; none when null. */
    @JvmField
    var pendingValue: String? = null

    private val pendingDispatch = Runnable {
        val action = pendingValue ?: return@Runnable
        AppController.getInstance().dispatch(createTranslator(), action, false)
    }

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
        // the form validation reads the field from the form's listeners
        val input = component as? ConfigurationVisualComponentInputInterface ?: return
        ListenerRegistry.instance.addListener(component!!.componentType, ComponentBinding(component!!, input, inputView!!, 0))
    }

    override fun getView(): View? = inputView

    /** The screen record the field's values are read from and its actions run for. */
    fun createTranslator(): ScreenRecord? = resolveComponents()

    /** The value changed: the field's change action, if it has one, runs once the view has taken the change. */
    fun scheduleUpdate() {
        val view = inputView ?: return
        if (pendingValue.isNullOrEmpty()) {
            return
        }
        view.removeCallbacks(pendingDispatch)
        view.post(pendingDispatch)
    }

    /** The message of the field's failed validation, or null while its value is valid. */
    fun getErrorMessage(): String? = (inputView as? CustomEditText)?.error?.toString()

    /** The text the field holds. */
    fun getCurrentText(): String = (inputView as? CustomEditText)?.text?.toString() ?: ""

    fun isInputEmpty(): Boolean = getCurrentText().trim().isEmpty()

    /** The message of the field's failed format check, for the form that names the field [fieldName]; null if none. */
    fun formatInput(fieldName: String?): String? = getErrorMessage()

    /** The field took focus: it joins the keyboard scope of the container now in front. */
    fun onFocusGained() {
        if (!ViewRegistry.scopeByItem.containsKey(this)) {
            ViewRegistry.addToCurrentScope(this)
        }
    }
}
