/*
 * Extends Layout with lists of the indices that are currently selected and those that are
 * currently visible.
 */
package app.layout7;

import java.util.List;

public interface IndexedLayout extends Layout {
    List<Integer> getSelectedIndices();

    List<Integer> getVisibleIndices();
}
