package app.cache;

import app.threading.ExecutorHub;
import app.files.DirectoryProvider;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DiskCache {
    public final Segment plainSegment = new Segment(false);
    public final Segment protectedSegment = new Segment(true);
    public final SessionMessage tracker = new SessionMessage();
    public final AtomicMarkableReference<String> pendingPath = new AtomicMarkableReference<String>((String) null, false);
    public String cacheName;
    public final ConditionalEvent store;
    public final ExecutorHub executor;

    public DiskCache(String str, DirectoryProvider directoryProvider, ExecutorHub executorService) {
        this.cacheName = str;
        this.store = new ConditionalEvent(directoryProvider);
        this.executor = executorService;
    }

    public final class Segment {
        public final AtomicReference<Runnable> pendingTask = new AtomicReference<Runnable>(null);
        public final boolean protectedFlag;
        public final AtomicMarkableReference<ImageCallback> entries;
        public final DiskCache this$0;

        public Segment(boolean bl) {
            this.this$0 = DiskCache.this;
            this.protectedFlag = bl;
            ImageCallback imageCallback = new ImageCallback(bl ? 8192 : 1024);
            this.entries = new AtomicMarkableReference<ImageCallback>(imageCallback, false);
        }

        public final boolean put(String key, String value) {
            synchronized (this) {
                ImageCallback imageCallback = this.entries.getReference();
                if (!imageCallback.set(key, value)) {
                    return false;
                }
                AtomicMarkableReference<ImageCallback> atomicMarkableReference = this.entries;
                atomicMarkableReference.set(atomicMarkableReference.getReference(), true);
            }
            // Schedules a flush unless one is already pending.
            SegmentFlushTask segmentFlushTask = new SegmentFlushTask(this);
            AtomicReference<Runnable> atomicReference = this.pendingTask;
            do {
                if (atomicReference.compareAndSet(null, segmentFlushTask)) {
                    DiskCache.this.executor.workerQueue.enqueue(segmentFlushTask);
                    return true;
                }
            } while (atomicReference.get() == null);
            return true;
        }
    }
}
