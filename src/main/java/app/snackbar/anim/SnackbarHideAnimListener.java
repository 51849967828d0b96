/*
 * Fades the snackbar content out when the animation starts and calls bar.c() when it ends. View a,
 * and view b only if it is visible, go from alpha 1 to 0 over 180 ms with no delay. The int
 * constructor argument is accepted but not stored.
 */
package app.snackbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarHideAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarHideAnimListener(BaseTransientBottomBar bar, int ignored) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.c();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout content = (SnackbarContentLayout) bar.d;
        // Alpha is forced to 1 first so the fade always starts from fully opaque, whatever earlier
        // animation left it at.
        content.a.setAlpha(1.0f);
        content.a.animate()
                .alpha(0.0f).setDuration(180)
                .setStartDelay(0).start();

        // View b is animated only when it is VISIBLE; if it is invisible or gone, it is left as it
        // is.
        if (content.b.getVisibility() == View.VISIBLE) {
            content.b.setAlpha(1.0f);
            content.b.animate()
                    .alpha(0.0f).setDuration(180)
                    .setStartDelay(0).start();
        }
    }
}
