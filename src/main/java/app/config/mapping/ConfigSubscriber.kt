/*
 * Holds a UriFileHelper source and a ConfigHolder handler, typed by a List<String> receiver
 * lambda.
 */
package app.config.mapping

import app.callbacks3.UriFileHelper
import app.marker.TypedMarker
import app.settings3.ConfigHolder

class ConfigSubscriber(
    val source: UriFileHelper,
    val handler: ConfigHolder
) : TypedMarker<List<String>.() -> Unit>
