/*
 * Describes where the affirmation flow was opened from as Parcelable singletons, OnboardingSource
 * and ProfileSource, so a source can travel inside a Parcel. Each subclass writes one int and,
 * when read back, consumes that int and returns its shared INSTANCE. As a result, an unparceled
 * source is the same object as the singleton and can be compared by identity. The marker
 * constructor serves the subclasses' super(null) calls.
 */
package app.affirmations;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class AffirmationSource implements Parcelable {
   public AffirmationSource() {
   }

   public AffirmationSource(kotlin.jvm.internal.DefaultConstructorMarker marker) {
   }

   public static final class OnboardingSource extends AffirmationSource {
      public static final OnboardingSource INSTANCE = new OnboardingSource();
      public static final Parcelable.Creator<OnboardingSource> CREATOR = new Parcelable.Creator<OnboardingSource>() {
         @Override
         public OnboardingSource createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read only to move past what writeToParcel wrote; its value is ignored and
            // no new object is made.
            parcel.readInt();
            return OnboardingSource.INSTANCE;
         }

         @Override
         public OnboardingSource[] newArray(int size) {
            return new OnboardingSource[size];
         }
      };

      public OnboardingSource() {
         super(null);
      }

      @Override
      public int describeContents() {
         // 0 means the parcel carries no file descriptors.
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Exactly one int is written so that createFromParcel has exactly one value to consume.
         out.writeInt(1);
      }
   }

   public static final class ProfileSource extends AffirmationSource {
      public static final ProfileSource INSTANCE = new ProfileSource();
      public static final Parcelable.Creator<ProfileSource> CREATOR = new Parcelable.Creator<ProfileSource>() {
         @Override
         public ProfileSource createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Same pattern as OnboardingSource: consume the single int, then return the singleton.
            parcel.readInt();
            return ProfileSource.INSTANCE;
         }

         @Override
         public ProfileSource[] newArray(int size) {
            return new ProfileSource[size];
         }
      };

      public ProfileSource() {
         super(null);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Must stay paired with the single readInt in CREATOR above.
         out.writeInt(1);
      }
   }
}
