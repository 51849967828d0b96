package accessibility

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch

/** The role a screen reader announces for a component; the label is the class name it reads the role from. */
enum class ScreenReaderRole(@JvmField val label: String?) {
    NONE(null),
    BUTTON(Button::class.java.name),
    CHECKBOX(CheckBox::class.java.name),
    RADIO(RadioButton::class.java.name),
    SWITCH(Switch::class.java.name),
    EDIT_TEXT(EditText::class.java.name),
    IMAGE(ImageView::class.java.name);

    companion object {
        @JvmStatic
        fun of(view: View?): ScreenReaderRole = when (view) {
            is Switch -> SWITCH
            is CheckBox -> CHECKBOX
            is RadioButton -> RADIO
            is EditText -> EDIT_TEXT
            is Button -> BUTTON
            is ImageView -> IMAGE
            else -> NONE
        }
    }
}
