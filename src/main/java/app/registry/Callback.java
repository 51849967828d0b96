package app.registry;

public interface Callback {
    void invoke();
}
