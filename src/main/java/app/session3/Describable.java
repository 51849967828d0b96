package app.session3;

public interface Describable {
    String getDescription();
}
