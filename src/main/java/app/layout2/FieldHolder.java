package app.layout2;

import android.view.View;

/** The focus of a {@link PinInputView}'s hidden edit text: the pins are drawn selected while it has the focus. */
public final class FieldHolder implements View.OnFocusChangeListener {
    public final PinInputView view;

    public FieldHolder(PinInputView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        view.selected = hasFocus;
        view.invalidate();
    }
}
