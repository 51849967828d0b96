package activity2;

import measurement.StreamMessage;

import android.animation.Animator;

public final class ScreenAnimationListener implements Animator.AnimatorListener {

    public final ConsentParcel screen;

    public ScreenAnimationListener(ConsentParcel screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    // Runs the follow-up task on the UI thread when a message and non-empty text are set
    @Override
    public void onAnimationEnd(Animator animator) {
        if (screen.message != null && screen.text != null && !screen.text.equals("")) {
            screen.activity.runOnUiThread(new StreamMessage(screen, 1));
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
