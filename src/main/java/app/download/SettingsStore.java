/*
 * Contract for an enabled flag, a token, and indexed values, labels and hints.
 */
package app.download;

public interface SettingsStore {
    void  setEnabled(boolean enabled);

    String  getToken();

    String getValueAt(int pos);

    String getLabelAt(int index);

    String getHintAt(int index);
}
