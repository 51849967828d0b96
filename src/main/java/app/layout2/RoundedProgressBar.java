/*
 * Extends ProgressBar to size itself from dp or fixed margins and percentage sizes, and can
 * rebuild its progress drawable once with rounded layers. onMeasure turns the margins into pixels,
 * subtracts them from the offered size and applies the width and height percentages. It then
 * rebuilds the drawable only when both rounding flags are set, and clears them afterwards. When a
 * background image name is set, it also applies a cached bitmap as the background on each pass.
 * Fields start at Java defaults (0, false, null), not -1, so a percentage of 0 counts as set
 * unless a caller stores -1.
 */
package app.layout2;

import app.measurement.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import app.ui5.AppController;
import app.ui5.BaseScreenActivity;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class RoundedProgressBar extends ProgressBar implements CellElement {

	/**
	 * Set through setInstantiationTime; both this flag and changeDrawablesToRounded must be true
	 * for onMeasure to rebuild the drawable, and the rebuild clears both.
	 */
	public boolean drawablesNeedRounding;
	
	/**
	 * Width percentage
	 */
	public float widthPercentage;
	/**
	 * Height percentage
	 */
	public float heightPercentage;
	// Relative margins in dp
	public float leftMarginPercentage;
	public float topMarginPercentage;
	public float rightMarginPercentage;
	public float bottomMarginPercentage;
	// We calculate them in real pixels
	public int measuredLeftMargin;
	public int measuredRightMargin;
	public int measuredTopMargin;
	public int measuredBottomMargin;
	
	/** Fixed left margin */
	public float leftMarginFixed;
	/** Fixed right margin */
	public float rightMarginFixed;
	/** Fixed top margin */
	public float topMarginFixed;
	/** Fixed bottom margin */
	public float bottomMarginFixed;
	
	/** Fixed width */
	public int fixedWidth;
	/** Fixed height */
	public int fixedHeight;
	
	/** Absolute left as a percentage */
	public float aleftPercentage;
	/** Absolute top as a percentage */
	public float atopPercentage;
	/** Fixed absolute left */
	public float aleftFixed ;
	/** Fixed absolute top */
	public float atopFixed;
	
	/** zIndex of the view. Use for overlapping views. */
	public int zIndex;
	
	public int xPosition;
	public int yPosition;

	/** The name of the effect to be executed on load */
	public String onLoadEffect;
	/** The name of the effect to be executed on call */
	public String onCallEffect;
	
	/**
	 * Type of position
	 */
	public PositionType positionType;

	public boolean onLoadEffectExecuted;
	
	public boolean changeDrawablesToRounded;
	
	/**
	 * Memory-cache key for an image that onMeasure applies as the view background; null or empty
	 * skips it.
	 */
	public String progressBackgroundImageName;
	
	
	/**
	 * Left empty; View.onLayout is also empty, and a ProgressBar has no children to place.
	 */
	@Override
	public final void onLayout(final boolean changed, final int left, final int top, 
			final int right, final int bottom) {

	}

	/**
	 * Sets the values of measuredLeftMargin, measuredRightMargin and so on, in pixels. A fixed margin
	 * is used as it is; where none is set, the dp margin is converted.
	 */
	@Override
	public final void computeMeasuredMargins(){
		// The fixed margins default to 0, not -1, so until setFixedMargins stores -1 the margins
		// resolve to 0 px and the dp values are ignored.
		measuredLeftMargin = (leftMarginFixed == -1) 
				? BaseScreenActivity.dpToPixels(leftMarginPercentage) 
						: (int) (leftMarginFixed + 0.5f);
		measuredRightMargin = (rightMarginFixed == -1) 
				? BaseScreenActivity.dpToPixels(rightMarginPercentage) 
						: (int) (rightMarginFixed + 0.5f);
		measuredTopMargin = (topMarginFixed == -1) 
				? BaseScreenActivity.dpToPixels(topMarginPercentage)
							: (int) (topMarginFixed + 0.5f);
		measuredBottomMargin = (bottomMarginFixed  == -1) 
				? BaseScreenActivity.dpToPixels(bottomMarginPercentage)
						: (int) (bottomMarginFixed  +0.5f);

	}
	
	@Override
	public final void setMarginValues(final float leftMarginDp, final float topMarginDp, final float rightMarginDp,
			final float bottomMarginDp) {
		this.leftMarginPercentage = leftMarginDp;
        this.topMarginPercentage = topMarginDp;
		this.rightMarginPercentage = rightMarginDp;
		this.bottomMarginPercentage = bottomMarginDp;
	}

	
	@Override
	public final void setFixedMargins(float leftMarginFixed, float topMarginFixed, 
			float rightMarginFixed, float bottomMarginFixed) {
		int split = HashSP800DRBG$1.split();
		HashSP800DRBG$1.split(split * 2 % split == 0 ? ""
				: StringDecoder.decode(46, 83, ""), 4);
		int split1 = HashSP800DRBG$1.split();
		HashSP800DRBG$1.split(split1 * 3 % split1 == 0 ? ""
				: StringDecoder.decode(107, 41, ""), 2);
		this.leftMarginFixed = leftMarginFixed;
        this.topMarginFixed = topMarginFixed;
		this.rightMarginFixed = rightMarginFixed;
		this.bottomMarginFixed = bottomMarginFixed;
	}
	
	@Override
	public final void setEffects(String onLoadEffect, String onCallEffect) {
		this.onLoadEffect = onLoadEffect;
		this.onCallEffect = onCallEffect;
	}
	
	@Override
	public final void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {

		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		
		computeMeasuredMargins();

		// Unlike the pin view, the margins here are always subtracted from the offered size.
		widthSize = widthSize - measuredLeftMargin - measuredRightMargin;
		heightSize = heightSize - measuredTopMargin - measuredBottomMargin;
		
		// The percentage applies to the size left after the margins; for example, 500 px with
		// widthPercentage 40 gives 200 px.
		if (widthPercentage != -1){
			widthSize = (int) (widthPercentage * widthSize / 100);
		} 
		 
		// With a height percentage, both dimensions are set directly. Otherwise ProgressBar
		// measures with an exact width and the parent's original height spec.
		if (heightPercentage != -1){
			heightSize = (int) (heightPercentage * heightSize / 100);
			this.setMeasuredDimension(widthSize, heightSize);
		} else {
			super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), heightMeasureSpec);
		}
		
		
		
		if (drawablesNeedRounding && changeDrawablesToRounded) {
			// The cast requires the current progress drawable to be a LayerDrawable.
			LayerDrawable progressDrawable = (LayerDrawable) getProgressDrawable();
			Drawable progressDrawableProgress = progressDrawable.findDrawableByLayerId(android.R.id.progress);
			
			// A GradientDrawable inside the ClipDrawable gets rounded corners. It is rewrapped in
			// a ScaleDrawable anchored left with width scale 1.0 and no height scale (-1), so its
			// width follows the drawable level as the clip did.
			if (progressDrawableProgress instanceof ClipDrawable) {
				progressDrawableProgress = ((ClipDrawable) progressDrawableProgress).getDrawable();
				if (progressDrawableProgress instanceof GradientDrawable) {
					progressDrawableProgress.mutate();
					GradientDrawable gradientDrawable = (GradientDrawable) progressDrawableProgress;
					// The corner radius is a fixed 50 px, whatever the bar's height.
					gradientDrawable.setCornerRadius(5 * 10);
					progressDrawableProgress = new ScaleDrawable(gradientDrawable, Gravity.LEFT, 1.0f, -1.0f);
				}
				
			}
			
			Drawable progressDrawableBackground = progressDrawable.findDrawableByLayerId(android.R.id.background);

			if (progressDrawableBackground instanceof GradientDrawable) {
				GradientDrawable gradientDrawable = (GradientDrawable) progressDrawableBackground;
				// mutate gives this drawable its own state, so the new radius does not change
				// other drawables that share the same constant state.
				gradientDrawable.mutate();
				gradientDrawable.setCornerRadius(5 * 10);
			}

			// The background also serves as the secondary progress layer
			Drawable[] layers = new Drawable[3];
			layers[0] = progressDrawableBackground;
			layers[1] = progressDrawableBackground;
			layers[2] = progressDrawableProgress;
			LayerDrawable layerDrawable = new LayerDrawable(layers);
			layerDrawable.mutate();
			int backgroundId = 0;
		    int secondaryProgressId = 1;
		    int progressId = 2;
			// The ids let ProgressBar find the background, secondary and progress layers by the
			// standard ids when it sets levels.
			layerDrawable.setId(backgroundId, android.R.id.background);
		    layerDrawable.setId(secondaryProgressId, android.R.id.secondaryProgress);
		    layerDrawable.setId(progressId, android.R.id.progress);
			
		    setProgressDrawable(layerDrawable);
		    // Clearing both flags makes the rebuild happen once, not on every measure.
		    drawablesNeedRounding = false;
		    changeDrawablesToRounded = false;
		}

		if (progressBackgroundImageName != null && !progressBackgroundImageName.equals("")) {
			// The bitmap is requested at the size after margins and percentages and is set as the
			// background on every measure while the name is non-empty.
			Bitmap imageBitmap = AppController.getInstance().getMemoryCache().getBitmap(progressBackgroundImageName, widthSize, heightSize, null);
			BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), imageBitmap);
			setBackground(bitmapDrawable);
		}
    }

	@Override
	public float getHeightPercentage() {
		return this.heightPercentage ;
	}
	
	@Override
	public void setHeightPercentage(float heightPercentage) {
		this.heightPercentage = heightPercentage;
	}
	
	@Override
	public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
		this.onLoadEffectExecuted  = onLoadEffectExecuted;
		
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
	public void setxPosition(int xPosition) {
		this.xPosition = xPosition;
		
	}
	@Override
	public void setyPosition(int yPosition) {
		this.yPosition = yPosition;
	}

	 @Override
	    public void setComponentBackgroundColor(Integer color) {
		    // Unboxes the color, so a null value fails with a NullPointerException.
		    setBackgroundColor(color);
	    }
	@Override
	public void setComponentBackgroundDrawable(String backgroundImageName) {
		// Only stores the name; it takes effect on the next onMeasure.
		this.progressBackgroundImageName = backgroundImageName;
	}
	
	@Override
	public void setComponentInnerAlignment(String componentInnerAlignment) {
	}

	@Override
    public void setComponentVerticalAlignment(String callerVerticalAlignment) {
	}
	
	public void setChangeDrawablesToRounded(boolean changeDrawablesToRounded) {
		this.changeDrawablesToRounded = changeDrawablesToRounded;
	}

	@Override
	public void setFixedWidth(int fixedWidth) {
		this.fixedWidth = fixedWidth;
	}
	@Override
	public void setFixedHeight(int fixedHeight) {
		this.fixedHeight = fixedHeight;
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
	public void setWidthPercentage(float widthPercentage) {
		this.widthPercentage = widthPercentage;
	}
	@Override
	public PositionType getPositionType() {
		return positionType;
	}
	@Override
	public final void setPositionAttributes(float aLeftPercentage, 
			float aLeftFixed, float aTopPercentage, float aTopFixed, 
			int zIndex, PositionType positionType) {
		this.aleftPercentage = aLeftPercentage;
		this.aleftFixed  = aLeftFixed;
		this.atopPercentage = aTopPercentage;
		this.atopFixed = aTopFixed;
		this.zIndex = zIndex;
		this.positionType = positionType;
		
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
	
	/**
	 * Despite its name, this sets drawablesNeedRounding, the first of the two flags that enable
	 * the rounded rebuild.
	 */
	public void setInstantiationTime(boolean drawablesNeedRounding) {
		this.drawablesNeedRounding = drawablesNeedRounding;
	}
	@Override
	public final boolean isOnLoadEffectExecuted() {
		return onLoadEffectExecuted;
	}
	
	public RoundedProgressBar(Context aContext, AttributeSet someAttributes, int someFlags) {
        super(aContext, someAttributes, someFlags);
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
	
	
}
