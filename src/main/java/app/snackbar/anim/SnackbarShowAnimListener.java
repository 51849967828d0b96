/*
 * Fades the snackbar content in when the animation starts and calls bar.d() when it ends. View a,
 * and view b only if it is visible, go from alpha 0 to 1 over 180 ms after a 70 ms delay.
 */
package app.snackbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarShowAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarShowAnimListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        bar.d();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        SnackbarContentLayout content = (SnackbarContentLayout) bar.d;
        // Alpha is set to 0 before the fade is scheduled so the view stays hidden during the 70 ms
        // delay instead of showing at its old opacity.
        content.a.setAlpha(0.0f);
        content.a.animate()
                .alpha(1f).setDuration(180)
                .setStartDelay(70).start();
        if (content.b.getVisibility() == View.VISIBLE) {
            content.b.setAlpha(0.0f);
            content.b.animate()
                    .alpha(1f).setDuration(180)
                    .setStartDelay(70).start();
        }
    }
}
