/*
 * Wraps one inner panel view as its child and forwards almost all layout queries and setters to
 * it. The wrapper keeps its own effect names, scrolling flag, background color and background
 * drawable. setPanelView must run before any forwarding method, because those methods dereference
 * panelView directly. In onMeasure the wrapper measures the panel, sizes itself from the fixed
 * height and the panel's width, then reapplies the background color and a cached or newly loaded
 * bitmap. Touch handling is off unless scrolling has been enabled.
 */
package app.layout2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.ui5.AppController;
import app.render.BackgroundView;
import app.render.BackgroundAttributes;
import app.style.BorderAttributes;
import app.style.BorderAttributesSetter;
import cipher.TextCodec;
import codec.StringCodec;
import container.BaseContainer;
import app.config5.AppContext;

public final class ComponentWrapper extends BaseContainer implements PanelView, Argument, BorderAttributesSetter, BackgroundView, ContainerLayout {
  /**
   * When false, both touch handlers return false without calling the superclass, so the container
   * neither scrolls nor intercepts.
   */
  public boolean scrollingEnabled;
  public String onLoadEffect;
  public String onCallEffect;
  /**
   * Set only when the panel also implements BorderAttributesSetter; otherwise it stays null and
   * border calls are dropped.
   */
  public BorderAttributesSetter borderPanelView;
  /**
   * Stored by setComponentBackgroundColor and applied at the end of each measure pass.
   */
  public Integer backgroundColor;
  /**
   * Result of the last bitmap load; reused while the drawable name stays the same.
   */
  public Bitmap backgroundBitmap;
  public String drawable;
  /**
   * The drawable name the cached bitmap was loaded for; onMeasure compares it with the current
   * name to detect a new drawable.
   */
  public String lastDrawable;
  /**
   * The wrapped child; it must also be a View, because it is cast to one when it is added,
   * measured and invalidated.
   */
  public PanelView panelView;

  public ComponentWrapper(final Context context) {
    super(context);
  }

  @Override
  public void setBorderAttributes(final BorderAttributes borderAttributes) {
    if (borderPanelView == null) {
      return;
    }

    borderPanelView.setBorderAttributes(borderAttributes);
  }

  @Override
  public final void setGradient(final BackgroundAttributes.GradientSpec.BackgroundState state, Integer startColor, Integer endColor) {
      // Forwarded only when the panel handles backgrounds; otherwise the gradient is ignored.
      if(this.panelView instanceof BackgroundView) {
        ((BackgroundView) this.panelView).setGradient(state, startColor, endColor);
      }
  }

  /**
   * Redraws the inner panel, not the wrapper itself.
   */
  @Override
  public final void refresh() {
     ((View) this.panelView).invalidate();
  }

  @Override
  public final void setMaxLines(final int maxLines) {
    if (getPanelView() instanceof ComponentWrapper) {
      ((ComponentWrapper) getPanelView()).setMaxLines(0);
    }
  }

  @Override
  public final void setGravity(final int gravity) {
    // Forwarded only to a panel that is itself a ComponentWrapper; any other panel type never
    // receives the gravity.
    if (getPanelView() instanceof ComponentWrapper) {
      ((ComponentWrapper) getPanelView()).setGravity(gravity);
    }
  }

  @Override
  public final void setPositionAttributes(final float aleftPercentage, final float aleftFixed, final float atopPercentage, final float atopFixed, final int zIndex,
                        final PositionType positionType) {
    // Position attributes live on the panel, so the getters below read them back from the panel.
    this.panelView.setPositionAttributes(aleftPercentage, aleftFixed, atopPercentage, atopFixed, zIndex, positionType);
  }

  @Override
  public float getAleftFixed() {
    return this.panelView.getAleftFixed();
  }

  @Override
  public float getAleftPercentage() {
    return this.panelView.getAleftPercentage();
  }

  @Override
  public float getAtopFixed() {
    return this.panelView.getAtopFixed();
  }

  @Override
  public float getAtopPercentage() {
    return this.panelView.getAtopPercentage();
  }

  public Bitmap getBackgroundBitmap() {
    return this.backgroundBitmap;
  }

  @Override
  public Integer getBackgroundColor() {
    return this.backgroundColor;
  }

  @Override
  public String getDrawable() {
    return this.drawable;
  }

  @Override
  public int getFixedHeight() {
    return this.panelView.getFixedHeight();
  }

  @Override
  public int getFixedWidth() {
    return this.panelView.getFixedWidth();
  }

  @Override
  public float getHeightPercentage() {
    return this.panelView.getHeightPercentage();
  }

  @Override
  public int getMeasuredBottomMargin() {
    return this.panelView.getMeasuredBottomMargin();
  }

  @Override
  public int getMeasuredBottomPadding() {
    return this.panelView.getMeasuredBottomPadding();
  }

  @Override
  public int getMeasuredLeftMargin() {
    return this.panelView.getMeasuredLeftMargin();
  }

  @Override
  public int getMeasuredLeftPadding() {
    return this.panelView.getMeasuredLeftPadding();
  }

  @Override
  public int getMeasuredRightMargin() {
    return this.panelView.getMeasuredRightMargin();
  }

  @Override
  public int getMeasuredRightPadding() {
    return this.panelView.getMeasuredRightPadding();
  }

  @Override
  public int getMeasuredTopMargin() {
    return this.panelView.getMeasuredTopMargin();
  }

  @Override
  public int getMeasuredTopPadding() {
    return this.panelView.getMeasuredTopPadding();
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
  public PanelView getPanelView() {
    return this.panelView;
  }

  @Override
  public PositionType getPositionType() {
    return this.panelView.getPositionType();
  }

  @Override
  public float getWidthPercentage() {
    return this.panelView.getWidthPercentage();
  }

  @Override
  public int getxPosition() {
    return this.panelView.getxPosition();
  }

  @Override
  public int getyPosition() {
    return this.panelView.getyPosition();
  }

  @Override
  public int getzIndex() {
    return this.panelView.getzIndex();
  }

  @Override
  public final void setMarginValues(final float leftMargin, final float topMargin, final float rightMargin, final float bottomMargin) {
    this.panelView.setMarginValues(leftMargin, topMargin, rightMargin, bottomMargin);
  }

  @Override
  public final void setFixedMargins(final float aleftFixed, final float atopFixed, final float awidthPercentage, final float aheightPercentage) {
    int seed = StringCodec.seed();
    StringCodec.decode(46, 2,
            seed * 3 % seed != 0
            ? DVCSConstructionException$1.toString(42, "")
            : "");
    int seed1 = StringCodec.seed();
    StringCodec.decode(103, 2,
            seed1 * 4 % seed1 == 0 ? "" : TextCodec.transform(89, 96, ""));
    this.panelView.setFixedMargins(aleftFixed, atopFixed, awidthPercentage, aheightPercentage);
  }

  @Override
  public void computeMeasuredMargins() {
    this.panelView.computeMeasuredMargins();
  }

  @Override
  public final void setEffects(final String onLoadEffect, final String onCallEffect) {
    this.onLoadEffect = onLoadEffect;
    this.onCallEffect = onCallEffect;
  }

  @Override
  public final boolean onInterceptTouchEvent(final MotionEvent event) {
    // The && short-circuits, so with scrolling off the superclass never sees the event and it goes
    // on to the children.
    return this.scrollingEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // A GONE wrapper takes no space and skips measuring the panel.
    if (this.getVisibility() == View.GONE) {
      this.setMeasuredDimension(0, 0);
    } else {
      // The background is cleared first, so only the color or bitmap applied at the end of this
      // pass remains.
      this.setBackground(null);

      final int originalWidthMode = MeasureSpec.getMode(widthMeasureSpec);
      final int originalHeightMode = MeasureSpec.getMode(heightMeasureSpec);
      final int originalWidthSize = MeasureSpec.getSize(widthMeasureSpec);
      final int originalHeightSize = MeasureSpec.getSize(heightMeasureSpec);
      ModeHelper.applyMode(originalWidthMode);
      ModeHelper.applyMode(originalHeightMode);

      // the child keeps the given width spec and gets at most the available height
      final int childHeight = MeasureSpec.makeMeasureSpec(originalHeightSize, MeasureSpec.AT_MOST);

      this.measureChild((View) this.panelView, widthMeasureSpec, childHeight);

      final int childMeasuredWidth = ((View) this.panelView).getMeasuredWidth();
      ((View) this.panelView).getMeasuredHeight();
      // -1 means no fixed height; with an 800 px spec size and no fixed height the wrapper is 800
      // px tall, and the panel's measured height plays no part.
      final int finalHeight = this.getFixedHeight() != -1 ? this.getFixedHeight() : originalHeightSize;

      // with absolute positioned children the width follows the child, otherwise the given size
      final int finalWidth = this.panelView.containsAbsolutePositionChildren() ? childMeasuredWidth : originalWidthSize;
      this.setMeasuredDimension(finalWidth, finalHeight);

      if (this.backgroundColor != null) {
        // backgroundColor is an Integer, so this calls the Integer overload below, which hands the
        // color to the panel instead of painting the wrapper.
        this.setBackgroundColor(this.backgroundColor);
      }

      // A bitmap is loaded from the memory cache at the final size only when none is cached or the
      // name differs from lastDrawable; a size change alone keeps the old bitmap.
      if (this.getDrawable() != null && !this.getDrawable().equals("") && (this.backgroundBitmap == null || !this.getDrawable().equals(this.lastDrawable))) {
        final AppController controller = AppController.getInstance();
        this.setBackgroundBitmap(controller.getMemoryCache().getBitmap(this.getDrawable(), finalWidth, finalHeight, null));
        this.setBackground(new BitmapDrawable(this.getResources(), this.backgroundBitmap));
        lastDrawable = this.getDrawable();
      } else if (this.getDrawable() != null && !this.getDrawable().equals("")) {
        this.setBackground(new BitmapDrawable(this.getResources(), this.backgroundBitmap));
      }
    }
  }

  @Override
  public final void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Each scroll change is reported to the shared app context after the superclass has updated
    // its state.
    AppContext.getInstance().onViewScrolled();
  }

  @Override
  public final boolean onTouchEvent(final MotionEvent event) {
    return this.scrollingEnabled && super.onTouchEvent(event);
  }

  @Override
  public final void setOffsets(final float aleftfixed, final float aleftpercentage, final float atopfixed, final float atoppercentage) {
    this.panelView.setOffsets(aleftfixed, aleftpercentage, atopfixed, atoppercentage);
  }

  public void setBackgroundBitmap(final Bitmap backgroundBitmap) {
    this.backgroundBitmap = backgroundBitmap;
  }

  @Override
  public void setBackgroundColor(final Integer backgroundColor) {
    // Forwarded right away, unlike setComponentBackgroundColor, which only stores the color for
    // the next measure pass.
    if(this.panelView instanceof BackgroundView) {
      ((BackgroundView) this.panelView).setBackgroundColor(backgroundColor);
    }
  }

  @Override
  public void setBackgroundImage(final String backgroundImage) {
    if(this.panelView instanceof BackgroundView) {
      ((BackgroundView) this.panelView).setBackgroundImage(backgroundImage);
    }
  }

  @Override
  public void setComponentBackgroundColor(final Integer color) {
    this.backgroundColor = color;
  }

  @Override
  public void setComponentBackgroundDrawable(final String drawable) {
    // Takes effect at the next measure, when the bitmap for this name is loaded.
    this.setDrawable(drawable);
  }

  @Override
  public void setComponentInnerAlignment(final String alignement) {
    this.panelView.setComponentInnerAlignment(alignement);
  }

  @Override
  public void setComponentVerticalAlignment(final String alignement) {
    this.panelView.setComponentVerticalAlignment(alignement);
  }

  @Override
  public void setContainsAbsolutePositionChildren(final boolean containsAbsoluteChildren) {
    this.panelView.setContainsAbsolutePositionChildren(containsAbsoluteChildren);
  }

  public void setDrawable(final String drawable) {
    this.drawable = drawable;
  }

  @Override
  public void setFixedHeight(final int height) {
    this.panelView.setFixedHeight(height);
  }

  @Override
  public void setFixedWidth(final int width) {
    this.panelView.setFixedWidth(width);
  }

  @Override
  public void setHeightPercentage(final float heightPercentage) {
    this.panelView.setHeightPercentage(heightPercentage);
  }

  @Override
  public void setOnLoadEffectExecuted(final boolean onLoadEffectExecuted) {
    this.panelView.setOnLoadEffectExecuted(onLoadEffectExecuted);
  }

  @Override
  public void setPanelView(final PanelView panelView) {
    // A second call adds another child without removing the first, and borderPanelView keeps the
    // old panel if the new one is not a border setter.
    this.panelView = panelView;
    if (this.panelView instanceof BorderAttributesSetter) {
      borderPanelView = (BorderAttributesSetter) panelView;
    }
    this.addView((View) panelView);
  }

  @Override
  public void setScrollingEnabled(final boolean scrollingEnabled) {
    this.scrollingEnabled = scrollingEnabled;
  }

  @Override
  public void setWidthPercentage(final float widthPercentage) {
    this.panelView.setWidthPercentage(widthPercentage);
  }

  @Override
  public void setxPosition(final int xPosition) {
    this.panelView.setxPosition(xPosition);
  }

  @Override
  public void setyPosition(final int yPosition) {
    this.panelView.setyPosition(yPosition);

  }

  @Override
  public final boolean containsAbsolutePositionChildren() {
    return this.panelView.containsAbsolutePositionChildren();
  }

  @Override
  public final boolean isOnLoadEffectExecuted() {
    return this.panelView.isOnLoadEffectExecuted();
  }
}
