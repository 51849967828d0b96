/*
 * Expires one request. Under the client's lock it looks up the request's id in activeRequests. If
 * the request is still there, it removes it, fails it with a computed RequestError, and lets the
 * client unbind when nothing else is outstanding.
 */
package app.messaging5;

import app.measurement.StringDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class RequestTimeout implements Runnable {
    public final ServiceClient2 manager;
    public final Request2 request;

    public RequestTimeout(ServiceClient2 manager, Request2 request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void run() {
        ServiceClient2 client = this.manager;
        int i = this.request.requestId;
        synchronized (client) {
            Request2 activeRequest = (Request2) client.activeRequests.get(i);
            // The request was already answered or cleared by closeWithError, so a late run changes
            // nothing.
            if (activeRequest == null) {
                return;
            }
            int key = SecP192K1Field$1.endsWith();
            SecP192K1Field$1.endsWith((key * 5 % key != 0 ? XorStrings.valueOf("", 45, 76) : ""), 3, 115);
            key = SecP192K1Field$1.endsWith();
            SecP192K1Field$1.endsWith((key * 5 % key == 0 ? "" : XorStrings.valueOf("", 33, 10)), 3, 20);
            // The entry is removed before fail, so a reply arriving later finds no entry and
            // ReplyCallback drops it.
            client.activeRequests.remove(i);
            key = SecP192K1Field$1.endsWith();
            String s0 = SecP192K1Field$1.endsWith((key * 4 % key == 0 ? "" : StringDecoder.decode(84, 57, "")), 2, 30);
            activeRequest.fail(new RequestError(s0, null));
            // Called last, so the emptied table can release the binding.
            client.maybeUnbind();
        }
    }
}
