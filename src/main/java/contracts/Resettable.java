package contracts;

/** A store whose entries can be reset. */
public interface Resettable {
    void reset();
}
