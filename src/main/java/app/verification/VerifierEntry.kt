package app.verification

import javax.net.ssl.HostnameVerifier

/** One configured host verifier. */
class VerifierEntry(val verifier: HostnameVerifier)
