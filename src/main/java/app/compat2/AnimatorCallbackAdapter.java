/*
 * Relays three Animator lifecycle events to an M_2 instance: start calls c(), end calls a() and
 * cancel calls b(). The stored view is passed only on cancel.
 */
package app.compat2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import K.M_2;

/**
 * Forwards animator events to the callback methods of {@link M_2}.
 */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

    public final View view;
    public final M_2 callbacks;

    public AnimatorCallbackAdapter(M_2 callbacks, View view) {
        this.callbacks = callbacks;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        callbacks.c();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        callbacks.a();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled Animator also reports onAnimationEnd afterwards, so a() runs right after
        // b().
        callbacks.b(view);
    }
}
