/*
 * Contract for setting up an SSLSocket with a hostname and a protocol list, checking support, and
 * reading back the selected protocol name.
 */
package net.selladex;

import java.util.List;

import javax.net.ssl.SSLSocket;

import app.frames.Protocol;

public interface SslExtensionSupport {

  boolean isAvailable();

  void configure(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

  boolean isSupported(SSLSocket sslSocket);

  String selectProtocol(SSLSocket sslSocket);
}
