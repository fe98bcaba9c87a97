/*
 * Stored configuration of one reminder: category ids, weekdays, a start and an optional end time,
 * a count, an enabled flag, a sound key and the last-modified time. isDefault is derived from the
 * id rather than stored. equals, hashCode and toString compare, hash and print all nine
 * constructor fields in the same order.
 */
package app.reminders;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderSettings {
      public final String id;
      public final List<String> categories;
      public final List<DayOfWeek> days;
      public final LocalTime start;
      public final LocalTime end;
      public final int count;
      public final boolean enabled;
      public final String sound;
      public final LocalDateTime modified;
      /**
       * Derived from id alone, so it needs no place in equals or hashCode.
       */
      public final boolean isDefault;

      public ReminderSettings(String id, List<String> categories, List<? extends DayOfWeek> days, LocalTime start,
            LocalTime end, int count, boolean enabled, String sound, LocalDateTime modified) {
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(categories, "categories");
         Intrinsics.checkNotNullParameter(days, "days");
         Intrinsics.checkNotNullParameter(start, "start");
         // end is the only reference field left unchecked, so it may be null; hashCode and equals
         // allow for that.
         Intrinsics.checkNotNullParameter(sound, "sound");
         Intrinsics.checkNotNullParameter(modified, "modified");
         this.id = id;
         this.categories = categories;
         this.days = (List<DayOfWeek>) days;
         this.start = start;
         this.end = end;
         this.count = count;
         this.enabled = enabled;
         this.sound = sound;
         this.modified = modified;
         // True only for the exact id "default-reminder-id"; any other id, including one differing
         // only in case, gives false.
         this.isDefault = Intrinsics.areEqual(id, "default-reminder-id");
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ReminderSettings)) {
            return false;
         } else {
            ReminderSettings that = (ReminderSettings) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.categories, that.categories)) {
               return false;
            } else if (!Intrinsics.areEqual(this.days, that.days)) {
               return false;
            } else if (!Intrinsics.areEqual(this.start, that.start)) {
               return false;
            } else if (!Intrinsics.areEqual(this.end, that.end)) {
               return false;
            } else if (this.count != that.count) {
               return false;
            } else if (this.enabled != that.enabled) {
               return false;
            } else if (!Intrinsics.areEqual(this.sound, that.sound)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.modified, that.modified);
            }
         }
      }

      @Override
      public int hashCode() {
         // Each step adds a field's hash and multiplies by 31 with int overflow; raising count by
         // 1 raises the hash by 31^3 = 29791, and switching enabled on adds 31^2 = 961.
         int result = this.id.hashCode() * 31;
         result = (this.categories.hashCode() + result) * 31;
         result = (this.days.hashCode() + result) * 31;
         result = (this.start.hashCode() + result) * 31;
         LocalTime end = this.end;
         // A null end counts as 0, matching equals, where two null ends are equal.
         result = (result + (end == null ? 0 : end.hashCode())) * 31;
         result = (Integer.hashCode(this.count) + result) * 31;
         // true counts as 1 and false as 0.
         int enabledHash = this.enabled ? 1 : 0;
         result = (result + enabledHash) * 31;
         result = (this.sound.hashCode() + result) * 31;
         return this.modified.hashCode() + result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ReminderSettings(id=");
         builder.append(this.id);
         builder.append(", categories=");
         builder.append(this.categories);
         builder.append(", days=");
         builder.append(this.days);
         builder.append(", start=");
         builder.append(this.start);
         builder.append(", end=");
         builder.append(this.end);
         builder.append(", count=");
         builder.append(this.count);
         builder.append(", enabled=");
         builder.append(this.enabled);
         builder.append(", sound=");
         builder.append(this.sound);
         builder.append(", modified=");
         builder.append(this.modified);
         builder.append(')');
         return builder.toString();
      }
   }
