package app.resolution

/** A source of the values that configuration templates name, registered by AppController under its key. */
interface ValueResolver
