/*
 * Click handler tied to a ContentComponent and a text. Unless the component's clickLock is locked,
 * it saves the cursor, passes the cursor snapshot's index to the parent when the parent is an
 * IntCallback, and dispatches the text with the component's resolved components through the
 * AppController instance.
 */
package app.configuration.page;

import app.events.IntCallback;
import app.screen.BaseComponent;
import app.screen.ContentComponent;
import app.ui5.AppController;

import android.view.View;

public final class SendTextClickListener implements View.OnClickListener {
    public final ContentComponent owner;
    public final String text;

    public SendTextClickListener(ContentComponent owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        ContentComponent owner = this.owner;
        if (!owner.clickLock.isLocked()) {
            owner.saveCursor();
            BaseComponent parent = owner.parent;
            IntCallback callback;
            if (parent instanceof IntCallback) {
                callback = (IntCallback) parent;
            } else {
                callback = null;
            }

            if (callback != null) {
                callback.notifyIndex(owner.cursorSnapshot.index);
            }

            String text = this.text;
            // Null or empty text skips only the dispatch; the cursor save and parent notice still
            // happen.
            if (text != null && text.length() != 0) {
                AppController.getInstance().dispatch(owner.resolveComponents(), text, false);
            }

        }
    }
}
