/*
 * Creates Android notification channels for reminders, one for each pair of reminder and sound
 * setting. It resolves the sound setting against the options from the channels provider. It then
 * builds a vibrating channel at default importance, with the reminders name, the description
 * strings and the matching sound. isChannelMissing lets callers check first, and it returns false
 * below Android 8.
 */
package app.reminders4;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

import com.cyrirel.manifest.R;

import java.util.List;

import app.content.model.SoundOption;
import app.helpers.ReminderSoundResolver;
import app.reminders.sound.ChannelsProvider;

public final class ReminderChannelCreator {
    public final Context context;
    public final NotificationManager notificationManager;
    public final ChannelsProvider channelsProvider;

    public ReminderChannelCreator(Context context, NotificationManager notificationManager, ChannelsProvider channelsProvider) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.channelsProvider = channelsProvider;
    }

    @TargetApi(26)
    public final void createChannel(ReminderChannelKey channelKey) {
        List<SoundOption> soundOptions = (List<SoundOption>) channelsProvider.invoke();
        SoundOption soundOption = ReminderSoundResolver.resolve(soundOptions, channelKey.soundSettings);
        // The channel id comes from the key, so each reminder and sound pair gets its own channel.
        // Android fixes a channel's sound once the channel is created, so a different sound needs
        // a different id.
        NotificationChannel channel = new NotificationChannel(channelKey.channelId(), context.getString(R.string.notification_channel_reminders), NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(context.getString(R.string.notification_channel_reminders_description));
        channel.enableVibration(true);
        if (soundOption instanceof SoundOption.CustomSound) {
            channel.setSound(ReminderSoundResolver.soundUri(this.context, ((SoundOption.CustomSound) soundOption).resId), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build());
        } else if (soundOption instanceof SoundOption.NoSound) {
            // Clearing both the URI and the attributes makes the channel silent.
            channel.setSound(null, null);
        } else if (soundOption instanceof SoundOption.SystemSound) {
            // The channel keeps the system default sound.
        }
        this.notificationManager.createNotificationChannel(channel);
    }

    public final boolean isChannelMissing(String channelId) {
        // The short-circuit keeps getNotificationChannel, an API 26 method, from running on older
        // devices, where false is returned.
        return Build.VERSION.SDK_INT >= 26 && this.notificationManager.getNotificationChannel(channelId) == null;
    }
}
