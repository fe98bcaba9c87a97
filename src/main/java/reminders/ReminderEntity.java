/*
 * Holds one stored reminder as immutable values: its id, categories, weekdays, start and end
 * times, a count, the modified timestamp, an enabled flag and a sound. ReminderDaoImpl builds
 * instances from cursor rows and splits them back into columns. equals, hashCode and toString each
 * use all nine fields, so entities compare and print by value.
 */
package reminders;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Objects;

public final class ReminderEntity {
    public final String id;

    public final List<String> categories;

    /**
     * Days of the week (ie. every Monday and Wednesday)
     */
    public final List<DayOfWeek> days;

    /**
     * Must be stored in database in ISO format
     */
    public final LocalTime start;
    /**
     * Uses the same format as start. It may be null, which the DAO stores as NULL and hashCode
     * maps to 0.
     */
    public final LocalTime end;

    public final int count;

    public final LocalDateTime modified;
    /**
     * The DAO stores this as 1 or 0.
     */
    public final boolean enabled;

    /**
     * May be null; the DAO binds it as NULL.
     */
    public final String sound;

    public ReminderEntity(
            String id, List<String> categories, List<? extends DayOfWeek> days,
            LocalTime start, LocalTime end, int count, LocalDateTime modified,
            boolean enabled, String sound) {
        this.id = id;
        this.categories = categories;
        // The unchecked cast holds because DayOfWeek is an enum with no subtypes. The list is kept
        // by reference, not copied.
        this.days = (List<DayOfWeek>) days;
        this.start = start;
        this.end = end;
        this.count = count;
        this.modified = modified;
        this.enabled = enabled;
        this.sound = sound;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderEntity)) {
            return false;
        }
        ReminderEntity that = (ReminderEntity) other;
        // Lists compare element by element in order, so the same days given in a different order
        // are not equal.
        return Objects.equals(id, that.id)
                && Objects.equals(categories, that.categories)
                && Objects.equals(days, that.days)
                && Objects.equals(start, that.start)
                && Objects.equals(end, that.end)
                && count == that.count
                && Objects.equals(modified, that.modified)
                && enabled == that.enabled
                && Objects.equals(sound, that.sound);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash; for
        // example, enabled adds 1 or 0 and a count of 3 adds 3.
        int result = id.hashCode();
        result = 31 * result + categories.hashCode();
        result = 31 * result + days.hashCode();
        result = 31 * result + start.hashCode();
        result = 31 * result + (end == null ? 0 : end.hashCode());
        result = 31 * result + Integer.hashCode(count);
        result = 31 * result + modified.hashCode();
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + sound.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ReminderEntity(id=" + id + ", categories=" + categories + ", days=" + days
                + ", start=" + start + ", end=" + end + ", count=" + count
                + ", modified=" + modified + ", enabled=" + enabled + ", sound=" + sound + ')';
    }
}
