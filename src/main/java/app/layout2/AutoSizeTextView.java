/*
 * A text view for cell layouts that, once a fitting mode is set, keeps changing its text or its
 * horizontal text scale and remeasuring until the text fits on one line. The layout setters store
 * position, size and effect values in public fields, and the getters return those fields. The
 * margin, background, alignment and percentage setters are ignored, and the margin getters report
 * zero. setSingleLineMode and setTextSingleLine must be called before measuring, because onMeasure
 * reads the mode string and the flag to pick a strategy. Every strategy calls super.onMeasure
 * after each change, so getLineCount and getMeasuredWidth reflect the new text.
 */
package app.layout2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import typography.LayoutAware;
import typography.SizeAware;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class AutoSizeTextView extends AppCompatTextView implements CellElement, SizeAware, LayoutAware {
    /**
     * Works with mode to decide whether onMeasure runs any fitting; when this is true and no mode
     * is set, the default scale-shrinking branch runs.
     */
    public boolean singleLine = false;
    /**
     * Compared in onMeasure with six resolved strings; a null or empty mode with singleLine false
     * keeps the standard measurement.
     */
    public String mode;
    /**
     * -1 is the unset value; the wrapper's onMeasure falls back to the spec size when its panel
     * reports -1 as fixed height.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public int xPosition = 0;
    public int yPosition = 0;
    public boolean onLoadEffectExecuted = false;
    public CellElement.PositionType positionType = CellElement.PositionType.DEFAULT;
    /**
     * The four anchor values start at -1 and are replaced together by setPositionAttributes.
     */
    public float aleftPercentage = -1.0f;
    public float atopPercentage = -1.0f;
    public float aleftFixed = -1.0f;
    public float atopFixed = -1.0f;
    public int zIndex = 0;
    public String onLoadEffect = null;
    public String onCallEffect = null;

    /**
     * Passes a null attribute set, so no XML attributes are applied.
     */
    public AutoSizeTextView(final Context context) {
        super(context, null);
    }

    /**
     * There is nothing to compute, because every margin getter below returns zero.
     */
    @Override
    public final void computeMeasuredMargins() {
    }

    @Override
    public final void setPositionAttributes(final float aleftPercentage, final float aleftFixed, final float atopPercentage, final float atopFixed, final int zIndex, final CellElement.PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public float getAleftFixed() {
        return this.aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return this.aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return this.atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return this.atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return this.fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    /**
     * Reports the full cell height whatever setHeightPercentage was given, since that setter
     * ignores its argument.
     */
    @Override
    public float getHeightPercentage() {
        return 100.0f;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return 0;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return 0;
    }

    @Override
    public int getMeasuredRightMargin() {
        return 0;
    }

    @Override
    public int getMeasuredTopMargin() {
        return 0;
    }

    @Override
    public String getOnCallEffect() {
        return this.onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return this.onLoadEffect;
    }

    @Override
    public CellElement.PositionType getPositionType() {
        return this.positionType;
    }

    @Override
    public float getWidthPercentage() {
        return 100.0f;
    }

    @Override
    public int getxPosition() {
        return this.xPosition;
    }

    @Override
    public int getyPosition() {
        return this.yPosition;
    }

    @Override
    public int getzIndex() {
        return this.zIndex;
    }

    /**
     * Ignored like the other margin setters, so the margins stay zero.
     */
    @Override
    public final void setMarginValues(final float leftMargin, final float topMargin, final float rightMargin, final float bottomMargin) {
    }

    @Override
    public final void setFixedMargins(final float aleftFixed, final float atopFixed, final float awidthPercentage, final float aheightPercentage) {
    }

    /**
     * Adds to the current letter spacing (in ems) instead of replacing it, so two calls of 0.05
     * starting from 0 give 0.1.
     */
    @Override
    public void setCharacterSpace(final float characterSpace) {
        this.setLetterSpacing(this.getLetterSpacing() + characterSpace);
    }

    @Override
    public void setComponentBackgroundColor(final Integer backgroundColor) {
    }

    @Override
    public void setComponentBackgroundDrawable(final String drawable) {
    }

    @Override
    public void setComponentInnerAlignment(final String alignement) {
    }

    @Override
    public void setComponentVerticalAlignment(final String alignement) {
    }

    @Override
    public final void setEffects(final String onLoadEffect, final String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public void setFixedHeight(final int height) {
        this.fixedHeight = height;
    }

    @Override
    public void setFixedWidth(final int width) {
        this.fixedWidth = width;
    }

    @Override
    public void setHeightPercentage(final float heightPercentage) {
    }

    @Override
    public void setLineSpace(final float lineSpace) {
        // The helper runs before getLineHeight is read, so the extra spacing is computed from the
        // line height as it stands after that call.
        app.measurement.HttpTextUtils.applyLineSpacing(this);
        // TextView spaces lines at height times the multiplier plus the extra, so with 40
        // requested and a 30 px line the extra is 10 px and the font height adds only 5%.
        this.setLineSpacing(lineSpace - this.getLineHeight(), 0.05f);
    }

    @Override
    public void setOnLoadEffectExecuted(final boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    public void setSingleLineMode(final String mode) {
        this.mode = mode;
    }

    public void setTextSingleLine(final boolean singleLine) {
        this.singleLine = singleLine;
    }

    @Override
    public void setWidthPercentage(final float widthPercentage) {
    }

    @Override
    public void setxPosition(final int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(final int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    /**
     * Returns the displayed CharSequence as a String, which the fitting loops need for isEmpty,
     * substring and concat.
     */
    @Override
    public String getText() {
        return super.getText().toString();
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The width spec's size is captured before measuring; the scale loops compare the measured
        // width against it to tell whether the text still fills the available width.
        final int max = View.MeasureSpec.getSize(widthMeasureSpec);
        // A first standard pass supplies the line count and measured width that the checks below
        // use.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If singleLine is true but no mode is set, control falls through to the default branch
        // instead of returning here.
        if (!this.singleLine && (this.mode == null || this.mode.isEmpty())) {
            return;
        }
        final String mode = this.mode;
        // resolve the configured mode; a missing or unknown mode shrinks the text scale
        int modeIndex;
        // A hash case only picks a candidate, and equals must also match or the index is -1,
        // because different strings can share a hash; a null mode maps to 0, which no case uses,
        // so it takes the default.
        switch (mode == null ? 0 : mode.hashCode()) {
            case -1905754639: {
                int seed = SecP192K1Field$1.endsWith();
                if (mode.equals(SecP192K1Field$1.endsWith(seed * 2 % seed != 0
                        ? BodyPartReference$1.startsWith(89, "")
                        : "", 5, 100))) {
                    modeIndex = 2;
                    break;
                }
                modeIndex = -1;
                break;
            }
            case -217219355: {
                int seed = SecP192K1Field$1.endsWith();
                if (mode.equals(SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                        : XorStrings.valueOf("", 45, 88), 5, 27))) {
                    modeIndex = 0;
                    break;
                }
                modeIndex = -1;
                break;
            }
            case 869290470: {
                int seed = SecP192K1Field$1.endsWith();
                if (mode.equals(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                        : BodyPartReference$1.startsWith(7, ""), 2, 102))) {
                    modeIndex = 3;
                    break;
                }
                modeIndex = -1;
                break;
            }
            case 1204705834: {
                int seed = SecP192K1Field$1.endsWith();
                if (mode.equals(SecP192K1Field$1.endsWith(seed * 5 % seed != 0
                        ? SignerLocation$1.lastIndexOf("", 92)
                        : "", 6, 20))) {
                    modeIndex = 1;
                    break;
                }
                modeIndex = -1;
                break;
            }
            case 1572208312: {
                int seed = SecP192K1Field$1.endsWith();
                if (mode.equals(SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 73, 102), 5, 57))) {
                    modeIndex = 4;
                    break;
                }
                modeIndex = -1;
                break;
            }
            case 1572811372: {
                int seed = SecP192K1Field$1.endsWith();
                if (mode.equals(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 93, 111), 1, 103))) {
                    modeIndex = 5;
                    break;
                }
                modeIndex = -1;
                break;
            }
            default:
                modeIndex = -1;
                break;
        }
        // Index 0 narrows the glyphs while the text wraps and still fills the width.
        if (modeIndex == 0) {
            int desiredWidth = this.getMeasuredWidth();
            // shrink at most five times per change of the measured width
            outer:
            while (true) {
                float f = desiredWidth;
                // Each attempt cuts the scale by a tenth, for example 1.0 to 0.9 to 0.81, and then
                // remeasures.
                for (int attempt = 0; this.getLineCount() > 1 && this.getMeasuredWidth() >= max && attempt < 5; attempt++) {
                    float textScaleX = this.getTextScaleX();
                    this.setTextScaleX(textScaleX - (textScaleX / 10.0f));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    // A changed width restarts the outer loop with a fresh attempt count and the
                    // new width as reference; if no attempt changes the width, the method returns.
                    if (f != this.getMeasuredWidth()) {
                        desiredWidth = this.getMeasuredWidth();
                        continue outer;
                    }
                }
                return;
            }
        } else if (modeIndex == 1) {
            // Index 1 passes the text through the trimming helper, appends a resolved suffix and
            // remeasures, until the text takes one line or the base is empty.
            if (this.getLineCount() > 1) {
                // s is the working copy without the suffix, so each pass trims the previous base
                // and not the suffixed text.
                String s = this.getText();
                while (this.getLineCount() > 1 && !s.isEmpty()) {
                    s = ResponseJsonAdapter.substringTrimmed(1, 0, s);
                    int seed = StringDecoder.seed();
                    this.setText(s.concat(StringDecoder.decode(90, 5,
                            seed * 5 % seed == 0 ? ""
                            : XorStrings.valueOf("", 86, 124))));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } else if (modeIndex == 2) {
            // Index 2 drops the first character of the working copy on each pass and shows the
            // rest behind a resolved prefix, for example "abcdef" becomes prefix plus "bcdef".
            if (this.getLineCount() > 1) {
                String str = this.getText();
                while (this.getLineCount() > 1 && !str.isEmpty()) {
                    str = str.substring(1);
                    int seed = BodyPartReference$1.startsWith();
                    this.setText(BodyPartReference$1.startsWith(6,
                            seed * 5 % seed == 0 ? ""
                            : BodyPartReference$1.startsWith(64, "")).concat(str));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } else if (modeIndex == 3) {
            if (this.getLineCount() > 1) {
                // For "hello world" (length 11) half is 5, so s2 is "hello" and s3 is " world";
                // the displayed text is s2, a resolved separator, then s3.
                final int half = this.getText().length() / 2;
                String s2 = this.getText().subSequence(0, half).toString();
                String s3 = this.getText().subSequence(half, this.getText().length()).toString();
                // alternately shorten the second and the first half
                boolean fromSecondHalf = true;
                // Runs until one line remains or both halves are empty, and the first pass trims
                // s3.
                while (this.getLineCount() > 1 && !(s2.isEmpty() && s3.isEmpty())) {
                    if (fromSecondHalf) {
                        s3 = s3.substring(1);
                    } else {
                        s2 = ResponseJsonAdapter.substringTrimmed(1, 0, s2);
                    }
                    int seed = StringDecoder.seed();
                    this.setText(s2.concat(StringDecoder.decode(19, 2, seed * 2 % seed == 0 ? "" : StringDecoder.decode(90, 86, "")))
                            .concat(s3));
                    fromSecondHalf = !fromSecondHalf;
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } else if (modeIndex == 4) {
            // Index 4 removes the last character on each pass, for example "abcd" becomes "abc",
            // until one line remains or the text is empty.
            while (this.getLineCount() > 1) {
                String text = this.getText();
                if (text.isEmpty()) {
                    return;
                } else {
                    this.setText(text.substring(0, text.length() - 1));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
            return;
        } else if (modeIndex == 5) {
            // Index 5 cuts at the last space, for example "one two three" becomes "one two" and
            // then "one".
            while (this.getLineCount() > 1) {
                String text2 = this.getText();
                if (text2.isEmpty()) {
                    return;
                } else {
                    final int lastIndex = text2.lastIndexOf(" ");
                    // With no space, or a space only at index 0, the text is cleared, and the next
                    // check ends the loop.
                    if (lastIndex > 0) {
                        this.setText(text2.substring(0, lastIndex));
                    } else {
                        this.setText("");
                    }
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
            return;
        } else {
            // Shrinks the scale while there are more lines than the text's own line breaks produce
            // and the width is still full; split with limit -1 keeps trailing empty parts, so
            // "a\n" counts as 2 lines. Unlike index 0, there is no attempt limit.
            while (this.getLineCount() > this.getText().split("\n", -1).length && this.getMeasuredWidth() >= max) {
                final float lineSpaceExtra = this.getTextScaleX();
                this.setTextScaleX(lineSpaceExtra - (lineSpaceExtra / 10.0f));
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    }
}
