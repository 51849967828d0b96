/*
 * A spinner that sizes itself from its margins and an optional fixed width, and can paint its own
 * background. The background is a two-part box with a border, a divider and a down arrow, drawn
 * into a bitmap and wrapped as a nine-patch so it stretches with the view. Layout code fills the
 * margin, size and position fields through the CellElement setters. computeMeasuredMargins
 * converts the margin fields to pixels, and onMeasure calls it before subtracting those margins
 * from the available width. applyBackgroundPatch reads the color fields and the two alignment
 * strings, so they must be set before it is called.
 */
package app.layout2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.config5.AppContext;
import app.display.DisplayUtils2;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.ui5.BaseScreenActivity;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import androidx.appcompat.widget.AppCompatSpinner;

public final class StyledCompositeView extends AppCompatSpinner implements CellElement
{
    /**
     * Margins in dp; they are converted with dpToPixels only when the matching fixed margin is
     * exactly -1.
     */
    public float leftMarginPercentage;
    public float topMarginPercentage;
    public float rightMarginPercentage;
    public float bottomMarginPercentage;

    /**
     * Margins in pixels, rounded to the nearest pixel; a value of -1 selects the dp margin
     * instead.
     */
    public float leftMarginFixed;
    public float topMarginFixed;
    public float rightMarginFixed;
    public float bottomMarginFixed;

    /**
     * Pixel margins written by computeMeasuredMargins and read back by onMeasure and the getters.
     */
    public int measuredLeftMargin;
    public int measuredTopMargin;
    public int measuredRightMargin;
    public int measuredBottomMargin;

    /**
     * When null, applyBackgroundPatch paints the left part white.
     */
    public Integer backgroundColor;
    public Drawable backgroundImage;

    /**
     * When null, the right part reuses the left part's paint, the icon takes the border color, and
     * the border falls back to gray.
     */
    public Integer fillColor;
    public Integer borderColor;
    public Integer iconColor;

    public float widthPercentage;
    public float heightPercentage;

    /**
     * In onMeasure, any fixedWidth of 0 or more replaces the margin-based width. A new instance
     * starts at 0, so a negative value must be set to get the margin-based width. fixedHeight is
     * only stored.
     */
    public int fixedWidth;
    public int fixedHeight;

    public String onLoadEffect;
    public String onCallEffect;
    public boolean loadEffectExecuted;

    /**
     * Compared without case by applyBackgroundPatch to choose rounded corners and the arrow style.
     * The setters of similar names below do not assign them, so these public fields must be set
     * directly.
     */
    public String innerAlignment;
    public String verticalAlignment;

    public float aleftPercentage;
    public float atopPercentage;
    public float aleftFixed;
    public float atopFixed;

    public int zIndex;
    public int xPosition;
    public int yPosition;

    public PositionType positionType;

    /**
     * A GONE view measures 0 by 0. Otherwise the width is the spec size minus both measured
     * margins, or fixedWidth when that is 0 or more, and the height comes from the spinner's own
     * measure against the parent's height spec. Example: spec 400, margins 16 and 24 and
     * fixedWidth -1 give width 360.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int check = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4,
            check * 3 % check == 0 ? "" : ConfigurationProcessor.decode(15, 117, ""));
        int check2 = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(6,
            check2 * 3 % check2 != 0 ? AppConfigUtils.decode(98, 4, "") : "");

        if (getVisibility() == View.GONE)
        {
            setMeasuredDimension(0, 0);
            return;
        }

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        ModeHelper.applyMode(mode);

        mode = MeasureSpec.getMode(heightMeasureSpec);
        ModeHelper.applyMode(mode);

        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        // Runs first so the subtraction below uses margins that reflect the current margin fields.
        computeMeasuredMargins();

        int width = specWidth - getMeasuredLeftMargin() - getMeasuredRightMargin();

        if (fixedWidth >= 0)
        {
            width = fixedWidth;
        }

        // The spinner measures itself at exactly the chosen width; only the height from that pass
        // is kept.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);

        setMeasuredDimension(width, this.getMeasuredHeight());
    }

    // A fixed margin of -1 means the margin is taken from the dp value instead
    @Override
    public final void computeMeasuredMargins()
    {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: 12.4
        // gives 12 and 12.5 gives 13.
        measuredLeftMargin = leftMarginFixed == -1.0f ? BaseScreenActivity.dpToPixels(leftMarginPercentage)
            : (int) (leftMarginFixed + 0.5f);
        measuredRightMargin =
            rightMarginFixed == -1.0f ? BaseScreenActivity.dpToPixels(rightMarginPercentage)
                : (int) (rightMarginFixed + 0.5f);
        measuredTopMargin = topMarginFixed == -1.0f ? BaseScreenActivity.dpToPixels(topMarginPercentage)
            : (int) (topMarginFixed + 0.5f);
        measuredBottomMargin =
            bottomMarginFixed == -1.0f ? BaseScreenActivity.dpToPixels(bottomMarginPercentage)
                : (int) (bottomMarginFixed + 0.5f);
    }

    /**
     * Draws a box split in two parts with an arrow on the right part into a bitmap and sets it as a
     * nine-patch background, keeping the current padding when a background was already set.
     */
    public final void applyBackgroundPatch()
    {
        boolean rounded = false;
        // rounded is true only when innerAlignment equals, ignoring case, the string returned by
        // StringDecoder.decode.
        if (innerAlignment != null)
        {
            int seed = StringDecoder.seed();
            rounded = innerAlignment.equalsIgnoreCase(StringDecoder.decode(90, 4,
                seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 48, 105)));
        }

        Context context = getContext();
        // The sizes are computed on first use; a negative cached value triggers initSizes before
        // the value is read. largeSize becomes the corner radius and smallSize the stroke width.
        if (DisplayUtils2.largeSize < 0.0f)
        {
            DisplayUtils2.initSizes(context);
        }
        float cornerRadius = DisplayUtils2.largeSize;
        Context strokeContext = getContext();
        if (DisplayUtils2.smallSize < 0.0f)
        {
            DisplayUtils2.initSizes(strokeContext);
        }
        float strokeWidth = DisplayUtils2.smallSize;

        // Scales a 121 by 73 design grid to the screen: the height is the longer side times
        // 73/1280 and the width the shorter side times 121/720. On a 1080 by 1920 screen that
        // gives 109 by 181 pixels, so scaleX is about 1.496 and scaleY about 1.493.
        int height = DisplayUtils2.getLargerPixelSide(getContext()) * 73 / 1280;
        int width = DisplayUtils2.getSmallerPixelSide(getContext()) * 121 / 720;
        float scaleX = width / 121.0f;
        float scaleY = height / 73.0f;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // transparent
        canvas.drawColor(0);

        // left part
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Integer leftColor = this.backgroundColor;
        if (leftColor != null)
        {
            paint.setColor(leftColor.intValue());
        }
        else
        {
            // white
            paint.setColor(-1);
        }
        paint.setStrokeWidth(strokeWidth);
        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);
        // In grid units the left part spans x 4 to 55 and y 3 to 63. When rounded, a round rect
        // covers only x 4 to 20 and a square rect from x 12 covers the rest, so only the outer
        // corners end up rounded.
        if (rounded)
        {
            float top = scaleY * 3.0f;
            float bottom = scaleY * 63.0f;
            canvas.drawRoundRect(new RectF(scaleX * 4.0f, top, scaleX * 20.0f, bottom), cornerRadius, cornerRadius,
                paint);
            canvas.drawRect(new RectF(12.0f * scaleX, top, scaleX * 55.0f, bottom), paint);
        }
        else
        {
            canvas.drawRect(new RectF(scaleX * 4.0f, scaleY * 3.0f, scaleX * 55.0f, scaleY * 63.0f), paint);
        }

        // right part, drawn with the left paint when no fill color is set
        Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        Integer rightColor = this.fillColor;
        if (rightColor != null)
        {
            fillPaint.setColor(rightColor.intValue());
            paint = fillPaint;
        }
        // The stroke width and fill style are set again because paint may now be the new
        // fillPaint.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(fill);
        // The right part mirrors the left from x 56 to 116, rounding only x 100 to 116. The
        // one-unit gap between x 55 and 56 is where the divider line is drawn.
        if (rounded)
        {
            float top = scaleY * 3.0f;
            float right = scaleX * 116.0f;
            float bottom = scaleY * 63.0f;
            canvas.drawRoundRect(new RectF(scaleX * 100.0f, top, right, bottom), cornerRadius, cornerRadius, paint);
            canvas.drawRect(new RectF(scaleX * 56.0f, top, right, bottom), paint);
        }
        else
        {
            canvas.drawRect(new RectF(scaleX * 56.0f, scaleY * 3.0f, scaleX * 116.0f, scaleY * 63.0f), paint);
        }

        // border and divider
        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        Integer border = this.borderColor;
        if (border != null)
        {
            borderPaint.setColor(border.intValue());
        }
        else
        {
            // gray
            borderPaint.setColor(-7829368);
        }
        borderPaint.setStrokeWidth(strokeWidth);
        Paint.Style stroke = Paint.Style.STROKE;
        borderPaint.setStyle(stroke);
        // The outline covers both parts from x 4 to 116, and the divider runs at x 55 along the
        // left fill's edge.
        float top = scaleY * 3.0f;
        float bottom = scaleY * 63.0f;
        RectF borderRect = new RectF(scaleX * 4.0f, top, scaleX * 116.0f, bottom);
        if (rounded)
        {
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
        }
        else
        {
            canvas.drawRect(borderRect, borderPaint);
        }
        float dividerX = scaleX * 55.0f;
        canvas.drawLine(dividerX, top, dividerX, bottom, borderPaint);

        // arrow
        Paint iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        Integer icon = iconColor;
        if (icon != null)
        {
            iconPaint.setColor(icon.intValue());
        }
        else
        {
            iconPaint.setColor(borderPaint.getColor());
        }
        iconPaint.setStrokeWidth(strokeWidth);
        iconPaint.setStyle(fill);
        // Downward triangle in grid units, with its base from (68,26) to (100,26) and its tip at
        // (84.5,46), centred in the right part.
        Path arrow = new Path();
        float arrowLeft = 68.0f * scaleX;
        float arrowTop = 26.0f * scaleY;
        arrow.moveTo(arrowLeft, arrowTop);
        arrow.lineTo(scaleX * 100.0f, arrowTop);
        float arrowCenter = 84.5f * scaleX;
        arrow.lineTo(arrowCenter, 46.0f * scaleY);
        arrow.lineTo(arrowLeft, arrowTop);
        arrow.close();

        // chevron is true only when verticalAlignment matches another decoded string. In that case
        // an open, round-capped V from (73,26) through (84.5,37) to (95,26) is stroked instead of
        // the triangle.
        boolean chevron = false;
        if (verticalAlignment != null)
        {
            int seed = StringDecoder.seed();
            chevron = verticalAlignment.equalsIgnoreCase(StringDecoder.decode(77, 5,
                seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 94) : ""));
        }
        if (chevron)
        {
            iconPaint.setDither(true);
            iconPaint.setStrokeWidth(strokeWidth);
            iconPaint.setStyle(stroke);
            iconPaint.setStrokeJoin(Paint.Join.ROUND);
            iconPaint.setStrokeCap(Paint.Cap.ROUND);
            Path chevronPath = new Path();
            chevronPath.setFillType(Path.FillType.EVEN_ODD);
            chevronPath.moveTo(scaleX * 73.0f, arrowTop);
            chevronPath.lineTo(arrowCenter, 37.0f * scaleY);
            chevronPath.lineTo(95.0f * scaleX, arrowTop);
            canvas.drawPath(chevronPath, iconPaint);
        }
        else
        {
            // A match against a third decoded string keeps the triangle but strokes its outline
            // instead of filling it.
            if (verticalAlignment != null)
            {
                int seed = StringDecoder.seed();
                if (verticalAlignment.equalsIgnoreCase(StringDecoder.decode(11, 2,
                    seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 114) : "")))
                {
                    iconPaint.setStrokeWidth(strokeWidth);
                    iconPaint.setStyle(stroke);
                }
            }
            canvas.drawPath(arrow, iconPaint);
        }

        // Stretchable bands: one column from x 29 to 32 inside the left part, and rows near y 20
        // and y 50. The corners, divider and arrow lie outside these bands and keep their size as
        // the box stretches. With scaleX about 1.496, the x divs are 43 and 48.
        int[] xDivs = {(int) (29.0f * scaleX), (int) (32.0f * scaleX + 0.5f)};
        int[] yDivs = new int[4];
        yDivs[0] = (int) (scaleY * 20.0f);
        yDivs[1] = (int) (21.0f * scaleY + 0.5f);
        float lowerDiv = 50.0f * scaleY;
        yDivs[2] = (int) (lowerDiv + 0.5f);
        yDivs[3] = (int) (lowerDiv + 1.5f);

        // Padding stays zero unless a background is already set. The existing padding is captured
        // here and reapplied after setBackgroundDrawable, because installing a background can
        // replace the view's padding.
        Rect padding = new Rect();
        if (getBackground() != null)
        {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingRight = getPaddingRight();
            int paddingBottom = getPaddingBottom();
            padding = new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        int chunkPadding1 = (int) (15.0f * scaleX + 0.5f);
        int chunkPadding2 = (int) (44.0f * scaleY + 0.5f);
        int chunkPadding3 = (int) (scaleX * 11.0f + 0.5f);
        int chunkPadding4 = (int) (scaleY * 56.0f + 0.5f);

        // nine-patch chunk: header, paddings, divs and one color per region
        ByteBuffer buffer = ByteBuffer.allocate(116).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) 2);
        buffer.put((byte) 4);
        buffer.put((byte) 15);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(chunkPadding1);
        buffer.putInt(chunkPadding2);
        buffer.putInt(chunkPadding3);
        buffer.putInt(chunkPadding4);
        buffer.putInt(0);
        for (int i = 0; i < 2; i++)
        {
            buffer.putInt(xDivs[i]);
        }
        for (int i = 0; i < 4; i++)
        {
            buffer.putInt(yDivs[i]);
        }
        for (int i = 0; i < 15; i++)
        {
            buffer.putInt(1);
        }
        byte[] chunk = buffer.array();
        NinePatch patch = new NinePatch(bitmap, chunk, null);
        setBackgroundDrawable(new NinePatchDrawable(patch));
        setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);

        // Each scroll change is reported to the current AppContext after the spinner's own
        // handling.
        AppContext.getCurrent().onViewScrolled();
    }

    public StyledCompositeView(Context context, AttributeSet attr)
    {
        super(context, attr);
        
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) { loadEffectExecuted = executed; }

    @Override
    public final boolean isOnLoadEffectExecuted() { return loadEffectExecuted; }

    @Override
    public final void setMarginValues(float leftMargin, float topMargin, float rightMargin, float bottomMargin)
    {
        this.leftMarginPercentage = leftMargin;
        this.topMarginPercentage = topMargin;
        this.rightMarginPercentage = rightMargin;
        this.bottomMarginPercentage = bottomMargin;
    }

    @Override
    public final void setFixedMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin)
    {
        int check = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(check * 5 % check != 0 ? SignerLocation$1.lastIndexOf("", 28) : "", 1, 18);
        int check2 = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(check2 * 5 % check2 == 0 ? "" : XorStrings.valueOf("", 115, 26), 5, 23);

        // These take effect on the next computeMeasuredMargins; passing -1 for a side makes that
        // side fall back to its dp margin.
        this.leftMarginFixed = leftMargin;
        this.topMarginFixed = topMargin;
        this.rightMarginFixed = rightMargin;
        this.bottomMarginFixed = bottomMargin;
    }

    @Override
    public final void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed,
        int zIndex, PositionType type)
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

    @Override
    public int getFixedHeight() { return this.fixedHeight; }

    @Override
    public int getFixedWidth() { return this.fixedWidth; }

    @Override
    public float getHeightPercentage() { return this.heightPercentage; }

    @Override
    public int getMeasuredBottomMargin() { return this.measuredBottomMargin; }

    @Override
    public int getMeasuredLeftMargin() { return this.measuredLeftMargin; }

    @Override
    public int getMeasuredRightMargin() { return this.measuredRightMargin; }

    @Override
    public int getMeasuredTopMargin() { return this.measuredTopMargin; }

    @Override
    public String getOnCallEffect() { return this.onCallEffect; }

    @Override
    public String getOnLoadEffect() { return this.onLoadEffect; }

    @Override
    public PositionType getPositionType() { return this.positionType; }

    @Override
    public float getWidthPercentage() { return this.widthPercentage; }

    @Override
    public int getxPosition() { return this.xPosition; }

    @Override
    public int getyPosition() { return this.yPosition; }

    @Override
    public int getzIndex() { return this.zIndex; }

    @Override
    public final void setEffects(String onLoad, String onCall)
    {
        this.onLoadEffect = onLoad;
        this.onCallEffect = onCall;
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor)
    {
        // This is the only one of the component setters that stores its value; the alignment and
        // drawable setters below leave their fields unchanged.
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void setComponentInnerAlignment(String attribute)
    {
    }

    @Override
    public void setComponentVerticalAlignment(String attribute)
    {
    }

    @Override
    public void setComponentBackgroundDrawable(String attribute)
    {
    }

    @Override
    public void setFixedHeight(int fixedHeight)
    {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth)
    {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setHeightPercentage(float heightPercentage)
    {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage)
    {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setxPosition(int xPosition)
    {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition)
    {
        this.yPosition = yPosition;
    }

    /**
     * Only stored here; applyBackgroundPatch does not read it.
     */
    public void setBackgroundImage(Drawable backgroundImage)
    {
        this.backgroundImage = backgroundImage;
    }

    public Drawable getBackgroundImage() { return this.backgroundImage; }
}
