package app.core

/** The registry the controller keeps in its companion. */
class Registry
