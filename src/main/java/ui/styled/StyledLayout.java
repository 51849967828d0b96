/*
 * Implements a vertical container view that measures, positions and paints its children from
 * styling attributes held in its public fields: percentage or fixed sizes, dp paddings and
 * margins, per-side borders, background and alignment. onMeasure turns those attributes into pixel
 * paddings and margins, measures children in two passes (percentage-height children first, then
 * the rest against the remaining height) and picks a final height. onLayout then reads those
 * measured values to stack children top to bottom with vertical and horizontal alignment offsets.
 * Drawing runs the border shape renderer, then the background renderer, then hand-drawn solid or
 * dotted edges. When a swipe controller is attached, moves past a threshold along its axis are
 * intercepted and the controller's drag state is primed.
 */
package ui.styled;

import app.measurement.ConfigurationProcessor;
import app.measurement.TransitionHelperA;

import app.session3.ScreenBuilder;

import app.layout2.CellElement;
import app.layout2.ContainerLayout;
import app.layout2.CustomEditText;
import app.layout2.ModeHelper;
import app.layout2.PanelView;

import app.render.BackgroundAttributes;
import app.render.BackgroundRenderer;
import app.render.BackgroundView;

import app.display.AbsoluteLayoutHelper;

import app.screen.Axis;
import app.screen.Direction;
import app.screen.ServerConfig;
import app.screen.SwipeController;

import app.style.BorderAttributes;
import app.style.BorderAttributesSetter;

import app.archive.HuffmanTable;

import app.ui5.AppController;
import app.ui5.BaseScreenActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.LinearLayout;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.HashMap;

import app.element.LayoutElement;

import lombok.Getter;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Every child is cast to CellElement during measure and layout, so only views implementing it may
 * be added; when absolute-position children are flagged, both measuring and placing go to
 * AbsoluteLayoutHelper instead of the built-in stacking.
 */
public final class StyledLayout extends LinearLayout implements PanelView, BackgroundView, BorderAttributesSetter, LayoutElement {

    // Height used when the parent leaves the height unspecified
    private static final int MAX_LAYOUT_SIZE = 0xFFFFFF;
    /**
     * Minimum travel, in event pixels, along the controller's axis before a move is taken from the
     * children; measured from the ACTION_DOWN point, so a 20-pixel horizontal move on a horizontal
     * axis is intercepted while a 14-pixel one is not.
     */
    private static final float DND_INTERCEPT_EVENT_THRESHOLD = 15.0F;

    /**
     * Shared by all four hand-drawn border edges; its color is set again for each edge in onDraw.
     */
    public final Paint paint;

    /**
     * -1 means unset; otherwise a percent of the parent-given size, applied by this view to itself
     * only when root is true, and read by a parent through getWidthPercentage or
     * getHeightPercentage.
     */
    @Getter
    public float widthPercentage = -1;
    @Getter
    public float heightPercentage = -1;
    /**
     * Paddings and margins are in dp; onMeasure converts them into the measured pixel fields.
     */
    public float leftPadding = 0;
    public float topPadding = 0;
    public float rightPadding = 0;
    public float bottomPadding = 0;
    public float leftMargin = 0;
    public float topMargin = 0;
    public float rightMargin = 0;
    public float bottomMargin = 0;
    /**
     * -1 selects the dp margin for that side; any other value is taken as pixels and rounded in
     * computeMeasuredMargins.
     */
    public float leftMarginFixed = -1;
    public float rightMarginFixed = -1;
    public float topMarginFixed = -1;
    public float bottomMarginFixed = -1;
    /**
     * Pixel margins filled by computeMeasuredMargins; a parent reads them through the getters when
     * stacking this view.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    /**
     * Both alignments are compared case-insensitively in onLayout, so both must be non-null by the
     * time layout runs, since equalsIgnoreCase is called on them.
     */
    public String verticalAlignment;
    public String innerAlignment;
    /**
     * Border widths in pixels, added to the paddings in onMeasure; when zero or below and a border
     * shape is set on a nested view, onMeasure fills them from borderRenderer.
     */
    public int borderLeftSize = 0;
    public int borderTopSize = 0;
    public int borderRightSize = 0;
    public int borderBottomSize = 0;
    /**
     * 0 draws no edge, 2 draws a dotted edge, any other value a solid edge.
     */
    public int borderLeftStyle = 0;
    public int borderTopStyle = 0;
    public int borderRightStyle = 0;
    public int borderBottomStyle = 0;
    /**
     * -1 means unset; a set value replaces the parent-given size in onMeasure.
     */
    @Getter
    public int fixedWidth = -1;
    @Getter
    public int fixedHeight = -1;
    /**
     * Stored by setPositionAttributes and exposed only through the getters; the stacking in
     * onLayout does not read them.
     */
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;

    /**
     * Resource name of the background image; onMeasure loads backgroundBitmap for it and records
     * the loaded name in cachedBackgroundImage, so loading repeats only when the name changes or
     * no bitmap is held.
     */
    public String backgroundImage;
    public Bitmap backgroundBitmap;
    public String cachedBackgroundImage;

    /**
     * When null, touch interception goes straight to LinearLayout.
     */
    public SwipeController dragAndDropManager;
    public boolean active;
    /**
     * Switches both onMeasure and onLayout over to AbsoluteLayoutHelper.
     */
    public boolean containsAbsolutePosition;

    public int zIndex;
    public int xPosition;
    public int yPosition;
    @Getter
    public CellElement.PositionType positionType = CellElement.PositionType.RELATIVE;
    @Getter
    public String onLoadEffect;
    @Getter
    public String onCallEffect;

    public boolean onLoadEffectExecuted;

    /**
     * Pixel paddings including border widths, computed in onMeasure and used by onLayout as the
     * content inset.
     */
    @Getter
    public int measuredTopPadding;
    @Getter
    public int measuredRightPadding;
    @Getter
    public int measuredLeftPadding;
    @Getter
    public int measuredBottomPadding ;

    /**
     * Only a root view applies its own width and height percentages in onMeasure.
     */
    public boolean root = false;


    /**
     * These defaults remain until a color setter runs; the setters turn null into black, so
     * paint.setColor in onDraw never unboxes a null.
     */
    public Integer borderLeftColor = Color.YELLOW;
    public Integer borderRightColor = Color.GREEN;
    public Integer borderTopColor = Color.BLUE;
    public Integer borderBottomColor = Color.RED;
    public final BackgroundRenderer backgroundRenderer;
    public final HuffmanTable borderRenderer;


    /**
     * Sets vertical orientation and clears the will-not-draw flag that a ViewGroup has by default,
     * so onDraw runs and the borders and background get painted.
     */
    public StyledLayout(Context context) {
        super(context);
        paint = new Paint();
        active = true;
        setOrientation(LinearLayout.VERTICAL);
        dragAndDropManager = null;
        setWillNotDraw(false);
        borderRenderer = new HuffmanTable();
        backgroundRenderer = new BackgroundRenderer();
    }

    @Override
    public boolean isOnLoadEffectExecuted() {return onLoadEffectExecuted;}

    @Override
    public void setxPosition(int xPosition) {this.xPosition = xPosition;}

    @Override
    public void setyPosition(int yPosition) {this.yPosition = yPosition;}

    @Override
    public void setFixedWidth(int fixedWidth) {this.fixedWidth = fixedWidth;}

    @Override
    public void setFixedHeight(int fixedHeight) {this.fixedHeight = fixedHeight;}

    @Override
    public void setWidthPercentage(float widthPercentage) {this.widthPercentage = widthPercentage;}

    @Override
    public void setHeightPercentage(float heightPercentage) {this.heightPercentage = heightPercentage;}

    public void setSettedImageStatusBar(boolean flag) {backgroundRenderer.model.image.usesView = flag;}

    public void setRoot(boolean root) {this.root = root;}

    public void setViewManager(ScreenBuilder viewManager) {backgroundRenderer.model.image.host = viewManager.view;}

    /**
     * Reads through the renderer's model, so it reflects both setBackgroundColor and
     * setComponentBackgroundColor.
     */
    public Integer getBackgroundColor() {return backgroundRenderer.model.color.value;}

    public void setBorderLeftSize(int borderLeftSize) {this.borderLeftSize = borderLeftSize;}

    public void setBorderTopSize(int borderTopSize) {this.borderTopSize = borderTopSize;}

    public void setBorderRightSize(int borderRightSize) {this.borderRightSize = borderRightSize;}

    public void setBorderBottomSize(int borderBottomSize) {this.borderBottomSize = borderBottomSize;}

    /**
     * Attaching a controller turns on the move interception in onInterceptTouchEvent; passing null
     * turns it off.
     */
    public void setDragAndDropManager(SwipeController dragAndDropManager) {this.dragAndDropManager = dragAndDropManager;}

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {this.onLoadEffectExecuted = onLoadEffectExecuted;}

    @Override
    public String getOnLoadEffect() {return onLoadEffect;}

    @Override
    public String getOnCallEffect() {return onCallEffect;}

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
    public void setOffsets(float leftPadding, float topPadding, float rightPadding, float bottomPadding) {
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public void setMarginValues(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    /**
     * Each side uses its fixed pixel value when set, otherwise its dp margin converted to pixels;
     * a fixed 12.6 gives (int)(13.1) = 13. Called at the start of onMeasure and by a parent before
     * it reads the margins.
     */
    @Override
    public void computeMeasuredMargins(){
        measuredLeftMargin = (leftMarginFixed == -1)? BaseScreenActivity.dpToPixels(leftMargin) : (int)(leftMarginFixed + 0.5f);
        measuredRightMargin = (rightMarginFixed == -1)? BaseScreenActivity.dpToPixels(rightMargin) : (int)(rightMarginFixed + 0.5f);
        measuredTopMargin = (topMarginFixed == -1)? BaseScreenActivity.dpToPixels(topMargin) : (int)(topMarginFixed + 0.5f);
        measuredBottomMargin = (bottomMarginFixed == -1)? BaseScreenActivity.dpToPixels(bottomMargin) : (int)(bottomMarginFixed + 0.5f);
    }


    @Override
    public void setFixedMargins(float leftMarginFixed, float topMarginFixed, float rightMarginFixed, float bottomMarginFixed) {
        this.leftMarginFixed = leftMarginFixed;
        this.topMarginFixed = topMarginFixed;
        this.rightMarginFixed = rightMarginFixed;
        this.bottomMarginFixed = bottomMarginFixed;
    }

    public void setBorderLeftColor(Integer color) {
        borderLeftColor = color;
        if (color == null) {borderLeftColor = Color.BLACK;}
    }

    public void setBorderRightColor(Integer color) {
        borderRightColor = color;
        if (color == null) {borderRightColor = Color.BLACK;}
    }

    public void setBorderTopColor(Integer color) {
        borderTopColor = color;
        if (color == null) {borderTopColor = Color.BLACK;}
    }

    public int getBorderLeftStyle() {
        return borderLeftStyle;
    }

    public void setBorderLeftStyle(int borderLeftStyle) {
        this.borderLeftStyle = borderLeftStyle;
    }

    public int getBorderRightStyle() {
        return borderRightStyle;
    }

    public void setBorderRightStyle(int borderRightStyle) {
        this.borderRightStyle = borderRightStyle;
    }

    public int getBorderTopStyle() {
        return borderTopStyle;
    }

    public void setBorderTopStyle(int borderTopStyle) {
        this.borderTopStyle = borderTopStyle;
    }

    public int getBorderBottomStyle() {
        return borderBottomStyle;
    }

    public void setBorderBottomStyle(int borderBottomStyle) {
        this.borderBottomStyle = borderBottomStyle;
    }

    public void setBorderBottomColor(Integer color) {
        this.borderBottomColor = color;
        if (color == null) {
            this.borderBottomColor = Color.BLACK;
        }
    }

    /**
     * Only records the values; nothing in this view's own measure or stacking uses them.
     */
    @Override
    public void setPositionAttributes(float leftPercentage, float leftFixed, float topPercentage, float topFixed, int zIndex, CellElement.PositionType positionType) {
        aleftPercentage = leftPercentage;
        aleftFixed = leftFixed;
        atopPercentage = topPercentage;
        atopFixed = topFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void activate() {active = true;}

    @Override
    public void deactivate() {active = false;}

    @Override
    public void setGradient(BackgroundAttributes.GradientSpec.BackgroundState state, Integer colorTop, Integer colorBottom) {
        backgroundRenderer.setGradient(state, colorTop, colorBottom);
    }

    /**
     * Left empty; background bounds are rebuilt from getWidth and getHeight on every draw instead.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) { }

    @Override
    public void setBackgroundColor(Integer color) { backgroundRenderer.setBackgroundColor(color); }

    /**
     * Records the name for the bitmap load in onMeasure and also hands it to the renderer, whereas
     * setComponentBackgroundDrawable records only the name.
     */
    @Override
    public void setBackgroundImage(String resourceId) {
        backgroundImage = resourceId;
        backgroundRenderer.setBackgroundImage(resourceId);
    }

    public void setBackgroundAspectKeep(boolean aspectKeep) {backgroundRenderer.model.image.scaled = aspectKeep;}

    public void setBackgroundHorizontalAlign(String horizontalAlign) { backgroundRenderer.model.image.horizontalAlign = horizontalAlign; }

    public void setBackgroundVerticalAlign(String verticalAlign) { backgroundRenderer.model.image.verticalAlign = verticalAlign; }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // BorderRenderer
        borderRenderer.draw(canvas, getWidth(), getHeight());

        //Draw background
        backgroundRenderer.model.bounds = new RectF(0, 0, getWidth(), getHeight());
        // Bounds are rebuilt on each draw so the background follows the current size, and the
        // bitmap loaded in onMeasure is handed to the renderer before it paints.
        if (backgroundBitmap!=null) {
            backgroundRenderer.setImage(backgroundBitmap);
        }
        backgroundRenderer.draw(canvas);

        if (borderLeftStyle != 0) {
            paint.setColor(borderLeftColor);
            // Dotted: one point on every second row, height / 2 rows in all, so a 7-pixel height
            // gives points at y = 0, 2 and 4, each repeated across the border width.
            if (borderLeftStyle == 2) {
                for(int y = 0; y < getHeight() / 2; y++) {
                    for (int i = 0; i < borderLeftSize; i++) {
                        canvas.drawPoint((i + 0.5f), 2 * y, paint);
                    }
                }
            } else {
                // Solid: one full-height line per pixel column, centered at i + 0.5 so column 0
                // covers x from 0 to 1.
                for (int i = 0; i < borderLeftSize; i++) {
                    float x = i + 0.5f;
                    canvas.drawLine(x, 0, x, getHeight(), paint);
                }
            }
        }

        if (borderTopStyle != 0) {
            paint.setColor(borderTopColor);
            if (borderTopStyle == 2) {
                for(int x = 0; x < getWidth() / 2; x++) {
                    for (int i = 0; i < borderTopSize; i++) {
                        canvas.drawPoint(2 * x, i + 0.5f, paint);
                    }
                }
            } else {
                for (int i = 0; i < borderTopSize; i++) {
                    // Get y through formula
                    float y = i + 0.5f;
                    canvas.drawLine(0, y, getWidth(), y, paint);
                }
            }
        }

        if (borderRightStyle != 0) {
            paint.setColor(borderRightColor);
            // The right edge counts inward from width - 1, so a 3-pixel border covers columns
            // width - 1, width - 2 and width - 3; the bottom edge does the same with rows.
            if (borderRightStyle == 2) {
                for(int y = 0; y < getHeight() / 2; y++) {
                    for (int i = 0; i < borderRightSize; i++) {
                        canvas.drawPoint(getWidth() - 1 - i, 2 * y, paint);
                    }
                }
            } else {
                for (int i = 0; i < borderRightSize; i++) {
                    canvas.drawLine(getWidth() - 1 - i, 0, getWidth() - 1 - i, getHeight(), paint);
                }
            }
        }

        if (borderBottomStyle != 0) {
            paint.setColor(borderBottomColor);
            if (borderBottomStyle == 2) {
                for(int x = 0; x < getWidth() / 2; x++) {
                    for (int i = 0; i < borderBottomSize; i++) {
                        canvas.drawPoint(2 * x, getHeight() - 1 - i, paint);
                    }
                }
            } else {
                for (int i = 0; i < borderBottomSize; i++) {
                    canvas.drawLine(0, getHeight() - 1 - i, getWidth(), getHeight() - 1 - i, paint);
                }
            }
        }

        // Pairs with the borderRenderer.draw call at the top of this method.
        borderRenderer.finish();
    }

    /**
     * Set on each ACTION_DOWN while a controller is attached; the move check measures distance
     * from it.
     */
    public PointF touchStartPoint = null;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(dragAndDropManager == null) {
            return super.onInterceptTouchEvent(event);
        }

        // Down events are never intercepted; only the start point is recorded, so children still
        // receive the press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartPoint = new PointF(event.getX(), event.getY());

            return super.onInterceptTouchEvent(event);
        }

        if(event.getAction() == MotionEvent.ACTION_MOVE) {

            float horizontalDelta = Math.abs(event.getX() - touchStartPoint.x);
            float verticalDelta = Math.abs(event.getY() - touchStartPoint.y);
            float delta = 0;
            ServerConfig state = dragAndDropManager.state;
            // A null controller state counts as Axis.NONE, which leaves delta at 0, so moves are
            // then never intercepted.
            Axis axis = state != null? state.mode : Axis.NONE;
            if(axis == Axis.HORIZONTAL) {
                delta = horizontalDelta;
            } else if(axis == Axis.VERTICAL) {
                delta = verticalDelta;
            }
            // Past the threshold the controller gets the drag offset, a new or cleared velocity
            // tracker seeded with this move, and its snap and fling state reset; returning true
            // routes the rest of the gesture to this layout instead of the child.
            if(delta>= DND_INTERCEPT_EVENT_THRESHOLD) {
                dragAndDropManager.saveDragOffset(event);
                if(dragAndDropManager.velocityTracker == null) {
                    dragAndDropManager.velocityTracker = VelocityTracker.obtain();
                } else {
                    dragAndDropManager.velocityTracker.clear();
                }
                dragAndDropManager.velocityTracker.addMovement(event);
                dragAndDropManager.snapPending = false;
                dragAndDropManager.flingDirection = Direction.NONE;
                return true;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * Uses the pixel paddings and child margins computed in the last onMeasure, so measuring must
     * have run first.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // A gone view is not laid out, matching onMeasure giving it zero size.
        if(getVisibility() == View.GONE)
            return;
        if(containsAbsolutePosition) {
            AbsoluteLayoutHelper.layoutAbsolute(this);
            return;
        }
        int childCount = getChildCount();
        int selfWidth = getWidth();
        int selfHeight = getHeight();
        int totalHeight = 0;
        // This local shadows the yPosition field, which layout leaves untouched; it walks down
        // from the top padding.
        int yPosition = measuredTopPadding;
        // First pass sums each visible child's height and vertical margins to find the free
        // vertical space.
        for(int i = 0; i < childCount; i++) {
            CellElement element = (CellElement)getChildAt(i);
            View child = (View)element;

            if(child.getVisibility() == View.GONE) {
                continue;
            }

            int childHeight = child.getMeasuredHeight();
            totalHeight += element.getMeasuredTopMargin() + element.getMeasuredBottomMargin() + childHeight;
        }

        // The alignment keywords are decoded at runtime
        int seed = ConfigurationProcessor.seed();
        if(verticalAlignment.equalsIgnoreCase(ConfigurationProcessor.decode(4, 121,
                seed * 4 % seed == 0 ? "gj81\"\""
                : SecP192K1Field$1.endsWith("b?n'`\u007f=p,{hwr0=0$,4=pd|xw<\u007f7fhyvehoq", 26, 108)))) {
            // First keyword matched: half the free space goes above the stack, centering it; with
            // height 500, paddings 10 and 10 and children totaling 300, the stack starts at 10 +
            // 90 = 100.
            yPosition += (selfHeight - measuredTopPadding - measuredBottomPadding - totalHeight) / 2;
        } else {
            int secondSeed = ConfigurationProcessor.seed();
            if(verticalAlignment.equalsIgnoreCase(ConfigurationProcessor.decode(1, 108,
                    secondSeed * 3 % secondSeed != 0 ? ConfigurationProcessor.decode(62, 111, "p%a\"1vn|1h\u007f0kjbt!a?`d;w0?\u007f?k*ns `v;f") : "e<+?xn"))) {
                // Second keyword matched: all free space goes above, so the same numbers start the
                // stack at 190 and it ends on the bottom padding. Free space turns negative when
                // children overflow, moving the stack above the top padding; any other value keeps
                // it at the top padding.
                yPosition += selfHeight - measuredTopPadding - measuredBottomPadding - totalHeight;
            }
        }
        // Second pass places each visible child just below the previous one's bottom margin.
        for(int i = 0; i < childCount; i++) {
            CellElement element = (CellElement)getChildAt(i);
            View child = (View)element;

            if(child.getVisibility() == View.GONE) {
                continue;
            }

            int childLeft = 0;
            int childTop = 0;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            childLeft = measuredLeftPadding + element.getMeasuredLeftMargin();
            childTop = yPosition + element.getMeasuredTopMargin();
            yPosition = childTop + childHeight + element.getMeasuredBottomMargin();

            //Centers or aligns the view if padding applied
            int innerSeed = ConfigurationProcessor.seed();
            if(innerAlignment.equalsIgnoreCase(ConfigurationProcessor.decode(2, 71,
                    innerSeed * 4 % innerSeed == 0 ? "k*x)a9" : HashSP800DRBG$1.split("\ud821\ude8d", 50)))) {
                // Centers the child in the width left after paddings, its margins and its own
                // width; width 400 with no paddings or margins and a 100-pixel child shifts it by
                // 150.
                childLeft += (selfWidth - measuredLeftPadding - measuredRightPadding - element.getMeasuredLeftMargin() - element.getMeasuredRightMargin() - childWidth) / 2;
            } else {
                int secondInnerSeed = ConfigurationProcessor.seed();
                if(innerAlignment.equalsIgnoreCase(ConfigurationProcessor.decode(6, 78,
                        secondInnerSeed * 2 % secondInnerSeed == 0 ? "~3o>0" : XorStrings.valueOf(".ap't\"0i;jb5", 82, 40)))) {
                    // End alignment shifts by the whole leftover width; other values keep the
                    // child at the left padding plus its margin.
                    childLeft += selfWidth - measuredLeftPadding - measuredRightPadding - element.getMeasuredLeftMargin() - element.getMeasuredRightMargin() - childWidth;
                }
            }

            // Edit-text children are moved down 2 pixels without changing their height.
            if(element instanceof CustomEditText) {
                childTop += 2;
            }

            AbsoluteLayoutHelper.positionView(child, childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }

    /**
     * Resolves this view's own size first, then child specs, then the final height from fixed,
     * percentage or content rules, and finally loads the background bitmap at the measured size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view takes no space and skips loading its background.
        if(getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Clears any platform background drawable on each measure so that only backgroundRenderer
        // paints the background.
        setBackground(null);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        ModeHelper.applyMode(widthMode);
        ModeHelper.applyMode(heightMode);

        // A fixed width replaces the parent's size whatever the mode; a fixed height also forces
        // EXACTLY mode, which keeps the unspecified-height fallback below from firing.
        if(fixedWidth != -1 ) {
            widthSize = fixedWidth;
        }

        if(fixedHeight != -1 ) {
            if(AppController.getInstance().retryCount != 5) {
                heightSize = fixedHeight;
            }
            heightMode = MeasureSpec.EXACTLY;
        }

        boolean parentIsContainer = getParent() instanceof ContainerLayout;

        // With no height given, the large cap becomes the available height, and the final height
        // then comes from the content.
        if((heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0)) {
            heightSize = MAX_LAYOUT_SIZE;
        }
        computeMeasuredMargins();
        // Once a border width is filled in from the shape bounds, for example right as getRight()
        // - getLeft(), it stays positive, so later measures keep it instead of recomputing.
        if (borderRenderer.hasShape() && TransitionHelperA.hasNestedParent(this)) {
            //Set automatic border width only if no border set by designer
            if (borderRightSize <= 0) {
                borderRightSize = borderRenderer.getRight() - borderRenderer.getLeft();
            }

            if (borderLeftSize <= 0) {
                borderLeftSize = borderRenderer.getLeft();
            }

            if (borderTopSize <= 0) {
                borderTopSize = borderRenderer.getTop();
            }

            if (borderBottomSize <= 0) {
                borderBottomSize = borderRenderer.getBottom() - borderRenderer.getTop();
            }
        }

        //Set measured paddings
        measuredLeftPadding = BaseScreenActivity.dpToPixels(leftPadding);
        // Each pixel padding is the dp padding plus that side's border width, so children never
        // sit over a border: with dpToPixels giving 16 and a 3-pixel border, the padding is 19.
        if(borderLeftSize > 0) {
            measuredLeftPadding += borderLeftSize;
        }

        measuredRightPadding = BaseScreenActivity.dpToPixels(rightPadding);
        if(borderRightSize > 0) {
            measuredRightPadding += borderRightSize;
        }

        measuredTopPadding = BaseScreenActivity.dpToPixels(topPadding);
        if(borderTopSize > 0) {
            measuredTopPadding += borderTopSize;
        }

        measuredBottomPadding = BaseScreenActivity.dpToPixels(bottomPadding);
        if(borderBottomSize > 0) {
            measuredBottomPadding += borderBottomSize;
        }

        int calculatedWidth = widthSize;
        int calculatedHeight = heightSize;

        // Percentages apply only to a root view and round to nearest: 1000 at 33.3 percent gives
        // 333.
        if(widthPercentage != -1  && root) {
            calculatedWidth = (int)((calculatedWidth * widthPercentage / 100) + 0.5);
        }

        if(heightPercentage != -1 && root) {
            calculatedHeight = (int)((calculatedHeight * heightPercentage / 100) + 0.5);
        }

        // Margins come off the outer size, then paddings off that, leaving the max sizes as the
        // content box that children are measured against.
        calculatedWidth -= measuredLeftMargin + measuredRightMargin;
        calculatedHeight -= measuredTopMargin + measuredBottomMargin;

        int maxCalculatedWidth = calculatedWidth - measuredLeftPadding - measuredRightPadding;
        int maxCalculatedHeight = calculatedHeight - measuredTopPadding - measuredBottomPadding;

        int childCount = getChildCount();
        int contentHeight;
        // Two passes, so percentage-height children claim their share before the others divide
        // what remains.
        if(!containsAbsolutePosition) {
            int childMeasuredHeight = 0;
            for(int i = 0; i < childCount; i++) {
                CellElement element = (CellElement)getChildAt(i);
                View child = (View)element;
                boolean hidden = child.getVisibility() == View.GONE;

                element.computeMeasuredMargins();

                // First pass: the child's percentage of the content height, less its margins, as
                // an EXACTLY spec; width is AT_MOST the content width, or its percentage of it
                // rounded to nearest. Gone children are still measured but add nothing to the
                // running height.
                if(element.getHeightPercentage() != -1) {
                    int measuredHeight = maxCalculatedHeight;
                    measuredHeight = (int)((measuredHeight * element.getHeightPercentage() / 100) + 0.5);
                    measuredHeight -= element.getMeasuredTopMargin() + element.getMeasuredBottomMargin();
                    int mode = MeasureSpec.EXACTLY;
                    int measuredWidth = maxCalculatedWidth;
                    if(element.getWidthPercentage() != -1) {
                        measuredWidth = maxCalculatedWidth;
                        measuredWidth = (int)((measuredWidth * element.getWidthPercentage() / 100) + 0.5);
                    }
                    measuredWidth -= element.getMeasuredLeftMargin() + element.getMeasuredRightMargin();
                    int childHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, mode);
                    int childWidthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST);
                    measureChild(child, childWidthSpec, childHeightSpec);
                    if(!hidden) {
                        float childTop = 0;
                        float childBottom = 0;
                        childMeasuredHeight += child.getMeasuredHeight();
                        childTop = element.getMeasuredTopMargin();
                        childBottom = element.getMeasuredBottomMargin();
                        childMeasuredHeight += childTop + childBottom;
                    }
                }
            }

            for(int i = 0; i < childCount; i++) {
                CellElement element = (CellElement)getChildAt(i);
                View child = (View)element;
                boolean hidden = child.getVisibility() == View.GONE;

                element.computeMeasuredMargins();

                // Second pass: each remaining child gets AT_MOST the content height minus the
                // height used so far and its own margins, so children measured earlier in this
                // pass reduce what later ones may take.
                if(element.getHeightPercentage() == -1) {
                    int available = maxCalculatedHeight;
                    available -= childMeasuredHeight + element.getMeasuredTopMargin() + element.getMeasuredBottomMargin();
                    int measuredHeight = available;
                    int mode = MeasureSpec.AT_MOST;
                    // Inside a container the remaining-height bound is dropped, so children size
                    // to their content and this view's final height follows them.
                    if(parentIsContainer) {
                        // Practically unbounded height inside a container
                        measuredHeight = 0x3FFFFFFF;
                    } else if(fixedHeight != -1 ) {
                        // A fixed-height view whose only child lacks a fixed height makes that
                        // child fill the available height exactly and writes the value into it as
                        // its fixed height, so this branch is skipped for it afterwards.
                        if(childCount == 1 && element.getFixedHeight() == -1) {
                            mode = MeasureSpec.EXACTLY;
                            measuredHeight = available;
                            element.setFixedHeight(available);
                        }
                    }

                    int childHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, mode);
                    int measuredWidth = maxCalculatedWidth;
                    if(element.getWidthPercentage() != -1) {
                        // Unlike the first pass this truncates: 333 at 50 percent gives 166 here
                        // but 167 there.
                        measuredWidth = (int)(element.getWidthPercentage() * measuredWidth / 100);
                    }
                    measuredWidth -= element.getMeasuredLeftMargin() + element.getMeasuredRightMargin();
                    int childWidthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST);
                    measureChild(child, childWidthSpec, childHeightSpec);
                    if(!hidden) {
                        childMeasuredHeight += child.getMeasuredHeight();
                        float childTop = 0;
                        float childBottom = 0;
                        childTop = element.getMeasuredTopMargin();
                        childBottom = element.getMeasuredBottomMargin();
                        childMeasuredHeight += childTop + childBottom;
                    }
                }
            }

            // Content height is the children's heights and margins plus this view's pixel
            // paddings, borders included.
            contentHeight = measuredTopPadding + measuredBottomPadding + childMeasuredHeight;
        } else {
            // Absolute children are measured by the helper against the sizes before percentages
            // and margins; its width replaces the calculated width only when neither a fixed width
            // nor a width percentage is set.
            HashMap<AbsoluteLayoutHelper.MeasureKey, Float> absoluteMeasure = AbsoluteLayoutHelper.measureAbsolute(this, widthSize, heightSize, parentIsContainer);
            contentHeight = (int)(absoluteMeasure.get(AbsoluteLayoutHelper.MeasureKey.HEIGHT) + 0.5);
            if(fixedWidth == -1 && widthPercentage == -1) {
                calculatedWidth = (int)(absoluteMeasure.get(AbsoluteLayoutHelper.MeasureKey.WIDTH) + 0.5);
            }

        }

        // One extra dp is added to the content height when the parent is a container.
        if(parentIsContainer) {
            contentHeight += BaseScreenActivity.dpToPixels(1);
        }

        // Final height from fixed, percentage or content height
        if(fixedHeight == -1) {
            // No fixed height but a percentage: a container parent takes the content height,
            // otherwise the percentage result stands. No percentage: outside a container the
            // content is capped by the space left, so content 300 in 800 gives 300; inside one the
            // content height is used uncapped.
            if(heightPercentage != -1) {
                if(parentIsContainer) {
                    calculatedHeight = contentHeight;
                }
            } else if(!parentIsContainer) {
                calculatedHeight = Math.min(contentHeight, calculatedHeight);
            } else {
                calculatedHeight = contentHeight;
            }
        } else if(!parentIsContainer || contentHeight <= fixedHeight) {
            calculatedHeight = fixedHeight;
        } else {
            calculatedHeight = contentHeight;
        }

        if(AppController.getInstance().retryCount != 5) {
            heightSize = calculatedHeight;
        }
        // The measured width excludes this view's margins; a parent of this class places the
        // margins around it in onLayout.
        setMeasuredDimension(calculatedWidth, heightSize);

        // The bitmap is fetched at the measured size only when a non-empty name is set and either
        // no bitmap is held or the name differs from the last one loaded; a size change alone does
        // not reload it.
        if(backgroundImage != null && !backgroundImage.equals("") && ((backgroundBitmap==null) || (!backgroundImage.equals(cachedBackgroundImage)))) {
            backgroundBitmap = AppController.getInstance().getMemoryCache().getBitmap(backgroundImage, calculatedWidth, heightSize, null);
            cachedBackgroundImage = backgroundImage;
        }
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage() {return atopPercentage;}

    @Override
    public float getAleftFixed() {return aleftFixed;}

    @Override
    public float getAtopFixed() {return atopFixed;}

    @Override
    public int getzIndex() {return zIndex;}

    @Override
    public int getxPosition() {return xPosition;}

    @Override
    public int getyPosition() {return yPosition;}

    @Override
    public float getWidthPercentage() {return widthPercentage;}

    @Override
    public float getHeightPercentage() {return heightPercentage;}

    @Override
    public int getFixedWidth() {return fixedWidth;}

    @Override
    public int getFixedHeight() {return fixedHeight;}

    @Override
    public CellElement.PositionType getPositionType() {return positionType;}

    public Integer getBorderRightColor() {return borderRightColor;}

    public Integer getBorderBottomColor() {return borderBottomColor;}

    public int getBorderLeftSize() {return borderLeftSize;}

    public int getBorderRightSize() {return borderRightSize;}

    public int getBorderBottomSize() {return borderBottomSize;}

    public SwipeController getDragAndDropManager() {return dragAndDropManager;}

    public Integer getBorderLeftColor() {return borderLeftColor;}

    public int getBorderTopSize() {return borderTopSize;}

    public Integer getBorderTopColor() {return borderTopColor;}

    public String getComponentVerticalAlignement() {return verticalAlignment;}

    @Override
    public int getMeasuredBottomMargin() {return measuredBottomMargin;}

    @Override
    public int getMeasuredRightMargin() {return measuredRightMargin;}

    @Override
    public int getMeasuredTopMargin() {return measuredTopMargin;}

    @Override
    public int getMeasuredLeftMargin() {return measuredLeftMargin;}

    @Override
    public void setComponentBackgroundColor(Integer color) {backgroundRenderer.setBackgroundColor(color);}

    /**
     * Only records the name; the bitmap is loaded during the next measure.
     */
    @Override
    public void setComponentBackgroundDrawable(String image) {
        this.backgroundImage = image;
    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public void setComponentInnerAlignment(String innerAlignment) {
        this.innerAlignment = innerAlignment;
    }

    /**
     * The shape set here drives the automatic border widths in onMeasure and the first painting
     * step in onDraw.
     */
    @Override
    public void setBorderAttributes(BorderAttributes attrs) {
        borderRenderer.setShape(attrs);
    }

    /**
     * Must be set before measure and layout, which both branch on it.
     */
    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePosition) {
        this.containsAbsolutePosition = containsAbsolutePosition;
    }

    @Override
    public boolean containsAbsolutePositionChildren() {
        return containsAbsolutePosition;
    }
}
