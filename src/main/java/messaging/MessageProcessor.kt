package messaging

import app.display.DisplaySettings
import app.messaging.ClientConnection
import app.messaging.ConnectionRequest
import app.messaging.MessageListener
import app.rules.RuleSet
import app.session8.ConnectionListener
import app.wrapper.AddTimedTask
import app.wrapper.OutboundItem

/**
 * Follows a request of [target]: hands its answer to [listener] and, when it fails, tells the listener how to show
 * the failure as the first rule of [ruleSet] that matches it says.
 */
class MessageProcessor(
    val target: ClientConnection,
    val request: ConnectionRequest,
    val listener: MessageListener,
    val ruleSet: RuleSet
) : OutboundItem {

    override fun onAdded(event: AddTimedTask) {
    }

    override fun onChanged(event: AddTimedTask) {
        val data = event.hub.store.data ?: return
        listener.onMessage(data)
    }

    override fun onRemoved(event: AddTimedTask) {
        val error = event.hub.error
        val rule = ruleSet.find(error)
        val mode = rule?.fallback ?: DisplaySettings.Mode.FAILURE
        val text = rule?.translate(error) ?: error.description
        (listener as? ConnectionListener)?.notifyError(mode, text)
    }
}
