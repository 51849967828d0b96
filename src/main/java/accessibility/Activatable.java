package accessibility;

public interface Activatable {
    void setActive(boolean status);

    default void deactivate() {
        setActive(false);
    }

    default void activate() {
        setActive(true);
    }
}
