/*
 * Records a command action in context field 130 and then dispatches on it. Actions 1, 2, 4 and 9
 * reset the event log state, connect with codes 431, 433, 443 and 439 respectively, and return
 * false. Action 3 continues, and any other action also stores text in field 131 before continuing.
 */
package app.steps;

import app.binding2.BlockNode;
import app.cache.CacheEntry;
import app.config5.AppContext;
import app.screen2.ScreenRecord;
import app.session8.SessionController;

public final class SendCommandStep extends BlockNode {
    public int action;
    public String text;
    public ScreenRecord session;

    @Override
    public final boolean execute(SessionController session) {
        // Port 29 is set before any branch, so it is also left set on the branches that connect
        // and return false.
        session.port = 29;
        ScreenRecord screen = this.session;

        // The action is stored as decimal text, so 9 becomes "9", whichever branch follows, unless
        // field 130 is locked.
        String s = "" + action;
        AppContext app = AppContext.getInstance();

        if (!app.isLocked(130)) {
            CacheEntry data = new CacheEntry();
            data.id = 130;
            data.setValue(s);
            data.setEncrypted(false);
            data.setHidden(false);
            data.setPersistent(false);
            app.cacheStore.save(screen, data);
        }
        
        this.action = action;
        
        switch (action) {
            case 1:
                session.eventLog.setState(0);
                session.connect(431, "");
                return false;
            case 2:
                session.eventLog.setState(0);
                session.connect(433, "");
                return false;

            case 3:
                break;

            case 4:
                session.eventLog.setState(0);
                session.connect(443, "");
                return false;
            case 9:
                session.eventLog.setState(0);
                session.connect(439, "");
                return false;
            // Example: action 7 stores "7" in field 130 and the text in field 131, then returns
            // true with port 29.
            default:
                String value = text;
                {
                    AppContext app1 = AppContext.getInstance();
                    if (!app1.isLocked(131)) {
                        CacheEntry data = new CacheEntry();
                        data.id = 131;
                        data.setValue(value);
                        data.setEncrypted(false);
                        data.setHidden(false);
                        data.setPersistent(false);
                        app1.cacheStore.save(screen, data);
                    }
                }
                break;
        }

        return true;
    }
}
