package app.manager

/** The manager the controller holds for the app. */
class AppManager
