package app.layout2;

import android.view.View;

import app.ui5.BaseScreenActivity;

/**
 * A view that answers its container as a cell from the {@link CellValues} it holds: the views of the components
 * (table, list, list of items, video) share these members instead of each writing them again.
 */
public interface CellHolder extends CellElement {

    /** The values this view is sized and placed by. */
    CellValues cell();

    @Override default int getMeasuredTopMargin() { return cell().insetTop; }
    @Override default int getMeasuredBottomMargin() { return cell().insetBottom; }
    @Override default int getMeasuredLeftMargin() { return cell().insetLeft; }
    @Override default int getMeasuredRightMargin() { return cell().insetRight; }

    @Override default float getWidthPercentage() { return cell().widthPercentage; }
    @Override default void setWidthPercentage(float widthPercentage) { cell().widthPercentage = widthPercentage; }
    @Override default float getHeightPercentage() { return cell().heightPercentage; }
    @Override default void setHeightPercentage(float heightPercentage) { cell().heightPercentage = heightPercentage; }
    @Override default int getFixedWidth() { return cell().fixedWidth; }
    @Override default void setFixedWidth(int fixedWidth) { cell().fixedWidth = fixedWidth; }
    @Override default int getFixedHeight() { return cell().fixedHeight; }
    @Override default void setFixedHeight(int fixedHeight) { cell().fixedHeight = fixedHeight; }

    @Override default int getzIndex() { return cell().zIndex; }
    @Override default CellElement.PositionType getPositionType() { return cell().positionType; }
    @Override default int getxPosition() { return cell().xPosition; }
    @Override default void setxPosition(int xPosition) { cell().xPosition = xPosition; }
    @Override default int getyPosition() { return cell().yPosition; }
    @Override default void setyPosition(int yPosition) { cell().yPosition = yPosition; }
    @Override default float getAleftPercentage() { return cell().aleftPercentage; }
    @Override default float getAtopPercentage() { return cell().atopPercentage; }
    @Override default float getAleftFixed() { return cell().aleftFixed; }
    @Override default float getAtopFixed() { return cell().atopFixed; }

    @Override
    default void setComponentBackgroundColor(Integer backgroundColor) {
        if (backgroundColor != null) {
            ((View) this).setBackgroundColor(backgroundColor);
        }
    }

    @Override
    default void setComponentBackgroundDrawable(String drawable) {
        cell().componentBackgroundDrawable = drawable;
    }

    @Override default void setComponentInnerAlignment(String alignment) { }
    @Override default void setComponentVerticalAlignment(String alignment) { }

    @Override
    default void setMarginValues(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        CellValues cell = cell();
        cell.marginLeft = leftMargin;
        cell.marginTop = topMargin;
        cell.marginRight = rightMargin;
        cell.marginBottom = bottomMargin;
    }

    @Override
    default void setFixedMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        CellValues cell = cell();
        cell.fixedMarginLeft = leftMargin;
        cell.fixedMarginTop = topMargin;
        cell.fixedMarginRight = rightMargin;
        cell.fixedMarginBottom = bottomMargin;
    }

    @Override
    default void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed,
            int zIndex, CellElement.PositionType positionType) {
        CellValues cell = cell();
        cell.aleftPercentage = aleftPercentage;
        cell.aleftFixed = aleftFixed;
        cell.atopPercentage = atopPercentage;
        cell.atopFixed = atopFixed;
        cell.zIndex = zIndex;
        cell.positionType = positionType;
    }

    @Override
    default void computeMeasuredMargins() {
        CellValues cell = cell();
        cell.insetLeft = cell.fixedMarginLeft == -1F ? BaseScreenActivity.dpToPixels(cell.marginLeft)
                : (int) (cell.fixedMarginLeft + 0.5F);
        cell.insetTop = cell.fixedMarginTop == -1F ? BaseScreenActivity.dpToPixels(cell.marginTop)
                : (int) (cell.fixedMarginTop + 0.5F);
        cell.insetRight = cell.fixedMarginRight == -1F ? BaseScreenActivity.dpToPixels(cell.marginRight)
                : (int) (cell.fixedMarginRight + 0.5F);
        cell.insetBottom = cell.fixedMarginBottom == -1F ? BaseScreenActivity.dpToPixels(cell.marginBottom)
                : (int) (cell.fixedMarginBottom + 0.5F);
    }

    @Override
    default void setEffects(String onLoadEffect, String onCallEffect) {
        cell().onLoadEffect = onLoadEffect;
        cell().onCallEffect = onCallEffect;
    }

    @Override default String getOnLoadEffect() { return cell().onLoadEffect; }
    @Override default String getOnCallEffect() { return cell().onCallEffect; }
    @Override default boolean isOnLoadEffectExecuted() { return cell().onLoadEffectExecuted; }
    @Override default void setOnLoadEffectExecuted(boolean executed) { cell().onLoadEffectExecuted = executed; }
}
