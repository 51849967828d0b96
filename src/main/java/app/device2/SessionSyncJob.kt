/*
 * Runs one session cycle against a SessionHolder. sync builds two texts through ColorUtils, stores
 * a new random session id on the holder and shows a progress dialog keyed by that id. It then runs
 * AppContext.update(16) on the holder's dispatcher, absorbing any Exception, and back on the
 * caller's context dismisses the dialog and clears the id. The holder's sessionId is the state
 * linking showProgress to dismissDialog, so two overlapping syncs on one holder would overwrite
 * each other's id.
 */
package app.device2

import app.config5.AppContext
import app.config5.ServiceLocator
import app.config6.ResourceParser
import app.media.ColorUtils
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.security.AppConfigUtils
import app.ui5.AppController
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class SessionSyncJob(private val owner: SessionHolder) : suspend (CoroutineScope) -> Unit {

    /**
     * This lets the job be passed wherever a suspend (CoroutineScope) -> Unit block is expected;
     * it simply delegates to sync.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sync()
    }

    suspend fun sync() {
        val utils1 = ServiceLocator.colorUtils()
        val seed1 = XorStrings.valueOf()
        val t1 = ColorUtils.convertText(
            text = XorStrings.valueOf(
                if (seed1 * 4 % seed1 != 0) `BodyPartReference$1`.startsWith(49, "") else "",
                19,
                5
            )
        )


        val utils2 = ServiceLocator.colorUtils()
        val seed2 = XorStrings.valueOf()
        val t2 = ColorUtils.convertText(
            text = XorStrings.valueOf(
                if (seed2 * 3 % seed2 == 0) "" else StringDecoder.decode(124, 119, ""),
                80,
                4
            )
        )

        // The !! throws NullPointerException if ResourceParser has no instance, and this happens
        // before any dialog is shown.
        owner.sessionId = ResourceParser.getInstance()!!.nextRandomInt().toString()
        // The same id is later handed to dismissDialog, so the show and dismiss calls address one
        // dialog.
        AppController.getInstance().showProgress(owner.sessionId!!, t2, t1)

        // withContext suspends until the block finishes, so the dismissal below runs only after
        // the update is done.
        withContext(owner.dispatcher) {
            val seed3 = AppConfigUtils.seed()
            AppConfigUtils.decode(110, 5, if (seed3 * 4 % seed3 != 0) ConfigurationProcessor.decode(25, 73, "") else "")
            val seed4 = AppConfigUtils.seed()
            AppConfigUtils.decode(36, 5, if (seed4 * 3 % seed4 != 0) StringDecoder.decode(120, 21, "") else "")
            // Catching every Exception here means a failed update still reaches the dismissal step
            // and the progress dialog is not left open.
            try {
                AppContext.getInstance().update(16)
            } catch (e: Exception) {
                val seed5 = AppConfigUtils.seed()
                AppConfigUtils.decode(58, 3, if (seed5 * 5 % seed5 == 0) "" else ConfigurationProcessor.decode(119, 117, ""))
                val seed6 = AppConfigUtils.seed()
                AppConfigUtils.decode(87, 3, if (seed6 * 5 % seed6 != 0) `SignerLocation$1`.lastIndexOf("", 122) else "")
            }
        }

        // let runs only while an id is set; it dismisses that dialog and then nulls the field, so
        // the holder ends idle.
        owner.sessionId?.let {
            AppController.getInstance().dismissDialog(it)
            owner.sessionId = null
        }



        val seed7 = XorStrings.valueOf()
        XorStrings.valueOf(if (seed7 * 3 % seed7 != 0) `HashSP800DRBG$1`.split("", 94) else "", 93, 2)
        val seed8 = XorStrings.valueOf()
        XorStrings.valueOf(if (seed8 * 2 % seed8 == 0) "" else `HashSP800DRBG$1`.split("", 71), 31, 1)
    }
}
