/*
 * Wraps a MessageConverter as a TypeTag for functions consuming Message values.
 */
package app.action

import app.codec3.MessageConverter
import app.types.TypeTag
import app.message.Message

class ActionHandler(val source: MessageConverter) : TypeTag<(Message) -> Unit>
