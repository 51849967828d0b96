package app.screen;

import android.view.View;

import java.util.concurrent.locks.ReentrantLock;

import app.layout2.AutoSizeTextView;
import app.ui5.MainActivity;

/**
 * A component that shows a text content in a text view. A click on it may send a text to the screen engine
 * (SendTextClickListener); clicks are ignored while its click lock is held.
 */
public class ContentComponent extends BaseComponent {

    public final ReentrantLock clickLock = new ReentrantLock();

    public final AutoSizeTextView textView;

    public ContentComponent(MainActivity document) {
        super(document);
        textView = new AutoSizeTextView(document);
    }

    @Override
    public View getView() {
        return textView;
    }
}
