/*
 * Adds padding getters, offsets and an absolute-children flag to the cell contract;
 * ComponentWrapper reads that flag to choose its width.
 */
package app.layout2;

public interface PanelView extends CellElement {
  int getMeasuredBottomPadding();

  int getMeasuredLeftPadding();

  int getMeasuredRightPadding();

  int getMeasuredTopPadding();

  void setOffsets(final float leftOffset, final float topOffset, final float rightOffset, final float bottomOffset);

  void setContainsAbsolutePositionChildren(final boolean containsAbsoluteChildren);

  boolean containsAbsolutePositionChildren();
}
