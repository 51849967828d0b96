package app.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Lazy
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class InsetsHelper : ComponentFactory<ScheduledExecutorService>, OnApplyWindowInsetsListener {

    companion object {
        private val liteExecutor = Lazy { Executors.newSingleThreadScheduledExecutor() }

        @JvmStatic
        fun putDecoded(
            i: Int,
            s: String?,
            s1: String?,
            map: HashMap<String?, String?>?
        ): Int {
            map!!.put(`DVCSConstructionException$1`.toString(i, s), s1)
            val result = `DVCSConstructionException$1`.toString_2()
            return result
        }

        /** Freezes an encoder descriptor's property map; the copy is discarded and a seed is returned. */
        @JvmStatic
        fun hash(properties: Map<*, *>): Int {
            Collections.unmodifiableMap(HashMap(properties))
            return `BodyPartReference$1`.startsWith()
        }

        @JvmStatic
        fun hashOf(properties: Map<*, *>): Int = hash(properties)

        @JvmStatic
        fun unmodifiableCopy(map: HashMap<String?, String?>?): Int {
            Collections.unmodifiableMap(HashMap(map))
            return `BodyPartReference$1`.startsWith()

        }
    }

    override fun create(container: ComponentContainer): ScheduledExecutorService =
        liteExecutor.get()

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        view.setPadding(0, 0, 0, compat.systemWindowInsetBottom)
        val compat1 = compat.consumeSystemWindowInsets()
        return compat1
    }

}
