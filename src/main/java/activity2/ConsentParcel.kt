package activity2

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.config9.ErrorCode
import app.screen.ContainerScreen
import app.session.parsing.AccessibleComponent
import app.session.parsing.SessionProvider
import client.ClientSession

/**
 * The client view that ActivityScreenFactory makes for a screen container of [activity]: the screen's [text] for
 * the screen's [message]. Accessibility reaches the text only; the container's settings apply to it.
 */
class ConsentParcel(context: Activity) : LinearLayout(context), ClientSession, AccessibleComponent {

    @JvmField
    var activity: Activity = context

    @JvmField
    var message: ErrorCode? = null

    @JvmField
    var screen: ContainerScreen? = null

    @JvmField
    var text: String? = null

    private val textView = TextView(context)

    val accessibleView: View
        get() = textView

    val inaccessibleViews: List<View>
        get() = (0 until childCount).map { getChildAt(it) }.filter { it !== textView }

    override val accessibilityHandler: SessionProvider by lazy { SessionHolder(this, screen!!) }

    init {
        orientation = VERTICAL
    }

    fun show() {
        if (textView.parent == null) {
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        textView.text = text
        visibility = View.VISIBLE
    }
}
