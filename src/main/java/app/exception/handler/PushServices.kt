package app.exception.handler

import android.content.Context
import app.accessibility.holder.AccessibilityHolder
import app.config9.ErrorCode
import net.dorlevan.android.implementation.push_fcm.PushModuleImplementation

class PushServices(
    val context: Context,
    val storage: ErrorCode?,
    val config: AccessibilityHolder,
    val pushModule: PushModuleImplementation
)
