/*
 * Parcelable choice between creating a new affirmation and editing an existing one by id, so the
 * choice can be written into a Parcel and restored. Create is a shared singleton with no data, and
 * Edit carries a non-null id. Each subclass has its own CREATOR, which reads back exactly what
 * that subclass's writeToParcel wrote.
 */
package app.affirmation.edit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AffirmationMode implements Parcelable {

    public static final class Create extends AffirmationMode {

        /**
         * Shared instance that createFromParcel returns instead of building a new object, so
         * Create values can be compared by reference.
         */
        public static final Create INSTANCE = new Create();

        public static final Parcelable.Creator<Create> CREATOR = new Parcelable.Creator<Create>() {
            @Override
            public Create createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int written by writeToParcel so the parcel position
                // stays aligned, and ignores its value.
                parcel.readInt();
                return Create.INSTANCE;
            }

            @Override
            public Create[] newArray(final int size) {
                return new Create[size];
            }
        };

        public Create() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Create has no fields, so it writes a placeholder int that the reader must read back.
            out.writeInt(1);
        }
    }

    public static final class Edit extends AffirmationMode {

        public static final Parcelable.Creator<Edit> CREATOR = new Parcelable.Creator<Edit>() {
            @Override
            public Edit createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString can return null, and in that case the Edit constructor's null check
                // throws.
                return new Edit(parcel.readString());
            }

            @Override
            public Edit[] newArray(final int size) {
                return new Edit[size];
            }
        };

        public final String id;

        public Edit(final String id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Edit)) {
                return false;
            }
            final Edit edit = (Edit) o;
            if (!Intrinsics.areEqual(this.id, edit.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equality and hashing use only the id, so two Edit objects with the same id are
            // interchangeable.
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return "Edit(id=" + this.id + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
        }
    }

    /**
     * Both constructors are empty, and the marker overload is the one both subclasses call with
     * null.
     */
    public AffirmationMode(final DefaultConstructorMarker marker) {
    }

    public AffirmationMode() {
    }

}
