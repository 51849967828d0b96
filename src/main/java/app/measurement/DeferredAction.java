/*
 * Runnable that performs one of two small UI-state actions chosen by kind. Kind 0 resets a
 * ScreenTracker's lastTrackedScreen to its defaultScreen. Any other kind empties a CustomEditText
 * whose text still equals its defaultText.
 */
package app.measurement;

import app.display.FontApplier;
import app.layout2.CustomEditText;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target must match the kind, since a mismatched object fails with
                // ClassCastException at this cast.
                ScreenTracker tracker = (ScreenTracker) this.target;
                tracker.lastTrackedScreen = tracker.defaultScreen;
                break;
            default:
                CustomEditText editText = (CustomEditText) this.target;
                // Clears the default text and restores the hint font
                if (editText.defaultText != null && editText.getText() != null && editText.getText().toString().equals(editText.defaultText)) {
                    editText.setText("");
                    // Hint size and font are reapplied only when a hint size exists and hasHint is
                    // true, so the emptied field shows the hint styling.
                    if (editText.getHintFontSize() != null && editText.hasHint) {
                        BackoffPolicy.applyFontSize(editText.vtuiComponent.document, editText, editText.getHintFontSize());
                        FontApplier.applyFont(editText, editText.getHintFontFamily(), editText.getHintFontStyle(), editText.getHintFontWeight());
                    }
                }

        }
    }
}
