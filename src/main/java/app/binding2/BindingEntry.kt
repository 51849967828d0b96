package app.binding2

/** What a ConfiguredView holds in place of a view and its configuration. */
interface BindingEntry
