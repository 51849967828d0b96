package app.display

import android.graphics.Typeface
import android.widget.TextView

/**
 * Sets a text view's typeface from a component's font attributes: a family name, a style (italic or oblique) and a
 * weight (bold, or a number of 600 and up).
 */
object FontApplier {

    /** The loader of the typefaces that the font attributes name by resource. */
    @JvmField
    val loader = app.font.TypefaceLoader()

    /** The named text sizes (xxs to xxl) in pixels, as fractions of the screen height; set by BaseScreenActivity. */
    @JvmField
    var textSizeXxs = 0f
    @JvmField
    var textSizeXs = 0f
    @JvmField
    var textSizeS = 0f
    @JvmField
    var textSizeM = 0f
    @JvmField
    var textSizeL = 0f
    @JvmField
    var textSizeXl = 0f
    @JvmField
    var textSizeXxl = 0f

    @JvmStatic
    fun isBold(weight: String?): Boolean {
        val value = weight?.trim() ?: return false
        return value.equals("bold", ignoreCase = true) || (value.toIntOrNull() ?: 0) >= 600
    }

    @JvmStatic
    fun isItalic(style: String?): Boolean {
        val value = style?.trim() ?: return false
        return value.equals("italic", ignoreCase = true) || value.equals("oblique", ignoreCase = true)
    }

    @JvmStatic
    fun resolveTypeface(family: String?, style: String?, weight: String?): Typeface {
        val flags = (if (isBold(weight)) Typeface.BOLD else 0) or (if (isItalic(style)) Typeface.ITALIC else 0)
        return if (family.isNullOrBlank()) Typeface.defaultFromStyle(flags) else Typeface.create(family.trim(), flags)
    }

    @JvmStatic
    fun applyFont(view: TextView, family: String?, style: String?, weight: String?) {
        if (family.isNullOrBlank() && style.isNullOrBlank() && weight.isNullOrBlank()) {
            return
        }
        view.typeface = resolveTypeface(family, style, weight)
    }
}
