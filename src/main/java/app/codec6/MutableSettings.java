package app.codec6;

// Mutable settings: nullable fields, copied by FrozenSettings
public final class MutableSettings {

    public String title;
    public String subtitle;
    public String summary;
    public String author;
    public ImmutableList image;
    public String category;

    public Boolean enabled;
    public Boolean visible;
    public Boolean locked;

    public Integer priority;
    public Integer sortOrder;
}
