package app.jalvolia

import android.content.Context

/** What the liveness SDK is initialised with, and the [configurator] whose SDK status the outcome sets. */
class JalvoLiaInitRequest(
    @JvmField val context: Context,
    @JvmField val productionKeyText: String,
    @JvmField val deviceKeyIdentifier: String,
    @JvmField val publicEncryptionKey: String,
    @JvmField val configurator: JalvoLiaConfigurator
)
