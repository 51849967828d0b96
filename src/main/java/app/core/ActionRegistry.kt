package app.core

/** The registry of the controller's actions. */
class ActionRegistry
