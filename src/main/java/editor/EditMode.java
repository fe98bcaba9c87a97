package editor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// The mode of the reminder editor, passed to it as an intent extra: a new reminder or an existing one.
public abstract class EditMode implements Parcelable {

    public EditMode() {
    }

    public EditMode(DefaultConstructorMarker marker) {
        this();
    }

    public static final class New extends EditMode {
        public static final New INSTANCE = new New();

        public static final Parcelable.Creator<New> CREATOR = new Parcelable.Creator<New>() {
            @Override
            public New createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public New[] newArray(int size) {
                return new New[size];
            }
        };

        public New() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    public static final class Edit extends EditMode {
        public final String reminderId;

        public static final Parcelable.Creator<Edit> CREATOR = new Parcelable.Creator<Edit>() {
            @Override
            public Edit createFromParcel(Parcel parcel) {
                return new Edit(parcel.readString());
            }

            @Override
            public Edit[] newArray(int size) {
                return new Edit[size];
            }
        };

        public Edit(String reminderId) {
            super(null);
            Intrinsics.checkNotNullParameter(reminderId, "reminderId");
            this.reminderId = reminderId;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Edit && Intrinsics.areEqual(reminderId, ((Edit) other).reminderId));
        }

        @Override
        public int hashCode() {
            return reminderId.hashCode();
        }

        @Override
        public String toString() {
            return "Edit(reminderId=" + reminderId + ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(reminderId);
        }
    }
}
