package app.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import app.measurement.MessageDecoder
import app.model.SystemIdInfo
import app.model.WorkGenerationalId
import app.work.Logger
import work.runtime.Transaction

object AlarmScheduler {

    const val NO_FLAGS = 0

    init {
        Logger.tagWithPrefix("Alarms")
    }

    fun cancelAlarm(context: Context, id: WorkGenerationalId, workSpecId: Int) {
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        Argument.code

        val intent = Intent(context, SystemAlarmService::class.java)
        intent.action = "ACTION_DELAY_MET"
        Argument.writeWorkId(intent, id)
        val pendingIntent = PendingIntent.getService(
            context,
            workSpecId,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        if (pendingIntent == null || alarmManager == null) {
            return
        }

        Logger.get()
        id.toString()
        alarmManager.cancel(pendingIntent)
    }

    fun scheduleAlarm(
        context: Context,
        workDatabase: WorkDatabase,
        id: WorkGenerationalId,
        triggerAt: Long
    ) {
        val dao = workDatabase.systemIdInfoDao()
        val systemIdInfo = dao.getSystemIdInfo(id)
        val alarmId: Int
        alarmId = if (systemIdInfo != null) {
            val systemId = systemIdInfo.systemId
            // Cancel the intent to handle scenarios where an older alarm is being replaced with
            // a new one.
            cancelAlarm(context, id, systemId)
            systemId
        } else {
            val reserver: MessageDecoder = MessageDecoder(workDatabase)
            val newId: Int = workDatabase.runInTransaction(Transaction(reserver))
            dao.insertSystemIdInfo(SystemIdInfo(id.workSpecId, id.generation, newId))
            newId
        }
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        Argument.code

        val intent = Intent(context, SystemAlarmService::class.java)
        intent.action = "ACTION_DELAY_MET"
        Argument.writeWorkId(intent, id)
        val pendingIntent = PendingIntent.getService(
            context,
            alarmId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if (alarmManager != null) {
            ExactAlarmSetter.setExact(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }

    object ExactAlarmSetter {
        fun setExact(
            alarmManager: AlarmManager, type: Int,
            triggerAtMillis: Long, operation: PendingIntent
        ) {
            alarmManager.setExact(type, triggerAtMillis, operation)
        }
    }
}
