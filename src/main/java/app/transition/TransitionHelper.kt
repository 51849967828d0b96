package app.transition

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.measurement.SlideAnimator
import app.measurement.ConfigurationProcessor
import app.measurement.FadeAnimator
import app.verify.HashTables
import measurement.ResponseFactory
import measurement.ShiftAnimator
import measurement.StackAnimator
import strategy.TransitionStrategy
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

class TransitionHelper {
    val cache: ViewEnabler = ViewEnabler().also { it.disabledViews = WeakHashMap() }
    var connectivity: WeakReference<ConstraintLayout>? = null
    var linear: WeakReference<LinearLayout>? = null
    var scene: WeakReference<LinearLayout>? = null
    var bitmap: WeakReference<Bitmap>? = null
    var canvas: WeakReference<Canvas>? = null

    fun play(config: TransitionConfig) {
        val s = if (config.flagged) config.endState else config.startState
        val strategy: TransitionStrategy = when (s.ordinal) {
            0 -> StackAnimator(3)
            1 -> SlideAnimator(6)
            2 -> ShiftAnimator(2)
            3 -> FadeAnimator(2)
            4 -> ResponseFactory(5)
            5 -> ConfigurationProcessor(3)
            6, 7 -> HashTables(3)
            else -> throw NoWhenBranchMatchedException()
        }

        strategy.prepare(config, linear, scene)

        cache.disabledViews.clear()
        scene?.get()?.let { cache.setEnabledRecursive(it, false) }

        val animator = strategy.createAnimator(config, scene, linear)

        animator?.let {
            it.duration = config.durationMs
            it.interpolator = AccelerateDecelerateInterpolator()
            it.addListener(AnimatorCallback(this))
            val done = Ref.BooleanRef()
            val observer = scene?.get()?.viewTreeObserver
            observer?.addOnGlobalLayoutListener(LayoutReadyListener(done, observer, it))
        }
    }

    companion object {
        @JvmStatic
        fun release(h: TransitionHelper) {
            val cache = h.cache
            val views = cache.disabledViews
            h.scene?.get()?.let { cache.setEnabledRecursive(it, true) }
            views.clear()
            h.linear?.get()?.setLayerType(View.LAYER_TYPE_NONE, null)
            h.connectivity?.get()?.setLayerType(View.LAYER_TYPE_NONE, null)
            h.linear?.get()?.removeAllViews()
            h.connectivity?.get()?.removeView(h.linear?.get())
            h.linear?.clear(); h.scene?.clear(); h.connectivity?.clear()
            h.linear = null; h.scene = null; h.connectivity = null
            h.canvas?.get()?.setBitmap(null); h.canvas?.clear(); h.canvas = null
            h.bitmap?.get()?.recycle(); h.bitmap?.clear(); h.bitmap = null
        }
    }
}
