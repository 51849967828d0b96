/*
 * Calls bar.c() when the animation ends and does nothing at its start; the int constructor
 * argument is accepted but not stored.
 */
package app.snackbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarHideEndListener(BaseTransientBottomBar bar, int ignored) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        bar.c();
    }
}
