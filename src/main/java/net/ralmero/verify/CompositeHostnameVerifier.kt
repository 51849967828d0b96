package net.ralmero.verify

import app.auth2.Operator
import app.auth2.SessionStateResolver.resolveState
import app.config5.AppContext
import app.measurement.Strings2.ChannelSecretType
import app.ui5.AppController
import app.verification.VerifierEntry
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import pinning.PinnedHostnameVerifier
import pinning.SslVerifierHolder

// Uses the platform's default verifier when no verifier is configured; otherwise accepts a host when any configured verifier accepts it.
class CompositeHostnameVerifier(
    context: AppContext,
    policy: ChannelSecretType,
    holder: SslVerifierHolder,
) : HostnameVerifier {

    private val verifiers = mutableListOf<VerifierEntry>()

    private val platformVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    init {
        // A verifier is only added for a non-empty session token; pinning is used under PrefixOperator
        if (AppController.getInstance().getSessionToken() != "") {
            val verifier: HostnameVerifier = when (resolveState()) {
                Operator.PrefixOperator.INSTANCE -> PinnedHostnameVerifier(context, policy)
                else -> DefaultHostnameVerifier(context, policy)
            }
            verifiers.add(VerifierEntry(verifier))
        }
    }

    override fun verify(hostname: String, session: SSLSession): Boolean {
        if (verifiers.isEmpty()) {
            return platformVerifier.verify(hostname, session)
        }
        return verifiers.any {
            it.verifier.verify(
                hostname,
                session
            )
        }
    }
}
