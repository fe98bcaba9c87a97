/*
 * Handles a reminder broadcast: it loads the reminder named in the intent and, when the app is not
 * in the foreground, posts a notification showing a random affirmation from the reminder's
 * categories. onReceive calls goAsync and takes a partial wake lock, then runs the work on the
 * injected app scope, with repository reads moved to the IO dispatcher. Each return path in the
 * coroutine finishes the pending result. A found reminder is cleared whether or not a notification
 * was posted. Tapping the notification opens the splash screen with a navigation target naming the
 * reminder and the affirmation.
 */
package com.cyrirel.manifest.data.reminders.notifications

import app.reminders4.ReminderChannelKey
import app.reminders4.ReminderReceiverBase
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.reminders4.ReminderNotificationBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import categories.AffirmationsRepository
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.splash.SplashActivity
import app.content.model.SoundOption
import app.helpers.ReminderSoundResolver
import app.helpers.getIconBitmap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber as Logger2
import app.reminders.GetReminderOrNull
import app.reminders.RemindersRepository
import app.splash.NavigationTarget

class ReminderReceiver : ReminderReceiverBase() {

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var affirmationsRepository: AffirmationsRepository

    @Inject
    lateinit var remindersRepository: RemindersRepository

    @Inject
    lateinit var notificationBuilder: ReminderNotificationBuilder

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var getReminderIfExists: GetReminderOrNull

    @Inject
    lateinit var appLifecycleOwner: LifecycleOwner

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Logger2.d("onReceive ${intent.extras?.keySet()?.toList()}")
        // This is read on the main thread at delivery time, before the coroutine starts. Any
        // lifecycle state of STARTED or later counts as foreground.
        val isAppForeground = appLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        // goAsync keeps the broadcast alive after onReceive returns until finish is called, which
        // is why every early return below calls finish first.
        val pendingResult = goAsync()

        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Manifest:AlarmReceiverWakeLock")
        // With a timeout of 10000 ms, the lock lapses on its own after ten seconds.
        wakeLock.acquire(10000L)

        appScope.launch {
            val reminder = withContext(Dispatchers.IO) {
                // A missing reminderId extra also gives null, so it is handled the same way as a
                // reminder that no longer exists.
                intent.getStringExtra("reminderId")?.let { getReminderIfExists.invoke(it) }
            }
            Logger2.d("reminder=$reminder")
            if (reminder == null) {
                pendingResult.finish()
                return@launch
            }
            // While the user is in the app, the reminder is consumed silently: it is cleared, but
            // no notification is shown.
            if (isAppForeground) {
                remindersRepository.clearReminder(reminder.settings.id)
                pendingResult.finish()
                Logger2.d("App is Foreground. Skip reminder")
                return@launch
            }

            val affirmation = withContext(Dispatchers.IO) {
                // Affirmations from every category are merged and deduplicated by id, so one that
                // sits in two categories is not picked twice as often. The result is null when
                // there are no categories or all of them are empty.
                val source = reminder.categories.flatMap { affirmationsRepository.getAffirmations(it) }.distinctBy { it.id }.randomOrNull()

                return@withContext source
            }
            Logger2.d("affirmation=$affirmation")
            if (affirmation != null) {
                // The channel key combines the reminder id with its sound, and the channel is only
                // created when it does not exist yet.
                val key = ReminderChannelKey(reminder.settings.id, reminder.settings.sound)
                if (notificationBuilder.channelCreator.isChannelMissing(key.channelId())) {
                    notificationBuilder.channelCreator.createChannel(key)
                }
                val source = NavigationTarget.Reminder(reminder.settings.id, affirmation.id)
                val activityIntent = Intent(notificationBuilder.context, SplashActivity::class.java)
                    .putExtra("source", source)
                activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                val builder = NotificationCompat
                    .Builder(notificationBuilder.context, key.channelId())
                    .setContentIntent(
                        PendingIntent.getActivity(
                            notificationBuilder.context,
                            affirmation.id.hashCode(),
                            activityIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .setContentTitle(notificationBuilder.context.getString(R.string.app_name))
                    .setContentText(affirmation.text)
                    .setOnlyAlertOnce(true)
                    .setSmallIcon(R.drawable.ic_alarm_notification)
                    .setShowWhen(false)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setCategory(NotificationCompat.CATEGORY_REMINDER)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                // Falls back to the first custom sound when the reminder's sound is no longer offered
                val soundOptions = notificationBuilder.channelsProvider()
                val sound = soundOptions
                    .firstOrNull { it.soundId == reminder.settings.sound } ?: soundOptions
                    .first { it is SoundOption.CustomSound }
                // A custom sound shows its own icon as the large icon. No sound sets the large
                // icon explicitly to null, and a system sound leaves the builder as it is.
                when (sound) {
                    is SoundOption.CustomSound -> {
                        builder
                            .setLargeIcon(ReminderSoundResolver.getIconBitmap(notificationBuilder.context, sound.resId))
                    }
                    is SoundOption.NoSound -> {
                        builder.setLargeIcon(null)
                    }
                    is SoundOption.SystemSound -> {
                    }
                }

                val notification = builder.build()

                // Because the id comes from the affirmation's hash and the tag is null, posting
                // the same affirmation again replaces the earlier notification instead of adding a
                // second one.
                val notificationId = affirmation.id.hashCode()
                notificationManager.notify(null, notificationId, notification)
            }
            // This clear also runs when no affirmation was found, so an empty reminder is still
            // consumed.
            remindersRepository.clearReminder(reminder.settings.id)
            pendingResult.finish()
        }
    }
}
