package app.contexthandler

/** The application context handler registered in the service locator. */
class ContextHandler
