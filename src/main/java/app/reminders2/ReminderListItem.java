/*
 * Row models for the reminders list: the AddItem and UnlockItem singletons, plus one ReminderItem
 * per reminder carrying its locked and enabled flags. ReminderItem compares by value, so
 * MultiTypeDiffCallback sees changed contents whenever the reminder or either flag differs.
 */
package app.reminders2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.reminders.Reminder;

public abstract class ReminderListItem {

    public static final class AddItem extends ReminderListItem {
        /**
         * No equals override exists here, so rows compare equal to each other only when both use
         * this shared instance.
         */
        public static final AddItem INSTANCE = new AddItem();

        public AddItem() {
            super(null);
        }
    }

    public static final class ReminderItem extends ReminderListItem {
        public final boolean enabled;
        public final boolean locked;
        public final Reminder reminder;

        public ReminderItem(Reminder reminder, boolean locked, boolean enabled) {
            super(null);
            this.reminder = reminder;
            this.locked = locked;
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReminderItem)) {
                return false;
            }
            ReminderItem reminderItem = (ReminderItem) obj;
            // areEqual tolerates a null reminder here, but hashCode below dereferences it.
            if (!Intrinsics.areEqual(this.reminder, reminderItem.reminder)) {
                return false;
            }
            if (this.locked != reminderItem.locked) {
                return false;
            }
            if (this.enabled != reminderItem.enabled) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: with reminder hash h, locked true and enabled false, the result is (h*31 +
            // 1)*31 + 0 = 961h + 31.
            int hashCode = this.reminder.hashCode();
            boolean isLocked = this.locked;
            int lockedHash = isLocked ? 1 : 0;
            int partial = (hashCode * 31) + lockedHash;
            boolean isEnabled = this.enabled;
            return (partial * 31) + (isEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ReminderItemVm(reminder=" + this.reminder + ", locked=" + this.locked + ", enabled=" + this.enabled + ')';
        }
    }

    public static final class UnlockItem extends ReminderListItem {
        public static final UnlockItem INSTANCE = new UnlockItem();

        public UnlockItem() {
            super(null);
        }
    }

    public ReminderListItem() {
    }

    /**
     * Constructor used by the subclasses; the marker argument is ignored.
     */
    public ReminderListItem(DefaultConstructorMarker marker) {
    }
}
