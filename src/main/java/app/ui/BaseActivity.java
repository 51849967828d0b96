package app.ui;

import app.cache.CacheDispatchTask;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * An activity that lays its screen out again whenever its window's layout changes: its LayoutCallback posts the
 * update to the main thread (CacheDispatchTask kind 1 calls updateLayout).
 */
public abstract class BaseActivity extends Activity {

    public abstract void updateLayout();

    public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
        public final BaseActivity this$0 = BaseActivity.this;

        @Override
        public final void onGlobalLayout() {
            this$0.runOnUiThread(new CacheDispatchTask(this, 1));
        }
    }
}
