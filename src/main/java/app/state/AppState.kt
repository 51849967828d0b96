package app.state

/** The state the controller holds for the app. */
class AppState
