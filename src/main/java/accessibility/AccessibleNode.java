package accessibility;

import app.accessibility4.AccessibilityDelegate;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public interface AccessibleNode {
    View getAccessibleView();

    AccessibilityDelegate getAccessibilityHandler();

    boolean isVisibleToAccessibility();

    List<View> getAccessibleViews();

    default List<AccessibleNode> getChildAccessibles() {
        return CollectionsKt.emptyList();
    }

    ArrayList<AccessibleNode> getAccessibilityTree();
}
