package pinning

import app.config5.AppContext
import app.measurement.StringDecoder
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

// Accepts a session only when the pinner accepts the certificate taken from it; otherwise throws.
class PinnedHostnameVerifier(val pinner: AppContext, val certificateMapper: StringDecoder) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession): Boolean {
        val certificate = certificateMapper.toCertificate(session)
        val verified = pinner.isPinned(certificate)
        if (!verified) {
            throw Argument()
        }
        return verified
    }
}
