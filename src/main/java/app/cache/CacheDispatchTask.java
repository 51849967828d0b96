package app.cache;

import app.codec6.Codec;
import app.expression.lookup.ErrorCodes;
import app.flags.Feature;
import app.flags.FeatureFlags;
import logging.LogHub;
import app.queue.TaskQueue;
import app.ui.BaseActivity;

import android.widget.EditText;

import java.util.LinkedList;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class CacheDispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public CacheDispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                DiskCache diskCache = (DiskCache) target;
                String reference = null;
                boolean marked = false;
                synchronized (diskCache.pendingPath) {
                    if (diskCache.pendingPath.isMarked()) {
                        reference = diskCache.pendingPath.getReference();
                        diskCache.pendingPath.set(reference, false);
                        marked = true;
                    }
                }
                if (marked) {
                    diskCache.store.writeValue(diskCache.cacheName, reference);
                    return;
                }
                return;
            case 1:
                ((BaseActivity.LayoutCallback) target).this$0.updateLayout();
                int startsWith = BodyPartReference$1.startsWith();
                BodyPartReference$1.startsWith(4, startsWith * 2 % startsWith == 0 ? "" : HashSP800DRBG$1.split("", 17));
                int startsWith2 = BodyPartReference$1.startsWith();
                BodyPartReference$1.startsWith(2, startsWith2 * 3 % startsWith2 != 0 ? Codec.decode(9, 100, "") : "");
                return;
            case 2:
                TaskQueue.NamedRunnable namedRunnable = (TaskQueue.NamedRunnable) target;
                LinkedList queue = TaskQueue.queue;
                try {
                    namedRunnable.run();
                } catch (Exception e) {
                    LogHub.instance.report(e, ErrorCodes.DEFAULT);
                } finally {
                    // Releases the queue and starts the next task once this one is done.
                    if (FeatureFlags.isEnabled(Feature.TASK_QUEUE)) {
                        TaskQueue.running = false;
                        TaskQueue.runNext();
                    }
                }
                return;
            default:
                ((EditText) target).setSelection(0);
                ((EditText) target).setCursorVisible(true);
                return;
        }
    }
}
