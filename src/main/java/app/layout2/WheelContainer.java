/*
 * Wraps a single ScrollTableView in a FrameLayout and places it at the origin. It forwards most
 * PanelView margin, padding, size, alignment and background calls to that table, but keeps the
 * absolute-position values, x/y position and effect names itself. Over the child it draws an index
 * bar described by a shared WheelState: a rounded strip listing the items and, while one is
 * pressed, a centred square bubble showing it. Touches inside the bar are taken from the child;
 * down and move pick an item via indexAt and scroll the host grid to it, and up clears the press.
 * onSizeChanged writes the size and bar bounds that drawing, hit testing and indexAt read.
 */
package app.layout2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.codec6.Codec;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.screen.GridComponent;

public final class WheelContainer extends FrameLayout implements PanelView {
    /**
     * Bar state read by drawing and touch handling; its hide handler also changes the state on the
     * main looper and redraws the host grid's overlay view.
     */
    public final WheelState wheelState;
    /**
     * The four absolute-position values stay -1 until setPositionAttributes overwrites them, and
     * their getters return them exactly as stored.
     */
    public float aleftPercentage = -1F;
    public float atopPercentage = -1F;
    public float aleftFixed = -1f;
    public float atopFixed = -1f;
    /**
     * zIndex is set only through setPositionAttributes; xPosition and yPosition default to 0 and
     * change only through their own setters.
     */
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public CellElement.PositionType positionType;
    /**
     * Effect names are only stored and handed back; onLoadEffectExecuted is a flag that callers
     * set and read, and this class never sets it to true itself.
     */
    public String onLoadEffect = null, onCallEffect = null;
    public boolean onLoadEffectExecuted;
    /**
     * Built on the first touch event that reaches the fling handling in onTouchEvent, then reused
     * for every later event.
     */
    public GestureDetector gestureDetector;
    /**
     * The only child; nearly every layout and styling call on this wrapper is passed on to it.
     */
    public final ScrollTableView content;

    public WheelContainer(Context context, WheelState wheelState, ScrollTableView content) {
        super(context);
        this.gestureDetector = null;

        this.positionType = CellElement.PositionType.DEFAULT;
        this.onLoadEffectExecuted = false;

        // FrameLayout skips its own drawing by default; clearing that flag keeps this view's own
        // draw pass running.
        this.setWillNotDraw(false);
        WheelState state = wheelState;
        this.wheelState = wheelState;

        // Wrapping wakes the bar. An idle bar becomes active, which posts an immediate handler
        // message that moves it to shown. A fading bar restarts its 3000 ms timer. Active and
        // shown bars are left unchanged.
        if (state.state == 0) { //IDLE
            state.setState(1);
        } else if (state.state == 3) { //FADING
            state.setState(3);
        }

        // Added as the sole child; onMeasure and onLayout size and place only this view.
        this.content = content;
        this.addView(content);
    }

    /**
     * Draws the child first and then paints the bar and the optional bubble on top, so the bar
     * covers the child wherever they overlap.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        WheelState state = wheelState;
        if (state == null) return;
        // An idle bar, or one whose items are null or empty, draws nothing beyond the child.
        if (state.state == 0) return;

        boolean drawItem = false;
        if (state.items != null) {
            if (state.items.length > 0) {
                drawItem = true;
            }
        }
        if (!drawItem) return; // No items to draw

        // Corner radius is 30% of the bar width, e.g. barWidth 40 gives a radius of 12 on both
        // axes.
        float radius = state.barWidth * 0.3f;
        canvas.drawRoundRect(state.bounds, radius, radius, state.bubblePaint);
        // While an item is pressed, a bubble showing that label in selectedTextPaint is drawn at
        // the view's centre; pressedIndex must be a valid index into items here.
        if (state.pressedIndex >= 0) {
            int seed = StringDecoder.seed();
            StringDecoder.decode(97, 5,
                    seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 47, 115));
            int seed2 = StringDecoder.seed();
            StringDecoder.decode(6, 4, seed2 * 4 % seed2 != 0 ? Codec.decode(75, 12, "") : "");
            // Measures the pressed label's pixel bounds so the label can be centred inside the
            // bubble.
            Rect bounds = new Rect();
            state.selectedTextPaint.getTextBounds(state.items[state.pressedIndex], 0, state.items[state.pressedIndex].length(), bounds);
            // The bubble is a square three bar widths wide, centred on the view: width 300, height
            // 600 and barWidth 40 give size 120 and the rect (90, 240, 210, 360).
            float baseSize = state.barWidth * 3F;

            RectF bubbleRect = new RectF(
                    (state.width - baseSize) / 2,
                    (state.height - baseSize) / 2,
                    (state.width - baseSize) / 2 + baseSize,
                    (state.height - baseSize) / 2 + baseSize
            );

            float cornerRadius = state.barWidth * 0.3f; // 30%
            canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, state.bubblePaint);

            // x centres the measured text width and shifts it one pixel left; y places the
            // baseline at half the bubble height plus half the text height below the bubble top.
            canvas.drawText(state.items[state.pressedIndex],
                    bubbleRect.left + (baseSize - bounds.width()) / 2 - 1, // Centered text
                    bubbleRect.top + (bubbleRect.height() + bounds.height()) / 2, // Centered text
                    state.selectedTextPaint);
        }

        // Each label gets an equal float slice of the bar height; a 260 px bar with 26 items gives
        // 10 px slots.
        float itemHeight = state.bounds.height() / state.items.length;
        Paint paint = state.textPaint;
        // Gap that centres the font's ascent-to-descent height in one slot; subtracting the
        // negative ascent below then moves from the top of the slot down to the baseline.
        float textOffset = (itemHeight - (paint.descent() - paint.ascent())) / 2f;

        int j = 0;
        while (true) {
            if (j >= state.items.length) return;

            // Centres each label horizontally within barWidth, measured from the bar's left edge,
            // so the same code serves left and right alignment.
            float xText = (state.barWidth - state.textPaint.measureText(state.items[j])) / 2f;
            canvas.drawText(
                    state.items[j],
                    state.bounds.left + xText,
                    state.bounds.top + j * itemHeight + textOffset - state.textPaint.ascent(),
                    state.textPaint
            );
            ++j;
        }
    }

    /**
     * This method and the margin, offset, alignment, background, size and measured margin or
     * padding accessors below pass straight through to content; the wrapper keeps no copy of those
     * values.
     */
    @Override
    public final void computeMeasuredMargins() {
        this.content.computeMeasuredMargins();
        return;
    }

    @Override
    public final void setMarginValues(float left, float top, float right, float bottom) {
        ScrollTableView table = content;
        table.setMarginValues(left, top, right, bottom);
    }

    @Override
    public final void setFixedMargins(float left, float top, float right, float bottom) {
        int seed = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(
                4,
                33,
                seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 52, 90));
        int seed2 = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(
                3,
                107,
                seed2 * 3 % seed2 != 0 ? SecP192K1Field$1.endsWith("", 126, 83) : "");
        ScrollTableView table = content;
        table.setFixedMargins(left, top, right, bottom);
    }

    /**
     * Stored on the wrapper and not forwarded, so the table never receives these absolute-position
     * values.
     */
    @Override
    public final void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, CellElement.PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public final void setOffsets(float top, float bottom, float left, float right) {
        ScrollTableView table = content;
        table.setOffsets(top, bottom, left, right);
    }

    /**
     * onCall is stored as onCallEffect; both names are returned unchanged by getOnLoadEffect and
     * getOnCallEffect.
     */
    @Override
    public final void setEffects(String onLoadEffect, String onCall) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCall;
    }

    /**
     * Returning true makes Android cancel the child's gesture and send the rest of it to
     * onTouchEvent. contains checks only the bar's left edge and its vertical span, so any point
     * right of bounds.left within the bar's height is intercepted.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        WheelState state = wheelState;
        if (!state.contains(x, y)) {
            return super.onInterceptTouchEvent(event);
        }
        return true;
    }

    /**
     * Places the child at (0, 0) at its measured size, ignoring the bounds passed in and any
     * padding.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = content;
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        child.layout(0, 0, width, height);
        return;
    }

    /**
     * Clears any background on the wrapper on every measure pass; backgrounds are applied to the
     * child through the setComponentBackground methods.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setBackground(null);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        ModeHelper.applyMode(widthMode);
        ModeHelper.applyMode(heightMode);
        View child = this.content;
        // The wrapper takes exactly the child's measured size and reserves no extra room for the
        // bar, which is drawn over the child.
        this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
        int childHeight = child.getMeasuredHeight();
        this.setMeasuredDimension(child.getMeasuredWidth(), childHeight);
        return;
    }

    /**
     * Records the new size and rebuilds the full-height bar strip: a right-aligned bar spans from
     * w - barWidth to w, so w 300 and barWidth 40 give a left edge of 260; otherwise the strip
     * spans 0 to barWidth.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        WheelState state = wheelState;
        if (state == null) return;
        state.width = w;
        state.height = h;

        if (state.rightAligned) {
            float rightAlignedLeft = w - state.barWidth;
            state.bounds = new RectF(rightAlignedLeft, 0, w, h);
            return;
        }
        state.bounds = new RectF(0, 0, state.barWidth, h);
        return;
    }

    /**
     * Action codes are the MotionEvent constants ACTION_DOWN (0), ACTION_UP (1) and ACTION_MOVE
     * (2).
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        WheelState state = wheelState;
        if (state != null) {
            GridComponent component = state.host;
            int action = event.getAction();
            if (action == 0) {
                // A down on a non-idle bar sets state 2, which cancels pending hide messages. It
                // then records the pressed item and scrolls the host grid to that item's section;
                // returning true keeps the later moves of this gesture coming here.
                if (state.state != 0) {
                    float x = event.getX();
                    float y = event.getY();
                    if (state.contains(x, y)) {
                        state.setState(2);
                        state.pressed = true;
                        state.pressedIndex = state.indexAt(event.getY());
                        int pressedIndex = state.pressedIndex;
                        String selectedItem = state.items[pressedIndex];
                        component.scrollToSection(selectedItem);
                        return true;
                    }
                }
            } else if (action == 1) {
                // An up clears the press and redraws the host's overlay if there is one, then
                // falls through to the gesture detector and default handling instead of returning.
                if (state.pressed) {
                    state.pressed = false;
                    state.pressedIndex = -1;
                    View parent;
                    if ((parent = component.overlayView) != null) {
                        parent.invalidate();
                    }
                }
            } else if (action == 2 && state.pressed) {
                // While pressed, every move is consumed, but only moves inside the bar pick a new
                // item and scroll again, so dragging outside the bar keeps the last section.
                if (state.contains(event.getX(), event.getY())) {
                    state.pressedIndex = state.indexAt(event.getY());
                    component.scrollToSection(state.items[state.pressedIndex]);
                }
                return true;
            }
        }
        // Events not consumed above reach the detector, including downs outside the bar or on an
        // idle bar, and all ups. Its fling callback wakes the bar the same way the constructor
        // does.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public final boolean onFling(MotionEvent first, MotionEvent second, float velocityX, float velocityY) {
                    WheelState flingState = WheelContainer.this.wheelState;
                    if (flingState != null) {
                        int current = flingState.state;
                        if (current == 0) {
                            flingState.setState(1);
                        } else if (current == 3) {
                            flingState.setState(3);
                        }
                    }
                    return super.onFling(first, second, velocityX, velocityY);
                }
            });
        }
        gestureDetector.onTouchEvent(event);
        // The detector's result is ignored; the return value comes from FrameLayout's default
        // handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void setComponentBackgroundDrawable(String backgroundResourceName) {
        ScrollTableView table = content;
        table.setComponentBackgroundDrawable(backgroundResourceName);
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        ScrollTableView table = content;
        table.setComponentBackgroundColor(backgroundColor);
    }

    /**
     * Has no effect: containsAbsolutePositionChildren reports false whatever is passed here.
     */
    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren) {
    }

    @Override
    public void setComponentInnerAlignment(String componentVerticalAlignment) {
        ScrollTableView table = content;
        table.setComponentInnerAlignment(componentVerticalAlignment);
    }

    @Override
    public void setComponentVerticalAlignment(String componentVerticalAlignment) {
        ScrollTableView table = content;
        table.setComponentVerticalAlignment(componentVerticalAlignment);

    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        ScrollTableView table = content;
        table.setFixedWidth(fixedWidth);
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        ScrollTableView table = content;
        table.setFixedHeight(fixedHeight);
    }

    @Override
    public int getFixedWidth() {
        return content.getFixedWidth();
    }

    @Override
    public int getFixedHeight() {
        return content.getFixedHeight();
    }

    @Override
    public float getHeightPercentage() {
        return content.getHeightPercentage();
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        ScrollTableView table = content;
        table.setHeightPercentage(heightPercentage);
    }

    @Override
    public float getWidthPercentage() {
        return content.getWidthPercentage();
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        ScrollTableView table = content;
        table.setWidthPercentage(widthPercentage);

    }

    @Override
    public int getMeasuredTopMargin() {
        return content.getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredLeftMargin() {
        return content.getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredRightMargin() {
        return content.getMeasuredRightMargin();
    }

    @Override
    public int getMeasuredTopPadding() {
        return content.getMeasuredTopPadding();
    }

    @Override
    public int getMeasuredBottomPadding() {
        return content.getMeasuredBottomPadding();
    }

    @Override
    public int getMeasuredLeftPadding() {
        return content.getMeasuredLeftPadding();
    }

    @Override
    public int getMeasuredRightPadding() {
        return content.getMeasuredRightPadding();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return content.getMeasuredBottomMargin();
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public CellElement.PositionType getPositionType() {
        return positionType;
    }

    @Override
    public final boolean containsAbsolutePositionChildren() {
        return false;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    /**
     * Reports only what setOnLoadEffectExecuted last stored, false until then.
     */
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
}
