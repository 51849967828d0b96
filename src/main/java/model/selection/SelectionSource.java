package model.selection;

import java.util.List;

public interface SelectionSource extends SelectionCollector {
    List<Integer> getLeftIndices();
    List<Integer> getRightIndices();
}
