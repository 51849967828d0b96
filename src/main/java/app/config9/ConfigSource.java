package app.config9;

public interface ConfigSource {
    String getContext();
    String getName();
    boolean isEnabled();
    boolean isReady();
}
