package app.transition;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import kotlin.Unit;

public final class ViewEnabler {
    public WeakHashMap<View, Unit> disabledViews;

    public final void setEnabledRecursive(View view, boolean enabled) {
        WeakHashMap<View, Unit> weakHashMap = this.disabledViews;
        Unit unit = Unit.INSTANCE;
        if (enabled) {
            if (!weakHashMap.containsKey(view)) {
                view.setEnabled(true);
            }
        } else if (view.isEnabled()) {
            view.setEnabled(false);
        } else {
            // Remember views that were already disabled so they stay disabled on re-enable
            weakHashMap.put(view, unit);
        }
        Object candidate = null;
        if (view instanceof ViewGroup) {
            candidate = view;
        }
        ViewGroup viewGroup = (ViewGroup) candidate;
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    setEnabledRecursive(childAt, enabled);
                }
            }
        }
    }
}
