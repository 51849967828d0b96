package session;

import app.session.model.SessionParams;

/** Told the parameters of a session event. */
public interface SessionListener {
    void onParams(SessionParams params);
}
