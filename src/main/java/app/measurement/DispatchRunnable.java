/*
 * Runs one of two deferred actions picked by an integer mode. Mode 0 treats the owner as an
 * EventSink and, on API 30 and later, queues each AppKey newer than its stored value before
 * starting registration processing. Any other mode hands a Typeface payload to the owner's font
 * callback. Owner and payload are untyped, so a mismatched pairing fails with ClassCastException.
 */
package app.measurement;

import android.graphics.Typeface;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.provider.FontsContractCompat;
import font.FontLoader;

import java.util.Iterator;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object payload;

    /**
     * Arguments arrive as owner, payload, mode, which differs from the field order.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.mode = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                EventSink eventManager = (EventSink) this.owner;
                eventManager.checkThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    List list = (List) this.payload;
                    AppPrefs store = ((AppMeasurement) eventManager.context).sessionTracker;
                    AppMeasurement.requireInitialized(store);
                    SparseArray loadSparseLongs = store.loadSparseLongs();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        AppKey appKey = (AppKey) it.next();
                        int i = appKey.id;
                        // Queue only keys that are unknown or newer than the stored value
                        if (!loadSparseLongs.contains(i) || ((Long) loadSparseLongs.get(i)).longValue() < appKey.timestamp) {
                            // For example, a stored value of 100 for id 3 queues a key with
                            // timestamp 150 but skips one with timestamp 100.
                            eventManager.getPendingQueue().add(appKey);
                        }
                    }
                    // Called once after the loop, even when no key was queued.
                    eventManager.processNextRegistration();
                    return;
                }
                return;
            default:
                FontLoader.FontResultHolder fontResultHolder = (FontLoader.FontResultHolder) this.owner;
                Typeface typeface = (Typeface) this.payload;
                FontsContractCompat.FontRequestCallback fontResultCallback = fontResultHolder.callback;
                // A holder without a callback drops the typeface.
                if (fontResultCallback != null) {
                    fontResultCallback.onTypefaceRetrieved(typeface);
                    return;
                }
                return;
        }
    }
}
