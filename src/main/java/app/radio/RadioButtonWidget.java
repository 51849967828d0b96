/*
 * A radio-style CheckableView whose indicator is a RadioIndicatorView built in
 * createIndicatorView. The checked state is shown only by the inner dot's paint: the indicator
 * color when checked, 0 (fully transparent) when unchecked. The indicator is a square sized from
 * the font. Clicking can only check it; unchecking comes from group peers in RadioPreference.
 * Every method that touches radioView needs createIndicatorView to have run first.
 */
package app.radio;

import android.content.Context;
import android.view.View;

import app.ui.configuration.CheckableView;

public final class RadioButtonWidget extends CheckableView {
    public RadioIndicatorView radioView;

    @Override
    public final View createIndicatorView() {
        this.radioView = new RadioIndicatorView(getContext());
        return this.radioView;
    }

    @Override
    public final void showIndicator() {
        RadioIndicatorView radioButtonFrind = this.radioView;
        // Copies the stored indicator color onto the dot; invalidate makes the view redraw with
        // the new color.
        radioButtonFrind.dotPaint.setColor(radioButtonFrind.indicatorColor);
        radioButtonFrind.invalidate();
    }

    @Override
    public final void hideIndicator() {
        RadioIndicatorView radioButtonFrind = this.radioView;
        radioButtonFrind.dotPaint.setColor(0);
        radioButtonFrind.invalidate();
    }

    @Override
    public int getIndicatorHeight() {
        // Height is 1.2 times the font size, truncated; for example, a 20 font gives 24 and a 15
        // font gives 18.
        return (int) (getFontSize() * 1.2f);
    }

    @Override
    public int getIndicatorWidth() {
        // Width equals height, so the indicator is square, which RadioIndicatorView's layout
        // relies on.
        return getIndicatorHeight();
    }

    public RadioIndicatorView getRadioView() {
        return this.radioView;
    }

    @Override
    public final void onClick(View v) {
        // Clicking always checks, never toggles, so a checked radio stays checked when clicked
        // again.
        setChecked(true);
    }

    public void setBackgroundRadioColor(int radioBackgroundColor) {
        this.radioView.setBackgroundRadioColor(radioBackgroundColor);
    }

    public void setIndicatorColor(int radioIndicatorColor) {
        this.radioView.setIndicatorColor(radioIndicatorColor);
    }

    @Override
    public void setInitialState(boolean newValue) {
        // Only changes how the dot is drawn; it does not call setChecked, so no group or dispatch
        // logic runs.
        if (newValue) {
            showIndicator();
        } else {
            hideIndicator();
        }
    }

    public RadioButtonWidget(Context widgetContext) {
        super(widgetContext);
    }
}
