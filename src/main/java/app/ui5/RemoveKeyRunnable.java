/*
 * Runnable that removes one entry from the owner AppController's pendingRequests map, first
 * sending the DISMISS command code to the entry when one is present.
 */
package app.ui5;

import app.screen.BaseComponent;
import app.screen.CommandParser;
import app.screen.ScreenEntry;

import java.util.HashMap;

public final class RemoveKeyRunnable implements Runnable {
    public final AppController owner;
    public final String key;

    public RemoveKeyRunnable(AppController owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        HashMap<String, ScreenEntry> requests = this.owner.pendingRequests;
        String key = this.key;
        BaseComponent entry = requests.get(key);
        if (entry != null) {
            entry.performAction(CommandParser.DISMISS.code);
        }
        // Runs whether or not an entry was found; removing an absent key leaves the map unchanged.
        requests.remove(key);
    }
}
