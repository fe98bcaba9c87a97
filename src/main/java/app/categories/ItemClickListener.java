package app.categories;

import android.view.View;

import app.reminders.sound.SoundItem;
import app.reminders.sound.SoundViewHolder;
import app.themes.ThemeItem;
import app.themes.ThemeViewHolder;
import kotlin.jvm.functions.Function1;
import options.OptionItem;
import options.OptionViewHolder;
import ui.areas.AreaViewHolder;
import ui.areas.AreaViewModel;
import ui.pickcategories.PickCategoryViewHolder;
import ui.pickcategories.PickCategoryVm;

/**
 * Click on a CategoriesAdapter row: hands the row's item to its holder's click callback.
 * (ActionClickListener holds the same clicks merged with popups of lists not yet in the build.)
 */
final class ItemClickListener implements View.OnClickListener {
    private final Function1 click;
    private final Object item;

    ItemClickListener(CategoryViewHolder holder, CategoryItemVm item) {
        this(holder.onItemClick, item);
    }

    ItemClickListener(ThemeViewHolder holder, ThemeItem item) {
        this(holder.itemClick, item);
    }

    ItemClickListener(AreaViewHolder holder, AreaViewModel item) {
        this(holder.itemClick, item);
    }

    ItemClickListener(OptionViewHolder holder, OptionItem item) {
        this(holder.itemClick, item);
    }

    ItemClickListener(PickCategoryViewHolder holder, PickCategoryVm item) {
        this(holder.itemClick, item);
    }

    ItemClickListener(SoundViewHolder holder, SoundItem item) {
        this(holder.itemClick, item);
    }

    private ItemClickListener(Function1 click, Object item) {
        this.click = click;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        click.invoke(item);
    }
}
