/*
 * A value object carrying the fields needed to save one reminder: id, category ids, start and
 * optional end time, count, modified time, enabled flag, weekdays and sound key. Unlike
 * ReminderSettings it derives no isDefault flag. equals, hashCode and toString follow this class's
 * own field order: modified comes before enabled, and days comes after it.
 */
package app.reminders;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveReminderRequest {
      public final String id;
      public final List<String> categories;
      public final LocalTime start;
      /**
       * Nullable: the constructor does not check it, and hashCode and equals handle null.
       */
      public final LocalTime end;
      public final int count;
      public final LocalDateTime modified;
      public final boolean enabled;
      public final List<DayOfWeek> days;
      public final String sound;

      public SaveReminderRequest(String id, List<String> categories, LocalTime start, LocalTime end, int count,
            LocalDateTime modified, boolean enabled, List<? extends DayOfWeek> days, String sound) {
         // Every reference parameter except end is required; a null fails here before any field is
         // set.
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(categories, "categories");
         Intrinsics.checkNotNullParameter(start, "start");
         Intrinsics.checkNotNullParameter(modified, "modified");
         Intrinsics.checkNotNullParameter(days, "days");
         Intrinsics.checkNotNullParameter(sound, "sound");
         this.id = id;
         this.categories = categories;
         this.start = start;
         this.end = end;
         this.count = count;
         this.modified = modified;
         this.enabled = enabled;
         this.days = (List<DayOfWeek>) days;
         this.sound = sound;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SaveReminderRequest)) {
            return false;
         } else {
            SaveReminderRequest that = (SaveReminderRequest) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.categories, that.categories)) {
               return false;
            } else if (!Intrinsics.areEqual(this.start, that.start)) {
               return false;
            } else if (!Intrinsics.areEqual(this.end, that.end)) {
               return false;
            } else if (this.count != that.count) {
               return false;
            } else if (!Intrinsics.areEqual(this.modified, that.modified)) {
               return false;
            } else if (this.enabled != that.enabled) {
               return false;
            } else if (!Intrinsics.areEqual(this.days, that.days)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.sound, that.sound);
            }
         }
      }

      @Override
      public int hashCode() {
         // Same 31-multiplier chain as ReminderSettings, but in this class's order. For example,
         // count is multiplied by 31 four times, so raising it by 1 raises the hash by 923521,
         // wrapping on int overflow.
         int result = this.id.hashCode() * 31;
         result = (this.categories.hashCode() + result) * 31;
         result = (this.start.hashCode() + result) * 31;
         LocalTime end = this.end;
         // A null end counts as 0, consistent with equals treating two null ends as equal.
         result = (result + (end == null ? 0 : end.hashCode())) * 31;
         result = (Integer.hashCode(this.count) + result) * 31;
         result = (this.modified.hashCode() + result) * 31;
         // true counts as 1 and false as 0, then is multiplied by 31 twice more before the sound
         // hash is added.
         int enabledHash = this.enabled ? 1 : 0;
         result = (result + enabledHash) * 31;
         result = (this.days.hashCode() + result) * 31;
         return this.sound.hashCode() + result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("SaveReminderRequest(id=");
         builder.append(this.id);
         builder.append(", categories=");
         builder.append(this.categories);
         builder.append(", start=");
         builder.append(this.start);
         builder.append(", end=");
         builder.append(this.end);
         builder.append(", count=");
         builder.append(this.count);
         builder.append(", modified=");
         builder.append(this.modified);
         builder.append(", enabled=");
         builder.append(this.enabled);
         builder.append(", days=");
         builder.append(this.days);
         builder.append(", sound=");
         builder.append(this.sound);
         builder.append(')');
         return builder.toString();
      }
   }
