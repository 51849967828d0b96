package app.ui.configuration;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.layout2.CellHolder;
import app.layout2.CellValues;

/**
 * A label with a check indicator beside it (a check box, a radio button or a switch): a click checks or unchecks it
 * and tells the listener. Each kind draws its own indicator, sized from the label's font.
 */
public abstract class CheckableView extends LinearLayout implements View.OnClickListener, CellHolder {

    /** Told each time the view is checked or unchecked by the user. */
    public interface CheckedChangeListener {
        void setCheckedState(boolean checked);
    }

    public final TextView textView;
    public final View indicatorView;
    public boolean checkedState;
    public CheckedChangeListener listener;
    public final CellValues cell = new CellValues();

    public CheckableView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        indicatorView = createIndicatorView();
        addView(indicatorView, new LayoutParams(getIndicatorWidth(), getIndicatorHeight()));
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
        setOnClickListener(this);
    }

    @Override
    public CellValues cell() {
        return cell;
    }

    public abstract View createIndicatorView();

    public abstract void showIndicator();

    public abstract void hideIndicator();

    public abstract int getIndicatorHeight();

    public abstract int getIndicatorWidth();

    /** Shows the state without telling the listener. */
    public abstract void setInitialState(boolean state);

    @Override
    public void onClick(View v) {
        setChecked(!checkedState);
    }

    public boolean isChecked() {
        return checkedState;
    }

    public void setChecked(boolean checked) {
        checkedState = checked;
        if (checked) {
            showIndicator();
        } else {
            hideIndicator();
        }
        if (listener != null) {
            listener.setCheckedState(checked);
        }
    }

    public void setInitialChecked(boolean checked) {
        checkedState = checked;
        setInitialState(checked);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /** Sets the label's colour from a colour text (#RRGGBB, #AARRGGBB or a colour name); other text is ignored. */
    public void setFontColor(String color) {
        try {
            textView.setTextColor(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            // not a colour
        }
    }

    /** The label's font size in pixels. */
    public float getFontSize() {
        return textView.getTextSize();
    }

    /** Sets the label's font size in pixels; the indicator is sized again to match. */
    public void setFontSize(float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
        params.width = getIndicatorWidth();
        params.height = getIndicatorHeight();
        indicatorView.setLayoutParams(params);
    }

    public void setSingleLine(boolean singleLine) {
        textView.setSingleLine(singleLine);
    }

    /** How a single-line label that does not fit is cut: a name of TextUtils.TruncateAt (START, MIDDLE, END, MARQUEE). */
    public void setSingleLineMode(String mode) {
        if (mode == null || mode.trim().isEmpty()) {
            return;
        }
        for (TextUtils.TruncateAt at : TextUtils.TruncateAt.values()) {
            if (at.name().equalsIgnoreCase(mode.trim())) {
                textView.setEllipsize(at);
                return;
            }
        }
    }

    /** Puts the indicator after the label for "right" or "end", else before it. */
    public void setIndicatorPosition(String position) {
        boolean after = position != null
                && ("right".equalsIgnoreCase(position.trim()) || "end".equalsIgnoreCase(position.trim()));
        removeView(indicatorView);
        addView(indicatorView, after ? getChildCount() : 0);
    }
}
