/*
 * Holds one SessionStateResolver, exposed read-only as verifier.
 */
package pinning

import app.auth2.SessionStateResolver

class SslVerifierHolder(val verifier: SessionStateResolver)
