package net.selladex;

import javax.net.ssl.SSLSocket;

/** Finds the TLS extension support that fits a socket. */
public final class FocusableComponent {

    private FocusableComponent() {
    }

    /** Makes the extension support for the sockets of one implementation. */
    public interface ResultCode {
        boolean matchesSocket(SSLSocket socket);

        SslExtensionSupport resolveSocketClass(SSLSocket socket);
    }
}
