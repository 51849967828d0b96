/*
 * Builds an Android table-style data grid from a configuration component and keeps its rows,
 * cells, borders, click actions, accessibility and optional section index in step with that
 * configuration. initialize creates an optional ScrollTableView and index bar, then calls
 * readGridAttributes, which sets cell defaults and pagination, and buildGrid, which builds a
 * header row and expands configured rows (repeating ones over an ItemCursor) into row components.
 * Those rows are rendered either all at once by buildRows or in batches posted through
 * scheduleRowsBuild, whose Handler/task pairs live in pendingTasks so cancelPendingRows can stop
 * them. readBorderAttributes writes per-row border settings into shared fields that
 * applyCellBorders reads for each cell, so it must run for a row before that row's cells are
 * bordered. performAction rebuilds, refreshes, toggles or scrolls the grid in response to events.
 */
package app.screen

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import app.a11y.AccessibilityAttribute
import accessibility.AccessibilityState
import accessibility.AccessibilityTarget
import app.accessibility.AccessibilityFocusManager
import app.accessibility4.AccessibilityDelegate
import app.accessibility4.StateChangeDelegate
import app.action.ActionClickListener
import app.codec2.MessageDecoder.Companion.parseColor
import app.expr.ExpressionParser
import app.config9.ConfigSource
import crypto.ItemCursor
import app.display.FontApplier
import app.expr.ConfigExCodec
import app.expression.lookup.ErrorCodes
import app.font.TypefaceLoader
import app.layout2.BorderedTableRow
import app.layout2.ContainerLayout
import app.layout2.PanelView
import app.layout2.ScrollTableView
import app.layout2.TableView
import app.layout2.WheelContainer
import app.layout2.WheelState
import logging.LogHolder
import app.measurement.BackoffPolicy
import app.measurement.KeyedDecoder
import app.measurement.FlagSupplier
import app.measurement.StringDecoder
import app.session3.NavigationStack
import app.screen2.ScreenRecord
import app.security.AppConfigUtils
import app.ui.PanelComponent
import app.ui5.AppController
import app.ui5.MainActivity
import app.ui5.ThemeApplier
import java.util.Locale
import net.dorlevan.vtuserapplication.configuration.elements.CellContainer
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGrid
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridHeader
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridRow
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.codec6.TextTable

/**
 * Grid component that owns a TableView of BorderedTableRows; each cell is rendered as its own
 * child component created by the activity's layout renderer and recorded in children.
 */
class GridComponent(val activity: MainActivity) : ComponentContainer() {
    /**
     * Every cell component built by buildContainerRow or buildRows, added through addChild;
     * getChild, getChildCount2 and getAccessibleViews read from it, and performAction clears it
     * before a rebuild.
     */
    val children = ArrayList<BaseComponent>()
    /**
     * Grid-level cell defaults, read from the grid's component in readGridAttributes; a row's own
     * default of the same purpose takes precedence, and these are used only when the row gives
     * none.
     */
    var cellDefaultValue: String? = null
    var cellDefaultLabel: String? = null
    var cellDefaultIcon: String? = null
    var cellDefaultHint: String? = null
    /**
     * Top and left border settings for the row currently being built; readBorderAttributes
     * overwrites them for each row and applyCellBorders reads them, so they only hold values for
     * one row at a time.
     */
    var borderTopWidth: String? = null
    var borderTopColor: Int? = null
    var borderTopStyle: String? = null
    var borderLeftWidth: String? = null
    var borderLeftColor: Int? = null
    var borderLeftStyle: String? = null
    @JvmField
    val gridView: TableView
    /**
     * Each batch posted by scheduleRowsBuild, kept with the Handler it was posted on so
     * cancelPendingRows can remove still-queued batches.
     */
    val pendingTasks = ArrayList<Pair<Handler, LayoutBatchTask>>()
    @JvmField
    var scrollView: ScrollTableView? = null
    @JvmField
    var overlayView: WheelContainer? = null
    /**
     * Index bar state, created in initialize only for the two accepted chunking types; buildRows
     * refreshes its items and width after every call.
     */
    var indexBar: WheelState? = null
    /**
     * Maps an upper-cased first character to the first row built whose index value starts with it;
     * later rows with the same character do not replace the entry.
     */
    val sectionViews = HashMap<String, BorderedTableRow>()
    /**
     * Running total of built row heights that scheduleRowsBuild compares against the visible
     * height; buildGrid resets it before paginated builds and destroy resets it too.
     */
    var contentHeight = 0
    @JvmField
    var lastScrollY = -1
    /**
     * Number of data rows produced by buildGrid's expansion, before any of them are rendered.
     */
    var rowCount = 0
    /**
     * Set by readGridAttributes: a parsed positive value, -1 for the two no-limit cases or
     * non-positive numbers, and 1 when the value cannot be parsed; -1 stops buildGrid from
     * attaching a scroll listener.
     */
    var pageSize = 0
    /**
     * Set to true by readGridAttributes when pagination is requested; buildGrid then builds rows
     * in posted batches instead of all at once.
     */
    var paginated = false
    @JvmField
    var layoutPending = false
    /**
     * Reset to 0 together with contentHeight whenever a paginated build starts and on destroy.
     */
    var frameCounter = 0

    init {
        // The document must be set before the TableView is created, since later views are built
        // with it as their context.
        document = activity
        gridView = TableView(activity).apply { isScrollContainer = true }
    }

    /**
     * Queues one batch of row building: a LayoutBatchTask is created for the rows and posted on a
     * new Handler, which binds to the calling thread's Looper, so this must be called from a
     * thread that has one.
     */
    fun scheduleRowsBuild(
        cols: Int,
        widths: IntArray?,
        dataArray: ArrayList<ConfigurationVisualComponentVTDataGridRow>,
        visibleHeight: Int
    ) {
        // An empty row list queues nothing and leaves layoutPending as it was.
        if (dataArray.isEmpty()) return

        // Stop paging once the built rows are taller than the visible area.
        if (pageSize >= 1 && visibleHeight > 0 && contentHeight > visibleHeight) {
            // With visibleHeight 800 and contentHeight 850 paging stops here and all queued
            // batches are dropped; a visibleHeight of 0, as buildGrid passes when it found no
            // scroll target, never triggers this stop.
            layoutPending = false
            cancelPendingRows()
            return
        }

        val handler = Handler()
        val task = LayoutBatchTask(this, dataArray, cols, widths, visibleHeight)
        // The pair is recorded before posting so a cancel issued before the task runs can still
        // remove it.
        pendingTasks.add(Pair(handler, task))

        handler.post(task)
    }

    /**
     * Turns a configured row into a new row component and appends it to dataArray. With clone true
     * the template is cloned, its children cloned with clone(true), and the cursor's datasource
     * and position stamped onto it; with clone false the template itself and its children are
     * reused and the first resolved attribute is taken from the grid's own component. Returns the
     * new row, or null after logging when cloning fails, in which case nothing is appended.
     */
    fun buildDataRow(
        cellsRowContainerComponent: ConfigurationVisualComponentVTDataGridRow,
        dataArray: ArrayList<ConfigurationVisualComponentVTDataGridRow>,
        clone: Boolean, componentsAux: ItemCursor?, datasource: String?, maxRows: Int
    ): ConfigurationVisualComponentVTDataGridRow? {
        try {
            val row: ConfigurationVisualComponentVTDataGridRow = if (clone) {
                cellsRowContainerComponent.clone()
            } else {
                cellsRowContainerComponent
            }
            // The object whose attribute is resolved just below: the clone in the repeating case,
            // the grid's own component otherwise.
            val rowObject: ConfigurationVisualComponent = if (clone) {
                row
            } else {
                component!!
            }
            val seed1 = ConfigExCodec.seed()
            var cellDefaultValue: String? = rowObject.getAttribute(
                ConfigExCodec.decode(123, 1, if (seed1 * 3 % seed1 == 0) "" else ConfigExCodec.decode(20, 37, ""))
            )
            // Resolves the attribute's placeholders against the screen's components and the
            // current cursor item, so each repeated row can carry its own value; the result is
            // written back below.
            cellDefaultValue = AppConfigUtils.encodeWithParams(resolveComponents(), cellDefaultValue, componentsAux)
            val seed2 = ConfigExCodec.seed()
            rowObject.putAttribute(
                ConfigExCodec.decode(96, 2, if (seed2 * 4 % seed2 == 0) "" else `DVCSConstructionException$1`.toString(10, "")),
                cellDefaultValue
            )
            // Theme is applied after the resolution and before the per-row defaults are read, so
            // the four lookups below see whatever the theme put on the row.
            ThemeApplier.applyTheme(row, null, state)
            val seed3 = ConfigExCodec.seed()
            val cellDefaultValue1: String? = row.getAttribute(
                ConfigExCodec.decode(39, 5, if (seed3 * 5 % seed3 != 0) `BodyPartReference$1`.startsWith(9, "") else "")
            )
            val seed4 = ConfigExCodec.seed()
            val cellDefaultLabel: String? = row.getAttribute(
                ConfigExCodec.decode(14, 4, if (seed4 * 3 % seed4 == 0) "" else `BodyPartReference$1`.startsWith(94, ""))
            )
            val seed5 = ConfigExCodec.seed()
            val cellDefaultIcon: String? = row.getAttribute(
                ConfigExCodec.decode(68, 1, if (seed5 * 2 % seed5 != 0) KeyedDecoder.decode(123, 2, "") else "")
            )
            val seed6 = ConfigExCodec.seed()
            val cellDefaultHint: String? = row.getAttribute(
                ConfigExCodec.decode(32, 3, if (seed6 * 5 % seed6 == 0) "" else TextTable.decode(70, 83, ""))
            )
            val containerComponents = row.getComponentsList()
            val panelAttributes: HashMap<String, String?> = HashMap()
            // Every attribute of the row is copied to the new row, so the new row starts as an
            // attribute-for-attribute copy of the (possibly cloned) template.
            for (key in row.getAttributesKeys()) {
                panelAttributes[key] = row.getAttribute(key)
            }
            // Only cloned rows get the datasource and position; both are turned into text with ""
            // +, so a null datasource is stored as the text null and a position of 3 as "3".
            if (clone) {
                val seed7 = ConfigExCodec.seed()
                panelAttributes[ConfigExCodec.decode(48, 1,
                    if (seed7 * 4 % seed7 != 0) XorStrings.valueOf("", 110, 7) else "")] = "" + datasource
                val seed8 = ConfigExCodec.seed()
                panelAttributes[ConfigExCodec.decode(64, 3,
                    if (seed8 * 2 % seed8 != 0) `BodyPartReference$1`.startsWith(110, "") else "")] = "" + maxRows
            }
            val cellsRowContainerComponentClones =
                ArrayList<ConfigurationVisualComponent>()

            for (component in containerComponents) {
                var cellsRowContainerComponentClone = component
                // Without clone the same child instances are shared between the template and the
                // new row, so changes to one show in the other.
                if (clone) cellsRowContainerComponentClone = component.clone(true)
                cellsRowContainerComponentClones.add(cellsRowContainerComponentClone)
            }

            val cellsRowContainerComponentAux =
                ConfigurationVisualComponentVTDataGridRow.buildComponent(
                    cellsRowContainerComponentClones,
                    panelAttributes
                )

            // For each cell, each of the four defaults comes from the row when the row defines it,
            // otherwise from the grid-level field; when neither is set the cell's own attribute is
            // left untouched. The cell is then moved into the new row.
            for (i in 0 until row.getCellsCount()) {
                if (cellDefaultValue1 != null) {
                    val seed9 = ConfigExCodec.seed()
                    row.getCell(i).putAttribute(
                        ConfigExCodec.decode(19, 3, if (seed9 * 3 % seed9 == 0) "" else ConfigExCodec.decode(53, 37, "")),
                        cellDefaultValue1
                    )
                } else if (this.cellDefaultValue != null) {
                    val seed9 = ConfigExCodec.seed()
                    row.getCell(i).putAttribute(
                        ConfigExCodec.decode(126, 2, if (seed9 * 5 % seed9 != 0) `SignerLocation$1`.lastIndexOf("", 92) else ""),
                        this.cellDefaultValue
                    )
                }
                if (cellDefaultLabel != null) {
                    val seed10 = ConfigExCodec.seed()
                    row.getCell(i).putAttribute(
                        ConfigExCodec.decode(75, 5, if (seed10 * 2 % seed10 != 0) `DVCSConstructionException$1`.toString(60, "") else ""),
                        cellDefaultLabel
                    )
                } else if (this.cellDefaultLabel != null) {
                    val seed10 = ConfigExCodec.seed()
                    row.getCell(i).putAttribute(
                        ConfigExCodec.decode(68, 5, if (seed10 * 5 % seed10 != 0) `SecP192K1Field$1`.endsWith("", 54, 112) else ""),
                        this.cellDefaultLabel
                    )
                }
                if (cellDefaultIcon != null) {
                    val seed11 = ConfigExCodec.seed()
                    row.getCell(i).putAttribute(
                        ConfigExCodec.decode(114, 1, if (seed11 * 3 % seed11 == 0) "" else `DVCSConstructionException$1`.toString(47, "")),
                        cellDefaultIcon
                    )
                } else if (this.cellDefaultIcon != null) {
                    val seed11 = ConfigExCodec.seed()
                    row.getCell(i).putAttribute(
                        ConfigExCodec.decode(82, 2, if (seed11 * 4 % seed11 == 0) "" else `BodyPartReference$1`.startsWith(2, "")),
                        this.cellDefaultIcon
                    )
                }
                if (cellDefaultHint != null) {
                    val seed12 = ConfigExCodec.seed()
                    row.getCell(i).putAttribute(
                        ConfigExCodec.decode(30, 5, if (seed12 * 4 % seed12 != 0) XorStrings.valueOf("", 32, 46) else ""),
                        cellDefaultHint
                    )
                } else if (this.cellDefaultHint != null) {
                    val seed12 = ConfigExCodec.seed()
                    row.getCell(i).putAttribute(
                        ConfigExCodec.decode(65, 5, if (seed12 * 2 % seed12 != 0) TextTable.decode(25, 33, "") else ""),
                        this.cellDefaultHint
                    )
                }
                cellsRowContainerComponentAux
                    .addCell(row.getCell(i))
            }

            // Appended only after every cell has been added, so a failed clone never leaves a
            // partial row in the list.
            dataArray.add(cellsRowContainerComponentAux)
            return cellsRowContainerComponentAux
        } catch (e: CloneNotSupportedException) {
            // On a clone failure the row is dropped; buildGrid continues with the next template.
            LogHolder.log.d(e, ErrorCodes.LOG_ROW_CLONE_FAILED)
        }
        return null
    }

    /**
     * Builds one non-repeating row, used for the header and for the empty-row template, straight
     * into gridView and returns the column widths for later rows. When the row is null or has no
     * components, nothing is built and the incoming widths are returned unchanged. The row must
     * have at least cols cells and at least as many components as cells.
     */
    fun <T> buildContainerRow(
        row: T?,
        cols: Int,
        widths: IntArray?
    ): IntArray? where T : ConfigurationVisualComponentContainer, T : CellContainer {
        if (row != null && row.getComponentsListSize() > 0) {
            var colWidths = IntArray(cols)
            val cellsText = arrayOfNulls<String>(cols)
            // Column widths come from a numeric cell attribute, with 100 / cols on a missing or
            // non-numeric value; with cols 3 that is 33 each, so widths fall back to integer
            // shares that sum to 99.
            for (i in 0 until cols) {
                val seed1 = TextTable.seed()
                var text: String? = row.getCell(i).getAttribute(
                    TextTable.decode(121, 4, if (seed1 * 2 % seed1 != 0) KeyedDecoder.decode(20, 3, "") else "")
                )
                // A cell without text gets a fixed default text, so cellsText never holds null.
                if (text == null) {
                    val seed2 = TextTable.seed()
                    text = TextTable.decode(51, 4, if (seed2 * 5 % seed2 != 0) `SignerLocation$1`.lastIndexOf("", 101) else "")
                }
                cellsText[i] = text
                val seed3 = TextTable.seed()
                val width = row.getCell(i).getAttribute(
                    TextTable.decode(30, 2, if (seed3 * 2 % seed3 == 0) "" else KeyedDecoder.decode(97, 14, ""))
                )
                colWidths[i] = try {
                    Integer.parseInt(width)
                } catch (e: NumberFormatException) {
                    100 / cols
                }
            }

            val borderedTableRow = BorderedTableRow(document)
            val seed4 = TextTable.seed()
            var cellDefaultValue: String? = row.getAttribute(
                TextTable.decode(99, 1, if (seed4 * 2 % seed4 == 0) "" else XorStrings.valueOf("", 56, 12))
            )
            // Same placeholder resolution as for data rows but with no cursor, since header and
            // empty rows are not tied to an item.
            cellDefaultValue = AppConfigUtils.encodeWithParams(
                resolveComponents(),
                cellDefaultValue,
                null
            )
            val seed5 = TextTable.seed()
            row.putAttribute(
                TextTable.decode(18, 4, if (seed5 * 5 % seed5 != 0) ConfigExCodec.decode(28, 107, "") else ""),
                cellDefaultValue
            )
            ThemeApplier.applyTheme(row, null, state)
            val seed6 = TextTable.seed()
            val cellDefaultValue1: String? = row.getAttribute(
                TextTable.decode(20, 2, if (seed6 * 4 % seed6 != 0) `BodyPartReference$1`.startsWith(12, "") else "")
            )
            val seed7 = TextTable.seed()
            val cellDefaultLabel: String? = row.getAttribute(
                TextTable.decode(30, 2, if (seed7 * 5 % seed7 != 0) `HashSP800DRBG$1`.split("", 71) else "")
            )
            val seed8 = TextTable.seed()
            val cellDefaultIcon: String? = row.getAttribute(
                TextTable.decode(68, 1, if (seed8 * 5 % seed8 != 0) TextTable.decode(118, 23, "") else "")
            )
            val seed9 = TextTable.seed()
            val cellDefaultHint: String? = row.getAttribute(
                TextTable.decode(10, 5, if (seed9 * 3 % seed9 == 0) "" else ConfigExCodec.decode(51, 110, ""))
            )
            // A 1x1 minimum keeps an empty row from collapsing to nothing; the row fills the
            // parent's width and wraps its content's height.
            borderedTableRow.minimumHeight = 1
            borderedTableRow.minimumWidth = 1
            borderedTableRow.layoutParams =
                TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT
                )
            borderedTableRow.gravity = Gravity.CENTER

            // Must run before the cell loop so applyCellBorders sees this row's border settings
            // rather than a previous row's.
            readBorderAttributes(row)
            val containerComponents = row.getComponentsList()
            val cellsCount = row.getCellsCount()
            for (i in 0 until cellsCount) {
                val cell = row.getCell(i)
                // Re-applied on every cell with the same array; only the absolute-position branch
                // below swaps it for a new array.
                borderedTableRow.setPercentagesCellsWidth(
                    colWidths
                )
                val cellsRowContainerComponent = containerComponents[i]
                borderedTableRow.tag = this.label
                // Cells take the row's definition, or the grid's when the row has none.
                if (cellDefaultValue1 != null) {
                    val seed10 = TextTable.seed()
                    val base = if (seed10 * 4 % seed10 == 0) "" else KeyedDecoder.decode(84, 8, "")
                    cell.putAttribute(TextTable.decode(53, 3, base), cellDefaultValue1)
                } else if (this.cellDefaultValue != null) {
                    val seed10 = TextTable.seed()
                    cell.putAttribute(
                        TextTable.decode(35, 4, if (seed10 * 2 % seed10 != 0) KeyedDecoder.decode(54, 85, "") else ""),
                        this.cellDefaultValue
                    )
                }
                if (cellDefaultLabel != null) {
                    val seed11 = TextTable.seed()
                    cell.putAttribute(
                        TextTable.decode(44, 5, if (seed11 * 3 % seed11 != 0) KeyedDecoder.decode(22, 19, "") else ""),
                        cellDefaultLabel
                    )
                } else if (this.cellDefaultLabel != null) {
                    val seed11 = TextTable.seed()
                    cell.putAttribute(
                        TextTable.decode(116, 2, if (seed11 * 5 % seed11 != 0) `BodyPartReference$1`.startsWith(116, "") else ""),
                        this.cellDefaultLabel
                    )
                }
                if (cellDefaultIcon != null) {
                    val seed12 = TextTable.seed()
                    cell.putAttribute(
                        TextTable.decode(29, 5, if (seed12 * 5 % seed12 != 0) TextTable.decode(26, 32, "") else ""),
                        cellDefaultIcon
                    )
                } else if (this.cellDefaultIcon != null) {
                    val seed12 = TextTable.seed()
                    cell.putAttribute(
                        TextTable.decode(69, 4, if (seed12 * 2 % seed12 == 0) "" else `DVCSConstructionException$1`.toString(53, "")),
                        this.cellDefaultIcon
                    )
                }
                if (cellDefaultHint != null) {
                    val seed13 = TextTable.seed()
                    cell.putAttribute(
                        TextTable.decode(22, 2, if (seed13 * 3 % seed13 == 0) "" else StringDecoder.decode(3, 118, "")),
                        cellDefaultHint
                    )
                } else if (this.cellDefaultHint != null) {
                    val seed13 = TextTable.seed()
                    cell.putAttribute(
                        TextTable.decode(101, 4, if (seed13 * 2 % seed13 == 0) "" else XorStrings.valueOf("", 56, 122)),
                        this.cellDefaultHint
                    )
                }
                // Each cell is rendered as its own panel holding the cell's component, so the
                // cell's attributes become the panel's attributes.
                val cellsColsContainerComponents =
                    ArrayList<ConfigurationVisualComponent>()
                cellsColsContainerComponents.add(cellsRowContainerComponent)
                val cellsColsContainerComponentAttributes = HashMap<String, String?>()
                // Two keys are left out of the copy, compared after lower-casing the key with the
                // default locale, so a key differing only in case is also left out.
                for (key in cell.getAttributesKeys()) {
                    val seed14 = TextTable.seed()
                    val base = if (seed14 * 4 % seed14 != 0) `HashSP800DRBG$1`.split("", 49) else ""
                    val excluded = TextTable.decode(122, 1, base)
                    val seed15 = TextTable.seed()
                    if (!listOf(
                            excluded,
                            TextTable.decode(72, 3, if (seed15 * 5 % seed15 == 0) "" else `BodyPartReference$1`.startsWith(77, ""))
                        ).contains(key.lowercase(Locale.getDefault()))
                    ) {
                        cellsColsContainerComponentAttributes[key] = cell.getAttribute(key)
                    }
                }
                val seed16 = TextTable.seed()
                val cellIdKey = TextTable.decode(46, 6,
                    if (seed16 * 2 % seed16 == 0) "" else `SignerLocation$1`.lastIndexOf("", 47))
                val seed17 = TextTable.seed()
                // The panel also gets a fixed attribute value and the cell's text, which overwrite
                // any copied attribute under the same keys.
                cellsColsContainerComponentAttributes[cellIdKey] =
                    TextTable.decode(11, 2, if (seed17 * 5 % seed17 != 0) `SecP192K1Field$1`.endsWith("", 76, 71) else "")
                val seed18 = TextTable.seed()
                cellsColsContainerComponentAttributes[TextTable.decode(123, 2,
                    if (seed18 * 3 % seed18 != 0) `DVCSConstructionException$1`.toString(115, "") else "")] = cellsText[i]
                val cellsColsContainerComponent =
                    ConfigurationVisualComponentVTPanel.buildComponent(
                        cellsColsContainerComponents,
                        cellsColsContainerComponentAttributes
                    )
                // When event or view tracking is on, a row attribute is copied onto each cell
                // panel under a fixed key, so each cell carries the row's value for that key.
                if (eventTrackingEnabled || viewTrackingEnabled) {
                    val seed19 = TextTable.seed()
                    val actionKey = TextTable.decode(48, 5,
                        if (seed19 * 3 % seed19 != 0) XorStrings.valueOf("", 28, 13) else "")
                    val seed20 = TextTable.seed()
                    cellsColsContainerComponent.putAttribute(
                        actionKey,
                        row.getAttribute(TextTable.decode(35, 6,
                            if (seed20 * 4 % seed20 != 0) `DVCSConstructionException$1`.toString(108, "") else ""))
                    )
                }

                // The renderer builds the cell component with the screen's page context; a null
                // result throws here.
                val cellView = activity.layoutRenderer.createComponent(
                    state,
                    cellsColsContainerComponent,
                    pageContext,
                    this
                )!!
                addChild(cellView)

                // A cell holding absolutely positioned children marks the grid's view and the row
                // as such, and then sizes the cell from two cell attributes: a value that
                // parseFloatSafe turns into Float.MIN_VALUE goes through toPixels as a fixed size,
                // any other number becomes a percentage, and a missing or empty value sets both
                // the fixed size and the percentage to -1.
                if ((cellView.getView() as PanelView).containsAbsolutePositionChildren()) {
                    (getView() as PanelView).setContainsAbsolutePositionChildren(true)
                    borderedTableRow.setContainsAbsolutePositionChildren(true)
                    val seed21 = TextTable.seed()
                    val rowArray = cell.getAttribute(TextTable.decode(55, 3,
                        if (seed21 * 2 % seed21 == 0) "" else `BodyPartReference$1`.startsWith(103, "")))
                    if (rowArray != null && rowArray.isNotEmpty()) {
                        val number = FlagSupplier.parseFloatSafe(
                            rowArray.replace("", "")
                        )
                        if (number == Float.MIN_VALUE) {
                            (cellView.getView() as PanelView).setFixedHeight(
                                BackoffPolicy.toPixels(document, rowArray, true).toInt()
                            )
                        } else {
                            (cellView.getView() as PanelView).setHeightPercentage(number)
                        }
                    } else {
                        (cellView.getView() as PanelView).setFixedHeight(-1)
                        (cellView.getView() as PanelView).setHeightPercentage(-1.0f)
                    }
                    val seed22 = TextTable.seed()
                    val widthArray = cell.getAttribute(TextTable.decode(40, 4,
                        if (seed22 * 3 % seed22 != 0) ConfigExCodec.decode(40, 43, "") else ""))
                    if (widthArray != null && widthArray.isNotEmpty()) {
                        val number = FlagSupplier.parseFloatSafe(
                            widthArray.replace("", "")
                        )
                        if (number == Float.MIN_VALUE) {
                            (cellView.getView() as PanelView).setFixedWidth(
                                BackoffPolicy.toPixels(document, widthArray, true).toInt()
                            )
                        } else {
                            (cellView.getView() as PanelView).setWidthPercentage(number)
                        }
                    } else {
                        (cellView.getView() as PanelView).setFixedWidth(-1)
                        (cellView.getView() as PanelView).setWidthPercentage(-1.0f)
                    }
                    // Once a cell with absolute children is seen, the returned widths are replaced
                    // by a zero-filled array, and the row index is set to 0.
                    colWidths = IntArray(cols)
                    borderedTableRow.setPercentagesCellsWidth(
                        colWidths
                    )
                    borderedTableRow.setRowIndex(0)
                }

                // The row is bordered as a one-row grid (rowIndex 0 of 1 row), so 0 == 1 - 1
                // always holds and every cell also gets the bottom border.
                applyCellBorders(0, i, 1, cellsCount, cellView)

                // Cells that carry an accessibility handler are registered with the focus manager
                // before their view is attached.
                if (cellView.getAccessibilityHandler() != null)
                    AccessibilityFocusManager.getInstance().handleEvent(AccessibilityTarget.HostTarget(cellView))
                borderedTableRow.addView(cellView.getView())
                // The click action and label come from the rendered cell's component, and no
                // cursor is passed, so placeholders resolve without an item.
                val seed23 = `SecP192K1Field$1`.endsWith()
                val clickAction = cellView.component!!.getAttribute(`SecP192K1Field$1`.endsWith(
                    if (seed23 * 3 % seed23 != 0) `BodyPartReference$1`.startsWith(84, "") else "", 2, 10))
                val seed24 = `SecP192K1Field$1`.endsWith()
                bindCellClick(clickAction,
                    cellView.component!!.getAttribute(`SecP192K1Field$1`.endsWith(
                        if (seed24 * 4 % seed24 == 0) "" else `BodyPartReference$1`.startsWith(38, ""), 3, 91)),
                    cellView.component!!, cellView.getView()!!, null)
            }
            gridView.addView(borderedTableRow)
            // With an accessibility handler, the screen used to resolve the row's accessibility
            // code and description is looked up only when the owner's state exists and is not
            // enabled, switching to the navigation stack's current context when that state is
            // ready; otherwise it stays null.
            accessibilityHandler?.let { handler ->
                val delegate: AccessibilityDelegate = handler as StateChangeDelegate
                val owner = delegate.properties.host
                var source: ConfigSource? = owner.state
                val screen: ScreenRecord? = if (source != null && !source.isEnabled) {
                    if (source.isReady) {
                        source = NavigationStack.currentContext
                    }
                    ScreenRecord.findScreen(source?.name)
                } else {
                    null
                }
                val a11yCode = AppConfigUtils.encodeWithParams(screen, row.getAttribute(AccessibilityAttribute.CODE.key), owner.pageContext)
                val a11yDesc = AppConfigUtils.encodeWithParams(screen, row.getAttribute(AccessibilityAttribute.DESCRIPTION.key), owner.pageContext)
                val seed25 = TextTable.seed()
                // A code equal, case-insensitively in the root locale, to a fixed token hides the
                // row from accessibility services; any other code makes it important. The code
                // must resolve to a non-null value here.
                if (a11yCode!!.uppercase(Locale.ROOT) == TextTable.decode(106, 4,
                        if (seed25 * 2 % seed25 != 0) TextTable.decode(55, 37, "") else "")) {
                    borderedTableRow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    borderedTableRow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                if (a11yDesc != null) {
                    borderedTableRow.contentDescription = a11yDesc
                }
            }
            // These widths become the starting widths for the data rows and for the empty row.
            return colWidths
        }
        return widths
    }

    /**
     * Renders dataArray[start, end) into gridView, one BorderedTableRow per entry, each cell a
     * panel component. A cursor is positioned for rows that carry datasource information, widths
     * are computed from the first row when none were given, and the section map and index bar are
     * refreshed at the end. A failed clone ends the call early, skipping the rest of the range and
     * the final index bar and height updates.
     */
    fun buildRows(
        cols: Int,
        widths: IntArray?,
        dataArray: ArrayList<ConfigurationVisualComponentVTDataGridRow>,
        start: Int,
        end: Int,
    ) {
        // Only the presence of existing rows is checked, not their count: with a header already in
        // the table the rows in this call are numbered 1, 2, 3 and so on, and without one they
        // start at 0.
        var rowIndex = -1
        if (gridView.childCount > 0) {
            rowIndex++
        }
        // Total row count across the whole list, used by applyCellBorders to give the bottom
        // border only to a row whose index is this count minus one.
        val contGrid = dataArray.size
        // One cursor is shared by the rows of this call and replaced only when the datasource
        // changes.
        var componentsAux: ItemCursor? = null
        var colWidths = widths
        for (i in start until end) {
            rowIndex++
            val cellsRowContainerComponent = dataArray[i]

            val seed1 = XorStrings.valueOf()
            // Rows carrying this attribute reposition the cursor; the position attribute is parsed
            // with parseInt, which throws when it is missing or not a number.
            if (cellsRowContainerComponent.getAttribute(XorStrings.valueOf(
                    if (seed1 * 3 % seed1 == 0) "" else `BodyPartReference$1`.startsWith(30, ""), 113, 4)) != null) {
                val seed2 = XorStrings.valueOf()
                val datasource = cellsRowContainerComponent.getAttribute(XorStrings.valueOf(
                    if (seed2 * 4 % seed2 != 0) `DVCSConstructionException$1`.toString(70, "") else "", 66, 6))
                val seed3 = XorStrings.valueOf()
                val maxRows = Integer.parseInt(cellsRowContainerComponent.getAttribute(XorStrings.valueOf(
                    if (seed3 * 5 % seed3 == 0) "" else StringDecoder.decode(34, 80, ""), 67, 2)))
                if (componentsAux == null) {
                    componentsAux = ItemCursor(resolveComponents(), datasource)
                } else if (componentsAux.currentId() !== datasource) {
                    componentsAux = ItemCursor(resolveComponents(), datasource)
                }
                // From index -1, moveNext is called maxRows + 1 times (0..maxRows is inclusive),
                // for example three calls for maxRows 2.
                componentsAux.index = -1
                for (j in 0..maxRows) {
                    componentsAux.moveNext()
                }
            }

            // Widths are computed only once per call, from the first row: equal shares of 100 /
            // cols when it has no cells (25 each for cols 4), otherwise each cell's numeric
            // attribute with the same share on a missing or non-numeric value.
            if (colWidths == null) {
                colWidths = IntArray(cols)
                if (cellsRowContainerComponent.getCellsCount() == 0) {
                    for (k in 0 until cols) {
                        colWidths[k] = 100 / cols
                    }
                } else {
                    for (k in 0 until cols) {
                        val cell = cellsRowContainerComponent.getCell(k)
                        val seed4 = XorStrings.valueOf()
                        val widthString = cell.getAttribute(XorStrings.valueOf(
                            if (seed4 * 2 % seed4 != 0) `BodyPartReference$1`.startsWith(43, "") else "", 108, 5))
                        try {
                            colWidths[k] = Integer.parseInt(widthString)
                        } catch (e: NumberFormatException) {
                            colWidths[k] = 100 / cols
                        }
                    }
                }
            }

            // content cells
            val cellsText = arrayOfNulls<String>(cols)
            // The text for each column is read before any cell is rendered; a missing text gets
            // the same kind of fixed default as in the header.
            for (cellIterator in 0 until cols) {
                val cell = cellsRowContainerComponent.getCell(cellIterator)
                val seed5 = XorStrings.valueOf()
                val base = if (seed5 * 4 % seed5 == 0) "" else ConfigExCodec.decode(17, 38, "")
                var text = cell.getAttribute(XorStrings.valueOf(base, 98, 5))
                if (text == null) {
                    val seed6 = XorStrings.valueOf()
                    text = XorStrings.valueOf(
                        if (seed6 * 2 % seed6 == 0) "" else `SignerLocation$1`.lastIndexOf("", 126), 91, 2)
                }
                cellsText[cellIterator] = text
            }

            val containerComponents = cellsRowContainerComponent.getComponentsList()

            // Refreshes the shared border fields from this row before its cells are bordered.
            this.readBorderAttributes(cellsRowContainerComponent)
            val borderedTableRow = BorderedTableRow(document)
            var componentSize = cellsRowContainerComponent.getComponentsListSize()
            // Components beyond the column count are ignored: with 5 components and cols 3 only
            // the first 3 become cells.
            if (componentSize > cols) componentSize = cols

            for (cellIterator in 0 until componentSize) {
                val panelAttributes = HashMap<String, String?>()
                val seed7 = XorStrings.valueOf()
                val styleBase = if (seed7 * 3 % seed7 != 0) `SecP192K1Field$1`.endsWith("", 78, 73) else ""
                val style = cellsRowContainerComponent.getAttribute(XorStrings.valueOf(styleBase, 45, 4))
                val seed8 = XorStrings.valueOf()
                val width = cellsRowContainerComponent.getAttribute(XorStrings.valueOf(
                    if (seed8 * 4 % seed8 != 0) `SignerLocation$1`.lastIndexOf("", 117) else "", 15, 2))
                // Style and width for the panel come from the row, not the cell, and are set only
                // when the row defines a style; the width may then be null.
                if (style != null) {
                    val seed9 = XorStrings.valueOf()
                    val keyBase = if (seed9 * 2 % seed9 == 0) "" else TextTable.decode(81, 15, "")
                    panelAttributes[XorStrings.valueOf(keyBase, 116, 3)] = style
                    val seed10 = XorStrings.valueOf()
                    panelAttributes[XorStrings.valueOf(
                        if (seed10 * 5 % seed10 != 0) XorStrings.valueOf("", 79, 90) else "", 103, 4)] = width
                }

                val componentClone: ConfigurationVisualComponent =
                    try {
                        // Each cell gets its own clone of the component so repeated rows built
                        // from one template do not share component instances.
                        containerComponents[cellIterator].clone(true)
                    } catch (e: CloneNotSupportedException) {
                        LogHolder.log.d(e, ErrorCodes.LOG_UNEXPECTED)
                        // A clone failure returns from the whole method, not just this cell, so
                        // later rows in the range are not built.
                        return
                    }
                val componentsArray = ArrayList<ConfigurationVisualComponent>()
                componentsArray.add(componentClone)
                val cellsColsContainerComponent =
                    ConfigurationVisualComponentVTPanel.buildComponent(
                        componentsArray,
                        panelAttributes
                    )
                val seed11 = XorStrings.valueOf()
                val cellIdKey = XorStrings.valueOf(
                    if (seed11 * 3 % seed11 == 0) "" else `SecP192K1Field$1`.endsWith("", 26, 16), 97, 4)
                val seed12 = XorStrings.valueOf()
                cellsColsContainerComponent.putAttribute(
                    cellIdKey,
                    XorStrings.valueOf(if (seed12 * 5 % seed12 != 0) StringDecoder.decode(122, 91, "") else "", 1, 1)
                )

                val cell = cellsRowContainerComponent.getCell(cellIterator)
                // All cell attributes are copied onto the panel except two keys matched
                // case-insensitively.
                for (attribute in cell.getAttributesKeys()) {
                    val seed13 = XorStrings.valueOf()
                    val excludedBase = if (seed13 * 5 % seed13 != 0) XorStrings.valueOf("", 97, 2) else ""
                    if (!attribute.equals(XorStrings.valueOf(excludedBase, 71, 1), ignoreCase = true)) {
                        val seed14 = XorStrings.valueOf()
                        if (!attribute.equals(XorStrings.valueOf(
                                if (seed14 * 5 % seed14 == 0) "" else StringDecoder.decode(92, 94, ""), 23, 4),
                                ignoreCase = true)
                        ) {
                            cellsColsContainerComponent.putAttribute(
                                attribute,
                                cell.getAttribute(attribute)
                            )
                        }
                    }
                }
                val seed15 = XorStrings.valueOf()
                cellsColsContainerComponent.putAttribute(
                    XorStrings.valueOf(if (seed15 * 3 % seed15 != 0) ConfigExCodec.decode(21, 65, "") else "", 10, 2),
                    cellsText[cellIterator]
                )
                if (eventTrackingEnabled || viewTrackingEnabled) {
                    val seed16 = XorStrings.valueOf()
                    val actionKey = XorStrings.valueOf(
                        if (seed16 * 5 % seed16 != 0) `SignerLocation$1`.lastIndexOf("", 123) else "", 99, 2)
                    val seed17 = XorStrings.valueOf()
                    cellsColsContainerComponent.putAttribute(
                        actionKey,
                        cellsRowContainerComponent.getAttribute(XorStrings.valueOf(
                            if (seed17 * 5 % seed17 != 0) XorStrings.valueOf("", 90, 83) else "", 20, 4))
                    )
                }
                // The cursor is passed as the page context, so placeholders inside the cell
                // resolve against the row's current item.
                val cellView =
                    activity.layoutRenderer.createComponent(
                        state, cellsColsContainerComponent, componentsAux, this
                    )!!
                addChild(cellView)
                val containerView = cellView.getView() as PanelView
                // Same absolute-position sizing as for header cells, using the cell's attributes
                // for height and width.
                if (containerView.containsAbsolutePositionChildren()) {
                    (getView() as PanelView).setContainsAbsolutePositionChildren(true)
                    borderedTableRow.setContainsAbsolutePositionChildren(true)
                    val seed18 = XorStrings.valueOf()
                    val rowArray = cell.getAttribute(XorStrings.valueOf(
                        if (seed18 * 2 % seed18 == 0) "" else KeyedDecoder.decode(22, 74, ""), 117, 3))
                    if (rowArray != null && rowArray.isNotEmpty()) {
                        val number =
                            FlagSupplier.parseFloatSafe(
                                rowArray.replace("", "")
                            )
                        if (number == Float.MIN_VALUE) {
                            containerView.setFixedHeight(
                                BackoffPolicy.toPixels(document, rowArray, true).toInt()
                            )
                        } else {
                            containerView.setHeightPercentage(number)
                        }
                    } else {
                        containerView.setFixedHeight(-1)
                        containerView.setHeightPercentage(-1.0f)
                    }
                    val seed19 = XorStrings.valueOf()
                    val cellsColsContainerArray = cell.getAttribute(XorStrings.valueOf(
                        if (seed19 * 5 % seed19 != 0) `SignerLocation$1`.lastIndexOf("", 94) else "", 19, 4))
                    if (cellsColsContainerArray != null && cellsColsContainerArray.isNotEmpty()) {
                        val cellsColsContainerNumber =
                            FlagSupplier.parseFloatSafe(
                                cellsColsContainerArray.replace("", "")
                            )
                        if (cellsColsContainerNumber == Float.MIN_VALUE) {
                            containerView.setFixedWidth(
                                BackoffPolicy.toPixels(
                                    document,
                                    cellsColsContainerArray,
                                    true
                                ).toInt()
                            )
                        } else {
                            containerView.setWidthPercentage(cellsColsContainerNumber)
                        }
                    } else {
                        containerView.setFixedWidth(-1)
                        containerView.setWidthPercentage(-1.0f)
                    }
                    // The zero-filled widths replace colWidths for this row and, because the
                    // variable lives across iterations, for every later row in this call.
                    colWidths = IntArray(cols)
                }
                applyCellBorders(rowIndex, cellIterator, contGrid, componentSize, cellView)

                if (cellView.getAccessibilityHandler() != null)
                    AccessibilityFocusManager.getInstance().handleEvent(AccessibilityTarget.HostTarget(cellView))
                borderedTableRow.addView(containerView as View)
                // Make cellsColsContainerComponent table cells clickable if an action is found
                val seed20 = XorStrings.valueOf()
                val action2Cell = cellView.component!!.getAttribute(XorStrings.valueOf(
                    if (seed20 * 4 % seed20 != 0) TextTable.decode(90, 58, "") else "", 124, 5))
                val seed21 = XorStrings.valueOf()
                // Extra and target attributes for a cell click are read from the row component,
                // not the cell's, and the cursor resolves their placeholders.
                bindCellClick(action2Cell,
                    cellView.component!!.getAttribute(XorStrings.valueOf(
                        if (seed21 * 5 % seed21 != 0) StringDecoder.decode(54, 15, "") else "", 95, 1)),
                    cellsRowContainerComponent, cellView.getView()!!, componentsAux)
            }
            // A row-level action makes the whole row clickable, with its label taken from the
            // grid's component.
            val seed22 = XorStrings.valueOf()
            val rowAction = cellsRowContainerComponent.getAttribute(XorStrings.valueOf(
                if (seed22 * 2 % seed22 != 0) StringDecoder.decode(77, 13, "") else "", 57, 5))
            val seed23 = XorStrings.valueOf()
            bindCellClick(rowAction,
                component!!.getAttribute(XorStrings.valueOf(
                    if (seed23 * 3 % seed23 == 0) "" else ConfigExCodec.decode(6, 45, ""), 33, 4)),
                cellsRowContainerComponent, borderedTableRow, componentsAux)
            // Widths and row index are set after all cells are added.
            borderedTableRow.setPercentagesCellsWidth(colWidths)
            borderedTableRow.setRowIndex(rowIndex)

            val seed24 = XorStrings.valueOf()
            val rowArray = cellsRowContainerComponent.getAttribute(XorStrings.valueOf(
                if (seed24 * 2 % seed24 == 0) "" else `SecP192K1Field$1`.endsWith("", 43, 91), 9, 3))
            // An optional row background is resolved against the cursor before being parsed as a
            // colour, so each repeated row can get its own colour.
            if (rowArray != null) {
                borderedTableRow.setComponentBackgroundColor((AppConfigUtils.encodeWithParams(resolveComponents(), rowArray, componentsAux))?.parseColor())
            }
            gridView.addView(borderedTableRow)
            val gridComponent = component!!
            // Unlike the header, the accessibility code and description here come from the grid's
            // component, so every data row gets the same values.
            accessibilityHandler?.let { handler ->
                val delegate: AccessibilityDelegate = handler as StateChangeDelegate
                val owner = delegate.properties.host
                var source: ConfigSource? = owner.state
                val screen: ScreenRecord? = if (source != null && !source.isEnabled) {
                    if (source.isReady) {
                        source = NavigationStack.currentContext
                    }
                    ScreenRecord.findScreen(source?.name)
                } else {
                    null
                }
                val a11yCode = AppConfigUtils.encodeWithParams(screen, gridComponent.getAttribute(AccessibilityAttribute.CODE.key), owner.pageContext)
                val a11yDesc = AppConfigUtils.encodeWithParams(screen, gridComponent.getAttribute(AccessibilityAttribute.DESCRIPTION.key), owner.pageContext)
                val seed25 = TextTable.seed()
                if (a11yCode!!.uppercase(Locale.ROOT) == TextTable.decode(106, 4,
                        if (seed25 * 2 % seed25 != 0) TextTable.decode(55, 37, "") else "")) {
                    borderedTableRow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    borderedTableRow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                if (a11yDesc != null) {
                    borderedTableRow.contentDescription = a11yDesc
                }
            }
            var index: String? = null
            // The section key is the upper-cased first character of the row's index value: rows
            // indexed "apple" then "avocado" both give "A", and only the "apple" row is stored
            // because an existing key is never overwritten.
            if (cellsRowContainerComponent.getValueForIndex() != null && cellsRowContainerComponent.getValueForIndex().isNotEmpty()) {
                index = cellsRowContainerComponent.getValueForIndex().substring(0, 1).uppercase(Locale.getDefault())
            }
            if (index != null && !sectionViews.containsKey(index)) {
                sectionViews[index] = borderedTableRow
            }
        }
        // After each call the index bar lists every section key in sorted order and its width is
        // twice the widest key's text bounds: keys 12 and 18 pixels wide give 36. With no sections
        // the width stays -1 and ends as -2.
        val state = indexBar
        if (state != null) {
            val registeredChunks = ArrayList(sectionViews.keys)

            val sortedSections = registeredChunks.toTypedArray()
            sortedSections.sort()

            state.items = sortedSections
            if (sortedSections != null) {
                state.barWidth = -1f
                val bounds = Rect()
                for (s in state.items) {
                    state.textPaint.getTextBounds(s, 0, s.length, bounds)
                    if (bounds.width() > state.barWidth) {
                        state.barWidth = bounds.width().toFloat()
                    }
                }
                state.barWidth *= 2f
            }
        }
        // A just-added row has not been laid out and so has no height yet; the row before it is
        // counted instead, and only one row's height is added per call however many rows it built.
        if (gridView.childCount > 1)
            contentHeight += gridView.getChildAt(gridView.childCount - 2).height
    }

    /**
     * Sets the shared top and left border fields for one row. Each width is taken from the grid's
     * component first, then from the row, and when neither has one a fixed default width is used;
     * colour and style are read from whichever source supplied the width and stay null with the
     * default. Colours are parsed with parseColor, so a missing colour gives null.
     */
    fun readBorderAttributes(cellsRowContainerComponent: ConfigurationVisualComponentContainer) {
        val seed1 = `SignerLocation$1`.lastIndexOf()
        borderTopWidth = component!!.getAttribute(`SignerLocation$1`.lastIndexOf(
            if (seed1 * 3 % seed1 == 0) "" else StringDecoder.decode(114, 124, ""), 5))
        // Colour and style are cleared first so values from a previous row never carry over.
        borderTopColor = null
        borderTopStyle = null
        if (borderTopWidth == null) {
            val seed2 = `SignerLocation$1`.lastIndexOf()
            borderTopWidth = cellsRowContainerComponent.getAttribute(`SignerLocation$1`.lastIndexOf(
                if (seed2 * 4 % seed2 == 0) "" else `HashSP800DRBG$1`.split("", 105), 4))
            if (borderTopWidth == null) {
                val seed3 = `SignerLocation$1`.lastIndexOf()
                borderTopWidth = `SignerLocation$1`.lastIndexOf(
                    if (seed3 * 2 % seed3 != 0) XorStrings.valueOf("", 86, 85) else "", 1)
            } else {
                val seed3 = `SignerLocation$1`.lastIndexOf()
                borderTopColor = (
                    cellsRowContainerComponent.getAttribute(`SignerLocation$1`.lastIndexOf(
                        if (seed3 * 5 % seed3 == 0) "" else StringDecoder.decode(59, 60, ""), 4))
                )?.parseColor()
                val seed4 = `SignerLocation$1`.lastIndexOf()
                borderTopStyle = cellsRowContainerComponent.getAttribute(`SignerLocation$1`.lastIndexOf(
                    if (seed4 * 2 % seed4 != 0) XorStrings.valueOf("", 79, 59) else "", 4))
            }
        } else {
            val seed2 = `SignerLocation$1`.lastIndexOf()
            borderTopColor = (component!!.getAttribute(`SignerLocation$1`.lastIndexOf(
                if (seed2 * 5 % seed2 == 0) "" else `SignerLocation$1`.lastIndexOf("", 121), 5)))?.parseColor()
            val seed3 = `SignerLocation$1`.lastIndexOf()
            borderTopStyle = component!!.getAttribute(`SignerLocation$1`.lastIndexOf(
                if (seed3 * 4 % seed3 != 0) XorStrings.valueOf("", 53, 83) else "", 4))
        }
        val seed5 = `SignerLocation$1`.lastIndexOf()
        borderLeftWidth = component!!.getAttribute(`SignerLocation$1`.lastIndexOf(
            if (seed5 * 5 % seed5 == 0) "" else `BodyPartReference$1`.startsWith(79, ""), 2))
        borderLeftColor = null
        borderLeftStyle = null
        if (borderLeftWidth == null) {
            val seed6 = `SignerLocation$1`.lastIndexOf()
            borderLeftWidth = cellsRowContainerComponent.getAttribute(`SignerLocation$1`.lastIndexOf(
                if (seed6 * 3 % seed6 != 0) KeyedDecoder.decode(17, 93, "") else "", 4))
            if (borderLeftWidth == null) {
                val seed7 = `SignerLocation$1`.lastIndexOf()
                borderLeftWidth = `SignerLocation$1`.lastIndexOf(
                    if (seed7 * 2 % seed7 != 0) `HashSP800DRBG$1`.split("", 42) else "", 1)
            } else {
                val seed7 = `SignerLocation$1`.lastIndexOf()
                borderLeftColor =
                    (
                        cellsRowContainerComponent.getAttribute(`SignerLocation$1`.lastIndexOf(
                            if (seed7 * 3 % seed7 != 0) `DVCSConstructionException$1`.toString(7, "") else "", 4))
                    )?.parseColor()
                val seed8 = `SignerLocation$1`.lastIndexOf()
                borderLeftStyle =
                    cellsRowContainerComponent.getAttribute(`SignerLocation$1`.lastIndexOf(
                        if (seed8 * 2 % seed8 != 0) `DVCSConstructionException$1`.toString(108, "") else "", 4))
            }
        } else {
            val seed6 = `SignerLocation$1`.lastIndexOf()
            borderLeftColor = (component!!.getAttribute(`SignerLocation$1`.lastIndexOf(
                if (seed6 * 5 % seed6 != 0) TextTable.decode(78, 71, "") else "", 4)))?.parseColor()
            val seed7 = `SignerLocation$1`.lastIndexOf()
            borderLeftStyle = component!!.getAttribute(`SignerLocation$1`.lastIndexOf(
                if (seed7 * 5 % seed7 != 0) `HashSP800DRBG$1`.split("", 32) else "", 3))
        }
    }

    /**
     * Rebuilds the grid's rows from its configuration: sets the column count, builds the header,
     * expands each row template into rows, then renders them either all at once or in paginated
     * batches, or renders the empty-row template when nothing was produced. It relies on
     * readGridAttributes having set pagination and cell defaults. The column count is parsed with
     * parseInt, which throws when the attribute is missing or not a number.
     */
    fun buildGrid() {
        // build header row
        val seed1 = `SignerLocation$1`.lastIndexOf()
        val cols = Integer.parseInt(component!!.getAttribute(`SignerLocation$1`.lastIndexOf(
            if (seed1 * 4 % seed1 == 0) "" else XorStrings.valueOf("", 12, 26), 3)))
        gridView.setCols(cols)
        layoutPending = false

        val header: ConfigurationVisualComponentVTDataGridHeader = (component as ConfigurationVisualComponentVTDataGrid).getHeader()
        var colWidths: IntArray? = null

        // Widths come from the header; when there is no header they stay null and buildRows
        // computes them from the first data row.
        colWidths = buildContainerRow(header, cols, colWidths)

        // build content rows
        val rows = ArrayList<ConfigurationVisualComponentVTDataGridRow>()
        for (row in (component as ConfigurationVisualComponentVTDataGrid).getRows()) {
            val seed2 = `SignerLocation$1`.lastIndexOf()
            val attr: String? = row.getAttribute(`SignerLocation$1`.lastIndexOf(
                if (seed2 * 2 % seed2 == 0) "" else `BodyPartReference$1`.startsWith(119, ""), 4))
            val seed3 = `SignerLocation$1`.lastIndexOf()
            val conditionalRow: String? = row.getAttribute(`SignerLocation$1`.lastIndexOf(
                if (seed3 * 5 % seed3 == 0) "" else `BodyPartReference$1`.startsWith(97, ""), 4))
            // A non-empty row condition that evaluates to false skips the template before any rows
            // are made from it; the condition is resolved without a cursor.
            if (conditionalRow != null && conditionalRow != "" && !ExpressionParser.apply(AppConfigUtils.encodeWithParams(resolveComponents(), conditionalRow, null))) continue

            // This attribute chooses between repeating the template once per datasource item and
            // building it once; the attribute must be present, since a null value throws here.
            if (attr!!.equals("", ignoreCase = true)) {
                val seed4 = `HashSP800DRBG$1`.split()
                val datasource = row.getAttribute(`HashSP800DRBG$1`.split(
                    if (seed4 * 2 % seed4 == 0) "" else `SignerLocation$1`.lastIndexOf("", 82), 2))
                // A fresh cursor is created per repeating template and rewound to -1, so moveNext
                // yields its first item on the first call.
                val aux = ItemCursor(resolveComponents(), datasource)
                aux.index = -1
                var i = 0
                while (aux.moveNext()) {
                    val seed5 = `HashSP800DRBG$1`.split()
                    val conditionalCell: String? = row.getAttribute(`HashSP800DRBG$1`.split(
                        if (seed5 * 4 % seed5 != 0) `DVCSConstructionException$1`.toString(53, "") else "", 3))
                    // A per-item condition is resolved against the cursor; skipped items still
                    // advance i, so i stays the item's position: with items 0, 1, 2 and item 1
                    // failing, rows are built for positions 0 and 2.
                    if (conditionalCell != null && conditionalCell != "" && !ExpressionParser.apply(AppConfigUtils.encodeWithParams(resolveComponents(), conditionalCell, aux))) {
                        i++
                        continue
                    }
                    val translator = resolveComponents()
                    val seed6 = `HashSP800DRBG$1`.split()
                    val indexId = AppConfigUtils.encodeWithParams(translator,
                        row.getAttribute(`HashSP800DRBG$1`.split(
                            if (seed6 * 5 % seed6 == 0) "" else XorStrings.valueOf("", 91, 2), 5)), aux)
                    // The item position is stored on the cloned row and later used by buildRows to
                    // re-advance its own cursor to the same item.
                    val tableRow = buildDataRow(row, rows, true, aux, datasource, i)
                    // The resolved index id must be non-null; a non-empty id is what puts the row
                    // into the section index.
                    if (indexId!!.isNotEmpty() && tableRow != null) {
                        tableRow.setValueForIndex(indexId)
                    }
                    i++
                }
            } else {
                val seed7 = `DVCSConstructionException$1`.toString_2()
                val conditionalRow: String? = row.getAttribute(`DVCSConstructionException$1`.toString(4,
                    if (seed7 * 4 % seed7 != 0) XorStrings.valueOf("", 72, 37) else ""))
                if (conditionalRow != null && conditionalRow != "" && !ExpressionParser.apply(AppConfigUtils.encodeWithParams(resolveComponents(), conditionalRow, null))) {
                    continue
                }
                // The single-row branch reuses the template without cloning and passes no cursor,
                // so the datasource and position arguments are not stored.
                buildDataRow(row, rows, false, null, 0.toString(), 0)
            }
        }
        rowCount = rows.size
        // The empty-row template is shown only when no data rows were produced, using the header's
        // widths.
        if ((component as ConfigurationVisualComponentVTDataGrid).getEmptyRow() != null && rows.size == 0) {
            buildContainerRow(
                (component as ConfigurationVisualComponentVTDataGrid).getEmptyRow(),
                cols,
                colWidths
            )
        } else if (!rows.isEmpty()) {
            if (paginated) {
                var panelHeight = 0
                // With a real page size, the nearest ancestor whose view is a ContainerLayout is
                // found; if that view is a ViewGroup, the scroll view, or that ancestor's view
                // when there is none, gets a scroll listener that drives further batches.
                if (pageSize != -1) {
                    var parentContainer = parent
                    while (parentContainer != null && parentContainer.getView() !is ContainerLayout) {
                        parentContainer = parentContainer.parent
                    }
                    val container = parentContainer?.getView() as ContainerLayout?
                    if (container is ViewGroup) {
                        var target: View? = scrollView
                        if (target == null) {
                            var containerLayout: ContainerLayout? = null
                            var p = parent
                            while (p != null) {
                                if (p.getView() is ContainerLayout) {
                                    containerLayout = p.getView() as ContainerLayout
                                    break
                                }
                                p = p.parent
                            }
                            target = containerLayout as View?
                        }
                        if (target != null) {
                            target.setOnScrollChangeListener(
                                ScrollChangeListener(
                                    this,
                                    cols,
                                    colWidths,
                                    rows
                                )
                            )
                            val scroll = scrollView
                            // The visible height handed to the batch is twice the target's fixed
                            // height: a 400-pixel scroll view gives 800, so batching stops once
                            // built rows exceed 800 pixels. The fallback target must be a
                            // PanelView.
                            panelHeight = (if (scroll != null) scroll.getFixedHeight() else (target as PanelView).getFixedHeight()) * 2
                        }
                    }
                }
                // Height and counters are reset before the first batch so a rebuild does not
                // inherit totals from a previous build.
                layoutPending = true
                contentHeight = 0
                frameCounter = 0
                scheduleRowsBuild(cols, colWidths, rows, panelHeight)
            } else {
                // Without pagination every row is built synchronously in one call.
                buildRows(cols, colWidths, rows, 0, rows.size)
            }
        }
    }

    /**
     * Applies the grid's common layout and appearance attributes, reads the grid-level cell
     * defaults, sets the grid's own click action and decides pagination. It runs from initialize
     * and again from performAction, so it first clears the previous click listener.
     */
    fun readGridAttributes() {
        applyInitialVisibility()
        applyEnabled()
        applyWidth()
        applyHeight()
        applyLayoutMargins()
        applyPadding()
        layoutPending = false
        applyBackgroundColor()
        applyBackgroundDrawable()
        applyBorder()
        val seed1 = KeyedDecoder.seed()
        cellDefaultValue = component!!.getAttribute(KeyedDecoder.decode(4, 33,
            if (seed1 * 3 % seed1 != 0) `DVCSConstructionException$1`.toString(98, "") else ""))
        val seed2 = KeyedDecoder.seed()
        cellDefaultLabel = component!!.getAttribute(KeyedDecoder.decode(2, 9,
            if (seed2 * 4 % seed2 == 0) "" else `BodyPartReference$1`.startsWith(94, "")))
        val seed3 = KeyedDecoder.seed()
        cellDefaultIcon = component!!.getAttribute(KeyedDecoder.decode(2, 89,
            if (seed3 * 4 % seed3 == 0) "" else ConfigExCodec.decode(83, 8, "")))
        val seed4 = KeyedDecoder.seed()
        cellDefaultHint = component!!.getAttribute(KeyedDecoder.decode(1, 120,
            if (seed4 * 5 % seed4 != 0) `SecP192K1Field$1`.endsWith("", 122, 88) else ""))
        val seed5 = KeyedDecoder.seed()
        val action = component!!.getAttribute(KeyedDecoder.decode(6, 56,
            if (seed5 * 4 % seed5 != 0) `DVCSConstructionException$1`.toString(35, "") else ""))
        val view: View = gridView
        view.setOnClickListener(null)
        view.isClickable = false
        // A configured action makes the whole table clickable; with a target attribute the
        // listener also gets the resolved target, otherwise it is built without one.
        if (action != null) {
            val resolvedAction = AppConfigUtils.encodeWithParams(resolveComponents(), action, null)
            val seed6 = KeyedDecoder.seed()
            val target = component!!.getAttribute(KeyedDecoder.decode(3, 51,
                if (seed6 * 5 % seed6 != 0) ConfigExCodec.decode(103, 40, "") else ""))
            if (target != null) {
                val resolvedTarget = AppConfigUtils.encodeWithParams(resolveComponents(), target, null)
                view.setOnClickListener(ActionClickListener(state, resolvedAction, resolvedTarget, null, null))
            } else {
                view.setOnClickListener(ActionClickListener(state, resolvedAction, null, null))
            }
        }
        val seed7 = `SecP192K1Field$1`.endsWith()
        val pageSizeKey = `SecP192K1Field$1`.endsWith(
            if (seed7 * 3 % seed7 != 0) `SignerLocation$1`.lastIndexOf("", 55) else "", 3, 73)
        val seed8 = `SecP192K1Field$1`.endsWith()
        var pageSizeValue = `SecP192K1Field$1`.endsWith(
            if (seed8 * 5 % seed8 != 0) `DVCSConstructionException$1`.toString(69, "") else "", 4, 84)
        // An attribute resolved through resolveAttribute overrides the fixed default page-size
        // value when it is non-null.
        val overrideValue = resolveAttribute(pageSizeKey)
        if (overrideValue != null) {
            pageSizeValue = overrideValue
        }
        val seed9 = `SecP192K1Field$1`.endsWith()
        // Any value other than one fixed token turns pagination on; paginated is only ever set to
        // true here.
        if (!pageSizeValue.equals(`SecP192K1Field$1`.endsWith(
                if (seed9 * 5 % seed9 == 0) "" else `SecP192K1Field$1`.endsWith("", 47, 104), 5, 28), ignoreCase = true)) {
            paginated = true
            val seed10 = TextTable.seed()
            // A second fixed token or an empty value means no page limit: pageSize becomes -1 and
            // no number is parsed.
            if (pageSizeValue.equals(TextTable.decode(55, 4,
                    if (seed10 * 5 % seed10 != 0) `SignerLocation$1`.lastIndexOf("", 69) else ""), ignoreCase = true)
                || pageSizeValue == "") {
                pageSize = -1
                return
            }
            // "25" gives 25, "0" or "-3" give -1, and "abc" gives 1.
            try {
                pageSize = Integer.parseInt(pageSizeValue)
                if (pageSize <= 0) {
                    pageSize = -1
                }
            } catch (e: Exception) {
                pageSize = 1
                return
            }
        }
    }

    /**
     * Removes every still-queued batch from its Handler and forgets all pairs; a batch that has
     * already started or finished is not affected by removeCallbacks.
     */
    fun cancelPendingRows() {
        for (pair in pendingTasks) {
            pair.first.removeCallbacks(pair.second)
        }
        pendingTasks.clear()
    }

    override fun destroy() {
        // Queued batches are cancelled before the component is torn down so none runs against a
        // destroyed grid.
        cancelPendingRows()
        contentHeight = 0
        frameCounter = 0
        super.destroy()
    }

    /**
     * Scrolls the scroll view to the first row of a section key, using the row's current y
     * position. Unknown keys do nothing, and a position equal to lastScrollY is skipped; the
     * scroll itself runs later through IndexRunnable posted on the scroll view, which must exist
     * when a matching row is found.
     */
    fun scrollToSection(char: String) {
        val view = sectionViews[char]
        if (view != null) {
            val yPosition = view.y.toInt()

            if (lastScrollY == yPosition) return
            // Tells the system scrollView to go to given position.
            scrollView!!.post(IndexRunnable(this, yPosition))
        }
    }

    /**
     * Applies the shared top and left border settings to one cell's panel. One width keyword turns
     * that side off entirely; the others map to 1, 3 or 6 pixels, and an unrecognised width gives
     * 0. One style keyword selects style 2 and any other selects 1. Top settings also go to the
     * bottom only on the last row (rowIndex == rows - 1), and left settings go to the right only
     * on the last column, so with 3 columns only column 2 gets a right border.
     * readBorderAttributes must have run first, since the widths are required non-null, and the
     * cell must be a PanelComponent.
     */
    fun applyCellBorders(rowIndex: Int, columnIndex: Int, rows: Int, cols: Int, cellView: BaseComponent) {
        val seed1 = `HashSP800DRBG$1`.split()
        if (borderTopWidth!!.equals(`HashSP800DRBG$1`.split(
                if (seed1 * 5 % seed1 != 0) StringDecoder.decode(20, 88, "") else "", 2), ignoreCase = true)) {
            // DO NOTHING
        } else {
            var borderWidthPixels: Int
            val seed2 = `HashSP800DRBG$1`.split()
            if (borderTopWidth!!.equals(`HashSP800DRBG$1`.split(
                    if (seed2 * 2 % seed2 != 0) TextTable.decode(12, 93, "") else "", 5), ignoreCase = true)) {
                borderWidthPixels = 1
            } else {
                val seed3 = `HashSP800DRBG$1`.split()
                if (borderTopWidth!!.equals(`HashSP800DRBG$1`.split(
                        if (seed3 * 3 % seed3 != 0) `BodyPartReference$1`.startsWith(38, "") else "", 4), ignoreCase = true)) {
                    borderWidthPixels = 3
                } else {
                    val seed4 = `HashSP800DRBG$1`.split()
                    borderWidthPixels = if (borderTopWidth!!.equals(`HashSP800DRBG$1`.split(
                            if (seed4 * 2 % seed4 == 0) "" else StringDecoder.decode(19, 59, ""), 1), ignoreCase = true)) 6 else 0
                }
            }
            val color = borderTopColor
            // Colour is applied to both opposite sides on every cell, unlike style and size, which
            // reach the bottom only on the last row.
            if (color != null) {
                (cellView as PanelComponent).panelView.setBorderTopColor(color)
                cellView.panelView.setBorderBottomColor(color)
            }
            var borderStyle: Int
            // A missing style is replaced by a default and stored in the field, so later cells of
            // the same row reuse it until readBorderAttributes clears it again.
            if (borderTopStyle == null) {
                val seed5 = `HashSP800DRBG$1`.split()
                borderTopStyle = `HashSP800DRBG$1`.split(
                    if (seed5 * 3 % seed5 != 0) XorStrings.valueOf("", 117, 97) else "", 2)
            }
            val seed6 = `HashSP800DRBG$1`.split()
            if (borderTopStyle!!.equals(`HashSP800DRBG$1`.split(
                    if (seed6 * 3 % seed6 == 0) "" else ConfigExCodec.decode(92, 7, ""), 2), ignoreCase = true)) {
                borderStyle = 2
                (cellView as PanelComponent).panelView.setBorderTopStyle(borderStyle)
                if (rowIndex == rows - 1) {
                    cellView.panelView.setBorderBottomStyle(borderStyle)
                }
            } else {
                borderStyle = 1
                (cellView as PanelComponent).panelView.setBorderTopStyle(borderStyle)
                if (rowIndex == rows - 1) {
                    cellView.panelView.setBorderBottomStyle(borderStyle)
                }
            }
            (cellView as PanelComponent).panelView.setBorderTopSize(borderWidthPixels)
            if (rowIndex == rows - 1) {
                cellView.panelView.setBorderBottomSize(borderWidthPixels)
            }
        }
        val seed7 = `HashSP800DRBG$1`.split()
        if (borderLeftWidth!!.equals(`HashSP800DRBG$1`.split(
                if (seed7 * 4 % seed7 == 0) "" else `DVCSConstructionException$1`.toString(108, ""), 5), ignoreCase = true)) {
            // DO NOTHING
        } else {
            var borderSize: Int
            val seed8 = `HashSP800DRBG$1`.split()
            if (borderLeftWidth!!.equals(`HashSP800DRBG$1`.split(
                    if (seed8 * 4 % seed8 != 0) XorStrings.valueOf("", 83, 13) else "", 5), ignoreCase = true)) {
                borderSize = 1
            } else {
                val seed9 = `HashSP800DRBG$1`.split()
                if (borderLeftWidth!!.equals(`HashSP800DRBG$1`.split(
                        if (seed9 * 4 % seed9 != 0) `HashSP800DRBG$1`.split("", 42) else "", 4), ignoreCase = true)) {
                    borderSize = 3
                } else {
                    val seed10 = `HashSP800DRBG$1`.split()
                    borderSize = if (borderLeftWidth!!.equals(`HashSP800DRBG$1`.split(
                            if (seed10 * 4 % seed10 == 0) "" else `HashSP800DRBG$1`.split("", 7), 4), ignoreCase = true)) 6 else 0
                }
            }
            val color = borderLeftColor
            // Left colour is likewise applied to the right side of every cell, not only the last
            // column.
            if (color != null) {
                (cellView as PanelComponent).panelView.setBorderLeftColor(color)
                cellView.panelView.setBorderRightColor(color)
            }
            var borderStyle: Int
            if (borderLeftStyle == null) {
                val seed11 = `HashSP800DRBG$1`.split()
                borderLeftStyle = `HashSP800DRBG$1`.split(
                    if (seed11 * 2 % seed11 == 0) "" else `BodyPartReference$1`.startsWith(122, ""), 5)
            }
            val seed12 = `HashSP800DRBG$1`.split()
            if (borderLeftStyle!!.equals(`HashSP800DRBG$1`.split(
                    if (seed12 * 4 % seed12 != 0) XorStrings.valueOf("", 123, 52) else "", 5), ignoreCase = true)) {
                borderStyle = 2
                (cellView as PanelComponent).panelView.setBorderLeftStyle(borderStyle)
                if (columnIndex == cols - 1) {
                    cellView.panelView.setBorderRightStyle(borderStyle)
                }
            } else {
                borderStyle = 1
                (cellView as PanelComponent).panelView.setBorderLeftStyle(borderStyle)
                if (columnIndex == cols - 1) {
                    cellView.panelView.setBorderRightStyle(borderStyle)
                }
            }
            (cellView as PanelComponent).panelView.setBorderLeftSize(borderSize)
            if (columnIndex == cols - 1) {
                cellView.panelView.setBorderRightSize(borderSize)
            }
        }
    }

    /**
     * Binds a click action to a cell or row view, first clearing any previous listener. Action,
     * label and extra are resolved against the cursor. An explicit target attribute wins;
     * otherwise a target name with a numeric target index is used, the name passed without
     * resolution; a non-numeric index is logged and falls back to a plain action listener, as does
     * having neither. With a null action the view is left non-clickable.
     */
    fun bindCellClick(action: String?, label: String?, component: ConfigurationVisualComponent, view: View, cursor: ItemCursor?) {
        view.setOnClickListener(null)
        view.isClickable = false
        if (action != null) {
            val resolvedAction = AppConfigUtils.encodeWithParams(resolveComponents(), action, cursor)
            val resolvedLabel = AppConfigUtils.encodeWithParams(resolveComponents(), label, cursor)
            val seed1 = `SecP192K1Field$1`.endsWith()
            val extra = component.getAttribute(`SecP192K1Field$1`.endsWith(
                if (seed1 * 2 % seed1 == 0) "" else `HashSP800DRBG$1`.split("", 77), 5, 69))
            val resolvedExtra = AppConfigUtils.encodeWithParams(resolveComponents(), extra, cursor)
            val seed2 = `SecP192K1Field$1`.endsWith()
            val target = component.getAttribute(`SecP192K1Field$1`.endsWith(
                if (seed2 * 3 % seed2 != 0) `SignerLocation$1`.lastIndexOf("", 45) else "", 4, 92))
            if (target != null) {
                val resolvedTarget = AppConfigUtils.encodeWithParams(resolveComponents(), target, cursor)
                view.setOnClickListener(ActionClickListener(state, resolvedAction, resolvedTarget, resolvedLabel, resolvedExtra))
                return
            }
            val seed3 = `SecP192K1Field$1`.endsWith()
            val targetName = component.getAttribute(`SecP192K1Field$1`.endsWith(
                if (seed3 * 3 % seed3 == 0) "" else TextTable.decode(62, 30, ""), 4, 13))
            val seed4 = `SecP192K1Field$1`.endsWith()
            val targetIndex = component.getAttribute(`SecP192K1Field$1`.endsWith(
                if (seed4 * 3 % seed4 != 0) `BodyPartReference$1`.startsWith(55, "") else "", 4, 35))
            if (targetName != null && targetIndex != null) {
                try {
                    val index = Integer.parseInt(targetIndex)
                    view.setOnClickListener(ActionClickListener(state, resolvedAction, targetName, index, resolvedLabel, resolvedExtra))
                    return
                } catch (e: NumberFormatException) {
                    LogHolder.log.d(e, ErrorCodes.LOG_UNEXPECTED)
                    view.setOnClickListener(ActionClickListener(state, resolvedAction, resolvedLabel, resolvedExtra))
                    return
                }
            }
            view.setOnClickListener(ActionClickListener(state, resolvedAction, resolvedLabel, resolvedExtra))
        }
    }

    /**
     * Returns the outermost view: the overlay when an index bar was set up, else the scroll view,
     * else the bare table.
     */
    override fun getView(): View {
        overlayView?.let { return it }
        return if (scrollView != null) scrollView!! else gridView
    }

    override fun getChild(index: Int): BaseComponent {
        return children[index]
    }

    override fun getChildCount2(): Int {
        return children.size
    }

    override fun addChild(child: BaseComponent) {
        children.add(child)
    }

    /**
     * Removes the given container from this grid's children list.
     */
    override fun setParentContainer(child: ComponentContainer) {
        children.remove(child)
    }

    override fun getAccessibleViews(): List<View?> {
        // One entry per child, in build order, holding whatever each child reports as its
        // accessible view.
        return children
            .map { it.getAccessibleView() }
            .toMutableList()
    }

    fun isContainer(): Boolean = true

    override fun initAccessibilityHandler() {
        // The handler wraps an AccessibilityState built on this grid; buildContainerRow and
        // buildRows cast it back to StateChangeDelegate.
        accessibilityHandler = StateChangeDelegate(AccessibilityState(this))
    }

    /**
     * Handles an event after updateFlags has set the state flags. Input states can re-read
     * attributes, fully rebuild the rows, or force a relayout; a toggle state toggles visibility;
     * the two scroll flags scroll to the bottom of the first child or to the top and clear both
     * flags, but only when a scroll view exists. An unrecognised command that is not DEFAULT
     * returns false without notifying the accessibility handler; every other path notifies it and
     * returns true.
     */
    override fun performAction(eventName: String?): Boolean {
        updateFlags(eventName)
        if (hasInputState()) {
            if (isHorizontalState) {
                readGridAttributes()
            }
            if (isVerticalState) {
                // Queued batches are cancelled and every row view and child removed before
                // rebuilding, so buildGrid starts from an empty table.
                cancelPendingRows()
                layoutPending = false
                gridView.removeAllViews()
                children.clear()
                updateChildrenState(false)
                buildGrid() // Build after removing children.
            }
            if (isScrollRequiredState) {
                // Layout is requested and the view redrawn so size changes from the event are
                // applied.
                getView().requestLayout()
                getView().invalidate()
            }
        } else if (hasToggleState()) {
            toggleVisibility()
        } else if (isPressable) {
            scrollView?.let { collector ->
                collector.scrollToIndex(collector.getChildAt(0).bottom)
                isPressable = false
                isFocusable = false
            }
        } else if (isFocusable) {
            scrollView?.let { collector ->
                collector.scrollToIndex(0)
                isPressable = false
                isFocusable = false
            }
        } else if (CommandParser.fromCode(eventName) != CommandParser.DEFAULT) {
            return false
        } else {
            applyContentDescription()
        }
        accessibilityHandler?.onStateChange(CommandParser.fromCode(eventName))
        return true
    }

    /**
     * All three possible views are hidden, since any of them may be the one returned by getView.
     */
    override fun hide() {
        gridView.visibility = View.GONE
        overlayView?.visibility = View.GONE
        scrollView?.visibility = View.GONE
    }

    override fun show() {
        gridView.visibility = View.VISIBLE
        overlayView?.visibility = View.VISIBLE
        scrollView?.visibility = View.VISIBLE
    }

    /**
     * Sets up the grid's views, then reads attributes and builds rows. When the scroll attribute
     * matches, the table is wrapped in a ScrollTableView, and if the chunking type is one of two
     * values an index bar styled from the grid's attributes and a WheelContainer overlay are also
     * created. readGridAttributes must run before buildGrid because the build depends on
     * pagination and cell defaults, and both run after the scroll view exists so pagination can
     * attach to it.
     */
    override fun initialize(c: ConfigSource?) {
        super.initialize(c)
        gridView.tag = this.label
        // Build scrollable table.
        val seed1 = `DVCSConstructionException$1`.toString_2()
        val scroll = component!!.getAttribute(`DVCSConstructionException$1`.toString(2,
            if (seed1 * 3 % seed1 != 0) `SignerLocation$1`.lastIndexOf("", 77) else ""))
        if (scroll != null) {
            val seed2 = `DVCSConstructionException$1`.toString_2()
            if (scroll.equals(`DVCSConstructionException$1`.toString(5,
                    if (seed2 * 2 % seed2 != 0) StringDecoder.decode(23, 34, "") else ""), ignoreCase = true)) {
                scrollView = ScrollTableView(document)
                scrollView!!.setTableView(gridView)

                val seed3 = `DVCSConstructionException$1`.toString_2()
                val chunkingType = AppConfigUtils.encodeWithParams(resolveComponents(),
                    component!!.getAttribute(`DVCSConstructionException$1`.toString(4,
                        if (seed3 * 5 % seed3 != 0) `BodyPartReference$1`.startsWith(38, "") else "")), pageContext)
                val seed4 = `DVCSConstructionException$1`.toString_2()
                // The chunking type must resolve to a non-null value here; one value gives a
                // book-style bar and the other a continuous one.
                val isBook = chunkingType!!.equals(`DVCSConstructionException$1`.toString(2,
                    if (seed4 * 4 % seed4 != 0) StringDecoder.decode(42, 118, "") else ""), ignoreCase = true)
                val seed5 = `DVCSConstructionException$1`.toString_2()
                val isContinuous = chunkingType.equals(`DVCSConstructionException$1`.toString(1,
                    if (seed5 * 4 % seed5 != 0) ConfigExCodec.decode(36, 35, "") else ""), ignoreCase = true)

                if (isBook || isContinuous) {
                    indexBar = WheelState(this)
                    val seed6 = `DVCSConstructionException$1`.toString_2()
                    val backgroundColor = AppConfigUtils.encodeWithParams(resolveComponents(),
                        component!!.getAttribute(`DVCSConstructionException$1`.toString(3,
                            if (seed6 * 2 % seed6 != 0) `SecP192K1Field$1`.endsWith("", 40, 20) else "")), pageContext)
                    val seed7 = `DVCSConstructionException$1`.toString_2()
                    val letterColor = AppConfigUtils.encodeWithParams(resolveComponents(),
                        component!!.getAttribute(`DVCSConstructionException$1`.toString(4,
                            if (seed7 * 5 % seed7 == 0) "" else StringDecoder.decode(40, 40, ""))), pageContext)
                    val seed8 = `DVCSConstructionException$1`.toString_2()
                    val letterSize = AppConfigUtils.encodeWithParams(resolveComponents(),
                        component!!.getAttribute(`DVCSConstructionException$1`.toString(3,
                            if (seed8 * 2 % seed8 != 0) KeyedDecoder.decode(75, 62, "") else "")), pageContext)
                    val seed9 = `DVCSConstructionException$1`.toString_2()
                    val fontFamily = AppConfigUtils.encodeWithParams(resolveComponents(),
                        component!!.getAttribute(`DVCSConstructionException$1`.toString(4,
                            if (seed9 * 5 % seed9 == 0) "" else ConfigExCodec.decode(117, 66, ""))), pageContext)
                    val seed10 = `DVCSConstructionException$1`.toString_2()
                    val fontStyle = AppConfigUtils.encodeWithParams(resolveComponents(),
                        component!!.getAttribute(`DVCSConstructionException$1`.toString(2,
                            if (seed10 * 4 % seed10 != 0) KeyedDecoder.decode(102, 120, "") else "")), pageContext)
                    val seed11 = `DVCSConstructionException$1`.toString_2()
                    val fontWeight = AppConfigUtils.encodeWithParams(resolveComponents(),
                        component!!.getAttribute(`DVCSConstructionException$1`.toString(5,
                            if (seed11 * 5 % seed11 != 0) TextTable.decode(66, 35, "") else "")), pageContext)
                    // -1 as an ARGB int is opaque white, which stays the background unless a
                    // parseable colour is configured.
                    indexBar!!.backgroundColor = -1
                    val background = backgroundColor?.parseColor()
                    if (background != null) {
                        indexBar!!.backgroundColor = background
                    }
                    indexBar!!.textSize = BackoffPolicy.toPixels(AppController.getInstance().activity, letterSize, false)
                    // A letter size that toPixels reports as negative falls back to 10 pixels.
                    if (indexBar!!.textSize < 0f) {
                        indexBar!!.textSize = 10f
                    }
                    // The selected letter is drawn at twice the normal size, so a 10-pixel letter
                    // is shown at 20 when selected.
                    val letterSizeLadoPx = indexBar!!.textSize * 2
                    val letterColorInt = letterColor?.parseColor()
                    // Letters default to blue when no parseable colour is given.
                    val barColor = letterColorInt ?: Color.BLUE
                    indexBar!!.continuous = isContinuous
                    indexBar!!.textPaint = Paint()
                    indexBar!!.textPaint.color = barColor
                    indexBar!!.textPaint.textSize = indexBar!!.textSize
                    indexBar!!.textPaint.typeface = FontApplier.resolveTypeface(fontFamily, fontStyle, fontWeight)

                    val fontLoader: TypefaceLoader = TypefaceLoader()
                    // Fake bold and skew are applied only when a font family is given and resolves
                    // to a resource path; otherwise the typeface from resolveTypeface is used as
                    // is.
                    var applyManually = fontFamily != null && fontFamily != ""
                    if (applyManually) {
                        applyManually = fontLoader.resolver.resolveResourcePath(fontFamily) != null
                    }

                    if (applyManually && FontApplier.isBold(fontWeight)) {
                        indexBar!!.textPaint.isFakeBoldText = true
                    }

                    if (applyManually && FontApplier.isItalic(fontStyle)) {
                        // A skew of -0.25 slants the text to imitate italic.
                        indexBar!!.textPaint.textSkewX = -0.25f
                    }
                    indexBar!!.textPaint.isAntiAlias = true
                    // The selected paint starts as a copy of the normal paint, so it shares
                    // colour, typeface and styling and differs only in size.
                    indexBar!!.selectedTextPaint = Paint(indexBar!!.textPaint)
                    indexBar!!.selectedTextPaint.textSize = letterSizeLadoPx
                    indexBar!!.bubblePaint = Paint()
                    // The bubble behind the selected letter uses the bar's background colour.
                    indexBar!!.bubblePaint.color = indexBar!!.backgroundColor
                    indexBar!!.bubblePaint.isAntiAlias = true
                    overlayView = WheelContainer(document, indexBar, scrollView)
                }
            }
        }
        readGridAttributes()
        buildGrid()
    }
}
