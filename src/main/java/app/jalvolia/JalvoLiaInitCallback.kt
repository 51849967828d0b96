package app.jalvolia

import com.jalvolia.sdk.JalvoLiaSDK

/** Keeps the status the liveness SDK ended its initialisation with, which sessions are gated on. */
class JalvoLiaInitCallback(private val request: JalvoLiaInitRequest) : JalvoLiaSDK.InitializeCallback {
    override fun onCompletion(successful: Boolean) {
        request.configurator.sdkStatus = JalvoLiaSDK.getStatus(request.context)
    }
}
