/*
 * Runnable that places the caret in an EditText based on a target position and reference text,
 * then makes the cursor visible.
 */
package app.screen;

import android.widget.EditText;

public final class SelectionRunnable implements Runnable {
    public final EditText editText;
    public final int position;
    public final String text;

    public SelectionRunnable(EditText editText, int position, String text) {
        this.editText = editText;
        this.position = position;
        this.text = text;
    }

    @Override
    public final void run() {
        EditText field = this.editText;
        int length = field.getText().toString().length();
        int position = this.position;
        String text = this.text;
        // For a position in 0..text.length(), the caret goes to position if the field is at least
        // as long as text, else to the field's end. For example, text "abc" with position 1 gives
        // 1 for field "abcd" and 2 for field "ab". An out-of-range position puts the caret at
        // text.length().
        if (position >= 0 && position <= text.length()) {
            if (length >= text.length())
                length = position;
            field.setSelection(length);
        } else {
            field.setSelection(text.length());
        }
        // The cursor is made visible on every run, whichever branch set the selection.
        field.setCursorVisible(true);
    }
}
