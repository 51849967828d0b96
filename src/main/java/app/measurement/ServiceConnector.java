/*
 * Runnable that reports a service disconnect for the handler's client. It passes a ComponentName
 * built from the host's Android context and a fixed class-name string.
 */
package app.measurement;

import android.content.ComponentName;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ServiceConnector implements Runnable {
    public final ServiceConnectionHandler connection;

    public ServiceConnector(ServiceConnectionHandler cb) {
        this.connection = cb;
    }

    @Override
    public final void run() {
        // The client is read from the handler when run executes, not when this runnable is built.
        AppMeasurementServiceClient appClient = this.connection.manager;
        int seed;
        // handleServiceDisconnect is static, so the client is passed to it explicitly along with
        // the component.
        AppMeasurementServiceClient.handleServiceDisconnect(appClient,
                new ComponentName(((AppMeasurement) appClient.context).context,
                SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 5 % seed == 0
                ? ""
                : StringDecoder.decode(106, 45, ""), 4)));
    }
}
