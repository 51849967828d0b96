package app.base;

import app.persistence.KeyValue;

/** Common part of the step logs: the step's id and its link (step id, next step). */
public class ListBase {
    public final String label;
    public final KeyValue code;

    public ListBase(Object label, Object code) {
        this.label = (String) label;
        this.code = (KeyValue) code;
    }
}
