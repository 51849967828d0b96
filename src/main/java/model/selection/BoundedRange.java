package model.selection;

public interface BoundedRange {
    int getMaxIndex();
    int getMinIndex();
}
