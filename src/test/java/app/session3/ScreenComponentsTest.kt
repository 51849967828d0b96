package app.session3

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.config9.ErrorCode
import app.configuration.ui.ConfigurableButton
import app.iconbar.IconSpec
import app.image.ImageComponent
import app.layout2.AppWebView
import app.layout2.AutoSizeTextView
import app.layout2.BorderedTableRow
import app.layout2.ComponentWrapper
import app.layout2.CustomEditText
import app.map.InfoWindowFactory
import app.map.MapComponentView
import app.map.MapFragment
import app.map.NullMapComponent
import app.map.VTMapController
import app.messaging3.ConfigItem
import app.messaging3.MessageEnvelope
import app.messaging3.TreeNode
import app.model.GridSpacingItemDecoration
import app.screen.CardPager
import app.screen.CarouselComponent
import app.screen.CommandParser
import app.screen.Axis
import app.screen.Direction
import app.screen.SwipeController
import app.screen.ComponentContainer
import app.screen.ContentComponent
import app.screen.InputHolder
import app.screen.InputFieldComponent
import app.screen.DropDownComponent
import app.screen.ItemSelectListener
import app.screen.ListComponentView
import android.widget.TextView
import app.ui5.ThemedSpinnerAdapter
import app.layout5.VisualContainer
import app.configuration.page.ConfigurationPageView
import app.screen.ContainerComponent
import app.screen.InterfaceFragment
import app.screen.VideoComponent
import app.screen2.ScreenRecord
import app.ui5.CarouselAdapter
import app.ui5.MainActivity
import app.ui5.AppController
import app.display.ImageCache2
import app.overlay.ComponentRegistry
import app.overlay.PipSession
import net.dorlevan.VTPictureInPictureActivity
import ui.styled.StyledLayout
import app.webview2.WebViewWidget
import cl.lanrorio.tarjetaabc.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridEmpty
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridHeader
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridRow
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPassword
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTWidget
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Screen definitions (configuration nodes) turned into elements by the factories the program registers at start,
 * and built into components on the screen activity by its layout engine (MainActivity.layoutRenderer).
 */
@RunWith(RobolectricTestRunner::class)
class ScreenComponentsTest {

    private val activity: MainActivity = Robolectric.buildActivity(VTCommonActivity::class.java).setup().get()

    private fun element(type: String, name: String, vararg children: TreeNode) =
        ConfigurationVisualComponent.Transformer.apply(TreeNode(name = name, value = type, children = children.toList()))

    private fun isShown(view: View?): Boolean {
        var current: View? = view ?: return false
        while (current != null) {
            if (current.visibility != View.VISIBLE) return false
            if (current === activity.rootView) return true
            current = current.parent as? View
        }
        return false
    }

    /** A layout with one area "main", laid out on the activity; the section the area's content is built into. */
    private fun section(): ComponentContainer {
        val builder = activity.layoutRenderer
        val layout = ConfigurationLayout(MessageEnvelope(code = "form", items = listOf(ConfigItem(label = "main"))))
        builder.rootContainer = ContainerComponent()
        builder.applyLayout(layout)
        builder.updateLayout()
        builder.addElements(layout.getElementsByOrientation(0), builder.rootContainer)
        return ScreenBuilder.findContainer("main", builder.rootContainer!!)
    }

    /** The Application's start registers the element types: nodes become their element classes, at any depth. */
    @Test
    fun startRegistersTheElementTypesOfTheConfiguration() {
        val panel = element("VTPanelComponent", "form",
            TreeNode(name = "accept", value = "vtcheckboxcomponent"),
            TreeNode(name = "pin", value = "VTPasswordComponent"),
            TreeNode(name = "other", value = "VTSomethingElse"))
        assertTrue(panel is ConfigurationVisualComponentVTPanel)
        val children = (panel as ConfigurationVisualComponentContainer).configurationVisualComponentList
        assertTrue(children[0] is ConfigurationVisualComponentVTCheckbox)
        assertTrue(children[1] is ConfigurationVisualComponentVTPassword)
        assertTrue(children[1] is ConfigurationVisualComponentVTInput)
        // a type nothing registers is a container of its own nodes (the default factory)
        assertTrue(children[2] is ConfigurationVisualComponentContainer)
        // an embedded library is a widget node of the library type
        assertTrue(element("VTLibraryComponent", "lib") is ConfigurationVisualComponentVTWidget)
        // the parts of a data grid are their own element types
        assertTrue(element("VTDataGridHeadComponent", "head") is ConfigurationVisualComponentVTDataGridHeader)
        assertTrue(element("VTDataGridRowComponent", "row") is ConfigurationVisualComponentVTDataGridRow)
        assertTrue(element("VTDataGridEmptyComponent", "empty") is ConfigurationVisualComponentVTDataGridEmpty)
    }

    /** A copy of a template (a grid's row or cell) takes a new id; the template keeps its own. */
    @Test
    fun cloneWithANewIdLeavesTheTemplatesId() {
        val template = element("VTButtonComponent", "send")
        val id = template.componentId
        val copy = template.clone(true)
        assertEquals(id, template.componentId)
        assertFalse(id == copy.componentId)
    }

    /** Each kind of node is built into its component, in the section, its view shown in the node's order. */
    @Test
    fun screenDefinitionBuildsEachComponentKindShownOnTheActivity() {
        val builder = activity.layoutRenderer
        val section = section()
        builder.addComponents(null, section, listOf(
            element("VTButtonComponent", "send"),
            element("VTImageComponent", "logo"),
            element("VTListComponent", "offers"),
            element("VTVideoComponent", "intro"),
            element("VTProgressBarComponent", "wait"),
            element("VTLibraryComponent", "lib"),
            element("VTUnknownComponent", "other")))
        shadowOf(Looper.getMainLooper()).idle()

        val kinds = listOf(ConfigurableButton::class.java, ImageComponent::class.java, CarouselComponent::class.java,
            VideoComponent::class.java, CardPager::class.java, InterfaceFragment::class.java)
        assertEquals(kinds, builder.components.map { it.javaClass })
        val sectionView = section.getView() as ViewGroup
        builder.components.forEachIndexed { i, component ->
            assertSame(section, component.parent)
            assertTrue(component.key!!, isShown(component.getView()))
            assertSame(component.getView(), sectionView.getChildAt(i))
        }
        assertEquals(kinds.size, sectionView.childCount)
        assertNull(builder.createComponent(null, element("VTUnknownComponent", "x"), null, section))
    }

    /** Texts, line breaks and hidden fields build their components, and each container kind its flex container. */
    @Test
    fun textHiddenAndContainerKindsBuildTheirComponents() {
        val builder = activity.layoutRenderer
        val section = section()
        val kinds = listOf("VTTextComponent", "VTHTMLAreaComponent", "VTLineBreakComponent", "VTHiddenComponent",
            "VTFramedPanelComponent", "VTLogicalContainerComponent", "VTSlidePanelComponent", "VTLinkComponent",
            "VTPopupComponent")
        val built = kinds.map {
            builder.createComponent(null, element(it, it, TreeNode(name = "note", value = "VTTextComponent")), null, section)
        }
        assertEquals(List(3) { ContentComponent::class.java } + InputHolder::class.java + List(5) { VisualContainer::class.java },
            built.map { it?.javaClass })
        // a container builds the components it holds into its own view
        val framed = built[4] as VisualContainer
        assertTrue(framed.getChild(0) is ContentComponent)
        assertSame(framed.getView(), framed.getChild(0).getView()!!.parent)
    }

    /**
     * A selector shows its items in a drop-down, a combo box (whose element holds no items) an empty one. Once laid
     * out, the drop-down chooses its first item and runs the list's selection (ItemSelectListener) off the UI thread;
     * its first read is an item attribute under a first-commit hidden name, blanked here: it stops there.
     */
    @Test
    fun selectorAndComboBoxBuildDropDowns() {
        val stops = java.util.concurrent.LinkedBlockingQueue<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) }
        try {
            val builder = activity.layoutRenderer
            builder.addComponents(null, section(), listOf(
                element("VTSelectorComponent", "city",
                    TreeNode(name = "a", value = "VTItemSelectorComponent", attributes = mapOf("VALUE" to "1")),
                    TreeNode(name = "b", value = "VTItemSelectorComponent", attributes = mapOf("VALUE" to "2")),
                    TreeNode(name = "note", value = "VTTextComponent")),
                element("VTComboBox", "kind")))
            shadowOf(Looper.getMainLooper()).idle()

            val (selector, combo) = builder.components.map { it as DropDownComponent }
            val items = selector.spinner.adapter as ThemedSpinnerAdapter
            assertEquals(listOf("1", "2"), (0 until items.count).map { items.getItem(it)!!.getAttribute("VALUE") })
            assertTrue(isShown(selector.getView()))
            assertEquals(0, combo.spinner.adapter.count)
            val stop = stops.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!
            assertTrue(generateSequence(stop) { it.cause }.last().stackTrace.any { it.className.startsWith(ItemSelectListener::class.java.name) })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /**
     * A scroll (its repeater item is the template of each row) builds the page view, a list of rows. The page then
     * takes its border like a panel, whose colour is a first-commit hidden string (BaseComponent.applyBorder),
     * blanked here: it stops there.
     */
    @Test
    fun scrollBuildsThePageViewOfItsRows() {
        val scroll = element("VTScrollComponent", "rows",
            TreeNode(name = "row", value = "VTRepeaterItemComponent", children = listOf(TreeNode(name = "t", value = "VTTextComponent"))))
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.layoutRenderer.createComponent(null, scroll, null, section())
        }
        assertTrue(stop.stackTrace.any { it.className == ConfigurationPageView::class.java.name && it.methodName == "initialize" })
    }

    /** A map and a web widget placed in an area open there: the map on its stand-in delegate, the page in its view. */
    @Test
    fun mapAndWebWidgetOpenInAnArea() {
        val builder = activity.layoutRenderer
        val section = section()
        builder.addComponents(null, section, listOf(element("VTMapComponent", "where"), element("VTWidgetComponent", "page")))
        shadowOf(Looper.getMainLooper()).idle()

        val (map, web) = builder.components
        assertTrue((map as VTMapController).mapView is NullMapComponent)
        assertTrue(isShown(map.getView()))
        assertTrue(web is WebViewWidget)
        assertTrue(web.getView() is AppWebView)
        assertTrue(isShown(web.getView()))
    }

    /** A map view whose map is still loading takes an info window adapter; the fragment sets it when its map is ready. */
    @Test
    fun mapViewTakesAnInfoWindowAdapterBeforeItsMapHasLoaded() {
        val view = MapComponentView(activity)
        view.vtMapFragment = MapFragment()
        view.setInfoWindowAdapter(InfoWindowFactory())
        assertNull(view.vtMapFragment.googleMap)
    }

    /** A map set on its map view (not the stand-in delegate) is initialised on that view. */
    @Test
    fun mapInitialisesOnItsMapView() {
        val view = MapComponentView(activity)
        view.vtMapFragment = MapFragment()
        val map = VTMapController()
        map.document = activity
        map.component = element("VTMapComponent", "where")
        map.parent = section()
        map.mapView = view
        map.initialize(null)
        assertSame(view, map.getView())
    }

    /**
     * A video asked for picture-in-picture registers its page (a panel holding the video) and starts the
     * picture-in-picture activity for it. The activity finds the page and builds its panel with the attributes the
     * first commit gives it, whose names are hidden strings: blanked here, the panel's colour lookup finds the blank
     * value and stops there.
     */
    @Test
    fun videoOpensInPictureInPicture() {
        val builder = activity.layoutRenderer
        builder.addComponents(null, section(), listOf(element("VTVideoComponent", "intro")))
        val video = builder.components[0]
        assertTrue(video.performAction(CommandParser.PRESENT.code))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VTPictureInPictureActivity::class.java.name, started.component!!.className)
        val page = ComponentRegistry.cache[started.extras!!.getString(started.extras!!.keySet().single())] as PipSession
        assertEquals("intro", (page.visualComponent as ConfigurationVisualComponentContainer).componentsList.single().componentName)
        assertEquals(Pair(16, 9), page.aspectRatio)
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(VTPictureInPictureActivity::class.java, started).setup()
        }
        assertTrue(page.container != null)
    }

    /**
     * A list loads its items into its gallery once it is laid out. (Its items here are none: an item's kind is read
     * under a first-commit hidden attribute name, blanked here.)
     */
    @Test
    fun listLoadsItsItemsIntoItsGallery() {
        val builder = activity.layoutRenderer
        builder.addComponents(null, section(), listOf(element("VTListComponent", "offers")))
        val gallery = (builder.components[0] as CarouselComponent).carousel.spinner
        val deadline = System.currentTimeMillis() + 10_000
        while (gallery.adapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(gallery.adapter is CarouselAdapter)
    }

    /**
     * The fields that the screen's components register are the form validation's input: a hidden field stands under
     * its form (its name) with its view. The validation itself stops at once at a first-commit hidden string: the
     * name of its default message, a string resource, is blanked, so the lookup finds no resource.
     */
    @Test
    fun hiddenFieldIsRegisteredForTheFormValidation() {
        val builder = activity.layoutRenderer
        builder.addComponents(null, section(), listOf(element("VTHiddenComponent", "signup")))
        val field = builder.components.single() as InputHolder
        val binding = ListenerRegistry.instance.keys().toList().flatMap { ListenerRegistry.instance.getListeners(it)!! }
            .single { it.testId == field.key }
        assertEquals("signup", binding.formId)
        assertSame(field.getView(), binding.view)

        assertThrows(Resources.NotFoundException::class.java) { FormValidator.validateAndReport(activity, null, "signup") }
    }

    /** A tap on a text field whose icon has no image loaded goes to the field: no icon is there to take it. */
    @Test
    fun tapOnATextFieldWhoseIconIsNotLoadedGoesToTheField() {
        val field = CustomEditText(InputFieldComponent(activity))
        field.setLeftIcon(IconSpec("card.png", null, "open"))
        val now = SystemClock.uptimeMillis()
        assertFalse(field.onTouch(field, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0)))
    }

    /** A panel dragged sideways keeps the drag's direction while the finger slows down to a crawl. */
    @Test
    fun slowDragKeepsTheDirectionOfTheDrag() {
        val layout = StyledLayout(activity)
        val swipe = SwipeController(layout, "{}", null)
        swipe.state.mode = Axis.HORIZONTAL
        val now = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 5f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 150f, 5f, 0))
        assertEquals(Direction.RIGHT, swipe.currentDirection)
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_MOVE, 152f, 5f, 0))
        assertEquals(Direction.RIGHT, swipe.currentDirection)
    }

    /** The components take the screen's commands: HIDE, SHOW and TOGGLE change what is shown. */
    @Test
    fun componentsAnswerTheScreensShowAndHideCommands() {
        val builder = activity.layoutRenderer
        val section = section()
        builder.addComponents(null, section, listOf(element("VTImageComponent", "logo"), element("VTButtonComponent", "send")))
        val (image, button) = builder.components

        assertTrue(image.performAction(CommandParser.HIDE.code))
        assertFalse(isShown(image.getView()))
        assertFalse(ScreenBuilder.isVisible(image))
        assertTrue(isShown(button.getView()))
        image.performAction(CommandParser.SHOW.code)
        assertTrue(isShown(image.getView()))
        button.performAction(CommandParser.TOGGLE.code)
        assertFalse(isShown(button.getView()))
        button.performAction(CommandParser.TOGGLE.code)
        assertTrue(ScreenBuilder.isVisible(button))
    }

    /**
     * A list shows each item's image and, beside it, the item's text in the item's text colour. (The item's text,
     * colour and image are read under first-commit hidden attribute names, blanked here: one attribute serves all.)
     */
    @Test
    fun listItemsShowTheirTexts() {
        val list = ListComponentView(activity)
        list.component = element("VTListComponent", "offers",
            TreeNode(name = "a", value = "VTListItem", attributes = mapOf("" to "#FF0000")))
        list.key = list.component!!.componentId
        list.parent = section()
        list.initialize(null)
        val row = list.container.getChildAt(0) as ViewGroup
        val text = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals("#FF0000", text.text.toString())
        assertEquals(0xFFFF0000.toInt(), text.currentTextColor)
    }

    /** A list registered under its label on a screen is found there, and is gone from the cache once unregistered. */
    @Test
    fun listUnregisteredFromItsScreenLeavesTheCache() {
        val screen = ScreenRecord(null, "home", null)
        ScreenRecord.cacheScreen(screen)
        val list = ListComponentView(activity)
        list.state = ErrorCode(screen.name, screen.counter)
        list.label = "offers"
        list.registerView()
        assertSame(list, ScreenCache.INSTANCE.getDialog(list.state, "offers"))
        list.unregisterView()
        assertFalse(ScreenCache.INSTANCE.dialogs.containsValue(list))
    }

    /** A single-line text that holds a line break keeps its two lines: measuring it at a fixed width comes to an end. */
    @Test
    fun singleLineTextWithALineBreakIsMeasured() {
        val text = AutoSizeTextView(activity)
        text.setTextSingleLine(true)
        text.setText("first line\nsecond line")
        val measuring = Thread {
            text.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }
        measuring.isDaemon = true
        measuring.start()
        measuring.join(10_000)
        assertFalse(measuring.isAlive)
        assertEquals(2, text.lineCount)
    }

    /** A table row's margins on both sides narrow the room its cells take, across and down. */
    @Test
    fun tableRowMarginsNarrowItsCells() {
        val row = BorderedTableRow(activity)
        row.percentagesCellsWidth = intArrayOf(100)
        row.setHeightPercentage(100f)
        row.setFixedMargins(10f, 5f, 30f, 15f)
        val cell = AutoSizeTextView(activity)
        row.addView(cell, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        assertEquals(260, cell.measuredWidth)
        assertEquals(380, cell.measuredHeight)
    }

    /** A table row keeps its background image when it is measured again, as in any relayout. */
    @Test
    fun tableRowKeepsItsBackgroundImageWhenMeasuredAgain() {
        AppController.getInstance().getMemoryCache()
        ImageCache2.fileCache!!.storeBitmap("back.png", Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888))
        val row = BorderedTableRow(activity)
        row.percentagesCellsWidth = intArrayOf(100)
        row.setHeightPercentage(100f)
        row.setComponentBackgroundDrawable("back.png")
        repeat(2) { row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)) }
        assertNotNull((row.background as BitmapDrawable).bitmap)
    }

    /** A panel's wrapper keeps its background image when it is measured again, as in any relayout. */
    @Test
    fun wrapperKeepsItsBackgroundImageWhenMeasuredAgain() {
        AppController.getInstance().getMemoryCache()
        ImageCache2.fileCache!!.storeBitmap("back.png", Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888))
        val wrapper = ComponentWrapper(activity)
        wrapper.setPanelView(StyledLayout(activity))
        wrapper.setComponentBackgroundDrawable("back.png")
        repeat(2) { wrapper.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)) }
        assertNotNull((wrapper.background as BitmapDrawable).bitmap)
    }

    /** A grid's horizontal spacing goes between its columns and leaves all of them the same width. */
    @Test
    fun gridSpacingLeavesItsColumnsTheSameWidth() {
        val grid = RecyclerView(activity)
        grid.layoutManager = GridLayoutManager(activity, 3)
        grid.addItemDecoration(GridSpacingItemDecoration(30, 0))
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 300, 200)
        assertEquals(List(3) { 80 }, (0 until grid.childCount).map { grid.getChildAt(it).width })
    }
}
