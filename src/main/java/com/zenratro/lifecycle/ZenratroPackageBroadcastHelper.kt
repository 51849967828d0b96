/*
 * Sends broadcasts limited to the app's own package and registers or unregisters receivers, with
 * list overloads that loop over the single-item versions.
 */
package com.zenratro.lifecycle

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat as ContextProvider

object ZenratroPackageBroadcastHelper {
    @JvmOverloads
    fun send(
        activity: Activity,
        intent: Intent,
        after: Runnable? = null,
    ) {
        val context = activity.applicationContext

        // Setting the package keeps delivery inside this app, and it changes the caller's Intent
        // object itself.
        intent.`package` = context.packageName

        // The send and the callback both run on the UI thread, and after starts once sendBroadcast
        // returns, not once receivers finish.
        activity.runOnUiThread {
            context.sendBroadcast(intent)
            after?.run()
        }
    }

    fun send(
        context: Context,
        intent: Intent,
    ) {
        intent.`package` = context.applicationContext.packageName
        context.sendBroadcast(intent)
    }

    fun register(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
        intentName: String,
    ) {
        register(context, broadcastReceiver, IntentFilter(intentName))
    }

    fun register(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
        intentNames: List<String>,
    ) {
        // Each name becomes its own IntentFilter registration for the same receiver.
        intentNames.forEach { intentName ->
            register(context, broadcastReceiver, intentName)
        }
    }

    fun register(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
        intentFilter: IntentFilter,
    ) {
        ContextProvider.registerReceiver(
            context,
            broadcastReceiver,
            intentFilter,
            4
        )
    }

    fun unregister(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
    ) {
        // Android throws IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(broadcastReceiver)
    }

    fun unregister(
        context: Context,
        broadcastReceivers: List<BroadcastReceiver>,
    ) {
        // A throw partway through stops the loop, so later receivers stay registered.
        broadcastReceivers.forEach { broadcastReceiver ->
            unregister(context, broadcastReceiver)
        }
    }
}
