/*
 * Turns a coroutine Deferred into a completer-backed future, writes an object's short type name
 * and identity hash into a StringBuilder, and implements a transition that animates a float
 * property of the container from 1 to 0. prepare checks that both weak references still hold their
 * layouts before it calls swapViews. createAnimator makes no such check and passes whatever the
 * container reference yields. get3 chooses one of two readings from r5_2.b.get(), based on
 * modeOrdinal.
 */
package app.measurement

import android.animation.ObjectAnimator
import android.widget.LinearLayout
import strategy.TransitionStrategy
import app.async.DeferredCancellationHandler
import app.async.ErrorFactory
import app.future.CompleterHolder
import app.future.CompleterState
import app.transition.TransitionConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.Deferred
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class FadeAnimator(val modeOrdinal: Int) : ValueProvider, TransitionStrategy {

    companion object {
        @JvmStatic
        fun toListenableFuture(deferred: Deferred<*>): CompleterHolder<Any?> {
            // The completer and the holder point at each other: the holder wraps the completer,
            // and the completer's holder field is set back to it before the completion handler is
            // registered.
            val completer = CompleterState<Any?>()
            val future = CompleterHolder(completer)
            completer.holder = future
            // result holds the ErrorFactory class until the handler is registered and is then
            // replaced by the label string; if registration throws, the ErrorFactory value stays
            // and the exception is set on the future rather than thrown to the caller.
            completer.result = ErrorFactory::class.java

            try {
                deferred.invokeOnCompletion(DeferredCancellationHandler(completer, deferred))
                completer.result = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.future.setException(e)
            }

            return future
        }

        @JvmStatic
        fun appendTypeAndIdentity(builder: StringBuilder, target: Any?) {
            // A null target is written as the text null, with no identity part.
            if (target == null) {
                builder.append("null")
            } else {
                // Try to get the class simple name first
                var simpleName = target::class.java.simpleName

                // If the simple name is empty, fall back to the full class name
                if (simpleName.length <= 0) {
                    // Anonymous classes have an empty simple name, so the binary name is used
                    // instead; for example, com.example.Outer$1 becomes Outer$1 after the last
                    // dot.
                    simpleName = target::class.java.name
                    val lastDotIndex = simpleName.lastIndexOf('.')

                    // The check lastDotIndex > 0 leaves names in the default package, which
                    // contain no dot, as they are.
                    if (lastDotIndex > 0) {
                        // If there's a package name, get class name without package
                        simpleName = simpleName.substring(lastDotIndex + 1)
                    }
                }

                // Append the class name
                builder.append(simpleName)

                // Append the object's identity hash code in hexadecimal
                builder.append('{')
                // The output looks like Outer$1{1b6d3586; only the opening brace is written here.
                builder.append(Integer.toHexString(System.identityHashCode(target)))
            }
        }
    }

    override fun createAnimator(
        config: TransitionConfig,
        viewRef: WeakReference<LinearLayout>?,
        containerRef: WeakReference<LinearLayout>?
    ): ObjectAnimator {
        // If containerRef is null or has been cleared, ofFloat receives a null target.
        val container = containerRef?.get()
        val template = `HashSP800DRBG$1`.split()
        return ObjectAnimator.ofFloat(
            container,
            `HashSP800DRBG$1`.split(if ((template * 2) % template != 0) `BodyPartReference$1`.startsWith(80, "") else "", 3),
            *floatArrayOf(1.0F, 0.0F)
        )
    }


    override fun prepare(
        config: TransitionConfig,
        viewRef: WeakReference<LinearLayout>?,
        containerRef: WeakReference<LinearLayout>?
    ) {
        if (containerRef != null) {
            val container = containerRef.get()
            if (container != null) {
                if (viewRef == null) return
                val view = viewRef.get() ?: return
                // Runs only when both the container and the view are still reachable; otherwise
                // prepare returns without doing anything.
                super<TransitionStrategy>.swapViews(container, view)
            }
        }
    }

    override fun get3(): Any? {
        // modeOrdinal 0 reads Y(), and every other value reads l0().
        return when (this.modeOrdinal) {
            0 -> {
                val remoteConfig = SettingsRegistry.registeredFlags
                val configMap = com.google.android.gms.internal.measurement.r5_2.b.get()
                configMap.Y()
            }

            else -> {
                val remoteConfig = SettingsRegistry.registeredFlags
                val configMap = com.google.android.gms.internal.measurement.r5_2.b.get()
                configMap.l0()
            }
        }
    }
}
