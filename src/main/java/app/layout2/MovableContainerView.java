/*
 * Wraps one lazily created StyledLayout, the movement view, in a frame that sizes itself to
 * exactly that child and forwards the margin and size queries of the PanelView contract to it.
 * Subclasses supply createMovementView, prepareLayout and layoutMovementView. getMovementView
 * creates the child and its OffsetHelper on first use, and every method that touches the child
 * goes through it. On the first measure pass that finds a helper, onMeasure turns alignmentPercent
 * and alignmentFixed into pixel offsets along alignmentType and records the child's start position
 * in the helper. onLayout runs prepareLayout and pins the child to the frame's top-left corner.
 */
package app.layout2;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.screen.Axis;
import ui.styled.StyledLayout;

public abstract class MovableContainerView extends FrameLayout implements PanelView
{
    /**
     * Becomes true once onMeasure has derived the offsets. Setting it back to false makes the next
     * measure pass recompute them and re-read the child's current x and y as the start position.
     */
    public boolean positionApplied = false;

    /**
     * Pixel offsets written by onMeasure and copied into the helper; only the pair along
     * alignmentType can be non-zero, and the other pair is set to 0.
     */
    public int leftOffset;
    public int rightOffset;
    public int topOffset;
    public int bottomOffset;

    /**
     * Percentages of the child's measured size along alignmentType: alignmentPercent yields the
     * negative leading offset and alignmentFixed the positive trailing one.
     */
    public int alignmentPercent = 0;
    public int alignmentFixed = 0;
    /**
     * Only stored and returned by the pixel accessors at the end of the class; measuring does not
     * read them.
     */
    public int pixelsWidth;
    public int pixelsHeight;

    /**
     * Start at -1 until setPositionAttributes replaces all four position values together with
     * zIndex and the position type.
     */
    public float aleftPercentage = -1;
    public float atopPercentage = -1;

    public float aleftFixed = -1;
    public float atopFixed = -1;

    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;

    public CellElement.PositionType positionType = CellElement.PositionType.RELATIVE;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean loadEffectExecuted = false;

    public Axis alignmentType = Axis.HORIZONTAL;

    /**
     * Stays null until getMovementView first runs createMovementView, so other code should reach
     * the child through getMovementView rather than this field.
     */
    public StyledLayout movementView = null;
    /**
     * Built by initHelper from the current movementView, which is why getMovementView creates the
     * child before it creates the helper.
     */
    public OffsetHelper helper = null;

    public abstract void createMovementView();
    public abstract void prepareLayout();
    public abstract void layoutMovementView(int w, int h);

    public MovableContainerView(Context context)
    {
        super(context);
        int seed = ConfigurationProcessor.seed();
        ConfigurationProcessor.decode(2, 16, seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(92, ""));
        int seed2 = ConfigurationProcessor.seed();
        ConfigurationProcessor.decode(5, 20, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(17, 30, ""));
        // FrameLayout skips its own onDraw by default; clearing this flag lets onDraw run for
        // subclasses.
        setWillNotDraw(false);

        // With this enabled, ViewGroup asks getChildDrawingOrder for the order in which children
        // are drawn.
        this.setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed)
    {
        loadEffectExecuted = executed;
    }

    @Override
    public final boolean isOnLoadEffectExecuted()
    {
        return loadEffectExecuted;
    }

    @Override
    public final void setEffects(String onLoad, String onCall)
    {
        this.onLoadEffect = onLoad;
        this.onCallEffect = onCall;
    }

    /**
     * Offsets for this container come only from onMeasure, so the values passed here are ignored.
     */
    @Override
    public final void setOffsets(float left, float top, float right, float bottom)
    {
        // do nothing
    }

    /**
     * Ties the helper to whatever movementView holds at this moment; called before
     * createMovementView, it would be built from null.
     */
    public void initHelper()
    {
        helper = new OffsetHelper(movementView);
    }

    /**
     * The first call creates the child and its helper, and later calls return the same instance.
     * If createMovementView leaves the field null, each call tries to create the child again.
     */
    public StyledLayout getMovementView()
    {
        if (movementView == null)
        {
            createMovementView();
            initHelper();
        }

        return movementView;
    }

    @Override
    public final void computeMeasuredMargins()
    {
        getMovementView().computeMeasuredMargins();
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor)
    {
        // do nothing

    }

    @Override
    public void setComponentInnerAlignment(String attribute)
    {
        // do nothing

    }

    @Override
    public void setComponentVerticalAlignment(String attribute)
    {
        // do nothing

    }

    @Override
    public void setComponentBackgroundDrawable(String attribute)
    {
        // do nothing
    }

    /**
     * Measures the child against the parent's specs and adopts the child's measured size as this
     * frame's own, whatever sizes the specs carry. Example, horizontal alignment with child width
     * 200, alignmentPercent 50 and alignmentFixed 10: leftOffset = -200*50/100 = -100, rightOffset
     * = 10*200/100 = 20, and top and bottom are 0.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int check = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3,
            check * 2 % check == 0 ? "" : ConfigurationProcessor.decode(69, 48, ""));
        int check2 = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(2,
            check2 * 2 % check2 != 0 ? StringDecoder.decode(123, 6, "") : "");

        // Clears the background on every pass, so a background set on this frame does not last
        // past the next measure.
        this.setBackground(null);

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        ModeHelper.applyMode(mode);
        mode = MeasureSpec.getMode(heightMeasureSpec);
        ModeHelper.applyMode(mode);

        MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        measureChild(getMovementView(), widthMeasureSpec, heightMeasureSpec);

        int height = getMovementView().getMeasuredHeight();
        int width = getMovementView().getMeasuredWidth();

        // The offsets are computed once, from the first measured size of the movement view
        if (positionApplied == false && helper != null)
        {
            int left_offset;
            int right_offset;
            int top_offset;
            int bottom_offset;

            // Integer division truncates toward zero: a width of 199 at 50 percent gives -9950/100
            // = -99.
            if (alignmentType == Axis.HORIZONTAL)
            {
                left_offset = -width * alignmentPercent / 100;
                right_offset = alignmentFixed * width / 100;
                top_offset = 0;
                bottom_offset = 0;
            }
            else
            {
                // Vertical example: height 80, alignmentPercent 25 and alignmentFixed 5 give
                // topOffset -20 and bottomOffset 4.
                left_offset = 0;
                right_offset = 0;
                top_offset = -height * alignmentPercent / 100;
                bottom_offset = alignmentFixed * height / 100;
            }

            leftOffset = left_offset;
            rightOffset = right_offset;
            topOffset = top_offset;
            bottomOffset = bottom_offset;

            helper.leftOffset = leftOffset;
            helper.rightOffset = rightOffset;
            helper.topOffset = topOffset;
            helper.bottomOffset = bottomOffset;
            // View.getX and getY include translation, so any translation already on the child
            // becomes part of the helper's start point.
            View view = helper.view;
            helper.initialX = view.getX();
            helper.initialY = view.getY();
            positionApplied = true;
        }

        setMeasuredDimension(width, height);
        // Hands the subclass EXACTLY specs of the child's own measured size.
        layoutMovementView(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // Moves the child to the end of the child list so it is drawn after any siblings.
        this.bringChildToFront(getMovementView());
    }

    /**
     * Holds the ancestor reached by the last walk in setScrollingEnabledOnParents; it is null when
     * the walk found no Argument.
     */
    public ViewParent scrollParent;

    /**
     * Walks up the parent chain to the nearest Argument and sets its scrolling flag. The loop
     * stops at the first match or when getParent returns null, and in that case nothing changes.
     */
    public final void setScrollingEnabledOnParents(boolean enableScroll)
    {
        scrollParent = this;
        do
        {
            scrollParent = scrollParent.getParent();
            if (scrollParent instanceof Argument)
            {
                break;
            }
        } while (scrollParent != null);

        if (scrollParent instanceof Argument)
        {
            ((Argument) scrollParent).setScrollingEnabled(enableScroll);
        }
    }

    @Override
    public final void onLayout(boolean b, int l, int t, int r, int b1)
    {
        // The bounds passed in are ignored; the child is placed at 0,0 with its measured size
        // after prepareLayout has run.
        prepareLayout();
        getMovementView().layout(0, 0, getMovementView().getMeasuredWidth(), getMovementView().getMeasuredHeight());
    }

    @Override
    public final void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed,
        int zIndex, CellElement.PositionType type)
    {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = type;
    }

    @Override
    public float getAleftFixed() { return this.aleftFixed; }

    @Override
    public float getAleftPercentage() { return this.aleftPercentage; }

    @Override
    public float getAtopFixed() { return this.atopFixed; }

    @Override
    public float getAtopPercentage() { return this.atopPercentage; }

    /**
     * Size and margin queries answer from the child, creating it first if needed.
     */
    @Override
    public int getFixedHeight() { return getMovementView().getFixedHeight(); }

    @Override
    public int getFixedWidth() { return getMovementView().getFixedWidth(); }

    @Override
    public float getHeightPercentage() { return getMovementView().getHeightPercentage(); }

    @Override
    public int getMeasuredBottomMargin() { return getMovementView().getMeasuredBottomMargin(); }

    @Override
    public int getMeasuredTopMargin() { return getMovementView().getMeasuredTopMargin(); }

    @Override
    public int getMeasuredLeftMargin() { return getMovementView().getMeasuredLeftMargin(); }

    @Override
    public int getMeasuredRightMargin() { return getMovementView().getMeasuredRightMargin(); }

    /**
     * This frame reports no padding of its own on any side.
     */
    @Override
    public int getMeasuredLeftPadding() { return 0; }

    @Override
    public int getMeasuredRightPadding() { return 0; }

    @Override
    public int getMeasuredTopPadding() { return 0; }

    @Override
    public int getMeasuredBottomPadding() { return 0; }

    @Override
    public String getOnCallEffect() { return this.onCallEffect; }

    @Override
    public String getOnLoadEffect() { return this.onLoadEffect; }

    @Override
    public CellElement.PositionType getPositionType() { return this.positionType; }

    @Override
    public float getWidthPercentage() { return getMovementView().getWidthPercentage(); }

    @Override
    public int getxPosition() { return this.xPosition; }

    @Override
    public int getyPosition() { return this.yPosition; }

    @Override
    public int getzIndex() { return this.zIndex; }

    @Override
    public final void setMarginValues(float leftMargin, float topMargin, float rightMargin, float bottomMargin)
    {
        getMovementView().setMarginValues(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    @Override
    public final void setFixedMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin)
    {
        getMovementView().setFixedMargins(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    @Override
    public final boolean containsAbsolutePositionChildren()
    {
        // The setter below ignores its argument, so this result cannot change.
        return false;
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean flag) { /* do nothing */ }

    /**
     * The size setters do nothing; the size getters above answer from the child instead.
     */
    @Override
    public void setFixedWidth(int width) { /* do nothing */ }

    @Override
    public void setFixedHeight(int height) { /* do nothing */ }

    @Override
    public void setHeightPercentage(float percent) { /* do nothing */ }

    @Override
    public void setWidthPercentage(float percent) { /* do nothing */ }

    @Override
    public void setxPosition(int x) { this.xPosition = x; }

    @Override
    public void setyPosition(int y) { this.yPosition = y; }

    public void setPixelsWidth(int pixelsWidth) { this.pixelsWidth = pixelsWidth; }
    public int getPixelsWidth() { return pixelsWidth; }

    public void setPixelsHeight(int pixelsHeight) { this.pixelsHeight = pixelsHeight; }
    public int getPixelsHeight() { return pixelsHeight; }

}
