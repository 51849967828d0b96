package app.layout2;

import android.content.Context;
import android.widget.ScrollView;

/**
 * A vertically scrolling frame around a {@link TableView}: it is sized and placed in its container as the table it
 * holds, so every cell attribute is the table's.
 */
public class ScrollTableView extends ScrollView implements PanelView {
    public TableView tableView;

    public ScrollTableView(Context context) {
        super(context);
    }

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
        removeAllViews();
        addView(tableView);
    }

    /** Scrolls so that the content's vertical position [y] is at the top. */
    public void scrollToIndex(int y) {
        smoothScrollTo(0, y);
    }

    @Override
    public int getMeasuredTopMargin() {
        return tableView.getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return tableView.getMeasuredBottomMargin();
    }

    @Override
    public int getMeasuredLeftMargin() {
        return tableView.getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredRightMargin() {
        return tableView.getMeasuredRightMargin();
    }

    @Override
    public int getMeasuredTopPadding() {
        return tableView.getMeasuredTopPadding();
    }

    @Override
    public int getMeasuredBottomPadding() {
        return tableView.getMeasuredBottomPadding();
    }

    @Override
    public int getMeasuredLeftPadding() {
        return tableView.getMeasuredLeftPadding();
    }

    @Override
    public int getMeasuredRightPadding() {
        return tableView.getMeasuredRightPadding();
    }

    @Override
    public void setOffsets(float leftOffset, float topOffset, float rightOffset, float bottomOffset) {
        tableView.setOffsets(leftOffset, topOffset, rightOffset, bottomOffset);
    }

    @Override
    public float getWidthPercentage() {
        return tableView.getWidthPercentage();
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        tableView.setWidthPercentage(widthPercentage);
    }

    @Override
    public float getHeightPercentage() {
        return tableView.getHeightPercentage();
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        tableView.setHeightPercentage(heightPercentage);
    }

    @Override
    public int getFixedWidth() {
        return tableView.getFixedWidth();
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        tableView.setFixedWidth(fixedWidth);
    }

    @Override
    public int getFixedHeight() {
        return tableView.getFixedHeight();
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        tableView.setFixedHeight(fixedHeight);
    }

    @Override
    public int getzIndex() {
        return tableView.getzIndex();
    }

    @Override
    public CellElement.PositionType getPositionType() {
        return tableView.getPositionType();
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        tableView.setComponentBackgroundColor(backgroundColor);
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        tableView.setComponentBackgroundDrawable(drawable);
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
        tableView.setComponentInnerAlignment(alignment);
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
        tableView.setComponentVerticalAlignment(alignment);
    }

    @Override
    public int getxPosition() {
        return tableView.getxPosition();
    }

    @Override
    public void setxPosition(int xPosition) {
        tableView.setxPosition(xPosition);
    }

    @Override
    public int getyPosition() {
        return tableView.getyPosition();
    }

    @Override
    public void setyPosition(int yPosition) {
        tableView.setyPosition(yPosition);
    }

    @Override
    public float getAleftPercentage() {
        return tableView.getAleftPercentage();
    }

    @Override
    public float getAtopPercentage() {
        return tableView.getAtopPercentage();
    }

    @Override
    public float getAleftFixed() {
        return tableView.getAleftFixed();
    }

    @Override
    public float getAtopFixed() {
        return tableView.getAtopFixed();
    }

    @Override
    public void setMarginValues(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        tableView.setMarginValues(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    @Override
    public void setFixedMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        tableView.setFixedMargins(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    @Override
    public void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed,
            int zIndex, CellElement.PositionType positionType) {
        tableView.setPositionAttributes(aleftPercentage, aleftFixed, atopPercentage, atopFixed, zIndex, positionType);
    }

    @Override
    public void computeMeasuredMargins() {
        tableView.computeMeasuredMargins();
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        tableView.setEffects(onLoadEffect, onCallEffect);
    }

    @Override
    public String getOnLoadEffect() {
        return tableView.getOnLoadEffect();
    }

    @Override
    public String getOnCallEffect() {
        return tableView.getOnCallEffect();
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return tableView.isOnLoadEffectExecuted();
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        tableView.setOnLoadEffectExecuted(onLoadEffectExecuted);
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsoluteChildren) {
        tableView.setContainsAbsolutePositionChildren(containsAbsoluteChildren);
    }

    @Override
    public boolean containsAbsolutePositionChildren() {
        return tableView.containsAbsolutePositionChildren();
    }
}
