package app.measurement

import android.animation.ObjectAnimator
import android.widget.LinearLayout
import app.animation.ViewTransition
import app.transition.TransitionConfig
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.w9_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x9_2
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.lang.ref.WeakReference

class SecondaryAxisTransition(@JvmField val kind: Int) : ValueProvider, ViewTransition, x9_2 {
    override fun prepare(ac: TransitionConfig, weakRef: WeakReference<*>?, weakRef2: WeakReference<*>?) {
        if (weakRef2 != null) {
            val ref2 = weakRef2.get() as LinearLayout?
            if (ref2 != null) {
                if (weakRef != null) {
                    val ref = weakRef.get() as LinearLayout?
                    if (ref != null) {
                        if (ac.flagged) {
                            arrange(ref2, ref)
                        } else {
                            arrange(ref, ref2)
                            shiftSecondary(ref2, -secondaryExtent(ref2))
                        }
                    }
                }
            }
        }
    }

    override fun createAnimator(ac: TransitionConfig, weakRef: WeakReference<*>?, weakRef2: WeakReference<*>?): ObjectAnimator {
        var f = 0.0f
        val f2: Float
        var target = weakRef

        if (ac.flagged) {
            f2 = secondaryExtent(if (weakRef != null) weakRef.get() as LinearLayout? else null)
            target = weakRef2
        } else {
            f = -secondaryExtent(if (weakRef != null) weakRef.get() as LinearLayout? else null)
            f2 = 0.0f
        }
        val obj3: LinearLayout? = if (target != null) target.get() as LinearLayout? else null
        val objectAnimator = ObjectAnimator.ofFloat(obj3, "", f, f2)
        return objectAnimator
    }

    override fun b(arg0: Class<*>?): Boolean {
        return false
    }

    override fun a(arg0: Class<*>?): w9_2 {
        val h = StringDecoder.key()
        throw IllegalStateException(StringDecoder.decode(43, 4,
            if (h * 5 % h != 0) XorStrings.valueOf("", 120, 52) else ""))
    }

    override fun provide(): Any {
        return when (kind) {
            0 -> {
                // Reading the defaults makes sure their class is initialised first.
                FlagDefaults.all
                r5_2.b.get().a0()
            }

            else -> {
                FlagDefaults.all
                r5_2.b.get().v().toInt()
            }
        }
    }
}
