package app.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class SegmentFlushTask implements Runnable {
    public final DiskCache.Segment segment;

    public SegmentFlushTask(DiskCache.Segment segment) {
        this.segment = segment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Map map;
        DiskCache.Segment segment = this.segment;
        segment.pendingTask.set(null);
        synchronized (segment) {
            map = null;
            if (segment.entries.isMarked()) {
                ImageCallback imageCallback = segment.entries.getReference();
                synchronized (imageCallback) {
                    map = Collections.unmodifiableMap(new HashMap(imageCallback.values));
                }
                AtomicMarkableReference<ImageCallback> atomicMarkableReference = segment.entries;
                atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
            }
        }
        if (map != null) {
            DiskCache diskCache = segment.this$0;
            diskCache.store.writeValues(diskCache.cacheName, map, segment.protectedFlag);
        }
    }
}
