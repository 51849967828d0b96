package app.layout2;

/**
 * A view that a layout container measures and places by percentages, fixed sizes, margins and z-order.
 */
public interface CellElement {

    enum PositionType {
        DEFAULT,
        RELATIVE,
        ABSOLUTE
    }

    int getMeasuredTopMargin();

    int getMeasuredBottomMargin();

    int getMeasuredLeftMargin();

    int getMeasuredRightMargin();

    float getWidthPercentage();

    void setWidthPercentage(float widthPercentage);

    float getHeightPercentage();

    void setHeightPercentage(float heightPercentage);

    int getFixedWidth();

    void setFixedWidth(int fixedWidth);

    int getFixedHeight();

    void setFixedHeight(int fixedHeight);

    int getzIndex();

    PositionType getPositionType();

    void setComponentBackgroundColor(Integer backgroundColor);

    void setComponentBackgroundDrawable(String drawable);

    void setComponentInnerAlignment(String alignment);

    void setComponentVerticalAlignment(String alignment);
}
