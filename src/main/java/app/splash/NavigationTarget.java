/*
 * Parcelable description of where the splash flow goes next, with two nested cases. Closed is a
 * shared singleton, and Reminder carries a reminder id and an affirmation id. Each case builds its
 * own Parcelable.Creator in a static initializer. Each writeToParcel must write exactly what its
 * creator reads back, in the same order, or the parcel is misread.
 */
package app.splash;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationTarget implements android.os.Parcelable {

    public NavigationTarget() {
    }

    /**
     * The marker only selects this overload and is ignored; both nested cases pass null.
     */
    public NavigationTarget(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final class Closed extends NavigationTarget {
        public static final NavigationTarget.Closed INSTANCE;

        public static final Parcelable.Creator<NavigationTarget.Closed> CREATOR;

        static {
            INSTANCE = new NavigationTarget.Closed();
            // Every parcel is read back as the shared instance.
            final class ClosedCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    // Reads and discards the int that writeToParcel wrote, which moves the parcel
                    // past this entry.
                    parcel.readInt();
                    return NavigationTarget.Closed.INSTANCE;
                }

                @Override
                public Object[] newArray(int size) {
                    // Returns an empty array of the requested length, which Parcelable uses when
                    // reading arrays.
                    return new NavigationTarget.Closed[size];
                }
            }
            CREATOR = new ClosedCreator();
        }

        public Closed() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes a placeholder 1; the creator drops it and returns INSTANCE for every parcel.
            parcel.writeInt(1);
        }
    }

    public static final class Reminder extends NavigationTarget {
        public final String reminderId;
        public final String affirmationId;
        public static final Parcelable.Creator<NavigationTarget.Reminder> CREATOR;

        public Reminder(String reminderId, String affirmationId) {
            super(null);
            this.reminderId = reminderId;
            this.affirmationId = affirmationId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigationTarget.Reminder)) {
                return false;
            }
            NavigationTarget.Reminder other = (NavigationTarget.Reminder) o;
            if (!Intrinsics.areEqual(reminderId, other.reminderId)) {
                return false;
            }
            if (!Intrinsics.areEqual(affirmationId, other.affirmationId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = reminderId.hashCode() * 31;
            return affirmationId.hashCode() + i;
        }

        @Override
        public String toString() {
            return "Reminder(reminderId=" + reminderId + ", affirmationId=" + affirmationId + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The two ids are written in this order. ReminderCreator reads two strings, and Java
            // evaluates its arguments left to right, so the first string becomes reminderId.
            // Swapping the order on either side would swap the ids.
            parcel.writeString(this.reminderId);
            parcel.writeString(this.affirmationId);
        }

        static {
            final class ReminderCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    return new NavigationTarget.Reminder(parcel.readString(), parcel.readString());
                }

                @Override
                public Object[] newArray(int size) {
                    return new NavigationTarget.Reminder[size];
                }
            }
            CREATOR = new ReminderCreator();
        }
    }
}
