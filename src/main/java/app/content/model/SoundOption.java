/*
 * Defines sound choices as three variants that each report a string id through getSoundId.
 * SystemSound and NoSound return constant ids. CustomSound returns the setting id it was built
 * with. Only CustomSound carries data and defines value equality; the two fixed variants inherit
 * identity equality from Object.
 */
package app.content.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class SoundOption {
    public abstract String getSoundId();

    public static final class SystemSound extends SoundOption {
        /**
         * Shared instance. equals is not overridden, so comparing with equals needs this instance,
         * although any instance reports the same constant id.
         */
        public static final SystemSound INSTANCE = new SystemSound();

        public SystemSound() {
        }

        @Override
        public String getSoundId() {
            return "system-sound";
        }
    }

    public static final class NoSound extends SoundOption {
        public static final NoSound INSTANCE = new NoSound();

        public NoSound() {
        }

        @Override
        public String getSoundId() {
            return "no-sound";
        }
    }

    /**
     * Carries a setting id, an int resource id and a name. Equality and hashing use all three.
     */
    public static final class CustomSound extends SoundOption {
        public final String soundSettingId;

        public final int resId;

        public final String name;

        public CustomSound(String soundSettingId, int resId, String name) {
            this.soundSettingId = soundSettingId;
            this.resId = resId;
            this.name = name;
        }

        @Override
        public String getSoundId() {
            return soundSettingId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CustomSound)) return false;

            CustomSound that = (CustomSound) other;

            if (!Intrinsics.areEqual(soundSettingId, that.soundSettingId)) return false;
            // resId is compared as a plain int, so two sounds with the same setting id and name
            // but different resource ids are unequal.
            if (resId != that.resId) return false;
            return Intrinsics.areEqual(name, that.name);
        }

        @Override
        public int hashCode() {
            int result = soundSettingId.hashCode();
            result = 31 * result + Integer.hashCode(resId);
            result = 31 * result + name.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "CustomSound(soundSettingId=" + soundSettingId
                    + ", resId=" + resId
                    + ", name=" + name
                    + ')';
        }
    }
}
