/*
 * List-item value pairing a sound option with its selected and last-row flags, compared field by
 * field.
 */
package app.reminders.sound;

import app.content.model.SoundOption;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for list item.
 */
public final class SoundItem {
    public final SoundOption sound;
    public final boolean selected;
    public final boolean isLast;

    public SoundItem(SoundOption sound, boolean selected, boolean isLast) {
        this.sound = sound;
        this.selected = selected;
        this.isLast = isLast;
    }

    public String toString() {
        return "SoundVm(sound=" + sound + ", selected=" + selected + ", isLast=" + isLast + ')';
    }

    public int hashCode() {
        // Combines the sound's hash with each flag as 1 or 0, using multiplier 31. For example, a
        // sound hash of 10, selected and not last, gives (10*31+1)*31+0 = 9641. sound must be
        // non-null, or this throws.
        return ((sound.hashCode() * 31 + (selected ? 1 : 0)) * 31) + (isLast ? 1 : 0);
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SoundItem) {
                final SoundItem soundVm = (SoundItem) o;
                if (!Intrinsics.areEqual(this.sound, soundVm.sound)) {
                    return false;
                }
                if (this.selected != soundVm.selected) {
                    return false;
                }
                if (this.isLast == soundVm.isLast) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
