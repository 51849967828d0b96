package app.layout2;

import android.view.View;

import app.ui5.BaseScreenActivity;

/** A {@link CellHolder} that is also a panel: its padding and whether it holds absolutely placed children. */
public interface PanelHolder extends CellHolder, PanelView {

    @Override default int getMeasuredTopPadding() { return BaseScreenActivity.dpToPixels(cell().paddingTop); }
    @Override default int getMeasuredBottomPadding() { return BaseScreenActivity.dpToPixels(cell().paddingBottom); }
    @Override default int getMeasuredLeftPadding() { return BaseScreenActivity.dpToPixels(cell().paddingLeft); }
    @Override default int getMeasuredRightPadding() { return BaseScreenActivity.dpToPixels(cell().paddingRight); }

    @Override
    default void setOffsets(float leftOffset, float topOffset, float rightOffset, float bottomOffset) {
        CellValues cell = cell();
        cell.paddingLeft = leftOffset;
        cell.paddingTop = topOffset;
        cell.paddingRight = rightOffset;
        cell.paddingBottom = bottomOffset;
        ((View) this).setPadding(getMeasuredLeftPadding(), getMeasuredTopPadding(), getMeasuredRightPadding(),
                getMeasuredBottomPadding());
    }

    @Override
    default void setContainsAbsolutePositionChildren(boolean containsAbsoluteChildren) {
        cell().containsAbsolutePositionChildren = containsAbsoluteChildren;
    }

    @Override
    default boolean containsAbsolutePositionChildren() {
        return cell().containsAbsolutePositionChildren;
    }
}
