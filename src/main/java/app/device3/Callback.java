package app.device3;

public interface Callback {
    void accept(Event event);
}
