package app.exception.handler

import app.config9.AppComponents
import app.expression.lookup.LogLevel3
import app.model5.Snapshot
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class TokenRefreshHandler(
    val deps: PushServices,
    val token: String?,
    val item: Snapshot.Entry
) : (String?) -> Unit {
    override fun invoke(newToken: String?) {
        if (token!! != newToken!!) {
            // the message text is decoded at runtime
            val seed = `HashSP800DRBG$1`.split()
            AppComponents.instance.errorLogger.report(Throwable(`HashSP800DRBG$1`.split(if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 84), 3)), LogLevel3.ERROR)
            if (item.suffix.isNotBlank()) {
                AppComponents.instance.tokenStore.write(deps.storage, item.suffix)
            }
        }
    }
}
