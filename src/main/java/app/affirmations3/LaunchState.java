/*
 * Parcelable description of how the app was launched: a first launch, a returning launch, or a
 * launch from a splash screen carrying a NavigationTarget. The two field-less states write a
 * single int and are always rebuilt from a parcel as their shared INSTANCE. The splash state
 * writes its target and reads it back into a new object. Each subclass exposes the CREATOR that
 * Android's Parcelable contract requires for reading it from a parcel.
 */
package app.affirmations3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.splash.NavigationTarget;

public abstract class LaunchState implements Parcelable {

    public static final class FirstLaunchState extends LaunchState {
        public static final FirstLaunchState INSTANCE = new FirstLaunchState();
        public static final Creator<FirstLaunchState> CREATOR = new FirstLaunchStateCreator();

        /**
         * equals is inherited from Object, so a FirstLaunchState built here is not equal to
         * INSTANCE.
         */
        public FirstLaunchState() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The written 1 carries no data; it only gives createFromParcel something to read, and
            // the reader consumes it to keep the parcel aligned.
            parcel.writeInt(1);
        }
    }

    private static final class FirstLaunchStateCreator implements Creator<FirstLaunchState> {
        @Override
        public FirstLaunchState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returns the shared instance, so a round trip through a parcel yields INSTANCE.
            return FirstLaunchState.INSTANCE;
        }

        @Override
        public FirstLaunchState[] newArray(int i) {
            return new FirstLaunchState[i];
        }
    }

    public static final class ReturningState extends LaunchState {
        public static final ReturningState INSTANCE = new ReturningState();
        public static final Creator<ReturningState> CREATOR = new ReturningStateCreator();

        /**
         * As with FirstLaunchState, equals is inherited from Object, so only the same object
         * compares equal.
         */
        public ReturningState() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Written for the same reason as in FirstLaunchState; the reader reads and discards
            // it.
            parcel.writeInt(1);
        }
    }

    private static final class ReturningStateCreator implements Creator<ReturningState> {
        @Override
        public ReturningState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return ReturningState.INSTANCE;
        }

        @Override
        public ReturningState[] newArray(int i) {
            return new ReturningState[i];
        }
    }

    public static final class SplashState extends LaunchState {
        public static final Creator<SplashState> CREATOR = new SplashStateCreator();
        public final NavigationTarget splashSource;

        public SplashState(NavigationTarget navigationTarget) {
            super(null);
            Intrinsics.checkNotNullParameter(navigationTarget, "splashSource");
            this.splashSource = navigationTarget;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SplashState)) {
                return false;
            }
            // Splash states are equal when their targets are equal, and they hash to the target's
            // hash.
            return Intrinsics.areEqual(this.splashSource, ((SplashState) obj).splashSource);
        }

        @Override
        public int hashCode() {
            return this.splashSource.hashCode();
        }

        @Override
        public String toString() {
            return "Splash(splashSource=" + this.splashSource + ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // writeParcelable records the target's class name with its data so the reader can
            // rebuild it; the flags are passed through unchanged.
            parcel.writeParcelable(this.splashSource, i);
        }
    }

    private static final class SplashStateCreator implements Creator<SplashState> {
        @Override
        public SplashState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses SplashState's class loader to resolve the target's class; a null read would
            // fail the constructor's not-null check.
            Object readParcelable = parcel.readParcelable(SplashState.class.getClassLoader());
            return new SplashState((NavigationTarget) readParcelable);
        }

        @Override
        public SplashState[] newArray(int i) {
            return new SplashState[i];
        }
    }

    public LaunchState() {
    }

    /**
     * Marker constructor used by subclasses; it ignores its argument.
     */
    public LaunchState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
