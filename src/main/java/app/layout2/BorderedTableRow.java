/*
 * Measures, places and paints a horizontal row of cells with optional per-edge borders and an
 * optional background color or bitmap. onMeasure converts the dp paddings and margins to pixels
 * and sizes each child. Children are sized either from the per-cell width percentages or, when
 * absolutePositionChildren is set, from their own measurement, and the row height is stored in
 * contentHeight. onLayout then places the children left to right using the same widths, and
 * dispatchDraw walks the cells again to paint borders over them. Because the padding pixels and
 * percentagesCellsWidth are read by all three, measurement has to run before layout and drawing.
 */
package app.layout2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;

import app.ui5.AppController;
import app.ui5.BaseScreenActivity;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * A table row that draws per-edge borders, optional background color or
 * background image, and honors fixed or percentage height/width for its
 * children.
 */
public final class BorderedTableRow extends TableRow implements PanelView {

    /**
     * Per-cell width percentages, or measured cell widths when the children
     * are absolutely positioned.
     */
    public int[] percentagesCellsWidth;

    /**
     * -1 means unset. When heightPercentage is -1, onMeasure starts contentHeight at 0 and lets
     * the row grow to its children; otherwise the row starts at the full height left after
     * margins.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;

    /** Actual content height resolved during measurement. */
    public int contentHeight = -1;

    /**
     * -1 means no fixed size. onMeasure reads fixed sizes only on the children, through the
     * interface, never on the row itself.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    /**
     * Kept in dp and converted to the measuredXxxPadding pixel fields on each onMeasure, so
     * changes take effect on the next measurement.
     */
    public float leftPaddingDp = 0;
    public float topPaddingDp = 0;
    public float rightPaddingDp = 0;
    public float bottomPaddingDp = 0;

    /**
     * Pixel paddings, which stay 0 until the first onMeasure. onLayout offsets every child by the
     * left and top values. In percentage mode, all four are subtracted from each cell's width and
     * height budget.
     */
    public int measuredTopPadding = 0;
    public int measuredRightPadding = 0;
    public int measuredLeftPadding = 0;
    public int measuredBottomPadding = 0;

    /**
     * Used only for an edge whose fixed margin is -1; see computeMeasuredMargins.
     */
    public float leftMarginDp = 0;
    public float topMarginDp = 0;
    public float rightMarginDp = 0;
    public float bottomMarginDp = 0;

    /**
     * Resolved pixel margins, subtracted from the spec sizes in onMeasure before any cell is
     * sized.
     */
    public int leftMarginPx = 0;
    public int rightMarginPx = 0;
    public int topMarginPx = 0;
    public int bottomMarginPx = 0;

    /**
     * Pixel margins that override the dp margin of their edge; -1 is the sentinel for "not fixed".
     */
    public float leftMarginFixed = -1;
    public float rightMarginFixed = -1;
    public float topMarginFixed = -1;
    public float bottomMarginFixed = -1;

    /**
     * The row reports zero margins to callers of the interface, whatever values the margin fields
     * hold.
     */
    @Override
    public int getMeasuredTopMargin() { return 0; }

    @Override
    public int getMeasuredBottomMargin() { return 0; }

    @Override
    public int getMeasuredLeftMargin() { return 0; }

    @Override
    public int getMeasuredRightMargin() { return 0; }

    /**
     * Position is not tracked: the getters return 0 and the setters below discard their argument.
     */
    @Override
    public int getxPosition() { return 0; }

    @Override
    public int getyPosition() { return 0; }

    @Override
    public void setxPosition(int x) { }
    @Override
    public void setyPosition(int y) { }
    @Override
    public int getzIndex() { return 0; }

    /** Border attributes and their defaults. */
    public int borderLeftSize = 1;
    public int borderTopSize = 1;
    public int borderRightSize = 1;
    public int borderBottomSize = 1;
    /**
     * Each edge starts with its own color; the color setters turn null into black instead of
     * keeping these defaults.
     */
    public Integer borderLeftColor = Color.CYAN;
    public Integer borderTopColor = Color.BLUE;
    public Integer borderRightColor = Color.GREEN;
    public Integer borderBottomColor = Color.RED;
    /**
     * With every style at 0, no border is painted at all until a style is set, even though sizes
     * and colors have defaults.
     */
    public int borderLeftStyle = 0;
    public int borderTopStyle = 0;
    public int borderRightStyle = 0;
    public int borderBottomStyle = 0;

    /** Background attributes (color and/or image are optional, both respected). */
    public Integer componentBackgroundColor;
    /**
     * componentBackgroundDrawable is the identifier handed to the memory cache.
     * drawnBackgroundDrawable records which identifier backgroundBitmap was loaded for, so
     * onMeasure reloads the bitmap only when the identifier changes or no bitmap is held.
     */
    public String componentBackgroundDrawable;
    public String drawnBackgroundDrawable;
    public Bitmap backgroundBitmap;

    /**
     * {@code true} when the cells are sized by their own measurement instead
     * of the width percentages.
     */
    public boolean absolutePositionChildren;

    /** Per-cell measured heights, captured during {@link #onMeasure}. */
    public int[] cellHeights;

    /**
     * -1 by default. In absolute mode, row 0 writes its measured cell widths into
     * percentagesCellsWidth, while any other index reads those entries as exact pixel widths.
     */
    public int rowIndex = -1;

    /** onLoad / onCall effects. */
    public String onLoadEffect = null;
    /**
     * The effects and the executed flag are only stored and returned here; nothing in this class
     * runs them.
     */
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    public BorderedTableRow(Activity context) {
        super(context);
    }

    @Override
    public final void computeMeasuredMargins() {
        // A fixed margin is rounded to the nearest pixel by adding 0.5 and truncating, so 3.6
        // gives 4. If the fixed margin is -1, the dp value is converted instead. Each edge is
        // resolved on its own, so fixed and dp margins can be mixed.
        leftMarginPx = (leftMarginFixed == -1)
                ? BaseScreenActivity.dpToPixels(leftMarginDp)
                : (int) (leftMarginFixed + 0.5f);
        rightMarginPx = (rightMarginFixed == -1)
                ? BaseScreenActivity.dpToPixels(rightMarginDp)
                : (int) (rightMarginFixed + 0.5f);
        topMarginPx = (topMarginFixed == -1)
                ? BaseScreenActivity.dpToPixels(topMarginDp)
                : (int) (topMarginFixed + 0.5f);
        bottomMarginPx = (bottomMarginFixed == -1)
                ? BaseScreenActivity.dpToPixels(bottomMarginDp)
                : (int) (bottomMarginFixed + 0.5f);
    }

    /**
     * Draws the left, top and bottom borders of each cell; only the last
     * cell also draws its right border. Style 2 is dotted, style 3 dashed,
     * any other non-zero style solid.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the borders painted below end up on top of the cell
        // contents.
        super.dispatchDraw(canvas);

        int childCount = getChildCount();
        // xStart accumulates the width of every earlier cell, so each cell's borders begin exactly
        // where the previous cell ended.
        int xStart = 0;
        // One Paint is shared by all edges; its color is reset before each edge is drawn.
        Paint paint = new Paint();
        int height = getHeight();
        for (int i = 0; i < childCount; i++) {
            CellElement cell = (CellElement) getChildAt(i);

            int cellWidth;
            // Uses the same width rule as onLayout. For example, a 300 px row with a 25% entry
            // gives 300 * 25 / 100 = 75 px, with integer division truncating any remainder.
            if (absolutePositionChildren == true) {
                cellWidth = ((View) cell).getMeasuredWidth();
            } else {
                int widthPercentage = percentagesCellsWidth[i];
                cellWidth = getWidth() * widthPercentage / 100;
            }
            int xEnd = xStart + cellWidth;

            if (borderLeftStyle != 0) {
                paint.setColor(borderLeftColor);
                if (borderLeftStyle == 2) {
                    for (int p = 0; p < borderLeftSize; p++) {
                        // Dotted: each of the borderLeftSize columns, inset by p, plots every
                        // second pixel. With height 11 and p = 0, y runs 0..4 and points land at
                        // 0, 2, 4, 6 and 8.
                        for (int y = p; y < (height - 1 - p) / 2; y++) {
                            canvas.drawPoint(xStart + p, y * 2, paint);
                        }
                    }
                } else if (borderLeftStyle == 3) {
                    // Dashed: bars cycles 0..7 and a pixel is plotted only while it is below 6,
                    // giving 6 pixels on and 2 off. The counter is not reset between columns, so
                    // the pattern carries over from one column to the next.
                    int bars = 0;
                    for (int p = 0; p < borderLeftSize; p++) {
                        for (int y = p; y < height - 1 - p; y++) {
                            if (bars < 6) {
                                canvas.drawPoint(xStart + p, y, paint);
                            }
                            bars++;
                            if (bars >= 8) {
                                bars = 0;
                            }
                        }
                    }
                } else {
                    // Solid: one full-height line per pixel of border width, moving right from the
                    // cell's left edge.
                    for (int p = 0; p < borderLeftSize; p++) {
                        canvas.drawLine(xStart + p, 0, xStart + p, height, paint);
                    }
                }
            }
            if (borderTopStyle != 0) {
                paint.setColor(borderTopColor);
                if (borderTopStyle == 2) {
                    for (int p = 0; p < borderTopSize; p++) {
                        // Dotted top uses the absolute x parity rather than an offset within the
                        // cell, so the dots stay aligned across neighbouring cells. Each deeper
                        // row is shortened by p at both ends.
                        for (int x =xStart +  p; x < xEnd - 1 - p; x++) {
                            if (x % 2 == 0) {
                                canvas.drawPoint(x, p, paint);
                            }
                        }
                    }
                } else if (borderTopStyle == 3) {
                    for (int p = 0; p < borderTopSize; p++) {
                        for (int x = xStart + p; x < xEnd - 1 - p; x++) {
                            // x % 8 > 1 skips two of every eight pixels, giving dashes 6 pixels
                            // long that are aligned to the row's x coordinates.
                            if (x % 8 > 1) {
                                canvas.drawPoint(x, p, paint);
                            }
                        }
                    }
                } else {
                    for (int p = 0; p < borderTopSize; p++) {
                        // A solid top line spans the whole cell, from xStart to xEnd, on each of
                        // the borderTopSize rows.
                        canvas.drawLine(xStart, p, xEnd, p, paint);
                    }
                }
            }

            // Only the last cell draws a right border; between cells the divider is the next
            // cell's left border, so shared edges are not doubled.
            if ((i == childCount - 1) && borderRightStyle != 0) {
                paint.setColor(borderRightColor);
                if (borderRightStyle == 2) {
                    for (int p = 0; p < borderRightSize; p++) {
                        for (int y = p; y < (height - 1 - p) / 2; y++) {
                            // Dotted and dashed right borders start at the last pixel inside the
                            // cell, xEnd - 1, and step inward.
                            canvas.drawPoint(xEnd - 1 - p, y * 2, paint);
                        }
                    }
                } else if (borderRightStyle == 3) {
                    int bars = 0;
                    for (int p = 0; p < borderRightSize; p++) {
                        for (int y = p; y < height - 1 - p; y++) {
                            if (bars < 6) {
                                canvas.drawPoint(xEnd - 1 - p, y, paint);
                            }
                            bars++;
                            if (bars >= 8) {
                                bars = 0;
                            }
                        }
                    }
                } else {
                    for (int p = 0; p < borderRightSize; p++) {
                        // The solid right border starts at xEnd itself and moves inward, one pixel
                        // further right than the dotted and dashed variants.
                        canvas.drawLine(xEnd - p, 0, xEnd - p, height, paint);
                    }
                }
            }

            if (borderBottomStyle != 0) {
                paint.setColor(borderBottomColor);
                if (borderBottomStyle == 2) {
                    for (int p = 0; p < borderBottomSize; p++) {
                        for (int x = xStart + p; x < xEnd - 1 - p; x++) {
                            if (x % 2 == 0) {
                                // Bottom borders start at the last pixel row, height - 1, and step
                                // upward for each extra pixel of size.
                                canvas.drawPoint(x, height - 1 - p, paint);
                            }
                        }
                    }
                } else if (borderBottomStyle == 3) {
                    for (int p = 0; p < borderBottomSize; p++) {
                        for (int x = xStart + p; x < xEnd - 1 - p; x++) {
                            if (x % 8 > 1) {
                                canvas.drawPoint(x, height - 1 - p, paint);
                            }
                        }
                    }
                } else {
                    for (int p = 0; p < borderBottomSize; p++) {
                        canvas.drawLine(xStart, height - 1 - p, xEnd, height - 1 - p, paint);
                    }
                }
            }
            // The next cell starts where this one ended.
            xStart = xEnd;
        }
    }

    public int[] getPercentagesCellsWidth() {
        return percentagesCellsWidth;
    }

    /**
     * Has to be set before the first onMeasure. onMeasure sizes cellHeights from the array's
     * length, and measurement, layout and drawing all index it by child position.
     */
    public void setPercentagesCellsWidth(int[] percentagesCellsWidth) {
        this.percentagesCellsWidth = percentagesCellsWidth;
    }

    @Override
    public CellElement.PositionType getPositionType() {
        // The row reports no position type.
        return null;
    }

    /**
     * The absolute-position attributes are discarded; the matching getters return fixed defaults.
     */
    @Override
    public final void setPositionAttributes(float aleftPercentage, float aleftFixed,
                                      float atopPercentage, float atopFixed, int zIndex,
                                      CellElement.PositionType positionType) {
        // reserved
    }

    /**
     * Stores padding in dp only; the pixel values are recomputed on the next onMeasure.
     */
    @Override
    public final void setOffsets(float leftPaddingDp, float topPaddingDp,
                                 float rightPaddingDp, float bottomPaddingDp) {
        this.leftPaddingDp = leftPaddingDp;
        this.topPaddingDp = topPaddingDp;
        this.rightPaddingDp = rightPaddingDp;
        this.bottomPaddingDp = bottomPaddingDp;
    }

    /**
     * Stored in dp; computeMeasuredMargins turns these into pixels during measurement.
     */
    @Override
    public final void setMarginValues(float leftMarginDp, float topMarginDp,
                                   float rightMarginDp, float bottomMarginDp) {
        this.leftMarginDp = leftMarginDp;
        this.topMarginDp = topMarginDp;
        this.rightMarginDp = rightMarginDp;
        this.bottomMarginDp = bottomMarginDp;
    }

    /**
     * Stores fixed per-edge margins; a value of -1 means the dp margin of
     * that edge is used instead.
     */
    @Override
    public final void setFixedMargins(float leftMarginFixed, float topMarginFixed,
                                      float rightMarginFixed, float bottomMarginFixed) {
        this.leftMarginFixed = leftMarginFixed;
        this.topMarginFixed = topMarginFixed;
        this.rightMarginFixed = rightMarginFixed;
        this.bottomMarginFixed = bottomMarginFixed;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    /**
     * These return the pixel values from the last onMeasure, which are 0 before the first one.
     */
    @Override
    public int getMeasuredTopPadding() {
        return measuredTopPadding;
    }

    @Override
    public int getMeasuredRightPadding() {
        return measuredRightPadding;
    }

    @Override
    public int getMeasuredLeftPadding() {
        return measuredLeftPadding;
    }

    @Override
    public int getMeasuredBottomPadding() {
        return measuredBottomPadding;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    /**
     * The row never has an absolute offset: the percentages are always 0 and the fixed offsets
     * always -1.
     */
    @Override
    public float getAleftPercentage() {
        return 0;
    }

    @Override
    public float getAtopPercentage() {
        return 0;
    }

    @Override
    public float getAleftFixed() {
        return -1;
    }

    @Override
    public float getAtopFixed() {
        return -1;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is laid out at its measured size, with its left edge at the running offset
        // plus the left padding and its top at the top padding.
        int numChild = getChildCount();
        int width = getWidth();
        int left = 0;

        int right = 0;

        for (int i = 0; i < numChild; i++) {
            CellElement cell = (CellElement) getChildAt(i);
            int childWidth = ((View) cell).getMeasuredWidth();
            int childHeight = ((View) cell).getMeasuredHeight();

            int childLeft = left + measuredLeftPadding;
            // Computed for every cell but used only in percentage mode. For example, 400 * (30 /
            // 100f) = 120, so the next cell starts at 120 plus padding.
            int widthPercentage = (int) (width * (percentagesCellsWidth[i] / 100f));

            // The running offset advances by the child's measured width in absolute mode, or by
            // its percentage share of the row width otherwise.
            if (absolutePositionChildren == true) {
                right += childWidth;
            } else {
                right += widthPercentage;
            }

            int top = measuredTopPadding;
            ((View) cell).layout(childLeft, top, childWidth + childLeft, childHeight + top);
            // The child's own width does not move the next cell; only the percentage or measured
            // step does.
            left = right;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any previous background is cleared first and then rebuilt at the end of measurement from
        // the color and image fields, so a row with neither set ends up with no background.
        setBackground(null);

        int numChild = getChildCount();

        // Reallocated on every pass and sized by the percentages array, not by the child count.
        cellHeights = new int[percentagesCellsWidth.length];

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        ModeHelper.applyMode(widthMode);
        ModeHelper.applyMode(heightMode);

        // Margins must be resolved before the effective sizes below are computed from them.
        computeMeasuredMargins();

        measuredLeftPadding = BaseScreenActivity.dpToPixels(leftPaddingDp);
        measuredRightPadding = BaseScreenActivity.dpToPixels(rightPaddingDp);
        measuredTopPadding = BaseScreenActivity.dpToPixels(topPaddingDp);
        measuredBottomPadding = BaseScreenActivity.dpToPixels(bottomPaddingDp);

        // Size available to the cells, adjusted by the resolved margins.
        int marginUsedW = leftMarginPx + rightMarginPx;
        int marginUsedH = topMarginPx + bottomMarginPx;
        // For example, a 500 px spec with 10 px margins on each side leaves 480 px for the cells.
        int effectiveWidthSize = widthSize - marginUsedW;
        int effectiveHeightSize = heightSize - marginUsedH;

        // Percentage mode: each cell gets its share of the row width, and the row height follows
        // the tallest cell.
        if (absolutePositionChildren == false) {
            if (this.heightPercentage == -1) {
                contentHeight = 0;
            } else {
                contentHeight = effectiveHeightSize;
            }

            int maxHeight = 0;
            for (int i = 0; i < numChild; i++) {
                // For example, 480 px with a 25% entry gives a 120 px column for this cell.
                int suggestedChildWidth = (int) (effectiveWidthSize * (percentagesCellsWidth[i] / 100f));

                int childHeightSize = 0;
                int childHeightMode = 0;
                int childWidthSize = 0;
                int childWidthMode = 0;
                int childWidthMeasureSpec = 0;
                int childHeightMeasureSpec = 0;

                CellElement cell = (CellElement) getChildAt(i);

                // For example, an effective height of 200 with the cell at 50% and 4 px top and
                // bottom padding gives round(100) - 8 = 92 px, minus the cell's vertical margins.
                if (cell.getHeightPercentage() != -1) {
                    childHeightSize = (int) ((cell.getHeightPercentage() * effectiveHeightSize / 100) + .5)
                            - measuredTopPadding - measuredBottomPadding
                            - cell.getMeasuredTopMargin() - cell.getMeasuredBottomMargin();
                    if (this.heightPercentage == -1) {
                        // the row adapts to its children, so the height is only an upper bound
                        childHeightMode = View.MeasureSpec.AT_MOST;
                        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode);
                    } else {
                        // When the row has its own height percentage, the cell's share becomes an
                        // exact height.
                        childHeightMode = View.MeasureSpec.EXACTLY;
                        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode);
                    }
                } else {
                    // Without a height percentage, the cell may use up to the whole effective
                    // height minus paddings and margins, clamped at 0.
                    childHeightSize = effectiveHeightSize - measuredTopPadding - measuredBottomPadding
                            - cell.getMeasuredTopMargin() - cell.getMeasuredBottomMargin();
                    if(childHeightSize<0){
                        childHeightSize = 0;
                    }
                    childHeightMode = View.MeasureSpec.AT_MOST;
                    childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode);
                }

                int childAvailableWidth = suggestedChildWidth;
                // A cell width percentage applies to its column, not to the row. For example, 50%
                // of a 120 px column gives 60 px, rounded by adding 0.5.
                if (cell.getWidthPercentage() != -1) {
                    childAvailableWidth = (int) (suggestedChildWidth * cell.getWidthPercentage() / 100 + .5);
                }
                // The row paddings and the cell's margins come out of the width budget, and a
                // negative result is clamped to 0.
                int childBudget = childAvailableWidth - measuredLeftPadding - measuredRightPadding
                        - cell.getMeasuredLeftMargin() - cell.getMeasuredRightMargin();
                if (childBudget < 0) {
                    childBudget = 0;
                }

                // A cell with a width percentage is forced to the exact budget; otherwise the
                // budget is only an upper limit.
                if (cell.getWidthPercentage() != -1) {
                    childWidthSize = childBudget;
                    childWidthMode = View.MeasureSpec.EXACTLY;
                    childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode);
                } else {
                    childWidthSize = childBudget;
                    childWidthMode = View.MeasureSpec.AT_MOST;
                    childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode);
                }
                // Specifies the width/height conditions the child must take to be
                // measured and then proceeds to measure the child
                View child = (View) cell;
                measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // Each cell's measured height is kept so that shorter cells can be stretched in
                // the next pass.
                cellHeights[i] = childHeight;
                if (cellHeights[i] > maxHeight)
                    maxHeight = cellHeights[i];

                // The row grows to fit each cell plus the row's paddings and that cell's margins.
                // For example, an 80 px cell with 4 + 4 padding and 2 + 2 margins needs 92 px.
                int totalHeight = cellHeights[i] + measuredTopPadding + measuredBottomPadding
                        + cell.getMeasuredTopMargin();

                int dummyHeight = totalHeight + cell.getMeasuredBottomMargin();
                if (dummyHeight > contentHeight) {
                    contentHeight = dummyHeight;
                }
            }

            // Stretch the lower cells to the height of the tallest one.
            for (int i = 0; i < cellHeights.length; i++) {
                // Only cells shorter than the tallest one are measured again; the tallest keep the
                // result of the first pass.
                if (cellHeights[i] < maxHeight) {
                    int suggestedChildWidth = (int) (effectiveWidthSize * (percentagesCellsWidth[i] / 100f));
                    CellElement cell = (CellElement) getChildAt(i);

                    int childAvailableWidth = suggestedChildWidth;
                    if (cell.getWidthPercentage() != -1) {
                        childAvailableWidth = (int) (suggestedChildWidth * cell.getWidthPercentage() / 100 + .5);
                    }
                    int childBudget = childAvailableWidth - measuredLeftPadding - measuredRightPadding
                            - cell.getMeasuredLeftMargin() - cell.getMeasuredRightMargin();
                    if (childBudget < 0) {
                        childBudget = 0;
                    }

                    int childWidthMeasureSpec;
                    if (cell.getWidthPercentage() != -1) {
                        childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childBudget, View.MeasureSpec.EXACTLY);
                    } else {
                        childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childBudget, View.MeasureSpec.AT_MOST);
                    }

                    // The stretched cell gets the exact tallest height, so every cell ends up
                    // equally tall.
                    int childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY);

                    // Records the stretched size on the child itself, so later reads of its fixed
                    // size see these values.
                    cell.setFixedWidth(childBudget);
                    cell.setFixedHeight(maxHeight);

                    // Specifies the width/height conditions the child must take to be
                    // measured and then proceeds to measure the child
                    View child = (View) cell;
                    measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();
                }
            }
        } else {
            // Absolute mode: the first child decides whether the row height is already known. The
            // row needs at least one child here.
            CellElement firstCell = (CellElement) getChildAt(0);
            // The row height is unknown only when the first cell has neither a fixed height nor a
            // height percentage; in that case a first pass finds the tallest cell.
            boolean rowHeightNotSet = (firstCell.getFixedHeight() == -1) && (firstCell.getHeightPercentage() == -1);
            if (rowHeightNotSet) {
                // First pass: find the height of the row from its tallest cell.
                int maxHeight = 0;
                for (int i = 0; i < numChild; i++) {
                    CellElement cell = (CellElement) getChildAt(i);

                    int childWidthSize = 0;
                    int childWidthMode = 0;
                    int childWidthMeasureSpec = -1;

                    // Row 0 sizes each cell from the cell's own width percentage of the row, or
                    // lets it take up to the full width.
                    if (rowIndex == 0) {
                        if (cell.getWidthPercentage() != -1) {
                            childWidthSize = (int) ((cell.getWidthPercentage() * effectiveWidthSize / 100) + .5);
                            childWidthMode = View.MeasureSpec.EXACTLY;
                            childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode);
                        } else {
                            childWidthSize = effectiveWidthSize;
                            childWidthMode = View.MeasureSpec.AT_MOST;
                            childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode);
                        }
                    } else {
                        // Other rows use the stored entry as an exact pixel width. They then set
                        // the cell to 100% and clear its fixed width, so the cell fills that
                        // width.
                        childWidthSize = percentagesCellsWidth[i];
                        childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
                        // let the full width of the rowIndex=0 element be used
                        // in order to determine the width of proportionality
                        cell.setWidthPercentage(100f);
                        cell.setFixedWidth(-1);
                    }

                    int childHeightSize = 0;
                    int childHeightMode = 0;
                    int childHeightMeasureSpec;

                    if (cell.getHeightPercentage() != -1) {
                        childHeightSize = (int) ((cell.getHeightPercentage() * effectiveHeightSize / 100) + .5);
                        childHeightMode = View.MeasureSpec.EXACTLY;
                        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode);
                    } else {
                        childHeightSize = effectiveHeightSize;
                        childHeightMode = View.MeasureSpec.AT_MOST;
                        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode);
                    }

                    // Specifies the width/height conditions the child must take to be
                    // measured and then proceeds to measure the child
                    View child = (View) cell;
                    measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();
                    // Tracks the tallest cell. In row 0, the measured width replaces the
                    // percentage entry so that later rows can align to it.
                    maxHeight = Math.max(maxHeight, childHeight);
                    if (rowIndex == 0) {
                        percentagesCellsWidth[i] = childWidth;
                    }
                    // Updated on every iteration, so after the loop the first cell holds the
                    // tallest height. This also makes the row height count as known on later
                    // measurements.
                    firstCell.setFixedHeight(maxHeight);
                }

                // From here on, the tallest height replaces the spec height as the height
                // available to the cells.
                effectiveHeightSize = maxHeight;
            }

            for (int i = 0; i < numChild; i++) {
                CellElement cell = (CellElement) getChildAt(i);
                int childWidthSize = 0;
                int childWidthMode = 0;
                int childWidthMeasureSpec = -1;

                if (rowIndex == 0) {
                    if (cell.getWidthPercentage() != -1) {
                        childWidthSize = (int) ((cell.getWidthPercentage() * effectiveWidthSize / 100) + .5);
                        childWidthMode = View.MeasureSpec.EXACTLY;
                        childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode);
                    } else {
                        childWidthSize = effectiveWidthSize;
                        childWidthMode = View.MeasureSpec.AT_MOST;
                        childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode);
                    }
                } else {
                    childWidthSize = percentagesCellsWidth[i];
                    childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
                    // let the full width of the rowIndex=0 element be used
                    // in order to determine the width of proportionality
                    cell.setWidthPercentage(100f);
                    cell.setFixedWidth(-1);
                }

                // Only the first cell is sized from its own height percentage or the available
                // height; each later cell is measured at an exact height.
                int childHeightMeasureSpec;

                if (i > 0) {
                    // later cells take the full height measured for the previous cell
                    cell.setFixedHeight(-1);
                    cell.setHeightPercentage(100f);
                    childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(effectiveHeightSize, View.MeasureSpec.EXACTLY);
                } else {
                    int childHeightSize = 0;
                    int childHeightMode = 0;
                    if (cell.getHeightPercentage() != -1) {
                        childHeightSize = (int) ((cell.getHeightPercentage() * effectiveHeightSize / 100) + .5);
                        childHeightMode = View.MeasureSpec.EXACTLY;
                        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode);
                    } else {
                        childHeightSize = effectiveHeightSize;
                        childHeightMode = View.MeasureSpec.AT_MOST;
                        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode);
                    }
                }

                // Specifies the width/height conditions the child must take to be
                // measured and then proceeds to measure the child
                View child = (View) cell;
                measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // Each measured height becomes the exact height for the next cell. contentHeight
                // therefore ends as the last cell's height; for example, a first cell of 120 px
                // makes every later cell 120 px and the row 120 px.
                effectiveHeightSize = childHeight;
                contentHeight = effectiveHeightSize;
                // Row 0 stores its final measured widths, overwriting the values from the first
                // pass.
                if (rowIndex == 0) {
                    percentagesCellsWidth[i] = childWidth;
                }
            }
        }

        // The reported width is always the spec size minus the horizontal margins, whatever the
        // width mode; the height is the resolved contentHeight.
        int finalWidth = effectiveWidthSize;
        setMeasuredDimension(finalWidth, contentHeight);

        if (componentBackgroundColor != null) {
            setBackgroundColor(componentBackgroundColor);
        }

        // The bitmap is requested at the measured size only when none is held or the identifier
        // changed. A new size with the same identifier reuses the earlier bitmap.
        if ((componentBackgroundDrawable != null) && (!componentBackgroundDrawable.equals(""))) {
            if ((backgroundBitmap == null) || (!componentBackgroundDrawable.equals(drawnBackgroundDrawable))) {
                backgroundBitmap = AppController.getInstance().getMemoryCache().getBitmap(this.componentBackgroundDrawable, finalWidth, contentHeight, null);
                drawnBackgroundDrawable = componentBackgroundDrawable;
            }
            // When both a color and an image are set, this bitmap drawable replaces the color
            // background set just above.
            setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
        }
    }

    /**
     * Vertical alignment is ignored.
     */
    @Override
    public void setComponentVerticalAlignment(String verticalAlignment) {
    }

    @Override
    public void setComponentInnerAlignment(String horizontalAlignment) {
        // A null alignment is replaced by a value from the same helper that supplies the strings
        // compared below.
        if (horizontalAlignment == null) {
            int defaultSeed = SignerLocation$1.lastIndexOf();
            horizontalAlignment = SignerLocation$1.lastIndexOf(defaultSeed * 5 % defaultSeed != 0
                    ? DVCSConstructionException$1.toString(21, "") : "", 2);
        }
        int centerSeed = SignerLocation$1.lastIndexOf();
        // A case-insensitive match against the first helper-supplied string centers the content
        // both ways.
        if (horizontalAlignment.equalsIgnoreCase(SignerLocation$1.lastIndexOf(centerSeed * 5 % centerSeed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 67), 2))) {
            this.setGravity(Gravity.CENTER);
            return;
        }
        int rightSeed = SignerLocation$1.lastIndexOf();
        // A match against the second string aligns the content to the right and centers it
        // vertically.
        if (horizontalAlignment.equalsIgnoreCase(SignerLocation$1.lastIndexOf(rightSeed * 2 % rightSeed == 0 ? ""
                : E2.k0_2.p(49, 65, ""), 1))) {
            this.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            return;
        }
        // left or no particular value set
        this.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    public Integer getBorderLeftColor() {
        return borderLeftColor;
    }

    /**
     * A null color is stored as black, so dispatchDraw always has a color to set for this edge.
     */
    public void setBorderLeftColor(Integer borderLeftColor) {
        this.borderLeftColor = borderLeftColor;
        // setting for the default value of the border color
        if (borderLeftColor == null) {
            this.borderLeftColor = Color.BLACK;
        }
    }

    public int getBorderLeftStyle() {
        return borderLeftStyle;
    }

    public void setBorderLeftStyle(int borderLeftStyle) {
        this.borderLeftStyle = borderLeftStyle;
    }

    public int getBorderLeftSize() {
        return borderLeftSize;
    }

    /**
     * The size is the number of one-pixel lines drawn inward from the edge; 0 draws nothing, even
     * when a style is set.
     */
    public void setBorderLeftSize(int borderLeftSize) {
        this.borderLeftSize = borderLeftSize;
    }

    public Integer getBorderTopColor() {
        return borderTopColor;
    }

    public void setBorderTopColor(Integer borderTopColor) {
        this.borderTopColor = borderTopColor;
        // setting for the default value of the border color
        if (borderTopColor == null) {
            this.borderTopColor = Color.BLACK;
        }
    }

    public int getBorderTopStyle() {
        return borderTopStyle;
    }

    public void setBorderTopStyle(int borderTopStyle) {
        this.borderTopStyle = borderTopStyle;
    }

    public int getBorderTopSize() {
        return borderTopSize;
    }

    public void setBorderTopSize(int borderTopSize) {
        this.borderTopSize = borderTopSize;
    }

    public Integer getBorderRightColor() {
        return borderRightColor;
    }

    public void setBorderRightColor(Integer borderRightColor) {
        this.borderRightColor = borderRightColor;
        // setting for the default value of the border color
        if (borderRightColor == null) {
            this.borderRightColor = Color.BLACK;
        }
    }

    public int getBorderRightStyle() {
        return borderRightStyle;
    }

    public void setBorderRightStyle(int borderRightStyle) {
        this.borderRightStyle = borderRightStyle;
    }

    public int getBorderRightSize() {
        return borderRightSize;
    }

    public void setBorderRightSize(int borderRightSize) {
        this.borderRightSize = borderRightSize;
    }

    public Integer getBorderBottomColor() {
        return borderBottomColor;
    }

    public void setBorderBottomColor(Integer borderBottomColor) {
        this.borderBottomColor = borderBottomColor;
        // setting for the default value of the border color
        if (borderBottomColor == null) {
            this.borderBottomColor = Color.BLACK;
        }
    }

    public int getBorderBottomStyle() {
        return borderBottomStyle;
    }

    public void setBorderBottomStyle(int borderBottomStyle) {
        this.borderBottomStyle = borderBottomStyle;
    }

    public int getBorderBottomSize() {
        return borderBottomSize;
    }

    public void setBorderBottomSize(int borderBottomSize) {
        this.borderBottomSize = borderBottomSize;
    }

    @Override
    public final boolean containsAbsolutePositionChildren() {
        return absolutePositionChildren;
    }

    /**
     * Switches onMeasure, onLayout and dispatchDraw between percentage widths and measured widths.
     */
    @Override
    public void setContainsAbsolutePositionChildren(boolean absolutePositionChildren) {
        this.absolutePositionChildren = absolutePositionChildren;
    }

    /**
     * The color is applied on the next onMeasure, after the background has been cleared.
     */
    @Override
    public void setComponentBackgroundColor(Integer componentBackgroundColor) {
        this.componentBackgroundColor = componentBackgroundColor;
    }

    /**
     * A changed identifier makes the next onMeasure load a new bitmap; null or an empty identifier
     * leaves the row without an image.
     */
    @Override
    public void setComponentBackgroundDrawable(String componentBackgroundDrawable) {
        this.componentBackgroundDrawable = componentBackgroundDrawable;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    /**
     * Has to be set before measurement in absolute mode, because it decides whether this row
     * writes or reads the shared widths.
     */
    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
}
