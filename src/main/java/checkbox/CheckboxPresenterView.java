/*
 * Uses a CheckboxView as the indicator of a CheckableView and forwards colour and border settings
 * to it. Showing the mark paints it in the stored indicatorColor; hiding it paints it with colour
 * 0, so the mark stays laid out but is invisible. The indicator is square, with a side of 1.2
 * times the font size.
 */
package checkbox;

import android.content.Context;
import android.view.View;

import app.ui.configuration.CheckableView;

public final class CheckboxPresenterView extends CheckableView {
    /**
     * Null until createIndicatorView runs; the forwarding setters dereference it.
     */
    public CheckboxView checkboxView;

    public CheckboxPresenterView(Context context) {
        super(context);
    }

    @Override
    public void showIndicator() {
        CheckboxView checkboxView2 = this.checkboxView;
        checkboxView2.indicatorPaint.setColor(checkboxView2.indicatorColor);
        checkboxView2.invalidate();
    }

    @Override
    public void hideIndicator() {
        CheckboxView checkboxView2 = this.checkboxView;
        checkboxView2.indicatorPaint.setColor(0);
        checkboxView2.invalidate();
    }

    @Override
    public View createIndicatorView() {
        this.checkboxView = new CheckboxView(getContext());
        return this.checkboxView;
    }

    public CheckboxView getCheckboxView() {
        return this.checkboxView;
    }

    public void setCheckBoxBorderColor(int i) {
        this.checkboxView.setCheckboxBorderColor(i);
    }

    public void setCheckboxBorder(float f) {
        this.checkboxView.setCheckboxBorder(f);
    }

    @Override
    public int getIndicatorHeight() {
        // Truncates to int, so a 15 font gives int(18.0)=18 pixels.
        return (int) (getFontSize() * 1.2f);
    }

    @Override
    public int getIndicatorWidth() {
        // Width equals height, which keeps the box square.
        return getIndicatorHeight();
    }

    public void setIndicatorColor(int i) {
        this.checkboxView.setIndicatorColor(i);
    }

    @Override
    public void setInitialState(boolean z) {
        // The initial state only changes visibility of the mark and dispatches nothing.
        if (z) {
            showIndicator();
        } else {
            hideIndicator();
        }
    }
}
