package app.push

import android.content.Context
import app.accessibility.holder.AccessibilityHolder
import app.accessibility.holder.PushBuffer
import app.accessibility.holder.TimeUnits
import app.codec6.DecryptingIdSource
import app.config9.AppComponents
import app.config9.ErrorCode
import app.exception.handler.ErrorLoggingHandler
import app.exception.handler.PendingNotificationSender
import app.exception.handler.PushServices
import app.expression.lookup.LogLevel3
import app.layout7.Layout
import app.layout7.LayoutListener
import app.lookup.PushConstants
import app.lookup.PushResultCodes
import app.model5.Snapshot
import app.payload.PayloadKeys
import app.result2.Outcome
import app.session3.ListResultCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dorlevan.android.implementation.push_fcm.PushModuleImplementation
import org.json.JSONArray
import java.util.Locale

class PushMessageHandler(val context: Context, val pushChannel: app.measurement.PushMessageHandler) : Layout {
    lateinit var listener: ListResultCallback

    override fun getWidth(): Int {
        return PushConstants.MODULE.code
    }

    override fun getHeight(): Int {
        return 630
    }

    override fun measure(
        errorCode: ErrorCode?,
        params: ArrayList<String>,
        batch: ArrayList<String>
    ) {
        val buffer = PushBuffer()
        val holder = AccessibilityHolder(buffer)
        val services = PushServices(context, errorCode, holder, pushChannel.delegate as PushModuleImplementation)

        @Suppress("UNCHECKED_CAST")
        val task = BatchDeliveryTask(this, batch as ArrayList<Any>)
        val errorCallback = DualFunction(this, 0)

        val payload = params[PayloadKeys.NOTIFICATIONS.keyName]
        // A payload that cannot be parsed is logged and treated as empty
        val entries: List<Snapshot.Entry> = try {
            val parsed = ArrayList<Snapshot.Entry>()
            val jsonArray = JSONArray(payload)

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                parsed.add(Snapshot.Entry(
                    jsonObject.getString(DecryptingIdSource.decryptString(104, 5, "")) ?: "",
                    jsonObject.getString(DecryptingIdSource.decryptString(61, 2, "")) ?: "",
                    jsonObject.getString(DecryptingIdSource.decryptString(67, 3, "")) ?: "",
                    jsonObject.getString(DecryptingIdSource.decryptString(17, 5, "")) ?: ""
                ))
            }
            parsed
        } catch (error: Exception) {
            AppComponents.instance.errorLogger.log(
                Throwable(
                    "${DecryptingIdSource.decryptString(
                        23,
                        3,
                        ""
                    )}${error.message}"
                ), LogLevel3.ERROR
            )
            emptyList()
        }

        val extValue = params[PayloadKeys.DELAY.keyName]
        val unitValue = params[PayloadKeys.DELAY_UNIT.keyName]
        var extensionMs = 10L
        try { extensionMs = extValue.toLong() } catch (e: NumberFormatException) {}

        // Minutes and seconds are converted to milliseconds; milliseconds are taken as is
        val unit = unitValue.uppercase(Locale.ROOT)
        if (unit == TimeUnits.MINUTES.label) {
            extensionMs *= 60000L
        } else if (unit != TimeUnits.MILLISECONDS.label) {
            extensionMs *= 1000L
        }
        val entry = Snapshot(entries, extensionMs)
        val notificationList = entry.entries
        var bucketCode: Int
        if (!notificationList.isEmpty()) {
            bucketCode = PushResultCodes.OK.code
            for (notification in notificationList) {
                try {
                    notification.host.toLong()
                } catch (e: NumberFormatException) {
                    bucketCode = PushResultCodes.INVALID_ID.code
                    break
                }
            }
        } else {
            bucketCode = PushResultCodes.EMPTY.code
        }

        val bucketResult = if (bucketCode == PushResultCodes.OK.code) {
            Outcome.ObjectOutcome<Snapshot>(entry)
        } else {
            Outcome.IntOutcome<Snapshot>(bucketCode)
        }
        when (bucketResult) {
            is Outcome.ObjectOutcome -> {
                val snapshot = bucketResult.value!!
                val pushModule = services.pushModule
                val job = pushModule.job
                if (job != null && job.isActive) {
                    errorCallback.invoke(PushResultCodes.ALREADY_RUNNING.code)
                } else {
                    try {
                        pushModule.job = CoroutineScope(ErrorLoggingHandler(CoroutineExceptionHandler.Key)).launch {
                            PendingNotificationSender(snapshot, services).run()
                        }
                    } catch (e: Exception) {
                        errorCallback.invoke(PushResultCodes.LAUNCH_FAILED.code)
                        return
                    }

                    task.invoke()
                }
            }
            is Outcome.IntOutcome -> {
                errorCallback.invoke(bucketResult.value)
            }
        }
    }

    override fun addListener(callback: LayoutListener?) {
        listener = callback as ListResultCallback
    }
}
