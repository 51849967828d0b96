/*
 * Sends an EventPayload through Google's datatransport library. Each accept call gets a
 * TransportFactory from the provider and builds a transport name and an encoding name with the
 * string helpers. It then opens a transport typed for EventPayload, whose bytes are produced by a
 * RequestSenderAdapter wrapping this sender, and sends the payload as a data event.
 */
package app.device3

import app.bridge.RequestSenderAdapter
import com.google.firebase.inject.Provider
import app.net2.EventPayload
import app.security.AppConfigUtils
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportFactory
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class RequestSender(val clientSupplier: Provider<TransportFactory>) : Callback {

    override fun accept(event: EventPayload) {
        // The factory is fetched on every call rather than stored, so the provider decides whether
        // it is reused.
        val client = clientSupplier.get()
        var seed = `DVCSConstructionException$1`.toString_2()
        val name = `DVCSConstructionException$1`.toString(3,
            (if (seed * 2 % seed == 0) "" else XorStrings.valueOf("", 32, 96)))
        seed = `DVCSConstructionException$1`.toString_2()
        val infoName = `DVCSConstructionException$1`.toString(3,
            (if (seed * 3 % seed != 0) AppConfigUtils.text(2, 56, "") else ""))
        client.getTransport(name, EventPayload::class.java, Encoding.of(infoName), RequestSenderAdapter(this))
            .send(Event.ofData(event))
    }
}
