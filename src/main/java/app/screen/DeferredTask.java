/*
 * Runs one of two deferred actions picked by mode: mode 0 starts a CarouselComponent's item
 * loading at most once, and every other mode calls a() on the target.
 */
package app.screen;

import android.os.AsyncTask;

import com.talbetro.vddocumentcapture.b1_2;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredTask(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                final CarouselComponent loader = (CarouselComponent) target;
                if (!loader.loaded) {
                    loader.new ItemLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    // Set after the start, so later runs of a mode-0 task for this carousel do
                    // nothing.
                    loader.loaded = true;
                }
                return;
            default:
                ((b1_2) target).a();
        }
    }
}
