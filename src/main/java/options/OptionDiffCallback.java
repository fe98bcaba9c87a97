package options;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares options list rows: the same row when the option is the same.
 */
public final class OptionDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int mode;

    public OptionDiffCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((OptionItem) oldItem).option.equals(((OptionItem) newItem).option);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
