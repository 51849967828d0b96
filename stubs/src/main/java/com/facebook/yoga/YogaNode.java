/*
 * Stand-in for the Yoga flexbox layout library (com.facebook.yoga:yoga). The served library lays out through a
 * native libyoga.so built for Android (it needs libandroid, liblog and bionic libc) that cannot load on this
 * machine; this pure-Java stand-in keeps the members the app calls, and lays out a flexbox tree in a simplified
 * way: one pass of flex grow and shrink per line, lines stacked from the start, no baseline alignment, left to
 * right.
 */
package com.facebook.yoga;

import java.util.ArrayList;
import java.util.List;

public class YogaNode implements YogaProps {

    private final List<YogaNode> children = new ArrayList<>();
    private YogaNode owner;
    private Object data;
    private YogaMeasureFunction measureFunction;

    private YogaDirection direction = YogaDirection.INHERIT;
    private YogaFlexDirection flexDirection = YogaFlexDirection.COLUMN;
    private YogaJustify justifyContent = YogaJustify.FLEX_START;
    private YogaAlign alignItems = YogaAlign.STRETCH;
    private YogaAlign alignSelf = YogaAlign.AUTO;
    private YogaAlign alignContent = YogaAlign.FLEX_START;
    private YogaPositionType positionType = YogaPositionType.RELATIVE;
    private YogaWrap wrap = YogaWrap.NO_WRAP;
    private YogaOverflow overflow = YogaOverflow.VISIBLE;
    private YogaDisplay display = YogaDisplay.FLEX;
    private float flexGrow;
    private float flexShrink;
    private float aspectRatio = Float.NaN;
    private YogaValue flexBasis = YogaValue.AUTO;
    private YogaValue width = YogaValue.AUTO;
    private YogaValue height = YogaValue.AUTO;
    private YogaValue minWidth = YogaValue.UNDEFINED;
    private YogaValue minHeight = YogaValue.UNDEFINED;
    private YogaValue maxWidth = YogaValue.UNDEFINED;
    private YogaValue maxHeight = YogaValue.UNDEFINED;
    private final YogaValue[] margin = edges();
    private final YogaValue[] padding = edges();
    private final YogaValue[] position = edges();
    private final float[] border = new float[YogaEdge.values().length];

    private boolean dirty = true;
    private float layoutX;
    private float layoutY;
    private float layoutWidth;
    private float layoutHeight;

    public YogaNode() {
        java.util.Arrays.fill(border, Float.NaN);
    }

    private static YogaValue[] edges() {
        YogaValue[] values = new YogaValue[YogaEdge.values().length];
        java.util.Arrays.fill(values, YogaValue.UNDEFINED);
        return values;
    }

    // ---- tree

    public int getChildCount() {
        return children.size();
    }

    public YogaNode getChildAt(int i) {
        return children.get(i);
    }

    public void addChildAt(YogaNode child, int i) {
        if (child.owner != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        }
        children.add(i, child);
        child.owner = this;
        dirty();
    }

    public YogaNode removeChildAt(int i) {
        YogaNode child = children.remove(i);
        child.owner = null;
        dirty();
        return child;
    }

    public void dirty() {
        for (YogaNode node = this; node != null && !node.dirty; node = node.owner) {
            node.dirty = true;
        }
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setMeasureFunction(YogaMeasureFunction measureFunction) {
        this.measureFunction = measureFunction;
    }

    public boolean isMeasureDefined() {
        return measureFunction != null;
    }

    // ---- style

    public void setDirection(YogaDirection direction) {
        this.direction = direction;
    }

    public YogaFlexDirection getFlexDirection() {
        return flexDirection;
    }

    public void setFlexDirection(YogaFlexDirection flexDirection) {
        this.flexDirection = flexDirection;
    }

    public YogaJustify getJustifyContent() {
        return justifyContent;
    }

    public void setJustifyContent(YogaJustify justifyContent) {
        this.justifyContent = justifyContent;
    }

    public YogaAlign getAlignSelf() {
        return alignSelf;
    }

    public void setAlignSelf(YogaAlign alignSelf) {
        this.alignSelf = alignSelf;
    }

    public YogaAlign getAlignContent() {
        return alignContent;
    }

    public void setAlignContent(YogaAlign alignContent) {
        this.alignContent = alignContent;
    }

    public YogaPositionType getPositionType() {
        return positionType;
    }

    public void setPositionType(YogaPositionType positionType) {
        this.positionType = positionType;
    }

    public YogaWrap getWrap() {
        return wrap;
    }

    public void setWrap(YogaWrap wrap) {
        this.wrap = wrap;
    }

    public YogaOverflow getOverflow() {
        return overflow;
    }

    public void setOverflow(YogaOverflow overflow) {
        this.overflow = overflow;
    }

    public YogaDisplay getDisplay() {
        return display;
    }

    public void setDisplay(YogaDisplay display) {
        this.display = display;
    }

    public float getFlexGrow() {
        return flexGrow;
    }

    public void setFlexGrow(float flexGrow) {
        this.flexGrow = flexGrow;
    }

    public float getFlexShrink() {
        return flexShrink;
    }

    public void setFlexShrink(float flexShrink) {
        this.flexShrink = flexShrink;
    }

    public void setFlexBasis(float flexBasis) {
        this.flexBasis = new YogaValue(flexBasis, YogaUnit.POINT);
    }

    public void setFlexBasisPercent(float percent) {
        this.flexBasis = new YogaValue(percent, YogaUnit.PERCENT);
    }

    public void setFlexBasisAuto() {
        this.flexBasis = YogaValue.AUTO;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setWidth(float width) {
        this.width = new YogaValue(width, YogaUnit.POINT);
    }

    public void setWidthPercent(float percent) {
        this.width = new YogaValue(percent, YogaUnit.PERCENT);
    }

    public void setWidthAuto() {
        this.width = YogaValue.AUTO;
    }

    public void setHeight(float height) {
        this.height = new YogaValue(height, YogaUnit.POINT);
    }

    public void setHeightPercent(float percent) {
        this.height = new YogaValue(percent, YogaUnit.PERCENT);
    }

    public void setHeightAuto() {
        this.height = YogaValue.AUTO;
    }

    public void setMinWidth(float value) {
        this.minWidth = new YogaValue(value, YogaUnit.POINT);
    }

    public void setMinWidthPercent(float percent) {
        this.minWidth = new YogaValue(percent, YogaUnit.PERCENT);
    }

    public void setMinHeight(float value) {
        this.minHeight = new YogaValue(value, YogaUnit.POINT);
    }

    public void setMinHeightPercent(float percent) {
        this.minHeight = new YogaValue(percent, YogaUnit.PERCENT);
    }

    public void setMaxWidth(float value) {
        this.maxWidth = new YogaValue(value, YogaUnit.POINT);
    }

    public void setMaxWidthPercent(float percent) {
        this.maxWidth = new YogaValue(percent, YogaUnit.PERCENT);
    }

    public void setMaxHeight(float value) {
        this.maxHeight = new YogaValue(value, YogaUnit.POINT);
    }

    public void setMaxHeightPercent(float percent) {
        this.maxHeight = new YogaValue(percent, YogaUnit.PERCENT);
    }

    public YogaValue getMargin(YogaEdge edge) {
        return margin[edge.ordinal()];
    }

    @Override
    public void setMargin(YogaEdge edge, float value) {
        margin[edge.ordinal()] = new YogaValue(value, YogaUnit.POINT);
    }

    @Override
    public void setMarginPercent(YogaEdge edge, float percent) {
        margin[edge.ordinal()] = new YogaValue(percent, YogaUnit.PERCENT);
    }

    @Override
    public void setMarginAuto(YogaEdge edge) {
        margin[edge.ordinal()] = YogaValue.AUTO;
    }

    public YogaValue getPadding(YogaEdge edge) {
        return padding[edge.ordinal()];
    }

    @Override
    public void setPadding(YogaEdge edge, float value) {
        padding[edge.ordinal()] = new YogaValue(value, YogaUnit.POINT);
    }

    @Override
    public void setPaddingPercent(YogaEdge edge, float percent) {
        padding[edge.ordinal()] = new YogaValue(percent, YogaUnit.PERCENT);
    }

    @Override
    public void setPosition(YogaEdge edge, float value) {
        position[edge.ordinal()] = new YogaValue(value, YogaUnit.POINT);
    }

    @Override
    public void setPositionPercent(YogaEdge edge, float percent) {
        position[edge.ordinal()] = new YogaValue(percent, YogaUnit.PERCENT);
    }

    @Override
    public void setBorder(YogaEdge edge, float value) {
        border[edge.ordinal()] = value;
    }

    // ---- layout results

    public float getLayoutX() {
        return layoutX;
    }

    public float getLayoutY() {
        return layoutY;
    }

    public float getLayoutWidth() {
        return layoutWidth;
    }

    public float getLayoutHeight() {
        return layoutHeight;
    }

    // ---- layout

    /** Lays the tree out in [width] x [height] (NaN: as large as its content). */
    public void calculateLayout(float width, float height) {
        float w = this.width.resolve(width);
        float h = this.height.resolve(height);
        YogaMeasureMode wMode = YogaMeasureMode.EXACTLY;
        YogaMeasureMode hMode = YogaMeasureMode.EXACTLY;
        if (Float.isNaN(w)) {
            w = Float.isNaN(width) ? Float.NaN : width - marginSum(true, width);
            wMode = Float.isNaN(w) ? YogaMeasureMode.UNDEFINED : YogaMeasureMode.EXACTLY;
        }
        if (Float.isNaN(h)) {
            h = Float.isNaN(height) ? Float.NaN : height - marginSum(false, width);
            hMode = Float.isNaN(h) ? YogaMeasureMode.UNDEFINED : YogaMeasureMode.EXACTLY;
        }
        layout(w, wMode, h, hMode, width, height);
        layoutX = edgeValue(margin, YogaEdge.LEFT, width);
        layoutY = edgeValue(margin, YogaEdge.TOP, width);
        clean(this);
    }

    private static void clean(YogaNode node) {
        node.dirty = false;
        for (YogaNode child : node.children) {
            clean(child);
        }
    }

    /** The value set for [edge], else for its axis (HORIZONTAL, VERTICAL), else for ALL; 0 when none is set. */
    private static float edgeValue(YogaValue[] values, YogaEdge edge, float reference) {
        YogaValue v = values[edge.ordinal()];
        if (v.unit == YogaUnit.UNDEFINED && (edge == YogaEdge.LEFT || edge == YogaEdge.RIGHT)) {
            v = values[(edge == YogaEdge.LEFT ? YogaEdge.START : YogaEdge.END).ordinal()];
        }
        if (v.unit == YogaUnit.UNDEFINED) {
            v = values[(edge == YogaEdge.LEFT || edge == YogaEdge.RIGHT ? YogaEdge.HORIZONTAL : YogaEdge.VERTICAL).ordinal()];
        }
        if (v.unit == YogaUnit.UNDEFINED) {
            v = values[YogaEdge.ALL.ordinal()];
        }
        float f = v.resolve(reference);
        return Float.isNaN(f) ? 0f : f;
    }

    private float borderValue(YogaEdge edge) {
        float b = border[edge.ordinal()];
        if (Float.isNaN(b)) {
            b = border[(edge == YogaEdge.LEFT || edge == YogaEdge.RIGHT ? YogaEdge.HORIZONTAL : YogaEdge.VERTICAL).ordinal()];
        }
        if (Float.isNaN(b)) {
            b = border[YogaEdge.ALL.ordinal()];
        }
        return Float.isNaN(b) ? 0f : b;
    }

    /** The inset (padding and border) on [edge]; percentages against the owner's width. */
    private float inset(YogaEdge edge, float ownerWidth) {
        return edgeValue(padding, edge, ownerWidth) + borderValue(edge);
    }

    private float insetSum(boolean horizontal, float ownerWidth) {
        return horizontal ? inset(YogaEdge.LEFT, ownerWidth) + inset(YogaEdge.RIGHT, ownerWidth)
                : inset(YogaEdge.TOP, ownerWidth) + inset(YogaEdge.BOTTOM, ownerWidth);
    }

    private float marginSum(boolean horizontal, float ownerWidth) {
        return horizontal ? edgeValue(margin, YogaEdge.LEFT, ownerWidth) + edgeValue(margin, YogaEdge.RIGHT, ownerWidth)
                : edgeValue(margin, YogaEdge.TOP, ownerWidth) + edgeValue(margin, YogaEdge.BOTTOM, ownerWidth);
    }

    private static float clamp(float value, YogaValue min, YogaValue max, float reference) {
        float lo = min.resolve(reference);
        float hi = max.resolve(reference);
        if (!Float.isNaN(hi) && value > hi) {
            value = hi;
        }
        if (!Float.isNaN(lo) && value < lo) {
            value = lo;
        }
        return value;
    }

    private static boolean isRow(YogaFlexDirection d) {
        return d == YogaFlexDirection.ROW || d == YogaFlexDirection.ROW_REVERSE;
    }

    private YogaAlign alignOf(YogaNode child) {
        return child.alignSelf == YogaAlign.AUTO ? alignItems : child.alignSelf;
    }

    /**
     * Sizes this node (border box) for the given space and modes and lays its children out inside it. ownerWidth
     * and ownerHeight are the owner's inner size, against which percentages resolve.
     */
    private void layout(float availW, YogaMeasureMode wMode, float availH, YogaMeasureMode hMode,
                        float ownerWidth, float ownerHeight) {
        if (!Float.isNaN(aspectRatio) && aspectRatio > 0f) {
            if (wMode == YogaMeasureMode.EXACTLY && hMode != YogaMeasureMode.EXACTLY) {
                availH = availW / aspectRatio;
                hMode = YogaMeasureMode.EXACTLY;
            } else if (hMode == YogaMeasureMode.EXACTLY && wMode != YogaMeasureMode.EXACTLY) {
                availW = availH * aspectRatio;
                wMode = YogaMeasureMode.EXACTLY;
            }
        }
        float insetW = insetSum(true, ownerWidth);
        float insetH = insetSum(false, ownerWidth);

        List<YogaNode> flowing = new ArrayList<>();
        List<YogaNode> absolute = new ArrayList<>();
        for (YogaNode child : children) {
            if (child.display == YogaDisplay.NONE) {
                child.layoutX = child.layoutY = child.layoutWidth = child.layoutHeight = 0f;
                clean(child);
            } else if (child.positionType == YogaPositionType.ABSOLUTE) {
                absolute.add(child);
            } else {
                flowing.add(child);
            }
        }

        if (children.isEmpty()) {
            float contentW = 0f;
            float contentH = 0f;
            if (measureFunction != null) {
                float innerW = Float.isNaN(availW) ? Float.NaN : Math.max(0f, availW - insetW);
                float innerH = Float.isNaN(availH) ? Float.NaN : Math.max(0f, availH - insetH);
                long measured = measureFunction.measure(this, innerW, wMode, innerH, hMode);
                contentW = YogaMeasureOutput.getWidth(measured);
                contentH = YogaMeasureOutput.getHeight(measured);
            }
            layoutWidth = sized(contentW + insetW, availW, wMode, minWidth, maxWidth, ownerWidth);
            layoutHeight = sized(contentH + insetH, availH, hMode, minHeight, maxHeight, ownerHeight);
            return;
        }

        boolean row = isRow(flexDirection);
        float availMain = row ? availW : availH;
        float availCross = row ? availH : availW;
        YogaMeasureMode mainMode = row ? wMode : hMode;
        YogaMeasureMode crossMode = row ? hMode : wMode;
        float innerMain = Float.isNaN(availMain) ? Float.NaN : Math.max(0f, availMain - (row ? insetW : insetH));
        float innerCross = Float.isNaN(availCross) ? Float.NaN : Math.max(0f, availCross - (row ? insetH : insetW));
        float innerW = row ? innerMain : innerCross;
        float innerH = row ? innerCross : innerMain;

        // Flex basis of each child along the main axis
        int n = flowing.size();
        float[] basis = new float[n];
        float[] mainMargin = new float[n];
        for (int i = 0; i < n; i++) {
            YogaNode child = flowing.get(i);
            mainMargin[i] = child.marginSum(row, innerW);
            basis[i] = child.computeBasis(row, innerW, innerH, innerCross, crossMode, alignOf(child));
        }

        // Lines
        List<int[]> lines = new ArrayList<>();
        int start = 0;
        float used = 0f;
        for (int i = 0; i < n; i++) {
            float outer = basis[i] + mainMargin[i];
            if (wrap != YogaWrap.NO_WRAP && !Float.isNaN(innerMain) && i > start && used + outer > innerMain) {
                lines.add(new int[]{start, i});
                start = i;
                used = 0f;
            }
            used += outer;
        }
        lines.add(new int[]{start, n});

        float[] mainSize = new float[n];
        float[] lineCross = new float[lines.size()];
        float[] lineUsed = new float[lines.size()];
        float maxLineMain = 0f;
        for (int l = 0; l < lines.size(); l++) {
            int from = lines.get(l)[0];
            int to = lines.get(l)[1];
            float consumed = 0f;
            float grow = 0f;
            float shrink = 0f;
            for (int i = from; i < to; i++) {
                consumed += basis[i] + mainMargin[i];
                grow += flowing.get(i).flexGrow;
                shrink += flowing.get(i).flexShrink * basis[i];
            }
            float free = Float.isNaN(innerMain) ? 0f : innerMain - consumed;
            boolean distribute = !Float.isNaN(innerMain)
                    && (mainMode == YogaMeasureMode.EXACTLY || (free < 0f) || grow > 0f);
            float lineMain = 0f;
            for (int i = from; i < to; i++) {
                YogaNode child = flowing.get(i);
                float size = basis[i];
                if (distribute && free > 0f && grow > 0f) {
                    size += free * child.flexGrow / grow;
                } else if (distribute && free < 0f && shrink > 0f) {
                    size += free * child.flexShrink * basis[i] / shrink;
                }
                size = Math.max(0f, clamp(size, row ? child.minWidth : child.minHeight,
                        row ? child.maxWidth : child.maxHeight, innerMain));
                mainSize[i] = size;
                lineMain += size + mainMargin[i];
            }
            lineUsed[l] = lineMain;
            maxLineMain = Math.max(maxLineMain, lineMain);

            // Cross size of each child: stretched when nothing sets it
            float crossMax = 0f;
            for (int i = from; i < to; i++) {
                YogaNode child = flowing.get(i);
                float crossMargin = child.marginSum(!row, innerW);
                float styleCross = (row ? child.height : child.width).resolve(innerCross);
                float cw;
                float ch;
                YogaMeasureMode cwMode;
                YogaMeasureMode chMode;
                boolean stretch = alignOf(child) == YogaAlign.STRETCH && Float.isNaN(styleCross)
                        && lines.size() == 1 && crossMode == YogaMeasureMode.EXACTLY;
                float cross;
                YogaMeasureMode mode;
                if (!Float.isNaN(styleCross)) {
                    cross = styleCross;
                    mode = YogaMeasureMode.EXACTLY;
                } else if (stretch) {
                    cross = Math.max(0f, innerCross - crossMargin);
                    mode = YogaMeasureMode.EXACTLY;
                } else if (!Float.isNaN(innerCross)) {
                    cross = Math.max(0f, innerCross - crossMargin);
                    mode = YogaMeasureMode.AT_MOST;
                } else {
                    cross = Float.NaN;
                    mode = YogaMeasureMode.UNDEFINED;
                }
                if (row) {
                    cw = mainSize[i];
                    cwMode = YogaMeasureMode.EXACTLY;
                    ch = cross;
                    chMode = mode;
                } else {
                    cw = cross;
                    cwMode = mode;
                    ch = mainSize[i];
                    chMode = YogaMeasureMode.EXACTLY;
                }
                child.layout(cw, cwMode, ch, chMode, innerW, innerH);
                crossMax = Math.max(crossMax, (row ? child.layoutHeight : child.layoutWidth) + crossMargin);
            }
            lineCross[l] = crossMax;
        }

        // This node's own size
        float totalCross = 0f;
        for (float c : lineCross) {
            totalCross += c;
        }
        float contentW = row ? maxLineMain : totalCross;
        float contentH = row ? totalCross : maxLineMain;
        layoutWidth = sized(contentW + insetW, availW, wMode, minWidth, maxWidth, ownerWidth);
        layoutHeight = sized(contentH + insetH, availH, hMode, minHeight, maxHeight, ownerHeight);
        float finalInnerMain = (row ? layoutWidth - insetW : layoutHeight - insetH);
        float finalInnerCross = (row ? layoutHeight - insetH : layoutWidth - insetW);
        float leadMain = row ? inset(YogaEdge.LEFT, ownerWidth) : inset(YogaEdge.TOP, ownerWidth);
        float leadCross = row ? inset(YogaEdge.TOP, ownerWidth) : inset(YogaEdge.LEFT, ownerWidth);
        boolean reverse = flexDirection == YogaFlexDirection.ROW_REVERSE
                || flexDirection == YogaFlexDirection.COLUMN_REVERSE;
        if (lines.size() == 1) {
            lineCross[0] = Math.max(lineCross[0], finalInnerCross);
        }

        // Positions: justify along the main axis, align along the cross axis
        float crossOffset = 0f;
        for (int l = 0; l < lines.size(); l++) {
            int from = lines.get(l)[0];
            int to = lines.get(l)[1];
            int count = to - from;
            float remaining = Math.max(0f, finalInnerMain - lineUsed[l]);
            float lead = 0f;
            float between = 0f;
            switch (justifyContent) {
                case CENTER:
                    lead = remaining / 2f;
                    break;
                case FLEX_END:
                    lead = remaining;
                    break;
                case SPACE_BETWEEN:
                    between = count > 1 ? remaining / (count - 1) : 0f;
                    break;
                case SPACE_AROUND:
                    between = remaining / count;
                    lead = between / 2f;
                    break;
                case SPACE_EVENLY:
                    between = remaining / (count + 1);
                    lead = between;
                    break;
                default:
                    break;
            }
            float pos = lead;
            for (int i = from; i < to; i++) {
                YogaNode child = flowing.get(i);
                float leadMargin = row ? edgeValue(child.margin, YogaEdge.LEFT, innerW)
                        : edgeValue(child.margin, YogaEdge.TOP, innerW);
                float childMain = row ? child.layoutWidth : child.layoutHeight;
                float childCross = row ? child.layoutHeight : child.layoutWidth;
                float crossMargin = child.marginSum(!row, innerW);
                float crossLead = row ? edgeValue(child.margin, YogaEdge.TOP, innerW)
                        : edgeValue(child.margin, YogaEdge.LEFT, innerW);
                float crossFree = lineCross[l] - childCross - crossMargin;
                float crossPos;
                switch (alignOf(child)) {
                    case CENTER:
                        crossPos = crossFree / 2f;
                        break;
                    case FLEX_END:
                        crossPos = crossFree;
                        break;
                    default:
                        crossPos = 0f;
                        break;
                }
                float mainPos = pos + leadMargin;
                if (reverse) {
                    mainPos = finalInnerMain - mainPos - childMain;
                }
                float x = row ? leadMain + mainPos : leadCross + crossOffset + crossPos + crossLead;
                float y = row ? leadCross + crossOffset + crossPos + crossLead : leadMain + mainPos;
                child.layoutX = x + child.relativeOffset(true, innerW);
                child.layoutY = y + child.relativeOffset(false, innerH);
                pos += childMain + mainMargin[i] + between;
            }
            crossOffset += lineCross[l];
        }

        // Absolutely positioned children, against the padding box
        float boxW = layoutWidth - borderValue(YogaEdge.LEFT) - borderValue(YogaEdge.RIGHT);
        float boxH = layoutHeight - borderValue(YogaEdge.TOP) - borderValue(YogaEdge.BOTTOM);
        for (YogaNode child : absolute) {
            child.layoutAbsolute(this, boxW, boxH);
        }
    }

    /** The shift that the position offsets of a relative node add to where the flow puts it. */
    private float relativeOffset(boolean horizontal, float reference) {
        YogaEdge leading = horizontal ? YogaEdge.LEFT : YogaEdge.TOP;
        YogaEdge trailing = horizontal ? YogaEdge.RIGHT : YogaEdge.BOTTOM;
        float lead = position[leading.ordinal()].resolve(reference);
        if (!Float.isNaN(lead)) {
            return lead;
        }
        float trail = position[trailing.ordinal()].resolve(reference);
        return Float.isNaN(trail) ? 0f : -trail;
    }

    private void layoutAbsolute(YogaNode parent, float boxW, float boxH) {
        float left = position[YogaEdge.LEFT.ordinal()].resolve(boxW);
        float right = position[YogaEdge.RIGHT.ordinal()].resolve(boxW);
        float top = position[YogaEdge.TOP.ordinal()].resolve(boxH);
        float bottom = position[YogaEdge.BOTTOM.ordinal()].resolve(boxH);
        float marginW = marginSum(true, boxW);
        float marginH = marginSum(false, boxW);
        float w = width.resolve(boxW);
        float h = height.resolve(boxH);
        if (Float.isNaN(w) && !Float.isNaN(left) && !Float.isNaN(right)) {
            w = Math.max(0f, boxW - left - right - marginW);
        }
        if (Float.isNaN(h) && !Float.isNaN(top) && !Float.isNaN(bottom)) {
            h = Math.max(0f, boxH - top - bottom - marginH);
        }
        layout(w, Float.isNaN(w) ? YogaMeasureMode.UNDEFINED : YogaMeasureMode.EXACTLY,
                h, Float.isNaN(h) ? YogaMeasureMode.UNDEFINED : YogaMeasureMode.EXACTLY, boxW, boxH);
        float startX = parent.borderValue(YogaEdge.LEFT);
        float startY = parent.borderValue(YogaEdge.TOP);
        if (!Float.isNaN(left)) {
            layoutX = startX + left + edgeValue(margin, YogaEdge.LEFT, boxW);
        } else if (!Float.isNaN(right)) {
            layoutX = startX + boxW - right - layoutWidth - edgeValue(margin, YogaEdge.RIGHT, boxW);
        } else {
            layoutX = parent.inset(YogaEdge.LEFT, boxW) + edgeValue(margin, YogaEdge.LEFT, boxW);
        }
        if (!Float.isNaN(top)) {
            layoutY = startY + top + edgeValue(margin, YogaEdge.TOP, boxW);
        } else if (!Float.isNaN(bottom)) {
            layoutY = startY + boxH - bottom - layoutHeight - edgeValue(margin, YogaEdge.BOTTOM, boxW);
        } else {
            layoutY = parent.inset(YogaEdge.TOP, boxW) + edgeValue(margin, YogaEdge.TOP, boxW);
        }
    }

    /** The hypothetical main size of this node in its owner before flexing. */
    private float computeBasis(boolean row, float innerW, float innerH, float innerCross,
                               YogaMeasureMode crossMode, YogaAlign align) {
        float innerMain = row ? innerW : innerH;
        float b = flexBasis.resolve(innerMain);
        if (Float.isNaN(b)) {
            b = (row ? width : height).resolve(innerMain);
        }
        if (Float.isNaN(b)) {
            float crossMargin = marginSum(!row, innerW);
            float cross = (row ? height : width).resolve(innerCross);
            YogaMeasureMode mode = YogaMeasureMode.EXACTLY;
            if (Float.isNaN(cross)) {
                if (Float.isNaN(innerCross)) {
                    mode = YogaMeasureMode.UNDEFINED;
                } else {
                    cross = Math.max(0f, innerCross - crossMargin);
                    mode = align == YogaAlign.STRETCH && crossMode == YogaMeasureMode.EXACTLY
                            ? YogaMeasureMode.EXACTLY : YogaMeasureMode.AT_MOST;
                }
            }
            if (row) {
                layout(Float.NaN, YogaMeasureMode.UNDEFINED, cross, mode, innerW, innerH);
                b = layoutWidth;
            } else {
                layout(cross, mode, Float.NaN, YogaMeasureMode.UNDEFINED, innerW, innerH);
                b = layoutHeight;
            }
        }
        return Math.max(b, row ? insetSum(true, innerW) : insetSum(false, innerW));
    }

    /** A border-box size: the space given when it is exact, else the content's, within the space and min/max. */
    private static float sized(float content, float avail, YogaMeasureMode mode, YogaValue min, YogaValue max,
                               float reference) {
        float size;
        if (mode == YogaMeasureMode.EXACTLY) {
            size = avail;
        } else if (mode == YogaMeasureMode.AT_MOST) {
            size = Math.min(content, avail);
        } else {
            size = content;
        }
        return Math.max(0f, clamp(size, min, max, reference));
    }
}
