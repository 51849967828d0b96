package app.session

/** The session handler the controller holds. */
class SessionHandler
