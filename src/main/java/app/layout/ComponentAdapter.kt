package app.layout

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ValueBinding
import app.events.IntCallback
import app.session3.ScreenBuilder
import app.configuration.page.PageComponent
import app.screen.BaseComponent
import crypto.ItemCursor
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

/**
 * The rows of a page's list: each row of the bound data list is shown by the page's item components, built by
 * [pageRenderer] with a cursor standing on that row, in a [PageComponent] whose parent is the page
 * ([indexCallback]). [spacing], when set, is the item's size in pixels along the list (its width in a horizontal
 * list, its height otherwise); a click on an item reports its index to [indexCallback].
 */
class ComponentAdapter(
    @JvmField val listOfComponents: List<ConfigurationVisualComponent>,
    @JvmField val attributes: Map<String, String>,
    @JvmField val layout: String,
    @JvmField val pageRenderer: ScreenBuilder,
    @JvmField val spacing: Int?,
) : RecyclerView.Adapter<ComponentAdapter.ComponentViewHolder>() {

    @JvmField
    var indexCallback: IntCallback? = null

    private var rows: ItemCursor? = null

    fun setBinding(binding: ValueBinding) {
        rows = binding.cursor()
    }

    override fun getItemCount(): Int = rows?.list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        val manager = (parent as RecyclerView).layoutManager as? LinearLayoutManager
        val horizontal = manager != null && manager.orientation == RecyclerView.HORIZONTAL
        val along = spacing ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val frame = ItemFrame(parent.context)
        frame.layoutParams = if (horizontal) {
            RecyclerView.LayoutParams(along, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, along)
        }
        return ComponentViewHolder(frame)
    }

    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        val frame = holder.wrapper
        frame.item?.let { release(it) }
        frame.removeAllViews()
        val cursor = rows!!.clone()
        cursor.select(position)
        val item = PageComponent(pageRenderer.activity)
        item.parent = indexCallback as? BaseComponent
        item.pageContext = cursor
        for (template in listOfComponents) {
            val child = pageRenderer.createComponent(pageRenderer.currentSource, template.clone(), cursor, item) ?: continue
            item.addChild(child)
        }
        frame.item = item
        frame.addView(item.getView())
        frame.setOnClickListener { indexCallback?.notifyIndex(holder.bindingAdapterPosition) }
    }

    /** The components of a recycled item are no longer part of the screen. */
    private fun release(item: PageComponent) {
        item.unregisterView()
        pageRenderer.components.removeAll(item.children)
    }

    /** The view of one item and the component shown in it. */
    class ItemFrame(context: Context) : FrameLayout(context) {
        @JvmField
        var item: PageComponent? = null
    }

    class ComponentViewHolder(@JvmField val wrapper: ItemFrame) : RecyclerView.ViewHolder(wrapper)
}
