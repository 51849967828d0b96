/*
 * Adapts the BackgroundView interface to an internal background painter: the color, gradient and
 * image setters go to the painter, and the image key is also kept here. loadImage turns that key
 * into a bitmap through the application's memory cache and remembers which key the bitmap belongs
 * to, so repeated calls do not fetch it again. drawBackground sets the painter's bounds from the
 * shape and the given size, applies any loaded bitmap and draws, so the image appears only after
 * loadImage has run. The companion's normalizeValue maps a fixed set of reserved image values to
 * an empty string.
 */
package app.flex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import app.archive.HuffmanTable
import app.codec6.DecryptingIdSource
import app.render.BackgroundAttributes.GradientSpec.BackgroundState
import app.render.BackgroundRenderer as BackgroundPainter
import app.render.BackgroundView
import app.session3.ScreenBuilder
import app.ui5.AppController
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Adaptador que conecta la forma con el BackgroundPainter interno,
 * implementando la interfaz BackgroundView.
 */
class BackgroundRenderer(screenBuilder: ScreenBuilder) : BackgroundView {

    val painter = BackgroundPainter()
    @JvmField
    var backgroundImage : String? = null
    /**
     * Holds the key the current bitmap was loaded for. loadImage compares it with backgroundImage
     * to tell whether the held bitmap is stale.
     */
    var loadedImageKey : String? = null
    var bitmap : Bitmap? = null

    init {
        // Gives the painter's image model the screen builder's view as host before any setter
        // runs.
        painter.model.image.host = screenBuilder.view
    }

    override fun setGradient(state: BackgroundState?, startColor: Int?, endColor: Int?) {
        painter.setGradient(state, startColor, endColor)
    }

    override fun setBackgroundColor(backgroundColor: Int?) {
        painter.setBackgroundColor(backgroundColor)
    }

    override fun setBackgroundImage(backgroundImage: String?) {
        this.backgroundImage = backgroundImage
        // The copy stored here is what loadImage fetches. A new key therefore makes the next
        // loadImage fetch again even while an older bitmap is held.
        painter.setBackgroundImage(backgroundImage)
    }

    /**
     * Draws the background onto the canvas using the given shape and bounds.
     */
    fun drawBackground(canvas: Canvas, shape: HuffmanTable, w: Float, h: Float) {
        val left : Float
        val top : Float
        val right : Float
        val bottom : Float

        // Without a shape the bounds cover the full area, (0, 0, w, h).
        if(!shape.hasShape()) {
            left = 0f
            top = 0f
            right = w
            bottom = h
        } else {
            left = shape.left.toFloat()
            top = shape.top.toFloat()
            // right and bottom are the size minus the shape's extent, not the shape's own right
            // and bottom. For example, left=10, top=5, right=30, bottom=25 with w=100 and h=80
            // gives bounds (10, 5, 80, 60).
            right = w - (shape.right - shape.left).toFloat()
            bottom = h - (shape.bottom - shape.top).toFloat()
        }

        painter.model.bounds = RectF(
            left, top, right, bottom
        )
        // Aplicar la imagen si ya fue cargada
        bitmap?.let { painter.setImage(it) }

        painter.draw(canvas)
    }
    /**
     * Loads the bitmap for the background image from the memory cache.
     */
    fun loadImage(w: Int, h: Int) {
        // Evitar recarga innecesaria
        if (backgroundImage == null || backgroundImage == "") return
        // w and h are not part of this check. A later call with the same key but a different size
        // keeps the old bitmap.
        if (bitmap != null && backgroundImage == loadedImageKey) return

        // The !! throws if the controller has no memory cache. If the lookup returns null, the key
        // is still recorded, but bitmap stays null, so the next call tries again.
        bitmap = AppController.getInstance().getMemoryCache()!!.getBitmap(backgroundImage, w, h, null)
        loadedImageKey = backgroundImage
    }

    companion object {
        /**
         * Returns an empty string when [backgroundImage] is one of a set of reserved values,
         * otherwise [value].
         */
        fun normalizeValue(backgroundImage: String?, @Suppress("SameParameterValue") value: String?): String? {
            // A branch is chosen by hash code, and then an equality check against that branch's
            // reserved string rules out other strings that share the hash. A null backgroundImage
            // gives a null hash, matches no branch and falls through to return value.
            when (backgroundImage?.hashCode()) {
                -1383228885 -> {
                    // Each branch builds its reserved string with the same helper. Only the
                    // conditional first argument and the two trailing numbers differ between
                    // branches.
                    val endsWith = `SecP192K1Field$1`.endsWith()
                    if (backgroundImage == `SecP192K1Field$1`.endsWith(
                            if (endsWith * 3 % endsWith != 0) XorStrings.valueOf("", 37, 52) else "",
                            3, 37
                        )
                    ) {
                        return ""
                    }
                }
                -1364013995 -> {
                    val endsWith = `SecP192K1Field$1`.endsWith()
                    if (backgroundImage == `SecP192K1Field$1`.endsWith(
                            if (endsWith * 5 % endsWith != 0) `BodyPartReference$1`.startsWith(106, "") else "",
                            3, 40
                        )
                    ) {
                        return ""
                    }
                }
                -1074341483 -> {
                    val endsWith = `SecP192K1Field$1`.endsWith()
                    if (backgroundImage == `SecP192K1Field$1`.endsWith(
                            if (endsWith * 4 % endsWith == 0) "" else DecryptingIdSource.decode(29, 87, ""),
                            2, 41
                        )
                    ) {
                        return ""
                    }
                }
                115029 -> {
                    val endsWith = `SecP192K1Field$1`.endsWith()
                    if (backgroundImage == `SecP192K1Field$1`.endsWith(
                            if (endsWith * 5 % endsWith != 0) `SecP192K1Field$1`.endsWith("", 69, 112) else "",
                            3, 9
                        )
                    ) {
                        return ""
                    }
                }
                3317767 -> {
                    val endsWith = `SecP192K1Field$1`.endsWith()
                    if (backgroundImage == `SecP192K1Field$1`.endsWith(
                            if (endsWith * 2 % endsWith == 0) "" else `SecP192K1Field$1`.endsWith("", 44, 65),
                            3, 84
                        )
                    ) {
                        return ""
                    }
                }
                108511772 -> {
                    val endsWith = `SecP192K1Field$1`.endsWith()
                    if (backgroundImage == `SecP192K1Field$1`.endsWith(
                            if (endsWith * 5 % endsWith == 0) "" else `HashSP800DRBG$1`.split("", 66),
                            2, 97
                        )
                    ) {
                        return ""
                    }
                }
            }
            // This is reached for every unreserved input, including a hash match whose string
            // differs. value is returned unchanged, and it may be null.
            return value
        }
    }
}
