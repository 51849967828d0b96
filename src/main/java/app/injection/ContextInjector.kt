package app.injection

/** Hands the context of a lambda to the script runtime (serialized by the bridge that holds it). */
interface ContextInjector
