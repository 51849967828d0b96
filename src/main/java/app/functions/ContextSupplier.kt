package app.functions

/** Holds the screen a lambda runs for (ContextHolder). No member is called. */
interface ContextSupplier
