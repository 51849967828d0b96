package app.format2;

public final class FormatResult {
    public String formatted;
    public String digits;
    public int cursor;
    public boolean isLong;
    public boolean isComplete;
    public boolean isEditable;
}
