package app.image

import android.graphics.Canvas
import android.graphics.Rect
import app.screen.BaseComponent
import app.ui5.AppController
import crypto.ItemCursor

/**
 * The view of an image component: it draws the package image named by its background drawable over the whole view,
 * and measures to the image's size (its resource size) unless the component gives a size.
 */
open class CacheMatch(component: BaseComponent) : ResourceSizeView(component) {

    /** The list row that the image's name is resolved against. */
    @JvmField
    var page: ItemCursor? = component.pageContext

    /** The name of the image shown. */
    fun getImageDrawable(): String? = backgroundImage

    /** Shows the image at [width] x [height] pixels. */
    fun resize(width: Int, height: Int) {
        resourceWidth = width
        resourceHeight = height
        requestLayout()
        invalidate()
    }

    /** Once the attributes are applied: takes the image's own size when none was given, and lays the view out. */
    open fun finishSetup() {
        if (resourceWidth == -1 && resourceHeight == -1) {
            val size = AppController.getInstance().getMemoryCache()?.getDimensions(backgroundImage)
            if (size != null) {
                resourceWidth = size[0]
                resourceHeight = size[1]
            }
        }
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = if (fixedWidth == -1 && widthPercentage == -1f && resourceWidth > 0) resourceWidth else measuredWidth
        val height = if (fixedHeight == -1 && heightPercentage == -1f && resourceHeight > 0) resourceHeight else measuredHeight
        setMeasuredDimension(width, height)
    }

    override fun drawContent(canvas: Canvas) {
        val bitmap = AppController.getInstance().getMemoryCache()?.getBitmap(backgroundImage, width, height, page)
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), null)
        }
        super.drawContent(canvas)
    }

    override fun getTextX(): Int = width / 2

    override fun getTextY(): Int = ((height - paint.descent() - paint.ascent()) / 2).toInt()

    override fun drawText(canvas: Canvas) {
        canvas.drawText(text, textX.toFloat(), textY.toFloat(), paint)
    }
}
