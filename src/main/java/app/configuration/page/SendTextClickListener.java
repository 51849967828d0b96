package app.configuration.page;

import app.events.IntCallback;
import app.screen.BaseComponent;
import app.ui5.AppController;

import android.view.View;

public final class SendTextClickListener implements View.OnClickListener {
    public final CacheKeys owner;
    public final String text;

    public SendTextClickListener(CacheKeys owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        CacheKeys owner = this.owner;
        if (!owner.clickLock.isLocked()) {
            owner.persistCacheEntry();
            BaseComponent parent = owner.parent;
            IntCallback callback;
            if (parent instanceof IntCallback) {
                callback = (IntCallback) parent;
            } else {
                callback = null;
            }

            if (callback != null) {
                callback.notifyIndex(owner.cacheEntry.index);
            }

            String text = this.text;
            if (text != null && text.length() != 0) {
                AppController.getInstance().dispatch(owner.createTranslator(), text, false);
            }

        }
    }
}
