package app.layout7;

/** A handler registered under a name; its label tells it apart. */
public interface ImageSource {
    String getLabel();
}
