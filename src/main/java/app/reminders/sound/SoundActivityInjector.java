/*
 * Context-available listener that asks the activity's component to inject the activity, at most
 * once.
 */
package app.reminders.sound;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity;

/**
 * Controls injection into {@link NotificationSoundActivity}.
 */
public class SoundActivityInjector implements OnContextAvailableListener {

    public final BaseSoundActivity activity;

    public SoundActivityInjector(BaseSoundActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseSoundActivity target = activity;
        // The flag is set before the call, so a repeated context callback skips injection. The
        // cast requires the activity to be a NotificationSoundActivity.
        if (!target.injected) {
            target.injected = true;
            ((SoundActivityCallback) target.generatedComponent()).onSoundSelected((NotificationSoundActivity) target);
        }
    }
}
