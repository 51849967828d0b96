/*
 * Times nested sections: start pushes the current elapsed-realtime millis, and end pops the latest
 * one and logs the elapsed time under the tag.
 */
package com.zenratro.util.bench

import android.os.SystemClock

import com.zenratro.log.Log

import java.util.Stack

open class TimeKeeper {

    val queue = Stack<Long>()

    fun start(): Long = queue.push(tick())

    fun end(tag: String, message: String) {
        val started = queue.pop()
        Log.w(tag, message, tick() - started)
    }

    fun tick():Long = SystemClock.elapsedRealtime()
}
