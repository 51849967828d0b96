package app.layout2;

import android.view.View;

/** A tap on a {@link PinInputView}: it takes the focus and opens the keyboard. */
public final class ConfigStore implements View.OnClickListener {
    public final PinInputView view;

    public ConfigStore(PinInputView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.resetInput();
    }
}
