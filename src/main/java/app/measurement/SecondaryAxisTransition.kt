package app.measurement

import android.animation.ObjectAnimator
import android.widget.LinearLayout
import strategy.TransitionStrategy
import app.transition.TransitionConfig
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.A4_2
import com.google.android.gms.internal.measurement.B4_2
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.lang.ref.WeakReference

class SecondaryAxisTransition(@JvmField val kind: Int) : ValueProvider, TransitionStrategy, B4_2 {
    override fun prepare(ac: TransitionConfig, weakRef: WeakReference<LinearLayout>?, weakRef2: WeakReference<LinearLayout>?) {
        if (weakRef2 != null) {
            val ref2 = weakRef2.get() as LinearLayout?
            if (ref2 != null) {
                if (weakRef != null) {
                    val ref = weakRef.get() as LinearLayout?
                    if (ref != null) {
                        if (ac.flagged) {
                            swapViews(ref2, ref)
                        } else {
                            swapViews(ref, ref2)
                            translateVertically(ref2, -verticalDistance(ref2))
                        }
                    }
                }
            }
        }
    }

    override fun createAnimator(ac: TransitionConfig, weakRef: WeakReference<LinearLayout>?, weakRef2: WeakReference<LinearLayout>?): ObjectAnimator {
        var f = 0.0f
        val f2: Float
        var target = weakRef

        if (ac.flagged) {
            f2 = verticalDistance(if (weakRef != null) weakRef.get() as LinearLayout? else null)
            target = weakRef2
        } else {
            f = -verticalDistance(if (weakRef != null) weakRef.get() as LinearLayout? else null)
            f2 = 0.0f
        }
        val obj3: LinearLayout? = if (target != null) target.get() as LinearLayout? else null
        val objectAnimator = ObjectAnimator.ofFloat(obj3, "", f, f2)
        return objectAnimator
    }

    override fun b(arg0: Class<*>?): Boolean {
        return false
    }

    override fun a(arg0: Class<*>?): A4_2 {
        val h = StringDecoder.key()
        throw IllegalStateException(StringDecoder.decode(43, 4,
            if (h * 5 % h != 0) XorStrings.valueOf("", 120, 52) else ""))
    }

    override fun get3(): Any? {
        return when (kind) {
            0 -> {
                // Reading the defaults makes sure their class is initialised first.
                SettingsRegistry.registeredFlags
                r5_2.b.get().a0()
            }

            else -> {
                SettingsRegistry.registeredFlags
                r5_2.b.get().v().toInt()
            }
        }
    }
}
