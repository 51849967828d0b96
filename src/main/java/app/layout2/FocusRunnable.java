/*
 * When run, fills the wrapped CustomEditText with its default text and then makes its cursor
 * visible, in that order.
 */
package app.layout2;

public final class FocusRunnable implements Runnable {
    public final CustomEditText field;

    public FocusRunnable(CustomEditText field) {
        this.field = field;
    }

    @Override
    public final void run() {
        CustomEditText field = this.field;
        field.applyDefaultText();
        field.setCursorVisible(true);
    }
}
