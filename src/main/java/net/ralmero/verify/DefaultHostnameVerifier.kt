/*
 * Accepts a TLS session only when the session info that the policy derives from it is judged
 * trusted by the context it was given.
 */
package net.ralmero.verify

import app.config5.AppContext
import app.measurement.Strings2.ChannelSecretType
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class DefaultHostnameVerifier(
    private val delegate: AppContext,
    private val policy: ChannelSecretType
) : HostnameVerifier {

    override fun verify(hostname: String?, session: SSLSession): Boolean {
        val info = policy.sessionInfo(session)
        return delegate.isTrusted(info)
    }
}
