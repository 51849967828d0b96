/*
 * Dismisses a view for an accessibility action through SwipeDismissBehavior, returning true only
 * when behavior.s accepts the view and the dismissal steps run.
 */
package app.ui.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.f_2;

public final class SwipeDismissCommand implements AccessibilityViewCommand {
	public final SwipeDismissBehavior behavior;

	public SwipeDismissCommand(SwipeDismissBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public final boolean a(View child) {
		SwipeDismissBehavior behavior = this.behavior;
		boolean canSwipeDismissView = behavior.s(child);
		if (canSwipeDismissView) {
			int layoutDirection = ViewCompat.t(child) == 1 ? 1 : 0;
			int swipeDirection = behavior.d;
			// The offset is negative width when d is 0 and t returned 1, or d is 1 and t returned
			// anything else; e.g. width 300, d 0, t 0 gives +300.
			ViewCompat.O(child, (swipeDirection == 0 && layoutDirection != 0 || (swipeDirection == 1 && layoutDirection == 0)) ?
				-child.getWidth() :
				child.getWidth()
			);
			child.setAlpha(0.0F);
			f_2 listener = behavior.b;
			if (listener != null) {
				listener.a(child);
			}
			return true;
		}

		return false;
	}
}
