/*
 * Called once per activity by SoundActivityInjector, which passes the NotificationSoundActivity to
 * the component.
 */
package app.reminders.sound;

import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity;

public interface SoundActivityCallback {
    void onSoundSelected(NotificationSoundActivity activity);
}
