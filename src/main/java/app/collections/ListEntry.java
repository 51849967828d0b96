package app.collections;

import app.base.ListBase;

import java.util.ArrayList;

public final class ListEntry extends ListBase {
    public ArrayList keys;
    public ArrayList values;

    public ListEntry(Object first, Object second) {
        super(first, second);
    }
}
