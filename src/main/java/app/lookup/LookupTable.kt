package app.lookup

/** The helper a context-bound ServiceHolder keeps. */
class LookupTable
