package com.zenratro.util

import android.os.Handler
import android.os.Looper

/**
 * Main thread helpers.
 */
object Thread {
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs the task on the main thread: at once when called there, otherwise posted to it.
     */
    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }
}
