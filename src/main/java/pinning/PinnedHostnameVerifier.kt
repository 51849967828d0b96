package pinning

import app.config5.AppContext
import app.measurement.Strings2.ChannelSecretType
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

// Accepts a session only when the pinner accepts the certificate taken from it; otherwise throws.
class PinnedHostnameVerifier(val pinner: AppContext, val certificateMapper: ChannelSecretType) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession): Boolean {
        val certificate = certificateMapper.sessionInfo(session)
        val verified = pinner.isPinned(certificate)
        if (!verified) {
            throw Argument()
        }
        return verified
    }
}
