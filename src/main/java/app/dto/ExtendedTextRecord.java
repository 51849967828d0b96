package app.dto;

import app.base.ListBase;

import java.util.ArrayList;

public final class ExtendedTextRecord extends ListBase {

    public String title;

    public ArrayList children;

    public String subtitle;

    public String note;

    public ExtendedTextRecord(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
