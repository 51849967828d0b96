/*
 * Shows a PIN entry as a row of pin images drawn over an EditText that takes the real keyboard
 * input but has transparent text, no cursor and no background. onMeasure turns the margins into
 * pixels, applies fixed sizes and loads the pin and background bitmaps from the app's memory
 * cache. When no fixed or percentage size is set, it shrinks the view to fit pinCount pin images
 * side by side. dispatchDraw then draws the border, the background and one pin per cell, each
 * chosen from the EditText's current length and the masked flag. The pin bitmaps come from
 * onMeasure, so no pins are drawn until a measure pass has run.
 */
package app.layout2;

import app.measurement.TransitionHelperA;

import app.screen.BaseComponent;
import app.screen.InputFieldComponent;

import app.render.BackgroundAttributes;
import app.render.BackgroundRenderer;
import app.render.BackgroundView;

import app.style.BorderAttributes;

import app.archive.HuffmanTable;

import app.layout3.LayoutMargins;
import app.layout3.ViewBoundsCalculator;

import app.config9.AppComponents;

import app.ui5.AppController;
import app.ui5.BaseScreenActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class PinInputView extends FrameLayout implements CellElement, 
TextInputView, TextWatcher, FocusableComponent, BackgroundView {
	
	/**
	 * Memory-cache key for the image of an empty position; when masked is false, the same image is
	 * also drawn under each typed character.
	 */
	public String normalPinImageName;
	/**
	 * Memory-cache key for the image drawn over each typed position while masked is true.
	 */
	public String selectedPinImageName;
	/**
	 * Loaded in onMeasure at the size being measured; dispatchDraw draws pins only when this is
	 * non-null.
	 */
	public Bitmap normalPinBitmap;
	public Bitmap selectedPinBitmap;
	/**
	 * Holds the typed PIN; its text length decides how many pins dispatchDraw draws as filled.
	 */
	public final EditText editText;
	/**
	 * Border drawer; dispatchDraw gives it the focus or normal border attributes before each draw
	 * and calls finish after the pins.
	 */
	public final HuffmanTable drawer;
	
	/**
	 * Width percentage
	 */
	public float widthPercentage = -1;
	/**
	 * Height percentage
	 */
	public float heightPercentage = -1;
	// Relative margins in dp
	public float leftMarginPercentage = 0;
	/**
	 * Like leftMarginPercentage, these hold dp values that computeMeasuredMargins converts to
	 * pixels; the names say percentage but the code treats them as dp.
	 */
	public float topMarginPercentage = 0;
	public float rightMarginPercentage = 0;
	public float bottomMarginPercentage = 0;
	// We calculate them in real pixels
	public int measuredLeftMargin = 0;
	/**
	 * Written only by computeMeasuredMargins, which onMeasure calls before subtracting them from
	 * the offered size.
	 */
	public int measuredRightMargin = 0;
	public int measuredTopMargin = 0;
	public int measuredBottomMargin = 0;
	
	/** Fixed left margin */
	public float leftMarginFixed = -1;
	/** Fixed right margin */
	public float rightMarginFixed = -1;
	/** Fixed top margin */
	public float topMarginFixed = -1;
	/** Fixed bottom margin */
	public float bottomMarginFixed  = -1;
	
	/** Fixed width */
	public int fixedWidth = -1;
	/** Fixed height */
	public int fixedHeight = -1;
	
	/** Absolute left as a percentage */
	public float aleftPercentage = -1;
	/** Absolute top as a percentage */
	public float atopPercentage = -1;
	/** Fixed absolute left */
	public float aleftFixed = -1;
	/** Fixed absolute top */
	public float atopFixed  = -1;
	
	/** zIndex of the view. Use for overlapping views. */
	public int zIndex = 0;
	
	/**
	 * Stored and returned through the accessors only; this class's measuring and drawing never
	 * read them.
	 */
	public int xPosition = 0;
	public int yPosition = 0;
	
	
	public String secondaryImageName;
	public String tertiaryImageName;
	
	/**
	 * Loaded in onMeasure and handed to backgroundDrawer in dispatchDraw; stays null when no
	 * background image name is set.
	 */
	public Bitmap backgroundBitmap;
	
	/**
	 * Type of position
	 */
	public PositionType positionType = PositionType.DEFAULT;
	
	/**
	 * Its document is the Context for this view and its EditText; getVTUIComponent returns it.
	 */
	public final InputFieldComponent vtuiComponent;
	
	/**
	 * Built from the display metrics and font scale; it takes margin strings through onEvent and
	 * returns the insets dispatchDraw uses when hasNestedParent is true.
	 */
	public final ViewBoundsCalculator layoutCalculator;

	/**
	 * Picks the focus border in dispatchDraw, and decides whether clear reopens the keyboard.
	 */
	public boolean selected = false;
	
	/**
	 * Being a float makes the divisions by it in onMeasure and dispatchDraw floating point, for
	 * example 402 / 4 = 100.5 px per cell rather than 100.
	 */
	public float pinCount = 4;
	
	/** The name of the effect to be executed on load */
	public String onLoadEffect = null;
	/** The name of the effect to be executed on call */
	public String onCallEffect = null;
	
	public boolean onLoadEffectExecuted = false;
	
	/**
	 * Holds the background color, gradient or image; dispatchDraw sets its bounds again on every
	 * draw.
	 */
	public final BackgroundRenderer backgroundDrawer;
	
	public String backgroundImageName;
	
	/**
	 * Name that backgroundBitmap was last loaded for; onMeasure compares it with
	 * backgroundImageName to avoid reloading on every pass.
	 */
	public String lastBackgroundImage;
	
	/**
	 * Snapshot of selected taken by updatePendingFocus and read by applyPendingFocus.
	 */
	public boolean pendingFocus = false;
	
	public boolean interactive = true;
	
	/**
	 * True draws the selected pin image at each typed position; false draws the normal pin with
	 * the typed character on top.
	 */
	public boolean masked = true;

	/**
	 * Text size in pixels given to the Paint for unmasked characters; setFontSize changes it only
	 * when its string parses as an integer.
	 */
	public int fontSize = 50;
	
	/**
	 * The component's document is the Context for both this view and its EditText. Focus changes
	 * of the EditText go to a FieldHolder, and clicks on this view go to a ConfigStore; each is
	 * given this view.
	 */
	public PinInputView(InputFieldComponent vtuiComponent) {
        super(vtuiComponent.document);
        this.vtuiComponent = vtuiComponent;
        
        editText = new EditText(vtuiComponent.document);
		editText.setOnFocusChangeListener(new FieldHolder(this));
		editText.setFocusableInTouchMode(true);
		addView(editText);
		
		setFocusable(true);
		setClickable(true);
		setOnClickListener(new ConfigStore(this));
		// The text and background are transparent and the cursor is hidden, so only the pins drawn
		// in dispatchDraw show what was typed.
		editText.setCursorVisible(false);
		editText.setBackgroundColor(Color.TRANSPARENT);
		editText.setTextColor(Color.TRANSPARENT);

        drawer = new HuffmanTable();
		// Display metrics and font scale are read once here, so later configuration changes are
		// not picked up by this instance.
		layoutCalculator = new ViewBoundsCalculator(getResources().getDisplayMetrics(), getResources().getConfiguration().fontScale);

        backgroundDrawer = new BackgroundRenderer();
    }

	/**
	 * FrameLayout places the EditText first. It is then stretched over the whole view, so its
	 * touch and focus area covers every pin whatever size it measured to.
	 */
	@Override
	public final void onLayout(final boolean changed, final int left, final int top, 
			final int right, final int bottom) {
		//This layouts the content
		super.onLayout(changed, left, top, right, bottom);
		final int relativeRight = this.getWidth();
		final int relativeBottom = this.getHeight();
		editText.layout(0, 0, relativeRight, relativeBottom);
	}
	
	
	/**
	 * Sets the values of measuredLeftMargin, measuredRightMargin and so on, in pixels. A fixed margin
	 * is used as it is; where none is set, the dp margin is converted.
	 */
	@Override
	public final void computeMeasuredMargins(){
		// A fixed margin wins unless it equals -1, the "unset" value. For example, leftMarginFixed
		// 12.6 gives (int) 13.1 = 13 px, while -1 converts leftMarginPercentage from dp instead. A
		// fixed margin of exactly -1 therefore cannot be expressed.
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
	public final void updatePendingFocus() {
		// Must run before applyPendingFocus, which compares this snapshot with the selected value
		// at that later time.
		pendingFocus = selected;
	}
	
	@Override
	public final void applyPendingFocus() {
		// Requests focus only if the view was selected at the snapshot and is not selected now.
		if (!selected && pendingFocus) {
			requestFocus();
		}
	}

	@Override
	public final void clear() {
		// The text is always emptied; the keyboard is forced open again only while the view is
		// selected.
		setText("");
		if (selected){
			resetInput();
		}
		
	}

	public final void disableInteraction() {
		interactive = false;
	}

	public final void enableInteraction() {
		interactive = true;
	}

	@Override
	public void setInputType(int type) {
		editText.setInputType(type);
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
	public void setError(CharSequence error) {
	}

	@Override
	public final boolean isEditable() {
		// Returns false regardless of the EditText's state, so callers treat this field as not
		// directly editable.
		return false;
	}

	@Override
	public final void addTextChangedListener(final TextWatcher watcher) {
		editText.addTextChangedListener(watcher);
	}

	@Override
	public final void removeTextChangedListener(final TextWatcher watcher) {
		editText.removeTextChangedListener(watcher);
	}

	@Override
	public void setSelection(final int index) {
		editText.setSelection(index);
		
	}

	@Override
	public void setRawInputType(int type) {
		editText.setRawInputType(type);
	}

	@Override
	public Editable getText() {
		return editText.getText();
	}
	
	@Override
	public void setText(CharSequence text) {
		editText.setText(text);
    }
	
	@Override
	public final void setFixedMargins(float leftMarginFixed, float topMarginFixed, 
			float rightMarginFixed, float bottomMarginFixed) {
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
	public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		if (gainFocus) {
			editText.requestFocus();
		}
	}

	
	
	@Override
	public final void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		// A GONE view takes no space and skips loading bitmaps.
		if (this.getVisibility() == View.GONE) {
			this.setMeasuredDimension(0, 0);
			return;
		}
		
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		
		// An UNSPECIFIED spec with size 0 has no height limit, so heightSize becomes
		// Integer.MAX_VALUE. The pin fit below is then limited only by the width.
		boolean unboundedHeight = (heightMode == MeasureSpec.UNSPECIFIED)
				&& (heightSize == 0);  
		
		if(unboundedHeight){
			heightSize = Integer.MAX_VALUE;
		}

		computeMeasuredMargins();
		
		
		// Margins are subtracted only when TransitionHelperA.hasNestedParent returns false; a
		// nested view uses the offered size as it is.
		if (!TransitionHelperA.hasNestedParent(this)) {
			widthSize = widthSize - measuredLeftMargin - measuredRightMargin;
			heightSize = heightSize - measuredTopMargin - measuredBottomMargin;
		}
		
		if (fixedWidth != -1){
			widthSize = fixedWidth;
		}
		 
		if (fixedHeight != -1){
			heightSize = fixedHeight;
		}

		// Both pin bitmaps are requested at the full available size, not at the size of one cell.
		normalPinBitmap = AppController.getInstance().getMemoryCache().getBitmap(normalPinImageName, widthSize, heightSize, null);
		selectedPinBitmap = AppController.getInstance().getMemoryCache().getBitmap(selectedPinImageName, widthSize, heightSize, null);
				   
		if (normalPinBitmap != null) {
			// Runs when width or height has neither a fixed nor a percentage size. The view is
			// scaled so that pinCount images fit side by side. For example, 400x300 px with 4 pins
			// of 50x60 gives scale = min(400/200, 300/60) = 2, so the view becomes 400x120. A
			// fixed dimension is kept.
			if (((fixedWidth == -1) && (getWidthPercentage() == -1))
					|| ((fixedHeight == -1) && (getHeightPercentage() == -1))) {
				final float scale;
				scale = Math.min(widthSize 
										/ (pinCount * normalPinBitmap.getWidth()),
						(float) heightSize / normalPinBitmap.getHeight());
				if (fixedWidth == -1) {
					widthSize = (int) (scale * pinCount * normalPinBitmap.getWidth());
				}
				if (fixedHeight == -1) {
					heightSize = (int) (scale * normalPinBitmap.getHeight());
				}
			}
		}

		// Measured size is set before the background is loaded, so the background is requested at
		// the final measured size.
		this.setMeasuredDimension(widthSize, heightSize);
		
        if (backgroundImageName != null && !backgroundImageName.isEmpty()) {
            // The background reloads only when it is missing or its name has changed; a change of
            // size alone keeps the old bitmap.
            if (backgroundBitmap == null || !backgroundImageName.equals(lastBackgroundImage)) {
                backgroundBitmap = AppController.getInstance().getMemoryCache().getBitmap(backgroundImageName, widthSize, heightSize, null);
                lastBackgroundImage = backgroundImageName;
            }
        }

    }
	
	@Override
    public final void afterTextChanged(final Editable editable) {
        // When this view is registered as a watcher, each text change triggers a redraw, so the
        // pins follow the typed length.
        this.postInvalidate();
    }

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	@Override
	public final void append(CharSequence text) {
		 editText.append(text);
	}


	@Override
	public void setImeOptions(int imeOptions) {
		editText.setImeOptions(imeOptions);
	}

	@Override
	public final void setImeActionLabel(final CharSequence label, final int actionId) {
		editText.setImeActionLabel(label,  actionId);
	}

	@Override
	public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
		editText.setOnEditorActionListener(onEditorActionListener);
	}
	
	
	@Override
	public final void dispatchDraw(Canvas canvas) {
		// The EditText is drawn first, then the border, then the background, then the pins on top.
		super.dispatchDraw(canvas);
		if (selected){
			drawer.setShape(borderFocusAttributes);
		} else {
			drawer.setShape(borderAttributes);
		}
		drawer.draw(canvas, this.getWidth(), this.getHeight());
		
		float width = getMeasuredWidth();
	    float height = getMeasuredHeight();

	    float startX = 0;
	    float startY = 0;

	    // With a border shape, the background starts at the drawer's left and top. Its size is the
	    // measured size less the drawer's width and height spans.
	    if (drawer.hasShape()) {
		    startX = drawer.getLeft();
		    startY = drawer.getTop();
	    	width -= drawer.getRight() - drawer.getLeft();
			height -= drawer.getBottom() - drawer.getTop();
	    }

	    backgroundDrawer.model.bounds = new RectF(startX, startY, width, height);
	    if (backgroundBitmap != null) {
			backgroundDrawer.setImage(backgroundBitmap);
		}
		backgroundDrawer.draw(canvas);

		if (normalPinBitmap != null) {
			final Rect normalPinSourceRect = new Rect(0, 
					0, 
					normalPinBitmap.getWidth(), 
					normalPinBitmap.getHeight());
			// Width-to-height ratio of the pin image, used to keep pins undistorted inside cells
			// of any shape.
			float ratio = ((float) normalPinBitmap.getWidth()) / normalPinBitmap.getHeight(); 
			float cellWidth = getWidth() / pinCount;
			float cellHeight = getHeight();
			
			// Insets from layoutCalculator; they are used only in the nested-parent case below.
			LayoutMargins calculatedMargins = layoutCalculator.computeBounds(getParent(), drawer);

			if (TransitionHelperA.hasNestedParent(this)) {
				// In a nested parent, the end inset is taken off the width before dividing by
				// pinCount, and the bottom inset is taken off the height.
				cellWidth = (getWidth() - calculatedMargins.end) / pinCount;
				cellHeight = getHeight() - calculatedMargins.bottom;
			}
			
			// Each pin takes 80% of its cell, keeping the image ratio
			float pinWidth = cellWidth * 0.8f;
			float pinHeight = 0.8f * cellHeight;
			
			// The pin dimension that is too large for the ratio is reduced. For example, a 100x120
			// cell with a square image gives 80x96; since 80/96 < 1, the height becomes 80. The
			// offsets are then (100-80)/2 = 10 and (120-80)/2 = 20.
			if (pinWidth / pinHeight > ratio) {
				pinWidth = ratio * pinHeight;
			} else {
				pinHeight = pinWidth / ratio;
			}
			
			// Offsets that center the pin inside its cell
			float startingX = (cellWidth - pinWidth) * 0.5f;
			float startingY = (cellHeight - pinHeight) * 0.5f;
			
			if (TransitionHelperA.hasNestedParent(this)) {
				canvas.save();
				// Shifts the pin row by the calculated insets; the save here is matched by the
				// restore after the loop, under the same condition.
				canvas.translate(calculatedMargins.right, calculatedMargins.left);
			}
				
			for (int i = 0; i < pinCount; i++) {
				// Cell i starts at i * cellWidth, and the pin is centered inside it by startingX
				// and startingY.
				RectF normalPinRect = new RectF(i * cellWidth + startingX, 
						 startingY, 
						 i * cellWidth + pinWidth + startingX, 
						 pinHeight + startingY); 
				
				final Paint fillPaint = new Paint();
				fillPaint.setColor(Color.TRANSPARENT);
				fillPaint.setStyle(Paint.Style.FILL);
				final Paint textFillPaint = new Paint();
				textFillPaint.setColor(Color.BLACK);
				textFillPaint.setTextSize(fontSize);
				textFillPaint.setTextAlign(Paint.Align.CENTER);
				
				canvas.drawRect(normalPinRect, fillPaint);

				float textX = normalPinRect.left + (normalPinRect.width() / 2.0f);
				// Subtracting half of descent+ascent moves the baseline so that the glyph box sits
				// centered vertically on the pin.
				float textY = normalPinRect.top + (normalPinRect.height() / 2.0f) 
						- ((textFillPaint.descent() + textFillPaint.ascent()) / 2.0f);
				
				// Positions at or beyond the text length are empty. With text "12" and 4 pins,
				// pins 0 and 1 are drawn as filled and pins 2 and 3 as normal.
				if (editText.getText().length() <= i) {
					canvas.drawBitmap(normalPinBitmap, normalPinSourceRect, normalPinRect, null);
				} else if (masked) {
					canvas.drawBitmap(selectedPinBitmap, normalPinSourceRect, normalPinRect, null);
				} else {
					canvas.drawBitmap(normalPinBitmap, normalPinSourceRect, normalPinRect, null);
					char currentChar = getText().charAt(i);
					canvas.drawText(String.valueOf(currentChar), textX, textY, textFillPaint);
				}
				
			}
			
			if (TransitionHelperA.hasNestedParent(this)) {
				//Restoring the canvas.
				canvas.restore();
			}
		}
		
		// Called once after all border, background and pin drawing for this frame.
		drawer.finish();
	}
	
	public BorderAttributes borderAttributes;
	public BorderAttributes borderFocusAttributes;
	
	@Override
	public void setBorderAttributes(BorderAttributes attributes) {
		borderAttributes = attributes;
	}
	@Override
	public void setBorderFocusAttributes(BorderAttributes focusedAttributes) {
		borderFocusAttributes = focusedAttributes;
	}

	/**
	 * The four margin strings go to layoutCalculator and affect the pin insets on the next draw.
	 */
	@Override
	public final void onEvent(String start, String top, String end, String bottom){
		layoutCalculator.setMargins(start, top, end, bottom);
	}

	@Override
	public final void beginBatchEdit() {
		editText.beginBatchEdit();
	}

	@Override
	public final void endBatchEdit() {
		editText.endBatchEdit();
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
	public void setFixedHeight(int fixedHeight) {
		this.fixedHeight = fixedHeight;
	}

	@Override
	public void setFixedWidth(int fixedWidth) {
		this.fixedWidth = fixedWidth;
	}

	@Override
	public float getHeightPercentage() {
		return this.heightPercentage;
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
		return this.widthPercentage;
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
	public void setOnLoadEffectExecuted(boolean value) {
		onLoadEffectExecuted = value;
		
	}

	@Override
	public void setWidthPercentage(float widthPercentage) {
		this.widthPercentage = widthPercentage;
	}

	@Override
	public void setHeightPercentage(float heightPercentage) {
		this.heightPercentage = heightPercentage;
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
	public void setComponentInnerAlignment(String componentInnerAlignment) {
	}

	@Override
	public void setComponentVerticalAlignment(String callerVerticalAlignment) {
		
	}


	@Override
    public void setComponentBackgroundColor(Integer color) {
		
    }
	@Override
    public void setComponentHasHint(boolean componentHasHint) {
		
    }

	@Override
	public void setComponentBackgroundDrawable(String backgroundImageName) {
		
	}
	
	

	@Override
	public String getFontFamily() {
		return "";
	}
	
	@Override
	public String getFontSize() {
		return "";
	}
	
	@Override
	public String getFontStyle() {
		return "";
	}
	@Override
	public String getFontWeight() {
		return "";
	}
	
	@Override
	public String getHintFontFamily() {
		return "";
	}
	
	@Override
	public String getHintFontSize() {
		return "";
	}
	
	@Override
	public String getHintFontStyle() {
		return "";
	}
	@Override
	public String getHintFontWeight() {
		return "";
	}
	
	@Override
	public void setHintFontFamily(String hintFontFamily) {
		
	}
	
	@Override
	public void setFontFamily(String value) {
		
	}
	
	@Override
	public void setHintFontSize(String hintFontSize) {
		
	}
	
	@Override
	public void setFontSize(String value) {

        // A value that is not a plain integer, such as "14sp", leaves the previous fontSize in
        // place.
        try {
            fontSize = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Invalid sizes are ignored
        }
		
	}
	
	@Override
	public String getThemeStyle() {
		return "";
	}

	public int getSuffixLenght() {
		return 0;
	}
	
	public int getPrefixLenght() {
		return 0;
	}

	@Override
	public void setSuffixLenght(int suffix) {
		
	}
	@Override
	public void setPrefixLenght(int prefix) {
		
	}
	
	@Override
	public void setMaskCursorPosition(int maskCursorPosition) {
		
	}
	public int getMaskCursorPosition() {
		return 0;
	}
	
	@Override
	public void setAllowChangeCursor(boolean allowChangeCursor) {
		
		
	}
	@Override
	public void setFontStyle(String fontStyle) {
		
		
	}
	@Override
	public void setFontWeight(String fontWeight) {
		
		
	}
	@Override
	public void setHintFontStyle(String hintFontStyle) {
		
		
	}
	@Override
	public void setHintFontWeight(String hintFontWeight) {
		
		
	}
	@Override
	public void setCursorVisible(boolean visible) {
		
	}
	
	@Override
	public void setThemeStyle(String themeStyle) {
		
		
	}
    @Override
    public void setBackgroundColor(Integer color) {
        backgroundDrawer.setBackgroundColor(color);
    }
    @Override
    public void setBackgroundImage(String imageUrl) {
        // The name is stored for the bitmap lookup in onMeasure and also passed to the renderer;
        // the bitmap itself loads only on the next measure pass.
        backgroundImageName = imageUrl;
        backgroundDrawer.setBackgroundImage(imageUrl);
    }
    @Override
    public final void setGradient(BackgroundAttributes.GradientSpec.BackgroundState orientation, Integer startColor,
            Integer endColor) {
        backgroundDrawer.setGradient(orientation, startColor, endColor);
    }
    
	public void setTextColor(int textColor) {
		
	}
	
	@Override
	public void setHint(CharSequence text) {
		
	}
	
	@Override
	public void setHintTextColor(int textHintColor) {
		
	}

	/**
	 * The int is stored as a float; nothing requests a new layout, so the count applies from the
	 * next measure and draw.
	 */
	public void setPinCount(int pinCount) {
		this.pinCount = pinCount;
	}

	public void setSelectedPinImageName(String selectedPinImageName) {
		this.selectedPinImageName = selectedPinImageName;
	}

	public void setNormalPinImageName(String normalPinImageName) {
		this.normalPinImageName = normalPinImageName;
	}
	
	@Override
	public final void resetInput() {
		// Taking focus from touch moves focus to the EditText through onFocusChanged before the
		// keyboard is shown for it.
		requestFocusFromTouch();
		Context context = getContext();
		int endsWith = SecP192K1Field$1.endsWith();
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(
						SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0
								? "" : BodyPartReference$1.startsWith(89, ""), 3, 111));
		// SHOW_FORCED opens the soft keyboard for the hidden EditText even when the system would
		// not show it on its own.
		imm.showSoftInput(this.editText,
				InputMethodManager.SHOW_FORCED);
	}
	@Override
	public void setInputName(String inputname) {
		
		
	}
	/**
	 * Nothing is invalidated here, so the change shows on the next redraw.
	 */
	public void setMasked(boolean masked) {
		this.masked = masked;
	}

	public void setMinHeight(int minHeight) {
		

	}
	@Override
	public BaseComponent getVTUIComponent() {
		return vtuiComponent;
	}

	@Override
	public void setFilters(InputFilter[] filters) {
		// Filters act on the hidden EditText, so they limit what reaches the pins as well.
		editText.setFilters(filters);
	}
}
