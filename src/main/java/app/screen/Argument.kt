package app.screen

/** A component that registers under its label, so that actions of its screen can address it by name. */
interface Argument
