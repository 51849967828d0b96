package app.service;

/** Keeps the texts the services show, each under its key. */
public interface ServiceSetting {
    void register(String value, String key);
}
