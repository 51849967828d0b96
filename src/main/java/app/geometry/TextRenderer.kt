package app.geometry

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import app.sizing.SizeParser

class TextRenderer(@JvmField val context: Context, val paint: Paint) {
    @JvmField var text: String? = null
    @JvmField var bitmap: Bitmap? = null
    @JvmField var position: Int = -1
    @JvmField var textBounds: TextTriple = TextTriple(null, null, null)
    @JvmField var size: Point2 = Point2(0, 0)
    @JvmField var maxSize: Point2 = Point2(0, 0)

    // Returns true if both a bitmap and a non-empty text are set
    fun hasContent(): Boolean {
        return bitmap != null && !text.isNullOrEmpty()
    }

    // Computes size based on text or bitmap
    fun measure() {
        val newSize = run {
            if (textBounds.label != null || textBounds.detail != null) {
                val primary = textBounds.label ?: textBounds.detail!!
                val secondary = textBounds.detail ?: textBounds.label!!
                val w = SizeParser.resolveSize(primary, maxSize.x.toFloat(), context).toInt()
                val h = SizeParser.resolveSize(secondary, maxSize.y.toFloat(), context).toInt()
                Point2(w, h)
            } else {
                val data = bitmap ?: return@run Point2(0, 0)
                val textSize = paint.textSize.toInt()
                val w = (data.width * (textSize.toFloat() / data.height)).toInt()
                Point2(w, textSize)
            }
        }
        size = newSize
    }
}
