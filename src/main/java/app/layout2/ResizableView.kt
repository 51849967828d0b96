package app.layout2

import android.graphics.Canvas
import android.graphics.Movie
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.image.CacheMatch
import app.screen.BaseComponent
import app.ui5.AppController

/**
 * The view of an image component that plays an animated image (a GIF file of the package): once set up, a worker
 * thread redraws the view frame after frame through [handler] while [running]; stopping it ([stopRequested]) ends
 * the thread, and [finishTask] then drops the animation on the main thread.
 */
class ResizableView(component: BaseComponent) : CacheMatch(component) {

    @JvmField
    @Volatile
    var stopRequested = false

    @JvmField
    @Volatile
    var running = false

    @JvmField
    var workerThread: Thread? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    private var movie: Movie? = null
    private var startTime = 0L

    @JvmField
    val finishTask = Runnable {
        movie = null
        invalidate()
    }

    override fun finishSetup() {
        val path = backgroundImage?.let { AppController.getInstance().getCachedPath(it) }
        movie = path?.let { Movie.decodeFile(it) }
        val animation = movie
        if (animation != null && resourceWidth == -1 && resourceHeight == -1) {
            resourceWidth = animation.width()
            resourceHeight = animation.height()
        }
        super.finishSetup()
        if (animation == null || running) return
        stopRequested = false
        running = true
        startTime = SystemClock.uptimeMillis()
        val thread = Thread {
            while (running && !stopRequested) {
                handler.post { invalidate() }
                try {
                    Thread.sleep(FRAME_MILLIS)
                } catch (e: InterruptedException) {
                    break
                }
            }
        }
        workerThread = thread
        thread.start()
    }

    override fun drawContent(canvas: Canvas) {
        val animation = movie
        if (animation == null || animation.width() <= 0 || animation.height() <= 0) {
            super.drawContent(canvas)
            return
        }
        val duration = animation.duration()
        animation.setTime(if (duration > 0) ((SystemClock.uptimeMillis() - startTime) % duration).toInt() else 0)
        canvas.save()
        canvas.scale(width.toFloat() / animation.width(), height.toFloat() / animation.height())
        animation.draw(canvas, 0f, 0f)
        canvas.restore()
    }

    private companion object {
        const val FRAME_MILLIS = 40L
    }
}
