package app.view;

import app.archive.HuffmanTable;
import app.config9.AppComponents;
import app.display.ImageCache2;
import app.layout2.CellElement;
import app.layout3.EventListener;
import app.layout3.LayoutMargins;
import app.layout3.ViewBoundsCalculator;
import app.measurement.TransitionHelperA;
import app.style.BorderAttributes;
import app.style.BorderAttributesSetter;
import app.ui5.AppController;
import app.ui5.BaseScreenActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.view.View;

public final class CustomImageView extends View implements CellElement, BorderAttributesSetter, EventListener {

    public final Paint paint = new Paint();

    public final HuffmanTable borderHelper;
    public final ViewBoundsCalculator borderLayout;

    public final ImageComponent parentComponent;

    public final Rect bounds = new Rect();

    public float widthPercentage = -1, heightPercentage = -1;

    public float paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;
    public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin = 0, measuredBottomMargin = 0;
    public float marginLeftOverride = -1, marginRightOverride = -1, marginTopOverride = -1, marginBottomOverride = -1;

    public int fixedWidth = -1, fixedHeight = -1;

    public float aleftPercentage = -1, atopPercentage = -1;
    public float aleftFixed = -1, atopFixed = -1;
    public int zIndex = 0, xPosition = 0, yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;

    public String onLoadEffect = null, onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    public String sourcePath;


    public CustomImageView(ImageComponent parent) {
        super(parent.document);
        this.parentComponent = parent;
        this.borderHelper = new HuffmanTable();

        AppComponents components = AppComponents.instance;
        this.borderLayout = new ViewBoundsCalculator(getResources().getDisplayMetrics(), getResources().getConfiguration().fontScale);
    }

    private int[] getBitmapSize() {
        int[] size = {0, 0};
        if (sourcePath == null || sourcePath.isEmpty()) return size;

        ImageCache2 cache = AppController.getInstance().getMemoryCache();
        int[] cachedSize = cache.getDimensions(sourcePath);

        if (cachedSize == null) return size;
        return cachedSize;
    }

    private Bitmap getImage() {
        ImageCache2 cache = AppController.getInstance().getMemoryCache();

        return cache.getBitmap(sourcePath, bounds.right, bounds.bottom, parentComponent.pageContext);
    }

    // an explicit margin wins; otherwise the padding value is converted to pixels
    @Override
    public final void computeMeasuredMargins() {
        this.measuredLeftMargin = (marginLeftOverride == -1) ? BaseScreenActivity.dpToPixels(paddingLeft) : (int) (marginLeftOverride + 0.5f);
        this.measuredRightMargin = (marginRightOverride == -1) ? BaseScreenActivity.dpToPixels(paddingRight) : (int) (marginRightOverride + 0.5f);
        this.measuredTopMargin = (marginTopOverride == -1) ? BaseScreenActivity.dpToPixels(paddingTop) : (int) (marginTopOverride + 0.5f);
        this.measuredBottomMargin = (marginBottomOverride == -1) ? BaseScreenActivity.dpToPixels(paddingBottom) : (int) (marginBottomOverride + 0.5f);
    }

    @Override
    public final void onEvent(String start, String top, String end, String bottom) {
        borderLayout.setMargins(start, top, end, bottom);
    }

    @Override
    public void setBorderAttributes(BorderAttributes attributes) {
        borderHelper.setShape(attributes);
    }

    @Override
    public void setFixedHeight(int height) {
        fixedHeight = height;
    }

    @Override
    public void setFixedWidth(int width) {
        fixedWidth = width;
    }

    @Override
    public void setHeightPercentage(float percentage) {
        heightPercentage = percentage;
    }

    public void setIconColor(int color) {
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        onLoadEffectExecuted = executed;
    }

    @Override
    public final void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {

    }

    @Override
    public void setComponentBackgroundDrawable(String drawablePath) {
        this.sourcePath = drawablePath;
    }

    @Override
    public void setComponentInnerAlignment(String innerAlign) {

    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlign) {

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
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }
    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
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
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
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
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public final void setMarginValues(float left, float top, float right, float bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    @Override
    public final void setFixedMargins(float left, float top, float right, float bottom) {
        this.marginLeftOverride = left;
        this.marginTopOverride = top;
        this.marginRightOverride = right;
        this.marginBottomOverride = bottom;
    }

    @Override
    public final void setEffects(String onLoad, String onCall) {
        this.onLoadEffect = onLoad;
        this.onCallEffect = onCall;
    }

    public void setSource(String src) {
        this.sourcePath = src;
    }

    @Override
    public void setWidthPercentage(float percentage) {
        this.widthPercentage = percentage;
    }

    @Override
    public void setxPosition(int x) {
        this.xPosition = x;
    }

    @Override
    public void setyPosition(int y) {
        this.yPosition = y;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (sourcePath == null || sourcePath.isEmpty()) return;

        Bitmap image = getImage();
        if (image == null) return;

        // centred vertically, drawn from the left edge
        float yPos = (getHeight() - image.getHeight()) / 2.0F;
        canvas.drawBitmap(image, 0, yPos, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        // no height constraint at all: use the largest size a measure spec can hold
        if (parentHeightMode == MeasureSpec.UNSPECIFIED && parentHeight == 0) {
            parentHeight = View.MEASURED_SIZE_MASK;
        }

        if (TransitionHelperA.hasNestedParent(this)) {

            LayoutMargins margins = borderLayout.computeBounds(getParent(), borderHelper);

            if (margins.enabled) {

                setPadding(margins.start, margins.top, margins.end, margins.bottom);

            }
        } else {
            this.computeMeasuredMargins();
        }

        int measuredWidth = parentWidth;

        if (widthPercentage == -1) {

            if (fixedWidth != -1) {

                measuredWidth = fixedWidth - (measuredLeftMargin + measuredRightMargin);

            } else {

                measuredWidth -= (measuredLeftMargin + measuredRightMargin);

                int bitmapWidth = getBitmapSize()[0];

                measuredWidth = Math.min(measuredWidth, measuredLeftMargin + measuredRightMargin + bitmapWidth);

            }

        }

        int measuredHeight = parentHeight;

        if (heightPercentage == -1) {

            if (fixedHeight != -1) {

                measuredHeight = fixedHeight - (measuredTopMargin + measuredBottomMargin);

            } else {

                measuredHeight -= (measuredTopMargin + measuredBottomMargin);

                int bitmapHeight = getBitmapSize()[1];

                measuredHeight = Math.min(measuredHeight, measuredTopMargin + measuredBottomMargin + bitmapHeight);

            }

        }

        this.bounds.set(0, 0, measuredWidth, measuredHeight);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }


}
