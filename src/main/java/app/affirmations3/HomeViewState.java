/*
 * Models the two kinds of item a home feed can show, each carrying the Theme it is drawn with: an
 * affirmation paired with its theme, or a subscribe prompt with only a theme. Both subclasses
 * compare, hash and print by their fields. Both reach the base class through the marker
 * constructor, which just chains to the no-argument one.
 */
package app.affirmations3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.content.model.Affirmation;
import app.content.model.Theme;

import java.util.Objects;

public abstract class HomeViewState {

    public static final class AffirmationState extends HomeViewState {
        public final Affirmation affirmation;
        public final Theme theme;

        public AffirmationState(Affirmation affirmation2, Theme theme2) {
            // Passes a null marker, which the base constructor ignores.
            super(null);
            Intrinsics.checkNotNullParameter(affirmation2, "affirmation");
            Intrinsics.checkNotNullParameter(theme2, "theme");
            this.affirmation = affirmation2;
            this.theme = theme2;
        }

        // Bit 1 keeps the source's affirmation, bit 2 keeps the source's theme.
        public static AffirmationState copy$default(AffirmationState affirmationState, Affirmation affirmation2, Theme theme2, int i) {
            // Example: copy$default(s, null, t, 1) keeps s.affirmation and takes t, while a mask
            // of 3 returns a new state equal to s.
            if ((i & 1) != 0) {
                affirmation2 = affirmationState.affirmation;
            }
            if ((i & 2) != 0) {
                theme2 = affirmationState.getTheme();
            }
            Objects.requireNonNull(affirmationState);
            Intrinsics.checkNotNullParameter(affirmation2, "affirmation");
            Intrinsics.checkNotNullParameter(theme2, "theme");
            return new AffirmationState(affirmation2, theme2);
        }

        @Override
        public final Theme getTheme() {
            return this.theme;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AffirmationState)) {
                return false;
            }
            AffirmationState affirmationState = (AffirmationState) obj;
            if (!Intrinsics.areEqual(this.affirmation, affirmationState.affirmation)) {
                return false;
            }
            if (!Intrinsics.areEqual(getTheme(), affirmationState.getTheme())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The affirmation hash times 31 plus the theme hash; hashes 2 and 5 give 67.
            return getTheme().hashCode() + (this.affirmation.hashCode() * 31);
        }

        @Override
        public String toString() {
            // The printed label is AffirmationVm, not the class name.
            return "AffirmationVm(affirmation=" + this.affirmation + ", theme=" + getTheme() + ')';
        }
    }

    public static final class SubscribeState extends HomeViewState {
        public final Theme theme;

        public SubscribeState(Theme theme2) {
            super(null);
            Intrinsics.checkNotNullParameter(theme2, "theme");
            this.theme = theme2;
        }

        @Override
        public final Theme getTheme() {
            return this.theme;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscribeState)) {
                return false;
            }
            return Intrinsics.areEqual(getTheme(), ((SubscribeState) obj).getTheme());
        }

        @Override
        public int hashCode() {
            // Equal to the theme's hash, which matches equals comparing only the theme.
            return getTheme().hashCode();
        }

        @Override
        public String toString() {
            return "SubscribeVm(theme=" + getTheme() + ')';
        }
    }

    /**
     * Each subclass returns the theme it was built with.
     */
    public abstract Theme getTheme();

    public HomeViewState() {
    }

    public HomeViewState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
