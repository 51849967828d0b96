package app.layout2;

import android.content.Context;
import android.widget.ListView;

import app.ui5.BaseScreenActivity;

/** The view of a list component's items, one row each; it is sized and placed in its container as a cell. */
public class ConfigListView extends ListView implements PanelView {
    public float widthPercentage = -1F;
    public float heightPercentage = -1F;
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    public float paddingLeft = 0F;
    public float paddingTop = 0F;
    public float paddingRight = 0F;
    public float paddingBottom = 0F;

    public float marginLeft = 0F;
    public float marginTop = 0F;
    public float marginRight = 0F;
    public float marginBottom = 0F;

    public float fixedMarginLeft = -1F;
    public float fixedMarginTop = -1F;
    public float fixedMarginRight = -1F;
    public float fixedMarginBottom = -1F;

    /** The margins in pixels, worked out by {@link #computeMeasuredMargins()}. */
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public int insetBottom = 0;

    public float aleftPercentage = -1F;
    public float aleftFixed = -1F;
    public float atopPercentage = -1F;
    public float atopFixed = -1F;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public CellElement.PositionType positionType = CellElement.PositionType.DEFAULT;

    public boolean containsAbsolutePositionChildren = false;

    public String componentBackgroundDrawable;
    public String onLoadEffect;
    public String onCallEffect;
    public boolean onLoadEffectExecuted = false;

    public ConfigListView(Context context) {
        super(context);
    }

    @Override
    public int getMeasuredTopMargin() {
        return insetTop;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return insetBottom;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return insetLeft;
    }

    @Override
    public int getMeasuredRightMargin() {
        return insetRight;
    }

    @Override
    public int getMeasuredTopPadding() {
        return BaseScreenActivity.dpToPixels(paddingTop);
    }

    @Override
    public int getMeasuredBottomPadding() {
        return BaseScreenActivity.dpToPixels(paddingBottom);
    }

    @Override
    public int getMeasuredLeftPadding() {
        return BaseScreenActivity.dpToPixels(paddingLeft);
    }

    @Override
    public int getMeasuredRightPadding() {
        return BaseScreenActivity.dpToPixels(paddingRight);
    }

    @Override
    public void setOffsets(float leftOffset, float topOffset, float rightOffset, float bottomOffset) {
        paddingLeft = leftOffset;
        paddingTop = topOffset;
        paddingRight = rightOffset;
        paddingBottom = bottomOffset;
        setPadding(getMeasuredLeftPadding(), getMeasuredTopPadding(), getMeasuredRightPadding(),
                getMeasuredBottomPadding());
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
    public CellElement.PositionType getPositionType() {
        return positionType;
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        componentBackgroundDrawable = drawable;
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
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
    public void setMarginValues(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        marginLeft = leftMargin;
        marginTop = topMargin;
        marginRight = rightMargin;
        marginBottom = bottomMargin;
    }

    @Override
    public void setFixedMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        fixedMarginLeft = leftMargin;
        fixedMarginTop = topMargin;
        fixedMarginRight = rightMargin;
        fixedMarginBottom = bottomMargin;
    }

    @Override
    public void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed,
            int zIndex, CellElement.PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void computeMeasuredMargins() {
        insetLeft = fixedMarginLeft == -1F ? BaseScreenActivity.dpToPixels(marginLeft) : (int) (fixedMarginLeft + 0.5F);
        insetTop = fixedMarginTop == -1F ? BaseScreenActivity.dpToPixels(marginTop) : (int) (fixedMarginTop + 0.5F);
        insetRight = fixedMarginRight == -1F ? BaseScreenActivity.dpToPixels(marginRight)
                : (int) (fixedMarginRight + 0.5F);
        insetBottom = fixedMarginBottom == -1F ? BaseScreenActivity.dpToPixels(marginBottom)
                : (int) (fixedMarginBottom + 0.5F);
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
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

    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsoluteChildren) {
        containsAbsolutePositionChildren = containsAbsoluteChildren;
    }

    @Override
    public boolean containsAbsolutePositionChildren() {
        return containsAbsolutePositionChildren;
    }
}
