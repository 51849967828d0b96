package popup

import android.app.Dialog
import android.view.Window
import app.config9.ConfigSource
import app.ui5.MainActivity
import app.ui5.ThemeApplier
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup

/**
 * A popup component shown in a dialog over [activity]: its components are built as one panel for the screen [key]
 * (with the theme current at the time) and the panel's view is the dialog's content.
 */
class PopupDialog(@JvmField val activity: MainActivity, @JvmField val cancelable: Boolean, @JvmField var key: ConfigSource) {
    lateinit var dialog: Dialog

    @JvmField
    var content: ConfigurationVisualComponentVTPopup? = null

    fun setContent(popup: ConfigurationVisualComponentVTPopup) {
        content = popup
    }

    /** Applies the current theme to the popup component, for the screen [key]. */
    fun applyStyle(key: ConfigSource) {
        this.key = key
        val popup = content ?: return
        ThemeApplier.applyTheme(popup, null, key)
    }

    fun build() {
        val popup = content!!
        val panel = ConfigurationVisualComponentVTPanel.buildComponent(popup.componentsList, popup.attributes)
        val built = activity.layoutRenderer.createComponent(key, panel, null, null)
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = built?.getView()
        if (view != null) {
            dialog.setContentView(view)
        }
        dialog.setCancelable(cancelable)
    }
}
