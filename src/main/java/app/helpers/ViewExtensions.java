package app.helpers;

import android.content.Context;
import android.view.View;

import com.cyrirel.manifest.R;

import app.content.model.SoundOption;

/**
 * View helpers the list adapters call.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** A sound's name as the sound list shows it. */
    public static String getSoundTitle(SoundOption sound, Context context) {
        if (sound instanceof SoundOption.CustomSound) {
            return ((SoundOption.CustomSound) sound).name;
        }
        return context.getString(sound instanceof SoundOption.NoSound ? R.string.sound_none : R.string.sound_system);
    }
}
