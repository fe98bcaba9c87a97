/*
 * Sets and clears exact wake-up alarms that broadcast a reminder id to ReminderReceiver. Both
 * methods build the PendingIntent from the receiver class and the id's hash code, so
 * cancelReminder matches what scheduleReminder set.
 */
package app.reminders3

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.reminders4.AppContextHolder
import com.cyrirel.manifest.data.reminders.notifications.ReminderReceiver
import java.time.LocalDateTime
import java.time.ZoneId
import timber.log.Timber as Logger

class ReminderAlarmScheduler(
    private val context: Context,
    private val config: AppContextHolder
) : ReminderScheduler {

    override fun cancelReminder(id: String) {
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(config.context, ReminderReceiver::class.java)
        // Extras don't count when PendingIntents are matched, so this bare intent finds the
        // scheduled one; ids with equal hash codes share one alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            config.context,
            id.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }

    override fun scheduleReminder(id: String, reminderTime: LocalDateTime) {
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(config.context, ReminderReceiver::class.java).apply {
            putExtra("reminderId", id)
            addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        }

        // Rescheduling an id updates its extras and replaces its earlier trigger time.
        val pendingIntent = PendingIntent.getBroadcast(
            config.context,
            id.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        Logger.d("scheduleAlarm \n$id\n$reminderTime")
        // The time is read in the device's zone at scheduling, so 09:00 means 09:00 in that zone.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            reminderTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            pendingIntent
        )
    }
}
