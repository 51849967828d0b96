/*
 * Draws a blurred shadow shape behind other content: the init block builds one Paint from the
 * config's color value, and onDraw fills a rounded-rectangle path with it. The color string must
 * have 6 or 8 hex digits, and its alpha is raised before parsing. The blur radius comes from the
 * value's blue field and sets a blur mask filter, plus a shadow layer when the SDK allows it.
 * onDraw takes corner radii either from the four corner pixels of the renderer's bitmap or from
 * the border drawer's params, and addRoundRectCorners turns them into a path.
 */
package app.color2

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Build
import android.view.View
import app.archive.HuffmanTable
import app.border.BorderDrawer
import app.border.RoundedBorderDrawer
import app.flex.BackgroundRenderer
import app.measurement.BitmapSampler
import app.measurement.DbUtils
import java.util.Locale

class ShadowBackgroundView(
    context: Context,
    private val config: ResourceHolder,
    private val bitmapSource: BackgroundRenderer,
    private val background: HuffmanTable,
    dbUtils: DbUtils
) : View(context) {

    private val shadow: ColorValue = config.helper
    /**
     * True only above API level 30 (Android R). It decides whether the blur is also drawn as a
     * shadow layer.
     */
    private var useShadowLayer = false
    private val paint: Paint

    init {
        // This flag must be set before the paint block below, which reads it.
        useShadowLayer = Build.VERSION.SDK_INT > Build.VERSION_CODES.R

        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            val colorString = shadow.name.removePrefix("").uppercase(Locale.ROOT)

            // Split into alpha and RGB parts (RRGGBB or AARRGGBB)
            val (alpha, rgb) = when (colorString.length) {
                6 -> 255 to colorString
                // For 8 digits, the first two hex digits are the alpha. For example, "80112233"
                // gives alpha 128 and rgb "112233".
                8 -> colorString.substring(0, 2).toInt(16) to colorString.substring(2)
                else -> throw IllegalStateException("")
            }

            // A zero alpha leaves the string as it was. In the 8-digit case, the first two digits
            // plus rgb rebuild the same string.
            val shadowColor = if (alpha == 0) {
                if (colorString.length == 6) {
                    "" + colorString
                } else {
                    StringBuilder("").append(colorString.substring(0, 2)).append(rgb).toString()
                }
            } else {
                // Raise the alpha by 30 % of the full range
                val alphaHex = (alpha + (30 / 100.0 * 255).toInt()).coerceAtMost(255).toString(16)
                    .padStart(2, '0')
                    .uppercase(Locale.ROOT)
                StringBuilder("").append(alphaHex).append(rgb).toString()
            }

            color = if (shadowColor.isNotBlank()) {
                // With blur on and the shadow layer available, the fill stays transparent, so only
                // the shadow layer shows. That layer uses the unraised color from shadow.name.
                if (shadow.blue == 0f || !useShadowLayer) {
                    Color.parseColor(shadowColor)
                } else {
                    Color.TRANSPARENT
                }
            } else {
                Color.TRANSPARENT
            }

            if (shadow.blue > 0f) {
                maskFilter = BlurMaskFilter(shadow.blue, BlurMaskFilter.Blur.NORMAL)
                if (useShadowLayer) {
                    setShadowLayer(shadow.blue, 0f, 0f, Color.parseColor(shadow.name))
                }
            }
        }

        // A software layer makes sure the mask filter and the shadow layer are drawn with this
        // paint.
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clears the previous frame to transparent before the shape is drawn again.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val blur = shadow.blue
        // Next blur step above the current blur radius
        val partialShadowBlur = when {
            blur > 100f -> 200f
            blur > 50f -> 100f
            blur > 25f -> 50f
            blur > 12.5f -> 25f
            blur > 6.25f -> 12.5f
            blur > 3.125f -> 6.25f
            blur > 1.5625f -> 3.125f
            else -> 0f
        }

        // The inset is the average of the blur and that step. A blur of 20 gives (20 + 25) / 2 =
        // 22.5 on every side, which keeps the blurred edge inside the view.
        val offset = (blur + partialShadowBlur) / 2
        val rect = RectF(
            offset, offset,
            width - offset, height - offset
        )

        val path = Path()

        // The cast throws if the table is not a BorderDrawer.
        val table = background.table as BorderDrawer

        if (table is RoundedBorderDrawer) {
            val bmp = bitmapSource.bitmap
            if (bmp != null) {
                // Corner radii are taken from the image
                val w = bmp.width
                val h = bmp.height
                // Samples a radius at each corner pixel of the bitmap, going clockwise from the
                // top-left.
                val tl = BitmapSampler.sampleCornerRadius(bmp, Point(0, 0))
                val tr = BitmapSampler.sampleCornerRadius(bmp, Point(w - 1, 0))
                val br = BitmapSampler.sampleCornerRadius(bmp, Point(w - 1, h - 1))
                val bl = BitmapSampler.sampleCornerRadius(bmp, Point(0, h - 1))

                val helper = config.helper
                // The scale is 0.5 when both red and green are zero, and 0.75 otherwise. It sizes
                // both the rectangle and the radii.
                val scale = if (helper.red == 0f && helper.green == 0f) 0.5f else 0.75f

                // Centered rectangle scaled down from the canvas size
                val canvasWidth = canvas.width.toFloat()
                val canvasHeight = canvas.height.toFloat()
                val scaledWidth = canvasWidth * scale
                val scaledHeight = canvasHeight * scale
                // The scaled rectangle is centered. For example, a 400x200 canvas at 0.75 gives a
                // 300x150 rectangle with left 50 and top 25.
                val left = (canvasWidth - scaledWidth) / 2
                val top = (canvasHeight - scaledHeight) / 2

                addRoundRectCorners(
                    path,
                    RectF(left, top, scaledWidth + left, scaledHeight + top),
                    tl, tr, br, bl, scale
                )
                canvas.drawPath(path, paint)
                return
            }
        }

        // This fallback runs when the table is not rounded or there is no bitmap. It uses the
        // inset rectangle, the params' radii and a scale of 1.
        val p = table.params
        addRoundRectCorners(path, rect, p.topLeftRadius, p.topRightRadius, p.bottomRightRadius, p.bottomLeftRadius, 1f)
        canvas.drawPath(path, paint)
    }

    companion object {
        fun addRoundRectCorners(
            path: Path,
            rect: RectF,
            tl: Float,
            tr: Float,
            br: Float,
            bl: Float,
            scale: Float
        ) {
             // The radii come in x,y pairs for the top-left, top-right, bottom-right and
             // bottom-left corners, in the order Path.addRoundRect expects.
             val radii = FloatArray(8)
             // The equality checks are exact float checks. For example, a 100x100 rectangle with
             // all radii at 50 and scale 0.5 gives radius 25 on every corner.
             if (rect.width() == rect.height() && tl == rect.width() / 2 && tr == rect.width() / 2 && br == rect.width() / 2 && bl == rect.width() / 2) {
                 // Circle
                 val r = rect.width() / 2 * scale
                 radii[0] = r; radii[1] = r;
                 radii[2] = r; radii[3] = r;
                 radii[4] = r; radii[5] = r;
                 radii[6] = r; radii[7] = r;
             } else {
                 radii[0] = tl * scale; radii[1] = tl * scale;
                 radii[2] = tr * scale; radii[3] = tr * scale;
                 radii[4] = br * scale; radii[5] = br * scale;
                 radii[6] = bl * scale; radii[7] = bl * scale;
             }

             path.addRoundRect(rect, radii, Path.Direction.CW)
        }
    }

}
