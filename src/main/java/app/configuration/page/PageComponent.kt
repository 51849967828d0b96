package app.configuration.page

import android.view.View
import android.widget.LinearLayout
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.ui5.MainActivity

/** One item of a page's list: the components built for one row of the bound list, one under the other. */
class PageComponent(activity: MainActivity) : ComponentContainer() {

    @JvmField
    val children = ArrayList<BaseComponent>()

    private val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    init {
        document = activity
    }

    override fun getView(): View = layout

    override fun getChildCount2(): Int = children.size

    override fun getChild(i: Int): BaseComponent = children[i]

    override fun addChild(child: BaseComponent) {
        children.add(child)
        child.getView()?.let { layout.addView(it) }
    }

    override fun setParentContainer(parent: ComponentContainer) {
        children.remove(parent)
        parent.getView()?.let { layout.removeView(it) }
    }
}
