package app.listeners

/** An event handed to the listeners registered for its kind. */
interface ListenerArg
