package com.talbetro.vddocumentcapture.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Covers the preview with the capture background colour, leaving [clearRect] (rounded by
 * [cornerRadius]) see-through so the document area stays visible.
 */
class TranslucentLayer(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    var cornerRadius: Int = 0
    var clearRect: RectF? = null

    override fun setBackgroundColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        clearRect?.let { path.addRoundRect(it, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW) }
        canvas.drawPath(path, paint)
    }
}
