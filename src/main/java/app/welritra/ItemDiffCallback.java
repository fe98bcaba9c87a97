/*
 * DiffUtil item callback that serves two lists, with the mode fixed at construction. Mode 0 treats
 * items as AffirmationListItem, and any other value treats them as ThemeItem. Items of the wrong
 * type for the mode fail with ClassCastException.
 */
package app.welritra;

import androidx.recyclerview.widget.DiffUtil;

import app.welritra.AffirmationListItem.AffirmationItem;
import app.themes.ThemeItem;

import java.util.Objects;

/**
 * Diff callback for affirmation list items (mode 0) or theme items (any other mode).
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int mode;

    public ItemDiffCallback(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (mode) {
            case 0:
                // Relies on AffirmationItem's value equality: the same affirmation with a flipped
                // liked flag makes the contents differ, so the row is rebound.
                return Objects.equals((AffirmationListItem) oldItem, (AffirmationListItem) newItem);
            default:
                return Objects.equals((ThemeItem) oldItem, (ThemeItem) newItem);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (mode) {
            case 0:
                {
                    AffirmationListItem oldListItem = (AffirmationListItem) oldItem;
                    AffirmationListItem newListItem = (AffirmationListItem) newItem;
                    // Two AffirmationItems are the same row when their affirmation ids match, even
                    // if their liked or divider state changed. Other rows fall back to equals,
                    // which for the stateless rows means the same shared object.
                    return oldListItem instanceof AffirmationItem && newListItem instanceof AffirmationItem ?
                            Objects.equals(((AffirmationItem) oldListItem).affirmation.getId(), ((AffirmationItem) newListItem).affirmation.getId()) :
                            Objects.equals(oldListItem, newListItem);
                }
            default:
                {
                    ThemeItem oldTheme = (ThemeItem) oldItem;
                    ThemeItem newTheme = (ThemeItem) newItem;
                    // Theme rows match by item id alone.
                    return Objects.equals(oldTheme.getItemId(), newTheme.getItemId());
                }
        }
    }
}
