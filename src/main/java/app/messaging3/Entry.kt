package app.messaging3

import kotlinx.serialization.Serializable

/**
 * One breakpoint of a module's layout breakpoints (an item of ItemBundle, made by app.measurement.MessageDecoder
 * from the Breakpoints message). No reader of its fields exists yet, so it has none.
 */
@Serializable
class Entry
