package app.session3

import app.persistence.getElements
import android.app.ProgressDialog
import android.os.HandlerThread
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.screen.Axis
import app.screen.ContainerComponent
import android.widget.LinearLayout
import app.bridge3.ResultListener
import app.config9.ConfigSource
import app.device4.DisplayUtils2
import app.map.VTMapController
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.ui.PanelComponent
import app.radio.RadioPreference
import app.screen.CardPager
import app.screen.CarouselComponent
import app.screen.ContainerScreen
import app.screen.InputFieldComponent
import app.screen.InterfaceFragment
import callbacks2.ClientFactory
import checkbox.CheckboxPresenter
import session.ScreenRegistry
import app.ui5.MainActivity
import crypto.ItemCursor
import java.util.Collections
import layouts.ListBase
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTMap
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTProgressBar
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTTextArea
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTWidget
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTButton
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGrid
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTImage
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTStaticTable
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTVideo
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTFramedPanel
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHTMLArea
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTLineBreak
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTLink
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTLogicalContainer
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTSlidePanel
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTText
import app.layout5.VisualContainer
import app.configuration.page.ConfigurationPageView
import app.screen.ContentComponent
import app.screen.InputHolder
import app.screen.DropDownComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTSelector
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentComboBox
import app.configuration.ui.ConfigurableButton
import app.image.ImageComponent
import app.screen.GridComponent
import app.screen.TableComponent
import app.screen.VideoComponent
import app.webview2.WebViewWidget

/**
 * The layout engine of a screen activity (MainActivity.layoutRenderer): holds the views a loaded layout is
 * rendered into (status bar strip, layout container, overlay layer for absolutely placed views), builds the
 * components of the layout's visual components, and keeps the built components (by order and by group) and the
 * fragments shown in it (viewRegistry). The load itself runs in LayoutLoaderKt (loadLayout/launchLoad).
 */
class ScreenBuilder(@JvmField val activity: MainActivity) {

    /** Flow name, tag and parameters of the screen being loaded. */
    @JvmField
    var name: String? = null
    @JvmField
    var tag: String? = null
    @JvmField
    var parameters: String? = null

    /** Name of the layout shown. */
    @JvmField
    var layoutName: String? = null

    /** The layout being loaded as the layout store gave it, the name it was asked for and the screen it is for. */
    @JvmField
    var currentLayout: ListBase? = null
    @JvmField
    var requestedName: String? = null
    @JvmField
    var currentSource: ConfigSource? = null

    /** The themes of the loaded layout and who is told of them. */
    @JvmField
    val themeEngine = ThemeEngine(activity)

    /** The fragments (InterfaceFragment) shown in this layout, by their context, and the bridge they report to. */
    @JvmField
    val viewRegistry = ChannelRegistry()

    /** Receives the results and errors of the scripts the layout runs. */
    val eventHandler: ResultListener
        get() = viewRegistry.bridge

    /** The built components in build order, and the focusable ones grouped by the title of their group. */
    @JvmField
    var components: MutableList<BaseComponent> = ArrayList()
    @JvmField
    var componentMap: HashMap<String, MutableList<BaseComponent>> = HashMap()

    /** The container component the layout's elements are added to. */
    @JvmField
    var rootContainer: ComponentContainer? = null

    /**
     * The view the whole layout lives in: the status bar strip (painted in the colour of a status bar panel) on top of
     * the layer of the layout and its overlays.
     */
    @JvmField
    val rootLayout: LinearLayout = LinearLayout(activity)
    @JvmField
    val statusBarView: View = View(activity)
    @JvmField
    val frameLayout: FrameLayout = FrameLayout(activity)
    @JvmField
    val container: FrameLayout = FrameLayout(activity)

    /** The layer absolutely placed views (ViewLayer) are added to. */
    @JvmField
    val overlayParent: ViewGroup = frameLayout

    /** The view a background image spans (under the status bar too). */
    @JvmField
    val view: View = rootLayout

    /** The layout is laid out; the progress dialog shown while it loads and the threads that time it. */
    @JvmField
    var loading = false
    @JvmField
    var progressDialog: ProgressDialog? = null
    @JvmField
    var progressThread: HandlerThread? = null
    @JvmField
    var workerThread: Thread? = null

    init {
        rootLayout.orientation = LinearLayout.VERTICAL
        rootLayout.addView(statusBarView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtils2.getStatusBarHeight(activity)))
        frameLayout.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        rootLayout.addView(frameLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /**
     * The layout now shown (its name is what the current-layout lookup reads); a new root container gets the view
     * its areas are laid out in, which updateLayout then puts into the layout container.
     */
    fun applyLayout(layout: ConfigurationLayout) {
        layoutName = layout.name
        val root = rootContainer as? ContainerComponent ?: return
        if (root.container == null) {
            root.container = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
            root.document = activity
        }
    }

    fun setLayout(layout: ListBase?) {
        currentLayout = layout
    }

    /** Remembers what is being loaded before the layout (or its sections) is built. */
    fun prepareLayout(layout: ListBase, name: String?, source: ConfigSource?) {
        currentLayout = layout
        requestedName = name
        currentSource = source
    }

    /** The root container spans the width of the screen; its height is [height] (a pixel size or a layout constant). */
    fun applySize(layout: ConfigurationLayout, height: Int) {
        val root = rootContainer?.getView() ?: return
        root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /**
     * Adds a container for every visual area (and, inside it, for the areas it holds) to [parent]: an area lays
     * its contents out across or down as its orientation says and takes its share ([ConfigurationVisualArea.getSize])
     * of its parent. The area's name is the key of the section that is later filled into it; the section stands as
     * an empty panel, whose attributes the components placed in it read.
     */
    fun addElements(areas: List<ConfigurationVisualArea>?, parent: ComponentContainer?) {
        if (areas == null || parent == null) {
            return
        }
        for (area in areas) {
            val section = ContainerComponent()
            val layout = LinearLayout(activity)
            layout.orientation = if (isHorizontal(area)) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            val size = area.size
            layout.layoutParams = if (size > 0f) {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, size)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            section.container = layout
            section.area = area
            section.component = ConfigurationVisualComponentVTPanel.buildComponent()
            section.document = activity
            section.key = area.name
            section.sectionKey = area.name
            section.parent = parent
            parent.addChild(section)
            addElements(area.elements, section)
        }
    }

    /** Fills the sections among [built] that the loaded layout names with the components of their content. */
    fun bindComponents(built: List<Any?>, layout: ListBase, source: app.persistence.ConfigSource, viewId: String?,
                       state: ConfigSource?) {
        for (item in built) {
            val section = item as? ComponentContainer ?: continue
            val key = section.sectionKey ?: continue
            if (!layout.items.containsKey(key)) {
                continue
            }
            val elements = source.getElements(viewId, key, layout.getItem(key)) ?: continue
            addComponents(state, section, elements)
        }
    }

    /** Builds the components of a section's content into the section's container. */
    fun addComponents(state: ConfigSource?, section: ComponentContainer, elements: List<ConfigurationVisualComponent>) {
        for (element in elements) {
            val created = createComponent(state, element, null, section) ?: continue
            created.sectionKey = section.sectionKey
            section.addChild(created)
        }
        section.getView()?.requestLayout()
    }

    /** Puts the root container's view into the layout container (once) and lays the layout out again. */
    fun updateLayout() {
        val root = rootContainer?.getView() ?: return
        if (root.parent == null) {
            container.addView(root)
        }
        container.requestLayout()
    }

    /**
     * Builds the component of a visual component of the layout: the component kind follows the element's kind (texts
     * and line breaks show in a text view, the container kinds are flex containers of their own components, selectors
     * and combo boxes drop-downs, a scroll a page of rows);
     * it takes the element, its parent and the item cursor it is shown for, is initialised for the given state and
     * kept in build order. Elements with no component kind give null.
     */
    fun createComponent(state: ConfigSource?, component: ConfigurationVisualComponent, cursor: ItemCursor?,
                        parent: BaseComponent?): BaseComponent? {
        val created: BaseComponent = when (component) {
            is ConfigurationVisualComponentVTPanel -> PanelComponent(activity)
            is ConfigurationVisualComponentVTStaticTable -> TableComponent(activity)
            is ConfigurationVisualComponentVTDataGrid -> GridComponent(activity)
            is ConfigurationVisualComponentVTMap -> VTMapController()
            is ConfigurationVisualComponentVTInput, is ConfigurationVisualComponentVTTextArea -> InputFieldComponent(activity)
            is ConfigurationVisualComponentVTButton -> ConfigurableButton(activity)
            is ConfigurationVisualComponentVTCheckbox -> CheckboxPresenter(activity)
            is ConfigurationVisualComponentVTRadioButton -> RadioPreference(activity)
            is ConfigurationVisualComponentVTImage -> ImageComponent(activity)
            is ConfigurationVisualComponentVTVideo -> VideoComponent(activity)
            is ConfigurationVisualComponentVTProgressBar -> CardPager(activity)
            is ConfigurationVisualComponentVTList -> CarouselComponent(activity)
            is ConfigurationVisualComponentVTWidget ->
                if (LIBRARY_TYPE.equals(component.componentType, ignoreCase = true)) InterfaceFragment(activity, this)
                else WebViewWidget(activity)
            is ConfigurationVisualComponentVTText, is ConfigurationVisualComponentVTHTMLArea,
            is ConfigurationVisualComponentVTLineBreak -> ContentComponent(activity)
            is ConfigurationVisualComponentVTHidden -> InputHolder(activity)
            is ConfigurationVisualComponentVTSelector, is ConfigurationVisualComponentComboBox -> DropDownComponent(activity)
            is ConfigurationVisualComponentVTFramedPanel, is ConfigurationVisualComponentVTLogicalContainer,
            is ConfigurationVisualComponentVTSlidePanel, is ConfigurationVisualComponentVTLink,
            is ConfigurationVisualComponentVTPopup -> VisualContainer(activity)
            else -> if (SCROLL_TYPE.equals(component.componentType, ignoreCase = true)) ConfigurationPageView(activity, this)
            else ContainerScreen(activity, findScreenFactory(component.componentType) ?: return null)
        }
        created.document = activity
        created.component = component
        created.key = component.componentId
        created.parent = parent
        created.pageContext = cursor
        created.initialize(state)
        components.add(created)
        return created
    }

    companion object {

        /** The type of the widget elements that embed an interface of another configuration (a library). */
        private const val LIBRARY_TYPE = "VTLIBRARYCOMPONENT"

        /** The type of the scroll elements (ConfigurationVisualComponentScroll): a page of their first container, once a row. */
        private const val SCROLL_TYPE = "VTScrollComponent"

        /** The screen factory an activity registered for the component type, if any. */
        private fun findScreenFactory(type: String?): ClientFactory? =
            ScreenRegistry.factories.entries.firstOrNull { it.key.equals(type, ignoreCase = true) }?.value

        /** Sorts the components of each group by their key (their order in the layout). */
        @JvmStatic
        fun sortGroups(groups: Map<String, MutableList<BaseComponent>>) {
            for (group in groups.values) {
                if (group.size > 1) {
                    Collections.sort(group, ItemComparator())
                }
            }
        }

        /** A whole layout (not a reload of some of its sections) is logged and measured when it is loaded. */
        @JvmStatic
        fun isTracked(layout: ListBase?): Boolean = layout?.name != null

        private fun isHorizontal(area: ConfigurationVisualArea): Boolean =
            area.orientation.equals(Axis.HORIZONTAL.name, ignoreCase = true)

        /** Adds every component under the container (depth first) to the list. */
        @JvmStatic
        fun collectComponents(root: ComponentContainer?, into: MutableList<Any?>) {
            if (root == null) {
                return
            }
            for (i in 0 until root.getChildCount2()) {
                val child = root.getChild(i)
                into.add(child)
                if (child is ComponentContainer) {
                    collectComponents(child, into)
                }
            }
        }

        /** The container under root whose key is the given one; root itself when none has it. */
        @JvmStatic
        fun findContainer(key: String?, root: ComponentContainer): ComponentContainer {
            for (i in 0 until root.getChildCount2()) {
                val child = root.getChild(i)
                if (child is ComponentContainer) {
                    if (key != null && key.equals(child.key, ignoreCase = true)) {
                        return child
                    }
                    val found = findContainer(key, child)
                    if (found !== child) {
                        return found
                    }
                }
            }
            return root
        }

        /**
         * Appends the title of the group the component stands in (the label of its nearest titled container) to
         * the builder; false when it stands in no titled group.
         */
        @JvmStatic
        fun findTitle(component: BaseComponent?, builder: StringBuilder): Boolean {
            var current = component?.parent
            while (current != null) {
                val title = current.label
                if (current is ComponentContainer && !title.isNullOrEmpty()) {
                    builder.append(title)
                    return true
                }
                current = current.parent
            }
            return false
        }

        /** The component and all the components it stands in are shown. */
        @JvmStatic
        fun isVisible(component: BaseComponent?): Boolean {
            var current = component
            while (current != null) {
                val view = current.getView()
                if (!current.isVisibleState || current.isHidden || view == null || view.visibility != View.VISIBLE) {
                    return false
                }
                current = current.parent
            }
            return true
        }
    }
}
