package app.text;

/** A store of settings text by slot: read hands back the text of a slot (null while unset), write sets it. */
public interface SettingsStore {
    String read(int slot);

    void write(int slot, String value);
}
