/*
 * Wraps one horizontal CardsRecyclerView in a ViewGroup that carries cell-layout attributes such
 * as margins, percentages, position and effects, and paints a border and background behind the
 * cards. onMeasure resolves the margins, an optional fixed size, the background bitmap and the top
 * and bottom padding, then measures the recycler view exactly into the space that remains.
 * onLayout then places the recycler view below the border's top offset plus the top padding.
 * Setters only store attributes, which take effect on the next measure or draw pass. Card data,
 * spacing and listeners are passed straight to the recycler view.
 */
package app.wrapper4;

import app.measurement.BackoffPolicy;
import app.measurement.FlagSupplier;

import app.layout2.CellElement;

import app.render.BackgroundRenderer;
import app.render.BackgroundAttributes.GradientSpec.BackgroundState;
import app.render.BackgroundView;

import app.style.BorderAttributes;
import app.style.BorderAttributesSetter;

import app.archive.HuffmanTable;

import app.ui4.CardsGroupListener;
import app.ui4.CardsRecyclerView;

import app.ui5.AppController;
import app.ui5.BaseScreenActivity;
import app.ui5.MainActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CardsGroupView extends ViewGroup
        implements CellElement, BackgroundView, BorderAttributesSetter {

    public final CardsRecyclerView recyclerView;

    // Position and appearance attributes
    public int xPosition = 0;
    public int yPosition = 0;
    /**
     * A value of -1 means no fixed size, and onMeasure then keeps the parent's size for that axis.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    /**
     * The percentages use -1 for unset; they are stored and returned here but not used in this
     * class's own measuring.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;
    public float leftMargin = 0;
    public float topMargin = 0;
    public float rightMargin = 0;
    public float bottomMargin = 0;
    /**
     * The fixed margins use -1 for "not set", and computeMeasuredMargins then falls back to the dp
     * margin above, converted to pixels.
     */
    public float leftMarginFixed = -1;
    public float rightMarginFixed = -1;
    public float topMarginFixed = -1;
    public float bottomMarginFixed = -1;
    /**
     * Pixel margins produced by computeMeasuredMargins; they stay 0 until the first measure pass.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    /**
     * Absolute-position attributes, set together by setPositionAttributes; -1 means unset.
     */
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;
    public int zIndex = 0;
    public PositionType positionType = PositionType.RELATIVE;
    public String onCallEffect = null;
    public String onLoadEffect = null;
    /**
     * Changed only through setOnLoadEffectExecuted; this class never sets it itself.
     */
    public boolean onLoadEffectExecuted = false;
    /**
     * Padding strings accepted by resolveDimension: "0", a percentage such as "5%", or a dimension
     * string.
     */
    public String paddingTopValue = "0";
    public String paddingBottomValue = "0";

    // Background and border
    public final HuffmanTable borderRenderer;
    public final BackgroundRenderer backgroundRenderer;
    /**
     * The last bitmap loaded for backgroundImage. onMeasure reloads it when the image name differs
     * from lastBackgroundImage.
     */
    public Bitmap backgroundBitmap;
    public String backgroundImage;
    public String lastBackgroundImage;

    /**
     * These stay -1 until the first onMeasure call resolves them from the padding strings.
     */
    public int paddingTopPixels = -1;
    public int paddingBottomPixels = -1;

    public CardsGroupView(MainActivity activity) {
        super(activity);

        CardsRecyclerView rv = new CardsRecyclerView(activity, null);
        // The recycler view starts with movingToFirstPosition on and the initial scroll not yet
        // done; setIsMovingToFirstPosition can change the first flag later.
        rv.movingToFirstPosition = true;
        rv.initialScrollDone = false;
        // horizontal orientation
        rv.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        this.recyclerView = rv;
        this.backgroundRenderer = new BackgroundRenderer();
        this.borderRenderer = new HuffmanTable();

        // The recycler view is the only child, and onMeasure and onLayout handle just this one
        // view.
        addView(recyclerView);
    }

    @Override
    public final void setGradient(BackgroundState inactive,
                                  Integer gradientFrom,
                                  Integer gradientTo) {
        backgroundRenderer.setGradient(inactive, gradientFrom, gradientTo);
    }

    @Override
    public final void computeMeasuredMargins() {
        // Each margin uses the fixed pixel value when one is set, rounded by adding 0.5 and
        // truncating, so 10.6 gives 11. Otherwise it uses the dp value converted by dpToPixels.
        measuredLeftMargin = leftMarginFixed == -1
                ? BaseScreenActivity.dpToPixels(leftMargin)
                : (int) (leftMarginFixed + 0.5F);
        measuredRightMargin = rightMarginFixed == -1
                ? BaseScreenActivity.dpToPixels(rightMargin)
                : (int) (rightMarginFixed + 0.5F);
        measuredTopMargin = topMarginFixed == -1
                ? BaseScreenActivity.dpToPixels(topMargin)
                : (int) (topMarginFixed + 0.5F);
        measuredBottomMargin = bottomMarginFixed == -1
                ? BaseScreenActivity.dpToPixels(bottomMargin)
                : (int) (bottomMarginFixed + 0.5F);
    }

    // Resolves "0", a percentage of parentSize, or a dimension string to pixels
    public final int resolveDimension(int parentSize, String value) {
        // The literal "0" is handled first, so it never reaches parsing or dimension conversion.
        if (value.equals("0"))
            return 0;
        // Any % is stripped, so "25%" and "25" both parse to 25 and are taken as a percentage. A
        // Float.MIN_VALUE result is treated as unparseable, and the original string goes to
        // BackoffPolicy.toPixels. Example: parentSize 300 with "10%" gives 300*10/100+0.5 = 30.5,
        // truncated to 30.
        float percentage = FlagSupplier.parseFloatSafe(value.replace("%", ""));
        return (percentage == Float.MIN_VALUE)
                ? (int) BackoffPolicy.toPixels(getContext(), value, true)
                : (int) (parentSize * percentage / 100.0F + 0.5);
    }

    public void setCardsGroupListener(CardsGroupListener listener) {
        recyclerView.setCardsGroupListener(listener);
    }

    public void setCardsView(String session) {
        recyclerView.setCardsToShow(new RequiredText(session));
    }

    public void setItemViewCacheSize(int size) {
        recyclerView.setItemViewCacheSize(size);
    }

    public void setInitialPosition(int initialPosition) {
        recyclerView.setInitialPosition(initialPosition);
    }

    public void setIsMovingToFirstPosition(boolean is) {
        recyclerView.movingToFirstPosition = is;
    }

    public void setSpacing(String spacing) {
        recyclerView.setSpacing(new RequiredLabel(spacing));
    }

    public CardsRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Order matters here: the border draw runs first, then the background fills the full
        // bounds, then the children draw on top, and borderRenderer.finish() runs last.
        borderRenderer.draw(canvas, getWidth(), getHeight());

        backgroundRenderer.model.bounds = new RectF(0.0F, 0.0F, getWidth(), getHeight());
        // A null bitmap leaves whatever image the renderer already holds.
        if (backgroundBitmap != null) {
            backgroundRenderer.setImage(backgroundBitmap);
        }
        backgroundRenderer.draw(canvas);

        super.dispatchDraw(canvas);

        borderRenderer.finish();
    }

    @Override
    public final void setFixedMargins(float left, float top, float right, float bottom) {
        leftMarginFixed = left;
        topMarginFixed = top;
        rightMarginFixed = right;
        bottomMarginFixed = bottom;
    }

    @Override
    public final void setMarginValues(float left, float top, float right, float bottom) {
        leftMargin = left;
        topMargin = top;
        rightMargin = right;
        bottomMargin = bottom;
    }

    @Override
    public final void setEffects(String loadEffect, String callEffect) {
        onLoadEffect = loadEffect;
        onCallEffect = callEffect;
    }

    public void setPaddingTopValue(String padding) {
        this.paddingTopValue = padding;
    }

    public void setPaddingBottomValue(String padding) {
        this.paddingBottomValue = padding;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The child is offset by the border renderer's left and top values plus the resolved top
        // padding, and is sized by its own measured dimensions from onMeasure.
        int childLeft = borderRenderer.getLeft();
        int childTop = borderRenderer.getTop() + paddingTopPixels;
        recyclerView.layout(childLeft, childTop,
                childLeft + recyclerView.getMeasuredWidth(),
                childTop + recyclerView.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view takes no space and skips measuring its child.
        if (getVisibility() == GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int width = parentWidth;
        int height = parentHeight;

        // An unspecified height of 0 would leave the recycler view no room, so a large fixed
        // height is used in its place.
        if (parentHeightMode == MeasureSpec.UNSPECIFIED && parentHeight == 0) {
            height = 16777215;
        }

        computeMeasuredMargins();

        // A fixed size replaces the parent's size, with the margins taken out. For example,
        // fixedWidth 400 with 16 px margins on each side gives 368.
        if (fixedWidth != -1) {
            width = fixedWidth - (measuredLeftMargin + measuredRightMargin);
        }
        if (fixedHeight != -1) {
            height = fixedHeight - (measuredTopMargin + measuredBottomMargin);
        }

        // The bitmap is fetched from the memory cache at the current width and height only when an
        // image name is set and either nothing is loaded yet or the name has changed. This avoids
        // refetching an unchanged image on every measure.
        if (backgroundImage != null && !backgroundImage.equals("") &&
                (backgroundBitmap == null || !backgroundImage.equals(lastBackgroundImage))) {
            backgroundBitmap = AppController.getInstance().getMemoryCache().getBitmap(
                    backgroundImage,
                    width,
                    height,
                    null
            );
            lastBackgroundImage = backgroundImage;
        }

        // Both paddings resolve percentages against innerWidth, not the height, so "10%" with an
        // innerWidth of 300 is 30 px at the top and bottom alike.
        int innerWidth = width - borderRenderer.getBottom();
        paddingTopPixels = resolveDimension(innerWidth, paddingTopValue);
        paddingBottomPixels = resolveDimension(innerWidth, paddingBottomValue);
        // The child height is what remains after the border value and both paddings are taken out.
        int innerHeight = height - borderRenderer.getRight() - (paddingTopPixels + paddingBottomPixels);

        int childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
        recyclerView.measure(childWidthSpec, childHeightSpec);

        // The reported size still includes border and padding but excludes the margins removed for
        // a fixed size.
        setMeasuredDimension(width, height);
    }

    @Override
    public void setBackgroundColor(Integer newColor) {
        backgroundRenderer.setBackgroundColor(newColor);
    }

    @Override
    public void setBackgroundImage(String imageResource) {
        backgroundImage = imageResource;
        backgroundRenderer.setBackgroundImage(imageResource);
        // Marks the model's image as changed. Storing the new name also makes onMeasure refetch
        // the bitmap, because it no longer matches lastBackgroundImage.
        backgroundRenderer.model.image.changed = true;
    }

    @Override
    public final void setPositionAttributes(float aleftPer, float aleftFijo, float atopPer, float atopFijo, int zIndex, PositionType position) {
        this.aleftPercentage = aleftPer;
        this.aleftFixed = aleftFijo;
        this.atopPercentage = atopPer;
        this.atopFixed = atopFijo;
        this.zIndex = zIndex;
        this.positionType = position;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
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
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public void setBorderAttributes(BorderAttributes attributes) {
        borderRenderer.setShape(attributes);
    }

    /**
     * Alignment settings are accepted but ignored by this view.
     */
    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }


    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    // region Getters y Setters

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public void setxPosition(int xPos) {
        xPosition = xPos;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public void setyPosition(int yPos) {
        yPosition = yPos;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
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
     * Component background setters do nothing; backgrounds go through setBackgroundColor and
     * setBackgroundImage instead.
     */
    @Override
    public void setComponentBackgroundColor(Integer color) {
    }

    @Override
    public void setComponentBackgroundDrawable(String drawableExpression) {
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    // endregion
}
