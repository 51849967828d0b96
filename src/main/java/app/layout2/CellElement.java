package app.layout2;

import android.view.View;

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

    int getxPosition();

    void setxPosition(int xPosition);

    int getyPosition();

    void setyPosition(int yPosition);

    float getAleftPercentage();

    float getAtopPercentage();

    float getAleftFixed();

    float getAtopFixed();

    /** Margins as percentages of the container's size. */
    void setMarginValues(float leftMargin, float topMargin, float rightMargin, float bottomMargin);

    /** Margins in pixels; -1 where none is set. */
    void setFixedMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin);

    /** Where the view is placed, by percentage or in pixels from the container's left and top, and above which. */
    void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex,
            PositionType positionType);

    /** Works out the margins in pixels from the percentages and fixed values set. */
    void computeMeasuredMargins();

    void setEffects(String onLoadEffect, String onCallEffect);

    String getOnLoadEffect();

    String getOnCallEffect();

    boolean isOnLoadEffectExecuted();

    void setOnLoadEffectExecuted(boolean onLoadEffectExecuted);

    /**
     * Sets the point the view is rotated and scaled around, each coordinate a percentage of the view's width and
     * height; a coordinate that is missing or not a number leaves the view's centre.
     */
    default void setPivot(String pivotX, String pivotY) {
        View view = (View) this;
        Float x = parsePercentage(pivotX);
        Float y = parsePercentage(pivotY);
        if (x != null) {
            view.setPivotX(view.getWidth() * x / 100.0F);
        }
        if (y != null) {
            view.setPivotY(view.getHeight() * y / 100.0F);
        }
    }

    static Float parsePercentage(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : value.trim().toCharArray()) {
            if (Character.isDigit(c) || c == '.' || c == '-') {
                digits.append(c);
            }
        }
        try {
            return Float.parseFloat(digits.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
