/*
 * Defines a fixed set of stateless screen actions, each a Parcelable subclass with a static
 * instance so it can travel through a Parcel or Bundle. Every subclass writes a single int 1, and
 * its CREATOR reads that int back and returns the shared instance, so unparcelling never produces
 * a new object. No subclass overrides equals, so comparisons are by identity. A value matches
 * instance only when it came from CREATOR or from instance itself, not from a public constructor.
 */
package app.purchase.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable singleton values used by the subscription screen
 */
public abstract class SubscriptionScreenAction implements Parcelable {
    public SubscriptionScreenAction() {
    }

    /**
     * Both constructors do nothing; subclasses call this overload with a null marker, and the
     * marker value is ignored.
     */
    public SubscriptionScreenAction(DefaultConstructorMarker marker) {
    }

    /**
     * Weekly-plan action. Its static initializer builds CREATOR after instance, and
     * createFromParcel looks up instance only when it is called, so the returned value is always
     * the already-built singleton.
     */
    public static final class ShowWeeklyPlanAction extends SubscriptionScreenAction {
        public static final ShowWeeklyPlanAction instance = new ShowWeeklyPlanAction();
        /**
         * Android's Parcel looks this field up by the exact name CREATOR when reading the type, so
         * renaming it would break unparcelling of weekly actions.
         */
        public static final Parcelable.Creator<ShowWeeklyPlanAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads back the 1 written by writeToParcel and discards it; skipping this
                    // read would leave the parcel cursor four bytes behind and misalign whatever
                    // is read next.
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    // Returns an array of the requested length with every slot null, typed to this
                    // subclass as Parcelable.Creator requires.
                    return new ShowWeeklyPlanAction[size];
                }
            }

            CREATOR = new SingletonCreator();
        }

        public ShowWeeklyPlanAction() {
            // Passes a null marker; the base constructor ignores it, so this behaves like a plain
            // no-argument super call.
            super(null);
        }

        @Override
        public int describeContents() {
            // Zero means the parcelled form holds no file descriptors, which holds since only one
            // int is written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The constant 1 carries no data of its own; the concrete type comes from the creator
            // used when reading, so every subclass can write the same value.
            out.writeInt(1);
        }
    }

    /**
     * Yearly-plan action, built like the weekly one; a ShowYearlyPlanAction made with new is a
     * different object from instance and, with no equals override, compares unequal to it.
     */
    public static final class ShowYearlyPlanAction extends SubscriptionScreenAction {
        public static final ShowYearlyPlanAction instance = new ShowYearlyPlanAction();
        public static final Parcelable.Creator<ShowYearlyPlanAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Returning the shared instance means a round trip through a Parcel yields
                    // instance even if the written object came from the public constructor.
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new ShowYearlyPlanAction[size];
                }
            }
            CREATOR = new SingletonCreator();
        }

        public ShowYearlyPlanAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Lifetime-plan action; CREATOR is public, static and named exactly CREATOR because Android
     * finds it by that field name when unparcelling.
     */
    public static final class ShowLifetimePlanAction extends SubscriptionScreenAction {
        public static final ShowLifetimePlanAction instance = new ShowLifetimePlanAction();
        public static final Parcelable.Creator<ShowLifetimePlanAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    // For size 0 this returns an empty typed array; a negative size throws
                    // NegativeArraySizeException.
                    return new ShowLifetimePlanAction[size];
                }
            }

            CREATOR = new SingletonCreator();
        }

        public ShowLifetimePlanAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Terms action with the same one-int format; adding a field to any of these actions would
     * require writing it in writeToParcel and reading it in createFromParcel in the same order.
     */
    public static final class ShowTermsAction extends SubscriptionScreenAction {
        public static final ShowTermsAction instance = new ShowTermsAction();
        public static final Parcelable.Creator<ShowTermsAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    // A null parcel fails this check before any read happens.
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    // Array factory for readers that restore arrays of terms actions; entries
                    // start null.
                    return new ShowTermsAction[size];
                }
            }

            CREATOR = new SingletonCreator();
        }

        public ShowTermsAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Privacy action. Because SingletonCreator is a local class inside the static block, each
     * subclass has its own creator type and none is shared across actions.
     */
    public static final class ShowPrivacyAction extends SubscriptionScreenAction {
        public static final ShowPrivacyAction instance = new ShowPrivacyAction();
        public static final Parcelable.Creator<ShowPrivacyAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new ShowPrivacyAction[size];
                }
            }

            // Assigned in the static initializer rather than at the declaration so that the local
            // creator class can be declared first.
            CREATOR = new SingletonCreator();
        }

        public ShowPrivacyAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Restore action; parcelling it writes exactly four bytes of payload, the int 1.
     */
    public static final class ShowRestoreAction extends SubscriptionScreenAction {
        public static final ShowRestoreAction instance = new ShowRestoreAction();
        public static final Parcelable.Creator<ShowRestoreAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new ShowRestoreAction[size];
                }
            }

            CREATOR = new SingletonCreator();
        }

        public ShowRestoreAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The out parcel is checked for null first; the output depends only on the constant,
            // so any flags value, such as PARCELABLE_WRITE_RETURN_VALUE, gives the same bytes.
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Contact action, one of the fourteen singletons here; comparing with instance works for
     * values from CREATOR, while instanceof also covers objects made with new.
     */
    public static final class ShowContactAction extends SubscriptionScreenAction {
        public static final ShowContactAction instance = new ShowContactAction();
        public static final Parcelable.Creator<ShowContactAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Every call returns the same object, so many unparcelled contact actions in a
                    // list all alias instance.
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    // The array is typed so that it can be cast to ShowContactAction[]; a plain
                    // Object[] would fail that cast.
                    return new ShowContactAction[size];
                }
            }

            CREATOR = new SingletonCreator();
        }

        public ShowContactAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * FAQ action; it has no state to lose, so handing back the singleton from the parcel is
     * equivalent to rebuilding it.
     */
    public static final class ShowFaqAction extends SubscriptionScreenAction {
        public static final ShowFaqAction instance = new ShowFaqAction();
        public static final Parcelable.Creator<ShowFaqAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new ShowFaqAction[size];
                }
            }
            CREATOR = new SingletonCreator();
        }

        public ShowFaqAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Offers action. The static instance and CREATOR are both created during class initialisation,
     * on first access to ShowOffersAction.
     */
    public static final class ShowOffersAction extends SubscriptionScreenAction {
        public static final ShowOffersAction instance = new ShowOffersAction();
        public static final Parcelable.Creator<ShowOffersAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new ShowOffersAction[size];
                }
            }
            // Built once per class; every Parcel read of an offers action goes through this
            // creator.
            CREATOR = new SingletonCreator();
        }

        public ShowOffersAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Support action. describeContents and writeToParcel are the Parcelable members it implements
     * itself; CREATOR supplies the reading side.
     */
    public static final class ShowSupportAction extends SubscriptionScreenAction {
        public static final ShowSupportAction instance = new ShowSupportAction();
        public static final Parcelable.Creator<ShowSupportAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new ShowSupportAction[size];
                }
            }
            CREATOR = new SingletonCreator();
        }

        public ShowSupportAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * About action, whose public constructor only passes a null marker to the base class, so
     * constructing one has no side effects.
     */
    public static final class ShowAboutAction extends SubscriptionScreenAction {
        public static final ShowAboutAction instance = new ShowAboutAction();
        public static final Parcelable.Creator<ShowAboutAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new ShowAboutAction[size];
                }
            }

            CREATOR = new SingletonCreator();
        }

        public ShowAboutAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Trial action; changing the written int would not alter which object is read back, since
     * createFromParcel ignores the value it reads.
     */
    public static final class ShowTrialAction extends SubscriptionScreenAction {
        public static final ShowTrialAction instance = new ShowTrialAction();
        public static final Parcelable.Creator<ShowTrialAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new ShowTrialAction[size];
                }
            }
            CREATOR = new SingletonCreator();
        }

        public ShowTrialAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Action for dismissing the paywall, the only one whose name does not start with Show; its
     * parcel format is identical to the others'.
     */
    public static final class DismissPaywallAction extends SubscriptionScreenAction {
        public static final DismissPaywallAction instance = new DismissPaywallAction();
        public static final Parcelable.Creator<DismissPaywallAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Unparcelling a dismiss action always yields the one shared
                    // DismissPaywallAction, whatever object was written.
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new DismissPaywallAction[size];
                }

            }

            CREATOR = new SingletonCreator();
        }

        public DismissPaywallAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    // The paywall opened by "unlock all" on the themes screen
    public static final class ShowThemesUnlockAllAction extends SubscriptionScreenAction {
        /**
         * Shared value returned by CREATOR.createFromParcel below.
         */
        public static final ShowThemesUnlockAllAction instance = new ShowThemesUnlockAllAction();
        public static final Parcelable.Creator<ShowThemesUnlockAllAction> CREATOR;

        static {
            final class SingletonCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }
                @Override
                public Object[] newArray(int size) {
                    return new ShowThemesUnlockAllAction[size];
                }
            }

            CREATOR = new SingletonCreator();
        }

        public ShowThemesUnlockAllAction() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Last action in the set; an added action would follow the same pattern of instance,
            // creator, zero from describeContents and a single written int.
            out.writeInt(1);
        }
    }
}
