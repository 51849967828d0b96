package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.widget.ImageView;

import app.display.ImageCache2;
import app.layout2.CellElement;
import app.layout2.WheelContentView;
import app.render.BackgroundAttributes;
import app.screen.BaseComponent;
import app.ui5.AppController;
import app.ui5.BaseScreenActivity;

/**
 * An image view of a component that also draws a label: it keeps the size of the resource it shows, its cell
 * attributes, and the text, font and background that its subclasses lay out and draw.
 */
public abstract class ResourceSizeView extends ImageView implements CellElement, WheelContentView {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect labelBounds = new Rect();
    public BaseComponent button;
    public String text = "";
    public Paint.Align textAlign = Paint.Align.CENTER;
    public int spacing;
    public int viewWidth;
    public int viewHeight;

    public Integer backgroundColor;
    public BackgroundAttributes.GradientSpec backgroundGradient;
    public String backgroundImage;
    public Bitmap backgroundBitmap;
    private String loadedBackgroundImage;

    private Typeface fontTypeface = Typeface.DEFAULT;
    private boolean bold;
    private boolean italic;
    private boolean usesBundledFont;

    private int resourceWidth = -1;
    private int resourceHeight = -1;
    private boolean scaleTypeConfigured;
    private boolean onclickAvailable;

    public float widthPercentage = -1, heightPercentage = -1;
    public int fixedWidth = -1, fixedHeight = -1;
    public float paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;
    public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin = 0, measuredBottomMargin = 0;
    public float marginLeftOverride = -1, marginRightOverride = -1, marginTopOverride = -1, marginBottomOverride = -1;
    public float aleftPercentage = -1, atopPercentage = -1;
    public float aleftFixed = -1, atopFixed = -1;
    public int zIndex = 0, xPosition = 0, yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect = null, onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    public ResourceSizeView(BaseComponent component) {
        super(component.document);
        this.button = component;
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract int getTextX();

    public abstract int getTextY();

    public abstract void drawText(Canvas canvas);

    /** Draws the label; subclasses draw their own content around it. */
    public void drawContent(Canvas canvas) {
        if (text != null && !text.isEmpty()) {
            drawText(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        loadBackgroundBitmap();
        drawContent(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = fixedWidth != -1 ? fixedWidth : getMeasuredWidth();
        int height = fixedHeight != -1 ? fixedHeight : getMeasuredHeight();
        if (fixedHeight == -1 && heightPercentage == -1.0f && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = Math.max(height, labelBounds.height() + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(width, height);
    }

    private void loadBackgroundBitmap() {
        if (backgroundImage == null || backgroundImage.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (backgroundBitmap == null || !backgroundImage.equals(loadedBackgroundImage)) {
            ImageCache2 cache = AppController.getInstance().getMemoryCache();
            if (cache != null) {
                backgroundBitmap = cache.getBitmap(backgroundImage, getWidth(), getHeight(), button.pageContext);
                loadedBackgroundImage = backgroundImage;
            }
        }
    }

    private void measureLabel() {
        String label = text == null ? "" : text;
        paint.getTextBounds(label, 0, label.length(), labelBounds);
    }

    private void applyTypeface() {
        if (usesBundledFont) {
            paint.setTypeface(fontTypeface);
            paint.setFakeBoldText(bold);
            paint.setTextSkewX(italic ? -0.25f : 0.0f);
        } else {
            int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
            paint.setTypeface(Typeface.create(fontTypeface, style));
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0.0f);
        }
        measureLabel();
        requestLayout();
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        measureLabel();
        requestLayout();
        invalidate();
    }

    public void setFontColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The label's size in pixels; the icon keeps half of it as its gap by default. */
    public void setFontSize(int size) {
        paint.setTextSize(size);
        spacing = size;
        measureLabel();
        requestLayout();
        invalidate();
    }

    public Typeface getFontTypeface() {
        return fontTypeface;
    }

    public void setFontTypeface(Typeface typeface) {
        this.fontTypeface = typeface == null ? Typeface.DEFAULT : typeface;
        applyTypeface();
    }

    public boolean getBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        applyTypeface();
    }

    public boolean getItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
        applyTypeface();
    }

    /** A font of the package is drawn as it is, with bold and italic imitated. */
    public boolean getUsesBundledFont() {
        return usesBundledFont;
    }

    public void setUsesBundledFont(boolean usesBundledFont) {
        this.usesBundledFont = usesBundledFont;
        applyTypeface();
    }

    public int getResourceWidth() {
        return resourceWidth;
    }

    @Override
    public void setResourceWidth(int resourceWidth) {
        this.resourceWidth = resourceWidth;
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    @Override
    public void setResourceHeight(int resourceHeight) {
        this.resourceHeight = resourceHeight;
    }

    @Override
    public void reset() {
        resourceWidth = -1;
        resourceHeight = -1;
        scaleTypeConfigured = false;
    }

    @Override
    public void setScaleTypeConfigured(boolean scaleTypeConfigured) {
        this.scaleTypeConfigured = scaleTypeConfigured;
    }

    public boolean isScaleTypeConfigured() {
        return scaleTypeConfigured;
    }

    @Override
    public void setOnclickAvailable(boolean onClickAvailable) {
        this.onclickAvailable = onClickAvailable;
        setClickable(onClickAvailable);
    }

    public boolean isOnclickAvailable() {
        return onclickAvailable;
    }

    /** The view takes no clicks any more. */
    public void resetClickState() {
        setOnClickListener(null);
        setOnclickAvailable(false);
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        this.backgroundColor = color;
        if (color != null) {
            super.setBackgroundColor(color);
        }
        invalidate();
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        this.backgroundImage = drawable;
        this.backgroundBitmap = null;
        invalidate();
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public final void computeMeasuredMargins() {
        this.measuredLeftMargin = (marginLeftOverride == -1) ? BaseScreenActivity.dpToPixels(paddingLeft) : (int) (marginLeftOverride + 0.5f);
        this.measuredRightMargin = (marginRightOverride == -1) ? BaseScreenActivity.dpToPixels(paddingRight) : (int) (marginRightOverride + 0.5f);
        this.measuredTopMargin = (marginTopOverride == -1) ? BaseScreenActivity.dpToPixels(paddingTop) : (int) (marginTopOverride + 0.5f);
        this.measuredBottomMargin = (marginBottomOverride == -1) ? BaseScreenActivity.dpToPixels(paddingBottom) : (int) (marginBottomOverride + 0.5f);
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
    public final void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public final void setEffects(String onLoad, String onCall) {
        this.onLoadEffect = onLoad;
        this.onCallEffect = onCall;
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
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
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
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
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
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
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
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }
}
