/*
 * A Runnable that defers one of two calls until run: mode 0 hands the stored View to bf.y0, and
 * any other mode hands the stored AnimatorSet to cx.c.
 */
package com.jalvolia.sdk;

import android.animation.AnimatorSet;
import android.view.KeyEvent;
import android.view.View;

public final class I1 implements Runnable {
    public final int a;
    public final KeyEvent.Callback b;
    public final Object c;

    /**
     * The callback and object must match the mode's casts, or run throws ClassCastException.
     */
    public I1(KeyEvent.Callback callback, Object obj, int i) {
        this.a = i;
        this.b = callback;
        this.c = obj;
    }

    @Override
    public final void run() {
        // The mode picks which deferred call runs on the stored target and argument.
        switch (this.a) {
            case 0:
                bf.y0((bf) this.b, (View) this.c);
                return;
            // Every nonzero mode lands here.
            default:
                cx.c((cx) this.b, (AnimatorSet) this.c);
                return;
        }
    }
}
