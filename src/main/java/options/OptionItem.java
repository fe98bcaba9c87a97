package options;

/**
 * A row of an options list (CategoriesAdapter view type 2): the option and whether a divider follows it.
 */
public final class OptionItem {
    public final Option option;
    public final boolean showDivider;

    public OptionItem(Option option, boolean showDivider) {
        this.option = option;
        this.showDivider = showDivider;
    }

    /** An option shown by title. */
    public interface Option {
        int getTitle();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OptionItem)) {
            return false;
        }
        OptionItem item = (OptionItem) other;
        return option.equals(item.option) && showDivider == item.showDivider;
    }

    @Override
    public int hashCode() {
        return option.hashCode() * 31 + (showDivider ? 1 : 0);
    }
}
