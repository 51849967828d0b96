/*
 * Tracks whether a logging session is open through a flag guarded by the inherited lock.
 * startSession and endSession flip the flag, and log builds a prefixed tag only while it is set.
 */
package com.zenratro.logger.android

import android.content.Context
import com.zenratro.logger.AbstractLogger

class AndroidLogger : AbstractLogger() {
    /**
     * Joins the fixed prefix and the given tag with an underscore, so "net" becomes "ANDROID_net".
     */
    private fun createTag(sub: String): String {
        val prefix = "ANDROID"
        return "${prefix}_$sub"
    }

    override fun endSession(isSuccessful: Boolean) {
        synchronized(lock) {
            isSessionStarted = false
        }
    }

    override fun log(tag: String, message: String) {
        synchronized(lock) {
            if (isSessionStarted) {
                createTag(tag)
            }
        }
    }

    override fun startSession(context: Context) {
        synchronized(lock) {
            isSessionStarted = true
        }
    }
}
