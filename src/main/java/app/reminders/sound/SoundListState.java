/*
 * Holder for the sound list's items. Equality and the hash are delegated to the list, so two
 * states whose lists hold equal items in the same order are equal.
 */
package app.reminders.sound;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the sound list.
 */
public final class SoundListState {
    public final List<SoundItem> items;

    public SoundListState(List<SoundItem> items) {
        this.items = items;
    }

    public String toString() {
        return "SoundsState(items=" + items + ')';
    }

    public int hashCode() {
        // items must be non-null, or this throws.
        return items.hashCode();
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SoundListState) {
                final SoundListState soundListState = (SoundListState) o;
                if (Intrinsics.areEqual(this.items, soundListState.items)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
