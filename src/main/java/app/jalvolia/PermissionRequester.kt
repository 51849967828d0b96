/*
 * Wraps the handler in an ActionDispatcher and asks PermissionRouter for a single permission, so
 * only granted and denied decisions reach the handler.
 */
package app.jalvolia

import android.app.Activity
import app.session3.PermissionRequester as PermissionRouter
import app.strings.TextDecoder
import org.spongycastle.asn1.esf.`SignerLocation$1`

/**
 * Requests a permission for [activity] with [requestCode] and reports the outcome to a
 * [PermissionHandler].
 */
class PermissionRequester(
    val activity: Activity,
    val requestCode: Int
) {
    fun request(handler: PermissionHandler) {
        val dispatcher = ActionDispatcher(handler)
        val seed = `SignerLocation$1`.lastIndexOf()
        val permissions = arrayOf(
            `SignerLocation$1`.lastIndexOf(
                if (seed * 4 % seed != 0) TextDecoder.decode(96, 34, "") else "",
                6
            )
        )
        // The one-element array is spread as the vararg permission list, together with the request
        // code.
        PermissionRouter.request(activity, dispatcher, requestCode, *permissions)
    }
}
