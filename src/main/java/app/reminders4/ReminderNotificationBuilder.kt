package app.reminders4

import android.content.Context
import app.reminders.sound.ChannelsProvider

// What ReminderReceiver builds a reminder's notification with: the app's context, the channel creator and the sounds.
class ReminderNotificationBuilder(
    val context: Context,
    val channelCreator: ReminderChannelCreator,
    val channelsProvider: ChannelsProvider
)
