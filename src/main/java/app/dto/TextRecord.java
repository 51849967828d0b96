package app.dto;

public final class TextRecord {

    public String label;

    public String extra;

    public String description;

    public String code;

}
