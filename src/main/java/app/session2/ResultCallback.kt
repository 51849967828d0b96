package app.session2

import app.session3.ListResultCallback
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

class ResultCallback(
    val owner: ActivityPresenter,
    val items: ArrayList<String>
) : () -> Unit {
    override fun invoke() {
        val callback = owner.listener as ListResultCallback?
        if (callback == null) {
            // the listener has to be set through addListener first
            Intrinsics.throwUninitializedPropertyAccessException(`SecP192K1Field$1`.endsWith("", 4, 85))
            return
        }
        callback.onNames(items)
    }
}
