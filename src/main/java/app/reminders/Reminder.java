/*
 * A reminder ready for use: its stored settings, the categories they resolve to, and the chosen
 * sound. ReminderFactoryKt builds it. Equality and hashing cover only settings, categories and
 * sound. The default start and end times are fixed at 09:00 and 22:00.
 */
package app.reminders;

import java.time.LocalTime;
import java.util.List;

import app.content.model.Category;
import app.content.model.SoundOption;
import kotlin.jvm.internal.Intrinsics;

public final class Reminder {
      public static final Companion Companion = new Companion(null);
      /**
       * 09:00 and 22:00, created once and shared; LocalTime values are immutable.
       */
      public static final LocalTime defaultStartTime = LocalTime.of(9, 0);
      public static final LocalTime defaultEndTime = LocalTime.of(22, 0);
      public final ReminderSettings settings;
      public final List<Category> categories;
      public final SoundOption sound;
      public final boolean enabled;

      public Reminder(final ReminderSettings settings, final List<? extends Category> categories, final SoundOption sound) {
         this.settings = settings;
         this.categories = (List<Category>) categories;
         this.sound = sound;
         // enabled is true exactly when the settings carry the default reminder id.
         this.enabled = settings.isDefault;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Reminder(reminderSettings=");
         builder.append(this.settings);
         builder.append(", categories=");
         builder.append(this.categories);
         builder.append(", sound=");
         builder.append(this.sound);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         // The hash works out to settings*961 + categories*31 + sound with int overflow; for
         // example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
         int result = this.settings.hashCode() * 31;
         result = (this.categories.hashCode() + result) * 31;
         return this.sound.hashCode() + result;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Reminder)) {
            return false;
         } else {
            Reminder that = (Reminder) other;
            if (!Intrinsics.areEqual(this.settings, that.settings)) {
               return false;
            } else if (!Intrinsics.areEqual(this.categories, that.categories)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.sound, that.sound);
            }
         }
      }

      /**
       * Empty holder; it only gives the class a Companion instance.
       */
      public static final class Companion {
         public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         }
      }
   }
