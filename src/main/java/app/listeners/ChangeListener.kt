package app.listeners

/** A listener the controller keeps for changes of its state. */
interface ChangeListener
