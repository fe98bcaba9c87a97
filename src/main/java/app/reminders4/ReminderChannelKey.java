/*
 * A value object pairing a reminder id with a sound setting string. Both must be non-null,
 * equality and hashing use both fields, and the notification channel id is built from them.
 */
package app.reminders4;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderChannelKey {

    public final String reminderId;

    public final String soundSettings;

    public ReminderChannelKey(String reminderId, String soundSettings) {
        Intrinsics.checkNotNullParameter(reminderId, "reminderId");
        Intrinsics.checkNotNullParameter(soundSettings, "soundSettings");
        this.reminderId = reminderId;
        this.soundSettings = soundSettings;
    }

    /**
     * The format is reminder-, then the id, a hyphen and the sound setting, so id abc with setting
     * x gives reminder-abc-x.
     */
    public final String channelId() {
        StringBuilder sb = new StringBuilder();
        sb.append("reminder-");
        sb.append(reminderId);
        sb.append('-');
        sb.append(soundSettings);
        return sb.toString();
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ReminderChannelKey)) return false;
        ReminderChannelKey that = (ReminderChannelKey) object;
        if (!Intrinsics.areEqual(this.reminderId, that.reminderId)) return false;
        if (!Intrinsics.areEqual(this.soundSettings, that.soundSettings)) return false;
        return true;
    }

    /**
     * Mixes both fields with the factor 31, so equal keys hash alike, as equals requires.
     */
    public int hashCode() {
        int result = reminderId.hashCode();
        return result * 31 + soundSettings.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReminderChannelKey(reminderId=");
        sb.append(reminderId).append(", soundSettings=").append(soundSettings).append(')');
        return sb.toString();
    }
}
