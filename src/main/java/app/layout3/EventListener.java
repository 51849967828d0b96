package app.layout3;

public interface EventListener {
    void onEvent(String first, String second, String third, String fourth);
}
