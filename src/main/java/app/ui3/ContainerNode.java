package app.ui3;

import android.view.View;

public interface ContainerNode {

    /**
     * Returns the view represented by this container node.
     *
     * @return the view of this node
     */
    View getView();

    /**
     * Adds the given child view to this container node.
     *
     * @param view view to be added
     */
    void addView(View view);

    /**
     * Removes the given child view from this container node.
     *
     * @param view view to be removed
     */
    void removeView(View view);
}
