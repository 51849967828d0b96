/*
 * Draws a button-backed view with an optional icon bitmap beside its text label. Icon size and gap
 * come from string specs. Setters store the icon name, tint and specs in iconState. onMeasure
 * fetches the bitmap from the app memory cache, measures it, and grows the measured size to fit
 * icon plus label when no width or height is configured. drawContent paints the background through
 * shapeRenderer, then the tinted and scaled icon, then whatever the superclass draws. getTextX and
 * getTextY place the label so that icon, gap and text line up for left, right or centered
 * alignment.
 */
package app.iconview;

import app.configuration.ui.ConfigurableButton;
import app.geometry.Point2;
import app.geometry.TextRenderer;
import app.geometry.TextTriple;
import app.image.ResourceSizeView;
import app.measurement.TransitionHelperA;
import app.render.BackgroundAttributes;
import app.render.BackgroundRenderer;
import app.render.BackgroundView;
import app.sizing.SizeParser;
import app.ui5.AppController;
import crypto.ItemCursor;
import emv.util.StringUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.View;

public final class IconTextView extends ResourceSizeView implements BackgroundView {
    /**
     * Paint used only to draw the icon bitmap; it is center-aligned and antialiased in the
     * constructor and gets the SRC_IN tint in drawContent.
     */
    public final Paint textPaint;

    /**
     * Icon state: the name in text, the width, height and gap specs in textBounds as label, detail
     * and code, the cached bitmap, the measured size and the tint color in position.
     */
    public final TextRenderer iconState;

    /**
     * Draws the background image or shape; drawContent uses it only when neither backgroundColor
     * nor backgroundGradient is set.
     */
    public final BackgroundRenderer shapeRenderer;

    /**
     * Horizontal room the icon takes beside the label: the gap from getIconWidth plus the icon's
     * measured width, e.g. gap 5 and icon 24 give 29.
     */
    public final int getContentWidth() {
        return this.getIconWidth() + this.iconState.size.x;
    }

    @Override
    public final void setGradient(final BackgroundAttributes.GradientSpec.BackgroundState triple, final Integer startColor, final Integer endColor) {
        this.shapeRenderer.setGradient(triple, startColor, endColor);
    }

    public IconTextView(final ConfigurableButton button) {
        super(button);
        this.textPaint = new Paint();
        this.button = button;
        // iconState shares this view's label paint and context, so label metrics and icon sizing
        // use the same paint.
        this.iconState = new TextRenderer(this.getContext(), this.paint);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
        this.shapeRenderer = new BackgroundRenderer();
        // With an int argument Java picks the inherited setBackgroundColor(int) over the Integer
        // overload below, since matching without boxing wins.
        this.setBackgroundColor(0);
    }

    /**
     * Each padding helper returns the real padding only when
     * TransitionHelperA.hasNestedParent(this) is true and 0 otherwise, so every icon and text
     * position ignores padding outside that case.
     */
    private int getPaddingLeftWhenIsBoxModel() {
        if (TransitionHelperA.hasNestedParent(this)) {
            return this.getPaddingLeft();
        }
        return 0;
    }

    private int getPaddingHorizontalWhenIsBoxModel() {
        if (TransitionHelperA.hasNestedParent(this)) {
            return this.getPaddingLeft() + this.getPaddingRight();
        }
        return 0;
    }

    private int getPaddingTopWhenIsBoxModel() {
        if (TransitionHelperA.hasNestedParent(this)) {
            return this.getPaddingTop();
        }
        return 0;
    }

    private int getPaddingVerticalWhenIsBoxModel() {
        if (TransitionHelperA.hasNestedParent(this)) {
            return this.getPaddingTop() + this.getPaddingBottom();
        }
        return 0;
    }

    /**
     * Returns the gap between icon and text rather than the icon's own width. It is 0 without icon
     * content, and half of spacing when no gap spec is set, e.g. spacing 10 gives 5.
     */
    public final int getIconWidth() {
        final int spacing = this.spacing;
        final float widthPercentage = this.getWidthPercentage();
        final int fixedWidth = this.getFixedWidth();
        final int measuredWidth = this.getMeasuredWidth();
        final TextRenderer iconState = this.iconState;
        if (!iconState.hasContent()) {
            return 0;
        }
        final String code = iconState.textBounds.code;
        if (code != null) {
            int basis;
            // -1 marks an unset percentage and fixed width; with both unset, SizeParser gets a
            // basis of 0 instead of the measured width.
            if (widthPercentage == -1.0f && fixedWidth == -1) {
                basis = 0;
            }
            else {
                basis = measuredWidth;
            }
            return (int)SizeParser.resolveSize(code, (float)basis, iconState.context);
        }
        // Without an explicit gap, half of the spacing is used
        return spacing / 2;
    }

    @Override
    public final int getTextX() {
        final Paint.Align left = Paint.Align.LEFT;
        // The x computed below is the label's left edge, so the shared label paint is forced to
        // LEFT alignment here; drawText relies on this side effect.
        this.paint.setTextAlign(left);
        final Paint.Align textAlign = this.textAlign;
        final TextRenderer iconState = this.iconState;
        // Left: text starts after padding, gap, icon and a second gap, e.g. gap 5 and icon 24 give
        // 5 + 5 + 24 = 34; with no icon the gap is 0 and only iconState.size.x is added.
        if (textAlign == left) {
            final int paddingLeftWhenIsBoxModel = this.getPaddingLeftWhenIsBoxModel();
            int offset;
            if (iconState.hasContent()) {
                final int contentWidth = this.getContentWidth();
                offset = this.getIconWidth() + contentWidth;
            }
            else {
                offset = this.getContentWidth();
            }
            return paddingLeftWhenIsBoxModel + offset;
        }
        if (textAlign == Paint.Align.RIGHT) {
            final int paddingLeftWhenIsBoxModel = this.getPaddingLeftWhenIsBoxModel();
            final int width = this.getWidth();
            final int width2 = this.getWidth();
            final int contentWidth = this.getContentWidth();
            // Right: the label width is capped at the room left after the icon content, and the
            // label ends at the right edge less horizontal padding. Example: width 200, label 100,
            // gap 5, icon 24, no padding: 200 - 100 = 100, minus the gap gives 95.
            final int textStart = width - Math.min(this.labelBounds.width(), width2 - contentWidth) - this.getPaddingHorizontalWhenIsBoxModel();
            int x;
            if (iconState.hasContent()) {
                x = textStart - this.getIconWidth();
            }
            else {
                x = textStart;
            }
            return paddingLeftWhenIsBoxModel + x;
        }
        // Center: icon content plus the capped label form one block centered in the padded width,
        // and the text starts after the content. Example: width 200, content 29, label 100: (200 -
        // 29 - 100) / 2 = 35 by integer division, so the text x is 64 and the icon sits at 35.
        final int paddingLeftWhenIsBoxModel3 = this.getPaddingLeftWhenIsBoxModel();
        final int width3 = this.getWidth();
        final int contentWidth4 = this.getContentWidth();
        final int width4 = this.getWidth();
        final int contentWidth5 = this.getContentWidth();
        return this.getContentWidth() + (width3 - contentWidth4 - Math.min(this.labelBounds.width(), width4 - contentWidth5) - this.getPaddingHorizontalWhenIsBoxModel()) / 2 + paddingLeftWhenIsBoxModel3;
    }

    @Override
    public final int getTextY() {
        final int paddingTopWhenIsBoxModel = this.getPaddingTopWhenIsBoxModel();
        // Example: height 48, no padding, ascent -20, descent 5 gives centerY 24. Paint ascent is
        // negative, so the baseline is 24 + 7.5 = 31.5, truncated to 31.
        final float centerY = (this.getHeight() - this.getPaddingVerticalWhenIsBoxModel()) / 2.0f + paddingTopWhenIsBoxModel;
        final Paint paint = this.paint;
        final float descent = paint.descent();
        // Center the text vertically around its baseline
        return (int)(centerY - (paint.ascent() + descent) / 2.0f);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super.onMeasure runs first, so getMeasuredWidth and getMeasuredHeight below hold the
        // default result, which may then be enlarged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int size = View.MeasureSpec.getSize(widthMeasureSpec);
        final int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        final TextRenderer iconState = this.iconState;
        // With no icon name nothing below runs: the superclass measurement stands and viewWidth
        // and viewHeight are not updated.
        if (!StringUtils.isEmpty(iconState.text)) {
            this.viewWidth = size;
            this.viewHeight = size2;
            boolean widthUnset;
            // -1 for both the percentage and the fixed value means that dimension is unset and is
            // sized from content further down.
            if (this.getWidthPercentage() == -1.0f && this.getFixedWidth() == -1) {
                widthUnset = true;
            }
            else {
                widthUnset = false;
            }
            boolean heightUnset;
            if (this.getHeightPercentage() == -1.0f && this.getFixedHeight() == -1) {
                heightUnset = true;
            }
            else {
                heightUnset = false;
            }
            final ItemCursor cursor = this.button.pageContext;
            final TextRenderer iconState2 = this.iconState;
            iconState2.maxSize = new Point2(size, size2);
            // A percentage icon width (label) or height (detail) is not resolved while the
            // matching view dimension is unset. The icon is dropped instead, with a null bitmap
            // and size 0 x 0.
            if ((widthUnset && iconState2.textBounds.label != null && iconState2.textBounds.label.contains("%")) || (heightUnset && iconState2.textBounds.detail != null && iconState2.textBounds.detail.contains("%"))) {
                iconState2.bitmap = null;
                iconState2.size = new Point2(0, 0);
            }
            else {
                // A first cache lookup at 0 x 0 gives iconState a bitmap to measure. If it has
                // content, the bitmap is fetched again at the measured x and y.
                iconState2.bitmap = AppController.getInstance().getMemoryCache().getBitmap(iconState2.text, 0, 0, cursor);
                if (iconState2.hasContent()) {
                    iconState2.measure();
                    final Point2 iconSize = iconState2.size;
                    final int x = iconSize.x;
                    final int y = iconSize.y;
                    iconState2.bitmap = AppController.getInstance().getMemoryCache().getBitmap(iconState2.text, x, y, cursor);
                }
            }
            int measuredWidth;
            final int originalWidth = measuredWidth = this.getMeasuredWidth();
            int measuredHeight;
            final int originalHeight = measuredHeight = this.getMeasuredHeight();
            // An unset width becomes label width plus gap plus icon, e.g. 100 + 5 + 24 = 129.
            if (this.getWidthPercentage() == -1.0f && this.getFixedWidth() == -1) {
                final int contentWidth = this.getContentWidth();
                measuredWidth = this.labelBounds.width() + contentWidth;
            }
            if (this.getHeightPercentage() == -1.0f && this.getFixedHeight() == -1) {
                // An unset height keeps at least the default height and otherwise gives the icon
                // 20 extra, e.g. icon 24 and default 30 give 44.
                measuredHeight = Math.max(originalHeight, iconState.size.y + 20);
            }
            // setMeasuredDimension is called only when a size changed; otherwise the superclass
            // result is left as is.
            if (measuredWidth != originalWidth || measuredHeight != originalHeight) {
                this.setMeasuredDimension(measuredWidth, measuredHeight);
            }
        }
    }

    @Override
    public final void drawContent(final Canvas canvas) {
        // The shapeRenderer background gets the background bitmap and is stretched to the full
        // view bounds, ignoring padding.
        if (this.backgroundColor == null && this.backgroundGradient == null) {
            this.shapeRenderer.setImage(this.backgroundBitmap);
            this.shapeRenderer.model.bounds = new RectF(0.0f, 0.0f, (float)this.getWidth(), (float)this.getHeight());
            this.shapeRenderer.draw(canvas);
        }
        final TextRenderer iconState = this.iconState;
        if (iconState.hasContent()) {
            final int position = iconState.position;
            final Paint textPaint = this.textPaint;
            // position holds the tint color from setIconColor, and -1 means no tint; SRC_IN keeps
            // the icon's alpha and replaces its color.
            if (position != -1) {
                textPaint.setColorFilter(new PorterDuffColorFilter(iconState.position, PorterDuff.Mode.SRC_IN));
            }
            // The icon is measured again on every draw so it follows the current textBounds, and a
            // zero width or height skips it entirely.
            iconState.measure();
            final Point2 size = iconState.size;
            if (size.x != 0 && size.y != 0) {
                final Bitmap bitmap = iconState.bitmap;
                if (bitmap != null) {
                    // The cached bitmap is rescaled to the measured size on each draw, with
                    // filtering off.
                    final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size.x, size.y, false);
                    final Paint.Align textAlign = this.textAlign;
                    int iconX;
                    // The icon x follows the same alignment math as getTextX. For left alignment
                    // it is padding plus one gap, e.g. gap 5 puts the icon at 5 and the text at
                    // 34.
                    if (textAlign == Paint.Align.LEFT) {
                        iconX = this.getPaddingLeftWhenIsBoxModel();
                        int gap;
                        if (iconState.hasContent()) {
                            gap = this.getIconWidth();
                        }
                        else {
                            gap = 0;
                        }
                        iconX += gap;
                    }
                    else if (textAlign == Paint.Align.RIGHT) {
                        final int paddingLeftWhenIsBoxModel = this.getPaddingLeftWhenIsBoxModel();
                        final int width = this.getWidth();
                        final int contentWidth = this.getContentWidth();
                        final int width2 = this.getWidth();
                        final int contentWidth2 = this.getContentWidth();
                        // Right: the icon starts one gap before the content block, e.g. 200 - 29 -
                        // 100 = 71, minus 5 gives 66. The 24-wide icon ends at 90 and the label
                        // starts at 95.
                        final int paddingLeftWhenIsBoxModel2 = paddingLeftWhenIsBoxModel + (width - contentWidth - Math.min(this.labelBounds.width(), width2 - contentWidth2) - this.getPaddingHorizontalWhenIsBoxModel());
                        int x2;
                        if (iconState.hasContent()) {
                            x2 = paddingLeftWhenIsBoxModel2 - this.getIconWidth();
                        }
                        else {
                            x2 = paddingLeftWhenIsBoxModel2;
                        }
                        iconX = x2;
                    }
                    else {
                        final int paddingLeftWhenIsBoxModel3 = this.getPaddingLeftWhenIsBoxModel();
                        final int width3 = this.getWidth();
                        final int contentWidth3 = this.getContentWidth();
                        final int width4 = this.getWidth();
                        final int contentWidth4 = this.getContentWidth();
                        // Center: the icon starts the centered block, at 35 for width 200, content
                        // 29 and label 100.
                        iconX = (width3 - contentWidth3 - Math.min(this.labelBounds.width(), width4 - contentWidth4) - this.getPaddingHorizontalWhenIsBoxModel()) / 2 + paddingLeftWhenIsBoxModel3;
                    }
                    // The icon is centered vertically in the padded height, e.g. height 48 and
                    // icon 24 with no padding give y 12.
                    canvas.drawBitmap(scaledBitmap, (float)iconX, (float)(this.getPaddingTopWhenIsBoxModel() + (this.getHeight() - this.getPaddingVerticalWhenIsBoxModel() - iconState.size.y) / 2), textPaint);
                }
            }
        }
        // The superclass draws last, so its output lands on top of the background and icon.
        super.drawContent(canvas);
    }

    @Override
    public final void drawText(final Canvas canvas) {
        // The x argument is evaluated first, and getTextX also switches the paint to LEFT
        // alignment before the draw happens.
        canvas.drawText(this.text, (float)this.getTextX(), (float)this.getTextY(), this.paint);
    }

    @Override
    public void setBackgroundColor(final Integer color) {
        this.shapeRenderer.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundImage(final String backgroundImage) {
        // The image name is kept on this view and also handed to shapeRenderer for drawing.
        this.backgroundImage = backgroundImage;
        this.shapeRenderer.setBackgroundImage(backgroundImage);
    }

    public void setIconColor(final int position) {
        // Stored in iconState.position and applied as an SRC_IN tint in drawContent; -1 leaves the
        // icon untinted.
        this.iconState.position = position;
    }

    public void setIconHeight(final String s) {
        final TextRenderer iconState = this.iconState;
        // textBounds holds the width, height and gap specs as label, detail and code; each icon
        // setter replaces it with a copy in which only one slot changes, here the height.
        iconState.textBounds = iconState.textBounds.copy(iconState.textBounds.label, s, iconState.textBounds.code);
    }

    public void setIconName(final String text) {
        // The name keys the memory-cache lookups in onMeasure, and an empty name skips all icon
        // sizing there.
        this.iconState.text = text;
    }

    public void setIconTextGap(final String s) {
        final TextRenderer iconState = this.iconState;
        // Only the gap slot (code) changes; getIconWidth resolves it through SizeParser.
        iconState.textBounds = iconState.textBounds.copy(iconState.textBounds.label, iconState.textBounds.detail, s);
    }

    public void setIconWidth(final String s) {
        final TextRenderer iconState = this.iconState;
        // Only the width slot (label) changes; onMeasure checks it for a percent sign.
        iconState.textBounds = iconState.textBounds.copy(s, iconState.textBounds.detail, iconState.textBounds.code);
    }
}
