package app.session3;

import android.app.Dialog;

import app.config9.ConfigSource;
import app.screen.BaseComponent;
import app.screen.InputFieldComponent;
import app.screen2.ScreenRecord;

import java.util.Hashtable;

public final class ScreenCache {

    public static final ScreenCache INSTANCE = new ScreenCache();

    public final Hashtable<String, BaseComponent> dialogs = new Hashtable<>();

    public static String buildKey(ConfigSource runner, String prefix) {
        ScreenRecord byKey = null;
        if (runner != null && !runner.isEnabled()) {
            if (runner.isReady()) {
                runner = NavigationStack.currentContext;
            }
            String name = runner != null ? runner.getName() : null;
            byKey = ScreenRecord.findScreen(name);
        }
        if (byKey != null) {
            return byKey.getKey().concat("_").concat(prefix);
        } else {
            return prefix;
        }
    }

    public final BaseComponent getDialog(ConfigSource runner, String prefix) {
        String key = buildKey(runner, prefix);
        return this.dialogs.get(key);
    }

    public final void clearAll() {
        for (BaseComponent ic : this.dialogs.values()) {
            if (ic instanceof InputFieldComponent) {
                Dialog dialog = ((InputFieldComponent) ic).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        this.dialogs.clear();
    }
}
