package app.binding

import app.emitter.Emitter
import app.holder.ConfigHolder
import app.tokens.NamedValue
import app.types.TypeTag

class EventSink(val dispatcher: ConfigHolder, val emitter: Emitter, val scheduler: Emitter) : TypeTag<(NamedValue) -> Unit>
