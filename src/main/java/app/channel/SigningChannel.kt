package app.channel

import android.app.Activity
import android.content.pm.PackageManager
import app.config5.StateHolder
import app.config9.ErrorCode
import app.events.UiEvent
import app.layout7.Layout
import app.layout7.LayoutListener
import java.security.MessageDigest

/**
 * A screen command of the sheet module (AppLifecycleObserver): hands back the SHA-256 digests (hex) of the
 * certificates the app of the activity in [holder] is signed with; a failure to read them is reported as the
 * module's failure code.
 */
class SigningChannel(@JvmField val holder: StateHolder) : Layout {

    private var listener: LayoutListener? = null

    override fun getWidth(): Int = 2

    override fun getHeight(): Int = 642

    override fun measure(errorCode: ErrorCode?, values: ArrayList<String>, labels: ArrayList<String>) {
        val activity = holder.map as Activity
        val digests = try {
            val info = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signers = info.signingInfo?.apkContentsSigners ?: emptyArray()
            signers.map { signer ->
                MessageDigest.getInstance("SHA-256").digest(signer.toByteArray()).joinToString("") { "%02x".format(it) }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            listener?.onIndex(UiEvent.FAILURE.code)
            return
        }
        listener?.onNames(ArrayList(digests))
    }

    override fun addListener(layoutListener: LayoutListener) {
        listener = layoutListener
    }
}
