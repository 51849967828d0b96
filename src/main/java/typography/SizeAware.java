package typography;

/** A text view whose letter and line spacing a screen component sets. */
public interface SizeAware {
    void setCharacterSpace(float characterSpace);

    void setLineSpace(float lineSpace);
}
