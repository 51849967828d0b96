/*
 * Clears the c field of the given HideBottomViewOnScrollBehavior when an animation finishes.
 */
package app.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BehaviorAnimationListener extends AnimatorListenerAdapter{
  public final HideBottomViewOnScrollBehavior behavior;

  public BehaviorAnimationListener(HideBottomViewOnScrollBehavior behavior) {
    this.behavior = behavior;
  }

  /**
   * Android also calls this after a cancel, so c is cleared then too.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    this.behavior.c = null;
  }
}
