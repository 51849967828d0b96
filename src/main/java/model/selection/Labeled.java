package model.selection;

public interface Labeled {
    String getLabel();
}
