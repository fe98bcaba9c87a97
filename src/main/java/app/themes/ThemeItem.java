/*
 * Models the entries of a theme list as immutable values of three kinds: a single server theme, a
 * random entry backed by a list of server themes, and an own entry with no theme data. Each kind
 * carries an id plus locked, new and selected flags. Items change only by producing a new copy
 * through withLockState or withSelected, and both go through the kind's static copy, where a bit
 * mask picks which fields to keep. Equality and hashing cover every field, so two lists of these
 * items compare equal only when each entry matches.
 */
package app.themes;

import app.content.model.Theme;

import app.helpers.TimeFormatter;

import app.subscription2.AppSubscriptionState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Common contract for list entries. Both with-methods return a new item and leave the receiver as
 * it was.
 */
public abstract class ThemeItem {

    public ThemeItem() {
    }

    public abstract String getItemId();

    public abstract boolean isLocked();

    public abstract boolean isNew();

    public abstract boolean isSelected();

    /**
     * Implementations recompute only the locked flag from the subscription state. The id, new
     * flag, selection and payload carry over.
     */
    public abstract ThemeItem withLockState(AppSubscriptionState state);

    /**
     * Implementations replace only the selected flag and carry every other field over.
     */
    public abstract ThemeItem withSelected(boolean selected);

    public static final class ServerThemeItem extends ThemeItem {

        public final String itemId;
        public final boolean locked;
        public final boolean isNew;
        public final boolean selected;


        /**
         * The server theme whose premium flag decides whether this item is locked when the user is
         * not subscribed.
         */
        public final Theme.ServerTheme theme;

        public ServerThemeItem(String itemId, boolean locked, boolean isNew, boolean selected, Theme.ServerTheme theme) {
            // Fails fast on a null id, reporting the parameter as id.
            Intrinsics.checkNotNullParameter(itemId, "id");
            this.itemId = itemId;
            this.locked = locked;
            this.isNew = isNew;
            this.selected = selected;
            this.theme = theme;
        }

        // Each set bit of mask takes the matching value from item instead of the argument.
        public static ServerThemeItem copy(ServerThemeItem item, String itemId, boolean locked, boolean isNew, boolean selected, Theme.ServerTheme theme, int mask) {
            // Bit values are 1 for id, 2 for locked, 4 for new, 8 for selected and 0x10 for theme.
            // So mask 29 (1+4+8+16) keeps everything but locked, and mask 23 (1+2+4+16) keeps
            // everything but selected.
            String newId = (mask & 1) != 0 ? item.itemId : itemId;
            boolean newLocked = (mask & 2) != 0 ? item.locked : locked;
            boolean newIsNew = (mask & 4) != 0 ? item.isNew : isNew;
            boolean newSelected = (mask & 8) != 0 ? item.selected : selected;
            Theme.ServerTheme newTheme = (mask & 0x10) != 0 ? item.theme : theme;
            // The checks run after merging, so a null argument is accepted whenever its bit takes
            // that field from item instead.
            Intrinsics.checkNotNullParameter(newId, "id");
            Intrinsics.checkNotNullParameter(newTheme, "theme");
            return new ServerThemeItem(newId, newLocked, newIsNew, newSelected, newTheme);
        }

        @Override
        public String getItemId() {
            return itemId;
        }

        @Override
        public boolean isLocked() {
            return locked;
        }

        @Override
        public boolean isNew() {
            return isNew;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public ThemeItem withLockState(AppSubscriptionState state) {
            // Locked only for a premium theme while the user is not subscribed: premium and
            // unsubscribed gives true, and a non-premium theme is never locked. Mask 29 takes
            // every other field from this item, so the null and false arguments are ignored.
            return copy(this, null, theme.premium && !TimeFormatter.Companion.isSubscribed(state), false, false, null, 29);
        }

        @Override
        public ThemeItem withSelected(boolean selected) {
            // Mask 23 keeps id, locked, new and theme from this item and takes only the passed
            // selected flag.
            return copy(this, null, false, false, selected, null, 23);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // An item of another kind is never equal, even with the same id.
            if (!(o instanceof ServerThemeItem)) {
                return false;
            }
            ServerThemeItem item = (ServerThemeItem) o;
            // Every field counts, including the theme, so two items that differ only in selection
            // are unequal.
            if (!Intrinsics.areEqual(itemId, item.itemId)) {
                return false;
            }
            if (locked != item.locked) {
                return false;
            }
            if (isNew != item.isNew) {
                return false;
            }
            if (selected != item.selected) {
                return false;
            }
            return Intrinsics.areEqual(theme, item.theme);
        }

        @Override
        public int hashCode() {
            // Folds each field in with multiplier 31, counting booleans as 1 or 0. For an id hash
            // h with all flags false, the result is h*31^4 plus the theme hash. It uses the same
            // fields as equals, so equal items hash alike.
            int result = itemId.hashCode() * 31;
            result = (result + (locked ? 1 : 0)) * 31;
            result = (result + (isNew ? 1 : 0)) * 31;
            result = (result + (selected ? 1 : 0)) * 31;
            return theme.hashCode() + result;
        }

        @Override
        public String toString() {
            return new StringBuilder("ServerThemVm(id=").append(itemId).append(", isLocked=").append(locked)
                    .append(", isNew=").append(isNew).append(", isSelected=").append(selected).append(", theme=").append(theme)
                    .append(')').toString();
        }
    }

    /**
     * List entry standing for a choice among several server themes. Its lock ignores any premium
     * flag.
     */
    public static final class RandomThemeItem extends ThemeItem {

        public final String itemId;
        public final boolean locked;
        public final boolean isNew;
        public final boolean selected;
        /**
         * Candidate themes, compared by list equality in equals and hashCode.
         */
        public final List<Theme.ServerTheme> themes;

        public RandomThemeItem(String itemId, boolean locked, boolean isNew, boolean selected, List<Theme.ServerTheme> themes) {
            super();
            this.itemId = itemId;
            this.locked = locked;
            this.isNew = isNew;
            this.selected = selected;
            this.themes = themes;
        }

        // Each set bit of mask takes the matching value from item instead of the argument.
        public static RandomThemeItem copy(RandomThemeItem item, String itemId, boolean locked, boolean isNew, boolean selected, List<Theme.ServerTheme> themes, int mask) {
            // Same bit layout as the server item's copy, with 0x10 selecting the theme list.
            String newId = (mask & 1) != 0 ? item.itemId : itemId;
            boolean newLocked = (mask & 2) != 0 ? item.locked : locked;
            boolean newIsNew = (mask & 4) != 0 ? item.isNew : isNew;
            boolean newSelected = (mask & 8) != 0 ? item.selected : selected;
            List<Theme.ServerTheme> newThemes = (mask & 0x10) != 0 ? item.themes : themes;
            Intrinsics.checkNotNullParameter(newId, "id");
            Intrinsics.checkNotNullParameter(newThemes, "themes");
            return new RandomThemeItem(newId, newLocked, newIsNew, newSelected, newThemes);
        }

        @Override
        public String getItemId() {
            return itemId;
        }

        @Override
        public boolean isLocked() {
            return locked;
        }

        @Override
        public boolean isNew() {
            return isNew;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public ThemeItem withLockState(AppSubscriptionState state) {
            // Locked whenever the user is not subscribed, whatever the themes are. Mask 29 carries
            // the other fields over.
            return copy(this, null, !TimeFormatter.Companion.isSubscribed(state), false, false, null, 29);
        }

        @Override
        public ThemeItem withSelected(boolean selected) {
            // Mask 23 replaces only the selected flag.
            return copy(this, null, false, false, selected, null, 23);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RandomThemeItem)) {
                return false;
            }
            RandomThemeItem item = (RandomThemeItem) o;
            if (!Intrinsics.areEqual(itemId, item.itemId)) {
                return false;
            }
            if (locked != item.locked) {
                return false;
            }
            if (isNew != item.isNew) {
                return false;
            }
            if (selected != item.selected) {
                return false;
            }
            return Intrinsics.areEqual(themes, item.themes);
        }

        @Override
        public int hashCode() {
            int result = itemId.hashCode() * 31;
            result = (result + (locked ? 1 : 0)) * 31;
            result = (result + (isNew ? 1 : 0)) * 31;
            result = (result + (selected ? 1 : 0)) * 31;
            // Same 31-based fold as the server item, ending with the list's hash.
            return themes.hashCode() + result;
        }

        @Override
        public String toString() {
            return new StringBuilder("Random(id=").append(itemId).append(", isLocked=").append(locked)
                    .append(", isNew=").append(isNew).append(", isSelected=").append(selected).append(", themes=").append(themes)
                    .append(')').toString();
        }
    }

    /**
     * Entry with no theme payload, so its copy has only four fields and mask bits 1 to 8.
     */
    public static final class OwnThemeItem extends ThemeItem {

        public final String itemId;
        public final boolean locked;
        public final boolean isNew;
        public final boolean selected;

        public OwnThemeItem(String itemId, boolean locked, boolean isNew, boolean selected) {
            super();
            this.itemId = itemId;
            this.locked = locked;
            this.isNew = isNew;
            this.selected = selected;
        }

        // Each set bit of mask takes the matching value from item instead of the argument.
        public static OwnThemeItem copy(OwnThemeItem item, String itemId, boolean locked, boolean isNew, boolean selected, int mask) {
            // Bits are 1 for id, 2 for locked, 4 for new and 8 for selected. There is no 0x10 bit
            // here, so the masks used are 13 and 7.
            String newId = (mask & 1) != 0 ? item.itemId : itemId;
            boolean newLocked = (mask & 2) != 0 ? item.locked : locked;
            boolean newIsNew = (mask & 4) != 0 ? item.isNew : isNew;
            boolean newSelected = (mask & 8) != 0 ? item.selected : selected;
            Intrinsics.checkNotNullParameter(newId, "id");
            return new OwnThemeItem(newId, newLocked, newIsNew, newSelected);
        }

        @Override
        public String getItemId() {
            return itemId;
        }

        @Override
        public boolean isLocked() {
            return locked;
        }

        @Override
        public boolean isNew() {
            return isNew;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public ThemeItem withLockState(AppSubscriptionState state) {
            // Mask 13 (1+4+8) keeps id, new and selected. Locked follows the subscription alone
            // and is true when the user is not subscribed.
            return copy(this, null, !TimeFormatter.Companion.isSubscribed(state), false, false, 13);
        }

        @Override
        public ThemeItem withSelected(boolean selected) {
            // Mask 7 (1+2+4) keeps id, locked and new, and takes the passed selected flag.
            return copy(this, null, false, false, selected, 7);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OwnThemeItem)) {
                return false;
            }
            OwnThemeItem item = (OwnThemeItem) o;
            if (!Intrinsics.areEqual(itemId, item.itemId)) {
                return false;
            }
            if (locked != item.locked) {
                return false;
            }
            if (isNew != item.isNew) {
                return false;
            }
            return selected == item.selected;
        }

        @Override
        public int hashCode() {
            int result = itemId.hashCode() * 31;
            result = (result + (locked ? 1 : 0)) * 31;
            result = (result + (isNew ? 1 : 0)) * 31;
            // Unlike the other kinds, the last flag is added without a trailing multiply, since no
            // payload hash follows.
            return result + (selected ? 1 : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Own(id=").append(itemId)
                    .append(", isLocked=").append(locked).append(", isNew=").append(isNew).append(", isSelected=").append(selected)
                    .append(')').toString();
        }
    }

}
