package app.session.model;

/** The session's details as AppComponents holds them (its field `session`); no member is called. */
public interface SessionInfo {
}
