package app.auth2

import app.httpcall.SessionFactory

internal class MapForwarder(val owner: MessageConnection) : (Map<*, *>) -> Unit {
    override fun invoke(scenario: Map<*, *>) {
        (owner.client.delegate as SessionFactory).setHeaders(scenario as Map<String, String>)
    }
}
