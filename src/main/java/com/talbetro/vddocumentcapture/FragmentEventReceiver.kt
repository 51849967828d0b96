/*
 * Routes capture-fragment broadcasts to the owning DocumentClassificationBaseActivity. Finish and
 * camera-failure events end the SDK through broadcastFinishSdk. A captured image is unpacked into
 * its path, type, document ids and quality flags for handleCapturedImage. A capture timeout is
 * re-broadcast under the classification activity's action, a validation answer goes to
 * handleUserChoice, and the stop action closes the activity. Actions not listed fall through the
 * when untouched.
 */
package com.talbetro.vddocumentcapture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talbetro.vddocumentcapture.other.VDEnums

class FragmentEventReceiver(@JvmField val activity : DocumentClassificationBaseActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.zenratro.sydeVio.documentFragment.finishFragment" -> {
                // The flag is read under the action name itself; if it is absent the value is
                // false, so the SDK finishes as not captured.
                val imageCaptured = intent.getBooleanExtra("com.zenratro.sydeVio.documentFragment.finishFragment", false)
                activity.broadcastFinishSdk(imageCaptured)
            }
            "com.zenratro.sydeVio.documentFragment.cameraFailure" -> activity.broadcastFinishSdk(false)
            "com.zenratro.sydeVio.documentFragment.imageCaptured" -> {
                // A missing path becomes an empty string and a missing list becomes an empty list,
                // so handleCapturedImage never receives null for these.
                val path = intent.getStringExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.path") ?: ""
                // Unchecked cast, so the type extra must be present and be a VDCaptureType or a
                // cast exception is thrown.
                val type = intent.getSerializableExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.type") as VDEnums.VDCaptureType
                val documents = intent.getStringArrayListExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.documents") ?: ArrayList()
                val isBlurry = intent.getBooleanExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.blurry", false)
                val hasBrights = intent.getBooleanExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.hasBrights", false)
                val isCut = intent.getBooleanExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.cut", false)
                DocumentClassificationBaseActivity.handleCapturedImage(activity, path, type, documents, isBlurry, hasBrights, isCut)
            }
            "com.zenratro.sydeVio.documentFragment.timeWithoutCapture" -> {
                // Sent by the fragment (TimeoutBroadcastRunnable). When the seconds are absent, the
                // activity's secondsWithoutPicture is used.
                val timePassed = intent.getIntExtra("com.zenratro.sydeVio.documentFragment.timeWithoutCapture.seconds", activity.secondsWithoutPicture)
                // Safe cast here, so a missing or foreign type is forwarded as null.
                var captureType = intent.getSerializableExtra("com.zenratro.sydeVio.documentFragment.timeWithoutCapture.type") as? VDEnums.VDCaptureType
                // The passport-without-flash obverse is reported as the generic
                // obverse-without-flash type, so this path never forwards the passport value.
                if (captureType == VDEnums.VDCaptureType.VD_OBVERSE_PASSPORT_WITHOUT_FLASH) {
                    captureType = VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH
                }

                // Re-sent under the classification action with these exact keys, which
                // SydeVioReceiver reads before calling the delegate.
                val timeIntent = Intent("com.zenratro.sydeVio.documentClassificationActivity.timeWithoutCapture")
                timeIntent.putExtra("com.zenratro.sydeVio.documentClassificationActivity.timeWithoutCapture.seconds", timePassed)
                timeIntent.putExtra("com.zenratro.sydeVio.documentClassificationActivity.timeWithoutCapture.type", captureType)
                activity.broadcastIntent(timeIntent)
            }
            "com.zenratro.sydeVio.checkDocument.documentValidated" -> {
                // Defaults to true, so an intent without the extra counts as a validated document.
                val documentValidated = intent.getBooleanExtra("com.zenratro.sydeVio.checkDocument.documentValidated", true)
                activity.handleUserChoice(documentValidated)
            }
            "com.zenratro.sydeVio.stopSdk" -> {
                // This is VDSydeVio.FORCE_STOP. Only the activity is closed here, while
                // VDSydeVio.stop ends the session itself.
                activity.finish()
            }
            // Do nothing
        }
    }
}
