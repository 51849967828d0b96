package app.function

import app.file.ActivityHolder
import app.marker.TypedMarker
import app.wrapper2.ConfigHolder

/**
 * Pairs an activity holder with a config holder as a marker typed on a no-argument callback.
 */
class FunctionAdapter(
    val context: ActivityHolder,
    val handler: ConfigHolder,
) : TypedMarker<(() -> Unit)>
