package app.codec6;

public final class FrozenSettings {

    public final String title;
    public final String subtitle;
    public final String summary;
    public final String author;
    public final ImmutableList image;
    public final String category;

    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean locked;

    public final Integer priority;
    public final Integer sortOrder;

    public FrozenSettings(MutableSettings s) {
        this.title = s.title;
        this.subtitle = s.subtitle;
        this.summary = s.summary;
        this.author = s.author;
        this.image = s.image;
        this.category = s.category;

        this.enabled = s.enabled;
        this.visible = s.visible;
        this.locked = s.locked;

        this.priority = s.priority;
        this.sortOrder = s.sortOrder;
    }
}
