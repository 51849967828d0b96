/*
 * Holds a settings holder plus source and sink session handlers, marked with a StringTriple
 * callback type.
 */
package app.pipeline

import app.generic.StatefulMarker
import app.session6.SessionHandler
import app.settings4.SettingsHolder
import app.token.StringTriple

class ActionSubscriber(
    val bus: SettingsHolder,
    val source: SessionHandler,
    val sink: SessionHandler
) : StatefulMarker<(StringTriple) -> Unit>
