package app.measurement

import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout
import strategy.TransitionStrategy
import app.eval.EvalNode
import app.filter.NegativeToZero
import app.filter.NonNegativeToZero
import app.filter.NonPositiveToZero
import app.filter.NonZeroToZero
import app.filter.PositiveToZero
import app.filter.RegexOrder
import app.filter.ReverseOrder
import app.flex.YogaViewGroup
import app.natives.NativeInitializer
import app.transition.TransitionConfig
import com.google.android.gms.internal.measurement.r5_2
import java.lang.ref.WeakReference
import java.util.Locale
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class PrimaryAxisTransition(@JvmField val kind: Int) : ValueProvider, TransitionStrategy, NativeInitializer {
    override fun initialize(): Boolean {
        System.loadLibrary("")
        return true
    }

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
                            translate(ref2, distance(ref2))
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
            f2 = -distance(if (weakRef != null) weakRef.get() as LinearLayout? else null)
            target = weakRef2
        } else {
            f = distance(if (weakRef != null) weakRef.get() as LinearLayout? else null)
            f2 = 0.0f
        }
        val obj3: LinearLayout? = if (target != null) target.get() as LinearLayout? else null
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(obj3, "", f, f2)
        return objectAnimator
    }

    override fun get3(): Any? {
        return when (kind) {
            0 -> {
                // Reading the defaults makes sure their class is initialised first.
                SettingsRegistry.registeredFlags
                r5_2.b.get().W()
            }

            else -> {
                SettingsRegistry.registeredFlags
                r5_2.b.get().j0().toInt()
            }
        }
    }

    companion object {
        @JvmStatic
        fun hasNestedParent(view: View?): Boolean {
            val viewParent = view?.parent ?: return false
            return viewParent is YogaViewGroup
        }

        // Bit-scrambling step of MurmurHash3 applied to a hash code.
        @JvmStatic
        fun hashInt(i: Int): Int {
            return Integer.rotateLeft(i * 0xcc9e2d51.toInt(), 15) * 0x1b873593
        }

        @JvmStatic
        fun hashObject(obj: Any?): Int {
            return hashInt(obj?.hashCode() ?: 0)
        }

        @JvmStatic
        fun fromName(obj: String): EvalNode {
            val lowercase: String = obj.lowercase(Locale.getDefault())
            val o = TextDecoder.key()
            if (lowercase == TextDecoder.decode(3, 74,
                    if (o * 2 % o == 0) "" else StringDecoder.decode(74, 118, ""))) {
                return ReverseOrder()
            }
            val o1 = TextDecoder.key()
            if (lowercase == TextDecoder.decode(1, 68,
                    if (o1 * 2 % o1 != 0) TextDecoder.decode(39, 85, "") else "")) {
                return NonZeroToZero()
            }
            val o2 = TextDecoder.key()
            if (lowercase == TextDecoder.decode(4, 60,
                    if (o2 * 5 % o2 != 0) `SecP192K1Field$1`.endsWith("", 9, 16) else "")) {
                return PositiveToZero()
            }
            val o3 = TextDecoder.key()
            if (lowercase == TextDecoder.decode(4, 92,
                    if (o3 * 4 % o3 != 0) `SignerLocation$1`.lastIndexOf("", 63) else "")) {
                return NonNegativeToZero()
            }
            val o4 = TextDecoder.key()
            if (lowercase == TextDecoder.decode(2, 52,
                    if (o4 * 5 % o4 != 0) `HashSP800DRBG$1`.split("", 82) else "")) {
                return NegativeToZero()
            }
            val o5 = TextDecoder.key()
            if (lowercase == TextDecoder.decode(2, 107,
                    if (o5 * 3 % o5 != 0) `SignerLocation$1`.lastIndexOf("", 61) else "")) {
                return NonPositiveToZero()
            }
            val o6 = TextDecoder.key()
            if (lowercase == TextDecoder.decode(5, 43,
                    if (o6 * 3 % o6 != 0) `DVCSConstructionException$1`.toString(20, "") else "")) {
                return RegexOrder()
            }
            return ReverseOrder()
        }
    }
}
