/*
 * Row models for the affirmations list. An AffirmationItem wraps one Affirmation plus whether its
 * bottom divider shows. AddAffirmationItem and SeeOlderItem are stateless rows shared through
 * static fields. AffirmationItem defines value equality over both of its fields, which
 * ItemDiffCallback relies on. The two stateless rows keep identity equality.
 */
package app.welritra;

import app.content.model.Affirmation;

import java.util.Objects;

public abstract class AffirmationListItem {

    public AffirmationListItem(){}

    public static final class AffirmationItem extends AffirmationListItem {

        public final Affirmation affirmation;
        /**
         * Compared in equals, so changing only the divider flag makes DiffUtil treat the row's
         * contents as changed.
         */
        public final boolean showBottomDivider;

        public AffirmationItem(Affirmation affirmation, boolean showBottomDivider) {
            super();
            this.affirmation = affirmation;
            this.showBottomDivider = showBottomDivider;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AffirmationItem)) return false;
            AffirmationItem otherAffirmationItem = (AffirmationItem) other;
            if (!Objects.equals(this.affirmation, otherAffirmationItem.affirmation))
                return false;
            if (this.showBottomDivider != otherAffirmationItem.showBottomDivider)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The affirmation must be non-null here; the divider adds 1 or 0 to the combined hash.
            int result = this.affirmation.hashCode();
            result = result * 31 + (this.showBottomDivider ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "AffirmationItemVm(affirmation=" + this.affirmation + ", showBottomDivider=" + this.showBottomDivider + ')';
        }
    }

    /** The own affirmations list's last row: add one. */
    public static final class AddAffirmationItem extends AffirmationListItem {
        public static final AddAffirmationItem INSTANCE = new AddAffirmationItem();
    }

    public static final class SeeOlderItem extends AffirmationListItem {
        /**
         * SeeOlderItem has no equals override, so two rows match only when both are this same
         * shared object.
         */
        public static final SeeOlderItem instance = new SeeOlderItem();

        public SeeOlderItem() {
            super();
        }
    }
}
