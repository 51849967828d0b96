package app.layout2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.NestedScrollView;

public final class AccessibilityBase {

    private AccessibilityBase() {
    }

    /** The accessibility of a NestedScrollView: it tells its scroll state and scrolls a page on the scroll actions. */
    public static class Delegate extends AccessibilityDelegateCompat {

        static int scrollRange(NestedScrollView view) {
            if (view.getChildCount() == 0) {
                return 0;
            }
            View child = view.getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int margins = params instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) params).topMargin + ((ViewGroup.MarginLayoutParams) params).bottomMargin
                    : 0;
            int viewport = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
            return Math.max(0, child.getHeight() + margins - viewport);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (super.performAccessibilityAction(host, action, args)) {
                return true;
            }
            NestedScrollView view = (NestedScrollView) host;
            if (!view.isEnabled()) {
                return false;
            }
            int page = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
            int target;
            if (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD
                    || action == android.R.id.accessibilityActionScrollDown) {
                target = Math.min(view.getScrollY() + page, scrollRange(view));
            } else if (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD
                    || action == android.R.id.accessibilityActionScrollUp) {
                target = Math.max(view.getScrollY() - page, 0);
            } else {
                return false;
            }
            if (target == view.getScrollY()) {
                return false;
            }
            view.smoothScrollTo(0, target);
            return true;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            NestedScrollView view = (NestedScrollView) host;
            info.setClassName(android.widget.ScrollView.class.getName());
            if (view.isEnabled()) {
                int range = scrollRange(view);
                if (range > 0) {
                    info.setScrollable(true);
                    if (view.getScrollY() > 0) {
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_UP);
                    }
                    if (view.getScrollY() < range) {
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                    }
                }
            }
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(host, event);
            NestedScrollView view = (NestedScrollView) host;
            event.setClassName(android.widget.ScrollView.class.getName());
            event.setScrollable(scrollRange(view) > 0);
            event.setScrollX(view.getScrollX());
            event.setScrollY(view.getScrollY());
            event.setMaxScrollX(view.getScrollX());
            event.setMaxScrollY(scrollRange(view));
        }
    }
}
