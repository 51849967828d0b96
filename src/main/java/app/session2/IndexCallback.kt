package app.session2

import app.session3.ListResultCallback
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

class IndexCallback(
    val owner: ActivityPresenter
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val callback = owner.listener as ListResultCallback?
        if (callback == null) {
            // the listener has to be set through addListener first
            Intrinsics.throwUninitializedPropertyAccessException(`SecP192K1Field$1`.endsWith("", 4, 43))
            return
        }
        callback.onIndex(index)
    }
}
