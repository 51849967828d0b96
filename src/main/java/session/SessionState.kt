package session

/** The state of the session the controller holds. */
class SessionState
