package app.entries

/** A handler of entries, kept by the controller under its name. */
interface EntryHandler
