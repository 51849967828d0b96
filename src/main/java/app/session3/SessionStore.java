package app.session3;

import app.config5.AppContext;
import app.config9.ConfigSource;
import app.config9.ErrorCode;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;

/**
 * The registers of the screen a service call comes from, as the services read and write them: a register's value
 * by number, a text resolved on that screen, and a value stored in a register.
 */
public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();

    public final String getString(ErrorCode request, int key) {
        return AppContext.getInstance().getValue(screenOf(request), Integer.toString(key));
    }

    public final String resolve(ErrorCode request, String text) {
        return AppConfigUtils.encodeWithParams(screenOf(request), text, null);
    }

    public final void put(ErrorCode request, int key, String value) {
        AppContext.getInstance().setValue(screenOf(request), Integer.toString(key), value);
    }

    // The screen of the call: none for the default code, the current one for the fallback code.
    private static ScreenRecord screenOf(ErrorCode request) {
        if (request == null || request.isEnabled()) {
            return null;
        }
        ConfigSource source = request.isReady() ? NavigationStack.currentContext : request;
        return ScreenRecord.findScreen(source != null ? source.getName() : null);
    }
}
