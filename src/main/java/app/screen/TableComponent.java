/*
 * Builds a table view from a static-table configuration component and keeps it in step with later
 * commands. initialize creates the TableView, optionally wraps it in a ScrollTableView, applies
 * the shared styling, and reads the row and column counts, click actions and per-column weights.
 * It then makes the bordered rows through applyBorders, renders one child panel per configured
 * cell, and packs the cells into rows of cols cells each. handleAction later reapplies styling and
 * borders to the existing rows, refreshes the stored children, forces a relayout, toggles
 * visibility or sets the content description. getView exposes the scroll wrapper when one exists,
 * otherwise the bare table.
 */
package app.screen;

import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;

import app.action.ActionClickListener;
import app.codec2.MessageDecoder;
import app.config9.ConfigSource;
import app.expression.lookup.ErrorCodes;
import app.layout2.BorderedTableRow;
import app.layout2.PanelView;
import app.layout2.CellElement;
import app.layout2.ScrollTableView;
import app.layout2.TableView;
import app.measurement.BackoffPolicy;
import app.measurement.FlagSupplier;
import app.measurement.StringDecoder;
import app.measurement.TextDecoder;
import app.security.AppConfigUtils;
import app.style.ColorParser;
import app.ui5.MainActivity;
import logging.LogHolder;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTStaticTable;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTCell;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

/**
 * State is filled in by initialize, so handleAction and getView expect initialize to have run;
 * before that tableView is null and childComponents is empty.
 */
public final class TableComponent extends BaseComponent {

    /**
     * Created in initialize; the rows built there are added to it as direct children, and
     * applyBorders(null) later reads them back from it.
     */
    public TableView tableView;
    /**
     * Stays null unless the scrolling attribute matches in initialize; its presence decides what
     * getView returns.
     */
    public ScrollTableView scrollWrapper;
    /**
     * Every cell component rendered in initialize, in configuration order; handleAction sends
     * REFRESH to each of them.
     */
    public final ArrayList<BaseComponent> childComponents = new ArrayList<>();
    /**
     * Kept for its layoutRenderer, which initialize uses to create each cell component.
     */
    public final MainActivity activity;

    /**
     * The activity also becomes document, the context passed to every view this class creates (the
     * table, the scroll wrapper and the rows).
     */
    public TableComponent(final MainActivity activity) {
        this.activity = activity;
        document = activity;
    }

    // Applies the table's offset and border attributes to each row; new rows are created when an array is passed in.
    public final void applyBorders(BorderedTableRow[] rows) {
        // Records whether the caller supplied an array to fill; only then is each slot replaced by
        // a fresh row, so only the passed array's length matters, not its contents.
        boolean isInit = false;

        // Restyling path used by handleAction: the table's current children are taken as the rows,
        // and each child must be a BorderedTableRow or the cast throws ClassCastException.
        if (rows == null) {
            rows = new BorderedTableRow[tableView.getChildCount()];
            for (int i = 0; i < tableView.getChildCount(); i++) {
                rows[i] = (BorderedTableRow) tableView.getChildAt(i);
            }
        } else {
            isInit = true;
        }

        // Each offset stays 0 when its attribute is missing or not a number, because the parse
        // below throws and the catch leaves the value as it was.
        float borderLeftOffset = 0;
        float borderRightOffset = 0;
        float borderTopOffset = 0;
        float borderBottomOffset = 0;

        // getAttribute returning null makes replace throw NullPointerException and bad text makes
        // parseFloat throw NumberFormatException; the catch covers both because it takes
        // Exception.
        try {
            int seed = HashSP800DRBG$1.split();
            borderLeftOffset = Float.parseFloat(component.getAttribute(HashSP800DRBG$1.split(seed * 2 % seed == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 13, 3), 3)).replace("", ""));
        } catch (Exception ex) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(seed * 4 % seed != 0 ? TextDecoder.decode(35, 122, "") : "", 3);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(12, "") : "", 2);
        }

        try {
            int seed = HashSP800DRBG$1.split();
            borderRightOffset = Float.parseFloat(component.getAttribute(HashSP800DRBG$1.split(seed * 3 % seed != 0
                    ? BodyPartReference$1.startsWith(55, "") : "", 2)).replace("", ""));
        } catch (Exception ex) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(82, "") : "", 1);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 18), 4);
        }

        try {
            int seed = HashSP800DRBG$1.split();
            borderTopOffset = Float.parseFloat(component.getAttribute(HashSP800DRBG$1.split(seed * 3 % seed != 0
                    ? SecP192K1Field$1.endsWith("", 63, 59) : "", 5)).replace("", ""));
        } catch (Exception ex) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 104), 4);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(86, "") : "", 3);
        }

        try {
            int seed = HashSP800DRBG$1.split();
            borderBottomOffset = Float.parseFloat(component.getAttribute(HashSP800DRBG$1.split(seed * 4 % seed == 0
                    ? "" : MessageDecoder.decode(123, 92, ""), 3)).replace("", ""));
        } catch (Exception ex) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(seed * 2 % seed != 0 ? XorStrings.valueOf("", 92, 102) : "", 4);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(114, ""), 5);
        }

        // Top and left size, style and colour are read once before the row loop, so every row gets
        // the same values; ColorParser.parse may give null, which leaves the row colours
        // untouched.
        int seed = HashSP800DRBG$1.split();
        String borderTopSize = component.getAttribute(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(121, ""), 1));
        seed = HashSP800DRBG$1.split();
        String borderTopStyle = component.getAttribute(HashSP800DRBG$1.split(seed * 5 % seed != 0
                ? HashSP800DRBG$1.split("", 62) : "", 2));
        seed = HashSP800DRBG$1.split();
        Integer borderTopColor = ColorParser.parse(component.getAttribute(HashSP800DRBG$1.split(seed * 2 % seed != 0
                ? SecP192K1Field$1.endsWith("", 110, 91) : "", 4)));

        // A missing top size falls back to a fixed default so the equalsIgnoreCase calls in the
        // loop have a non-null receiver.
        if (borderTopSize == null) {
            seed = HashSP800DRBG$1.split();
            borderTopSize = HashSP800DRBG$1.split(seed * 5 % seed != 0
                    ? DVCSConstructionException$1.toString(28, "") : "", 4);
        }

        seed = HashSP800DRBG$1.split();
        String borderLeftSize = component.getAttribute(HashSP800DRBG$1.split(seed * 4 % seed != 0
                ? SignerLocation$1.lastIndexOf("", 98) : "", 3));
        seed = HashSP800DRBG$1.split();
        String borderLeftStyle = component.getAttribute(HashSP800DRBG$1.split(seed * 2 % seed != 0
                ? HashSP800DRBG$1.split("", 33) : "", 5));
        seed = HashSP800DRBG$1.split();
        Integer borderLeftColor = ColorParser.parse(component.getAttribute(HashSP800DRBG$1.split(seed * 3 % seed == 0
                ? "" : XorStrings.valueOf("", 63, 72), 2)));

        // Same fallback for the left size, for the same reason.
        if (borderLeftSize == null) {
            seed = HashSP800DRBG$1.split();
            borderLeftSize = HashSP800DRBG$1.split(seed * 3 % seed != 0
                    ? DVCSConstructionException$1.toString(2, "") : "", 4);
        }

        // Works for both paths: on the init path the slots are filled here, on the restyle path
        // the existing rows are updated in place.
        for (int i = 0; i < rows.length; i++) {
            if (isInit) {
                // The new row takes the document context; setting offsets, tag, minimum size and
                // centre gravity follows at once, so even new rows are fully set up before any
                // borders.
                rows[i] = new BorderedTableRow(document);
            }
            // Offsets are passed as left, top, right, bottom, the same order they were read in.
            rows[i].setOffsets(borderLeftOffset, borderTopOffset, borderRightOffset, borderBottomOffset);
            rows[i].setTag(label);
            rows[i].setMinimumHeight(1);
            rows[i].setMinimumWidth(1);
            rows[i].setGravity(Gravity.CENTER);

            //Top
            seed = HashSP800DRBG$1.split();
            // When the top size equals the one value checked here, the whole top block is skipped
            // and the row keeps its current top and bottom border settings.
            if (!borderTopSize.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 5 % seed != 0
                    ? XorStrings.valueOf("", 45, 119) : "", 2))) {
                // Three recognised size values map to 1, 3 and 6; any other text leaves topSize at
                // 0, so an unknown size still runs the style and colour code but draws a
                // zero-width border.
                int topSize = 0;
                seed = HashSP800DRBG$1.split();
                if (borderTopSize.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 5 % seed == 0 ? ""
                        : XorStrings.valueOf("", 86, 4), 6))) {
                    topSize = 1;
                } else {
                    seed = HashSP800DRBG$1.split();
                    if (borderTopSize.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                            : HashSP800DRBG$1.split("", 41), 5))) {
                        topSize = 3;
                    } else {
                        seed = HashSP800DRBG$1.split();
                        if (borderTopSize.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 5 % seed == 0 ? ""
                                : BodyPartReference$1.startsWith(77, ""), 4))) {
                            topSize = 6;
                        }
                    }
                }
                // The top colour is also used for the bottom edge, since the table keeps no
                // separate bottom attributes.
                if (borderTopColor != null) {
                    rows[i].setBorderTopColor(borderTopColor);
                    rows[i].setBorderBottomColor(borderTopColor);
                }
                // The default is stored back into borderTopStyle, so it is computed on the first
                // row only and reused for the rest.
                if (borderTopStyle == null) {
                    seed = HashSP800DRBG$1.split();
                    borderTopStyle = HashSP800DRBG$1.split(seed * 2 % seed == 0 ? ""
                            : MessageDecoder.decode(31, 14, ""), 2);
                }
                seed = HashSP800DRBG$1.split();
                // Two recognised style values map to codes 2 and 3; any other value falls to code
                // 1.
                if (borderTopStyle.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 4 % seed != 0
                        ? MessageDecoder.decode(121, 109, "") : "", 4))) {
                    rows[i].setBorderTopStyle(2);
                    // The bottom edge is set only on the last row, so inner rows are divided by
                    // the next row's top border and only the last row closes the table at the
                    // bottom.
                    if (i == (rows.length - 1))
                        rows[i].setBorderBottomStyle(2);
                } else {
                    seed = HashSP800DRBG$1.split();
                    if (borderTopStyle.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 3 % seed != 0
                            ? BodyPartReference$1.startsWith(97, "") : "", 4))) {
                        rows[i].setBorderTopStyle(3);

                        if (i == (rows.length - 1))
                            rows[i].setBorderBottomStyle(3);
                    } else {
                        rows[i].setBorderTopStyle(1);
                        if (i == (rows.length - 1))
                            rows[i].setBorderBottomStyle(1);
                    }
                }
                // Size follows the same last-row rule as style: for 3 rows with size code 3, all
                // three get top size 3 and only row 2 also gets bottom size 3.
                rows[i].setBorderTopSize(topSize);
                if (i == (rows.length - 1))
                    rows[i].setBorderBottomSize(topSize);
            }

            //Left
            seed = HashSP800DRBG$1.split();
            // The left block mirrors the top one, except that its size, style and colour go to
            // both the left and right edges of every row, not just the last.
            if (!borderLeftSize.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 4 % seed != 0
                    ? MessageDecoder.decode(46, 66, "") : "", 5))) {
                // Same mapping as the top size: three recognised values give 1, 3 or 6, anything
                // else gives 0.
                int leftSize = 0;

                seed = HashSP800DRBG$1.split();
                if (borderLeftSize.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 4 % seed != 0
                        ? SignerLocation$1.lastIndexOf("", 7) : "", 2))) {
                    leftSize = 1;
                } else {
                    seed = HashSP800DRBG$1.split();
                    if (borderLeftSize.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 2 % seed != 0
                            ? SecP192K1Field$1.endsWith("", 10, 35) : "", 2))) {
                        leftSize = 3;
                    } else {
                        seed = HashSP800DRBG$1.split();
                        if (borderLeftSize.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 2 % seed != 0
                                ? DVCSConstructionException$1.toString(68, "") : "", 4))) {
                            leftSize = 6;
                        }
                    }
                }

                // One colour covers both side edges, as with top and bottom.
                if (borderLeftColor != null) {
                    rows[i].setBorderLeftColor(borderLeftColor);
                    rows[i].setBorderRightColor(borderLeftColor);
                }
                // As with the top style, the default is stored back and reused for later rows.
                if (borderLeftStyle == null) {
                    seed = HashSP800DRBG$1.split();
                    borderLeftStyle = HashSP800DRBG$1.split(seed * 3 % seed != 0
                            ? MessageDecoder.decode(43, 76, "") : "", 4);
                }
                seed = HashSP800DRBG$1.split();
                // Same style code scheme as the top: two recognised values give 2 or 3, everything
                // else 1.
                if (borderLeftStyle.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 4 % seed != 0
                        ? BodyPartReference$1.startsWith(123, "") : "", 5))) {
                    rows[i].setBorderLeftStyle(2);
                    rows[i].setBorderRightStyle(2);
                } else {
                    seed = HashSP800DRBG$1.split();
                    if (borderLeftStyle.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 2 % seed == 0 ? ""
                            : DVCSConstructionException$1.toString(5, ""), 4))) {
                        rows[i].setBorderLeftStyle(3);
                        rows[i].setBorderRightStyle(3);
                    } else {
                        rows[i].setBorderLeftStyle(1);
                        rows[i].setBorderRightStyle(1);
                    }
                }

                // Left size is copied to the right edge too, so both sides of a row are always
                // equal in size.
                rows[i].setBorderLeftSize(leftSize);
                rows[i].setBorderRightSize(leftSize);
            }
        }
    }

    /**
     * Interprets a command string after updateFlags(s) has set the state flags; returns true when
     * the command was handled and false only for a non-input, non-toggle command other than
     * DESCRIBE.
     */
    @Override
    public final boolean handleAction(final String s) {
        updateFlags(s);
        // The three flags below are checked on their own, so one command can restyle, refresh the
        // children and relayout in that order.
        if (hasInputState()) {
            if (isHorizontalState) {
                applyBackground();
                applyInitialVisibility();
                applyEnabled();
                applyAlpha();
                applyPadding();
                applyLayoutMargins();
                applyWidth();
                applyHeight();
                applyInnerAlignment();
                applyVerticalAlignment();
                // Null makes applyBorders restyle the rows already in tableView instead of
                // creating new ones, so the table keeps its cells.
                applyBorders(null);
            }
            if (isVerticalState) {
                // Children get REFRESH in the order they were added in initialize.
                for (BaseComponent child : this.childComponents) {
                    child.performAction(CommandParser.REFRESH.code);
                }
            }
            // Asks the outer view (scroll wrapper or table) to measure and redraw again after the
            // changes.
            if (isScrollRequiredState) {
                getView().requestLayout();
                getView().invalidate();
            }
        } else if (hasToggleState()) {
            toggleVisibility();
        } else if (CommandParser.fromCode(s) != CommandParser.DESCRIBE) {
            return false;
        } else {
            applyContentDescription();
        }
        return true;
    }

    /**
     * Builds the view tree once from the configuration; the order matters because row and cell
     * creation read the column count and weights set earlier.
     */
    @Override
    public final void initialize(ConfigSource val) {
        // Runs before any attribute read or view creation below.
        super.initialize(val);

        tableView = new TableView(document);
        // The -1 values mark size and position fields as unset, the same value the cell loop uses
        // when a width or height attribute is empty.
        tableView.cell.widthPercentage = -1.0F;
        tableView.cell.heightPercentage = -1.0F;
        tableView.cell.paddingLeft = 0.0F;
        tableView.cell.paddingTop = 0.0F;
        tableView.cell.paddingRight = 0.0F;
        tableView.cell.paddingBottom = 0.0F;
        tableView.cell.marginLeft = 0.0F;
        tableView.cell.marginTop = 0.0F;
        tableView.cell.marginRight = 0.0F;
        tableView.cell.marginBottom = 0.0F;
        tableView.cell.insetLeft = 0;
        tableView.cell.insetTop = 0;
        tableView.cell.insetRight = 0;
        tableView.cell.insetBottom = 0;
        tableView.cell.aleftPercentage = -1.0F;
        tableView.cell.aleftFixed = -1.0F;
        tableView.cell.atopPercentage = -1.0F;
        tableView.cell.atopFixed = -1.0F;
        tableView.cell.containsAbsolutePositionChildren = false;
        tableView.cell.fixedWidth = -1;
        tableView.cell.fixedHeight = -1;
        tableView.cell.fixedMarginLeft = -1.0F;
        tableView.cell.fixedMarginTop = -1.0F;
        tableView.cell.fixedMarginRight = -1.0F;
        tableView.cell.fixedMarginBottom = -1.0F;
        tableView.columnCount = 0;
        tableView.cell.zIndex = 0;
        tableView.cell.xPosition = 0;
        tableView.cell.positionType = CellElement.PositionType.DEFAULT;
        tableView.cell.yPosition = 0;
        tableView.cell.componentBackgroundDrawable = null;
        tableView.cell.onLoadEffect = null;
        tableView.cell.onLoadEffectExecuted = false;
        // The table is tagged with label, as are its rows, so they can be found by that tag later.
        tableView.setScrollContainer(true);
        tableView.setTag(label);
        int seed = HashSP800DRBG$1.split();
        String scrolling = component.getAttribute(HashSP800DRBG$1.split(seed * 2 % seed != 0
                ? TextDecoder.decode(122, 126, "") : "", 4));

        // Wrapping happens only when the attribute is present and matches; the table itself is
        // still created and styled either way.
        if (scrolling != null) {
            seed = HashSP800DRBG$1.split();
            if (scrolling.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 5 % seed != 0
                    ? SecP192K1Field$1.endsWith("", 115, 33) : "", 1))) {
                scrollWrapper = new ScrollTableView(document);
                scrollWrapper.setTableView(tableView);
            }
        }

        // Shared styling is applied before any rows exist, and in the same order that handleAction
        // reapplies it.
        applyBackground();
        applyInitialVisibility();
        applyEnabled();
        applyAlpha();
        applyPadding();
        applyLayoutMargins();
        applyWidth();
        applyHeight();
        applyInnerAlignment();
        applyVerticalAlignment();

        // rowsCount is the number of configured cells, not table rows; each configured component
        // becomes one cell.
        int rowsCount = ((ConfigurationVisualComponentVTStaticTable) component).getComponentsListSize();
        seed = HashSP800DRBG$1.split();
        // Both counts come straight from attributes through Integer.parseInt, so a missing or
        // non-numeric value throws NumberFormatException out of initialize.
        int rows = Integer.parseInt(component.getAttribute(HashSP800DRBG$1.split(seed * 2 % seed != 0
                ? MessageDecoder.decode(58, 68, "") : "", 1)));
        seed = HashSP800DRBG$1.split();
        int cols = Integer.parseInt(component.getAttribute(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                : StringDecoder.decode(103, 34, ""), 1)));

        // The column count is passed to the table before any row is built.
        tableView.setCols(cols);

        seed = HashSP800DRBG$1.split();
        String clickAction = component.getAttribute(HashSP800DRBG$1.split(seed * 5 % seed == 0 ? ""
                : XorStrings.valueOf("", 37, 75), 2));

        // The listener is cleared first so a table without a click attribute is not clickable;
        // Android's setOnClickListener makes the view clickable again when an action is set.
        tableView.setOnClickListener(null);
        tableView.setClickable(false);
        if (clickAction != null) {
            String cellClickedAction;
            // Both actions are encoded against the resolved components before being given to the
            // listener.
            cellClickedAction = AppConfigUtils.encodeWithParams(resolveComponents(), clickAction, null);
            seed = HashSP800DRBG$1.split();
            String longCellPressedAction = component.getAttribute(HashSP800DRBG$1.split(seed * 4 % seed != 0
                    ? MessageDecoder.decode(113, 125, "") : "", 4));
            String cellPressedAction = null;
            String cellReleasedAction = null;

            // With a long-press attribute the listener gets a pressed action and a null released
            // action; without one, the shorter constructor is used.
            if (longCellPressedAction != null) {
                cellPressedAction = AppConfigUtils.encodeWithParams(resolveComponents(), longCellPressedAction, null);
                tableView.setOnClickListener(new ActionClickListener(state, cellClickedAction, cellPressedAction, cellReleasedAction, null));
            } else {
                tableView.setOnClickListener(new ActionClickListener(state, cellClickedAction, null, null));
            }
        }

        // weights holds one value per column; arr holds one id per cell and is later put into that
        // cell's parameters.
        int[] weights = new int[cols];
        String[] arr = new String[rowsCount];

        int i = 0;
        for(i = 0; i < rowsCount; i++) {
            ConfigurationVisualItem cvi = ((ConfigurationVisualComponentVTStaticTable) component).getCells().get(i);
            seed = HashSP800DRBG$1.split();
            String id = cvi.getAttribute(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 28, 80), 5));
            // A cell with no id attribute gets a fixed fallback id.
            if (id == null) {
                seed = HashSP800DRBG$1.split();
                id = HashSP800DRBG$1.split(seed * 5 % seed == 0 ? ""
                        : SignerLocation$1.lastIndexOf("", 34), 4);
            }

            arr[i] = id;

            // Only the first cols cells set the column weights, so the first row's cells define
            // widths for every row.
            if (i < cols) {
                cvi = ((ConfigurationVisualComponentVTStaticTable) component).getCells().get(i);
                seed = HashSP800DRBG$1.split();
                String weight = cvi.getAttribute(HashSP800DRBG$1.split(seed * 3 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 82, 125) : "", 2));

                try {
                    weights[i] = Integer.parseInt(weight);
                } catch (NumberFormatException nfe) {
                    LogHolder.INSTANCE.d(nfe, ErrorCodes.DEFAULT);
                    // A missing or bad weight falls back to an even share: with cols = 4 each such
                    // column gets 100 / 4 = 25, and with cols = 3 it gets 33 because of integer
                    // division.
                    weights[i] = 100 / cols;
                }
            }
        }

        // create tablerows
        BorderedTableRow[] borderedTableRows = new BorderedTableRow[rows];

        // rows new BorderedTableRow objects are created and styled here before any cell is placed.
        applyBorders(borderedTableRows);

        // addedCells counts cells in the row being filled; addedRows indexes that row and must
        // stay below rows, or borderedTableRows[addedRows] runs past the array.
        int addedCells = 0;
        int addedRows = 0;

        for (i = 0; i < rowsCount; i++) {
            // Each cell is built as its own panel holding one component, with parameters copied
            // from its cell entry.
            ArrayList<ConfigurationVisualComponent> c = new ArrayList<>();
            java.util.HashMap<String, String> p = new java.util.HashMap<String, String>();
            c.add(((ConfigurationVisualComponentVTStaticTable) component).getComponent(i));
            ConfigurationVisualItemVTCell pp = ((ConfigurationVisualComponentVTStaticTable) component).getCells().get(i);
            // Cell attributes are copied as they are, except that one name gets a fixed value and
            // one other name is left out.
            for (String paramName : pp.getAttributesKeys()) {
                seed = HashSP800DRBG$1.split();
                if (paramName.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 4 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 40, 78) : "", 2))) {
                    seed = HashSP800DRBG$1.split();
                    p.put(paramName, HashSP800DRBG$1.split(seed * 2 % seed != 0
                            ? StringDecoder.decode(108, 35, "") : "", 2));
                } else {
                    seed = HashSP800DRBG$1.split();
                    if (!paramName.equalsIgnoreCase(HashSP800DRBG$1.split(seed * 4 % seed != 0
                            ? BodyPartReference$1.startsWith(75, "") : "", 2))) {
                        p.put(paramName, pp.getAttribute(paramName));
                    }
                }
            }
            seed = HashSP800DRBG$1.split();
            // The id from arr is added under a fixed key, along with one more fixed key and value,
            // after the copied attributes, so these override any copied entry with the same key.
            p.put(HashSP800DRBG$1.split(seed * 5 % seed != 0
                    ? StringDecoder.decode(115, 9, "") : "", 2), arr[i]);
            seed = HashSP800DRBG$1.split();
            String key = HashSP800DRBG$1.split(seed * 4 % seed != 0
                    ? TextDecoder.decode(6, 76, "") : "", 1);
            seed = HashSP800DRBG$1.split();
            p.put(key, HashSP800DRBG$1.split(seed * 5 % seed == 0 ? ""
                    : SignerLocation$1.lastIndexOf("", 103), 5));
            ConfigurationVisualComponentVTPanel vtPanel = ConfigurationVisualComponentVTPanel.buildComponent(c, p);
            // The renderer makes the child component with this table as parent, sharing the page
            // context and the configuration source.
            BaseComponent cell = activity.layoutRenderer.createComponent(val, vtPanel, this.pageContext, this);
            addedCells++;
            // A cell with absolutely positioned children marks both the table's outer view and the
            // current row, and takes its own height and width from the cell attributes.
            if (((PanelView) cell.getView()).containsAbsolutePositionChildren()) {
                ((PanelView) getView()).setContainsAbsolutePositionChildren(true);
                // The row gets the same flag, so the row and table both know about absolute
                // positioning in their cells.
                borderedTableRows[addedRows].setContainsAbsolutePositionChildren(true);
                seed = HashSP800DRBG$1.split();
                String valueAsString = pp.getAttribute(HashSP800DRBG$1.split(seed * 3 % seed != 0
                        ? DVCSConstructionException$1.toString(106, "") : "", 4));
                if (valueAsString != null && !valueAsString.isEmpty()) {
                    // Float.MIN_VALUE from parseFloatSafe is treated as "not a plain number", so
                    // the text is converted to pixels as a height (false) and the percentage is
                    // set to -1.
                    float percentage = FlagSupplier.parseFloatSafe(valueAsString.replace("", ""));
                    if (percentage == Float.MIN_VALUE) {
                        ((PanelView) cell.getView()).setFixedHeight((int) BackoffPolicy.toPixels(document, valueAsString, false));
                        ((PanelView) cell.getView()).setHeightPercentage(-1.0F);
                    } else {
                        ((PanelView) cell.getView()).setHeightPercentage(percentage);
                        // A plain number is used as a percentage on both the cell and its row.
                        borderedTableRows[addedRows].setHeightPercentage(percentage);
                    }
                } else {
                    ((PanelView) cell.getView()).setFixedHeight(-1);
                    ((PanelView) cell.getView()).setHeightPercentage(-1.0F);
                }
                // Width follows the same rules with the pixel conversion flagged as width (true).
                seed = HashSP800DRBG$1.split();
                valueAsString = pp.getAttribute(HashSP800DRBG$1.split(seed * 5 % seed != 0
                        ? HashSP800DRBG$1.split("", 28) : "", 3));
                if (valueAsString != null && !valueAsString.isEmpty()) {
                    float percentage = FlagSupplier.parseFloatSafe(valueAsString.replace("", ""));
                    if (percentage == Float.MIN_VALUE) {
                        ((PanelView) cell.getView()).setFixedWidth((int) BackoffPolicy.toPixels(document, valueAsString, true));
                    } else {
                        ((PanelView) cell.getView()).setWidthPercentage(percentage);
                    }
                } else {
                    ((PanelView) cell.getView()).setFixedWidth(-1);
                    ((PanelView) cell.getView()).setWidthPercentage(-1.0F);
                }
                // Reallocating weights zeroes every column weight, so any row completed after this
                // point gets all-zero weights in setPercentagesCellsWidth.
                weights = new int[cols];
            } else {
                // For ordinary cells, the row's height percentage comes from the cell's attribute;
                // a non-integer value throws, and the row then keeps its earlier height.
                borderedTableRows[addedRows].setTag(label);
                seed = HashSP800DRBG$1.split();
                String valueAsString = pp.getAttribute(HashSP800DRBG$1.split(seed * 5 % seed != 0
                        ? BodyPartReference$1.startsWith(43, "") : "", 2));
                try {
                    borderedTableRows[addedRows].setHeightPercentage(Integer.parseInt(valueAsString));
                } catch (NumberFormatException nfe) {
                    seed = HashSP800DRBG$1.split();
                    HashSP800DRBG$1.split(seed * 3 % seed == 0 ? ""
                            : AppConfigUtils.decode(53, 102, ""), 2);
                    seed = HashSP800DRBG$1.split();
                    HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                            : MessageDecoder.decode(126, 29, ""), 4);
                }
            }

            // The cell goes into the current row, and its component is stored so handleAction can
            // refresh it later.
            borderedTableRows[addedRows].addView(cell.getView());
            childComponents.add(cell);
            // A row is attached only once it holds cols cells: with cols = 3 and 7 cells, rows 0
            // and 1 are added after cells 3 and 6, and the seventh cell stays in row 2, which is
            // never added to tableView.
            if (addedCells >= cols) {
                borderedTableRows[addedRows].setPercentagesCellsWidth(weights);
                borderedTableRows[addedRows].setRowIndex(addedRows);
                tableView.addView(borderedTableRows[addedRows]);
                addedCells = 0;
                addedRows++;
            }
        }
    }

    @Override
    public final View getView() {
        // Callers that add this component to a layout get the scroll wrapper when scrolling is on,
        // so the bare table is then reached only through the wrapper.
        return scrollWrapper != null ? scrollWrapper : tableView;
    }

    @Override
    public final boolean isScreenLayout() {
        return true;
    }
}
