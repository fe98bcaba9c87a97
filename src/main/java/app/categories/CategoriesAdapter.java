/*
 * A RecyclerView list adapter whose constructor argument viewType fixes, for the whole list, which
 * row layout is inflated, which holder wraps it, how rows are bound and which DiffUtil callback
 * compares submitted items. Values 0 to 4 select category cards, improvement areas, option rows,
 * pick-category rows and sound rows, and any other value selects theme cards. onCreateViewHolder
 * switches on the stored viewType rather than the type argument RecyclerView passes, so every row
 * in one adapter shares a layout. onBindViewHolder casts getItem(position) to the item class of
 * that mode, fills the views and attaches an ItemClickListener carrying the holder and item, while
 * onItemClick is handed to each holder when it is created.
 */
package app.categories;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirel.manifest.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.content.model.Category;
import app.content.model.SoundOption;
import app.helpers.ViewExtensions;
import app.helpers.ViewUtils;
import app.welritra.ItemDiffCallback;
import app.reminders.sound.SoundItem;
import app.reminders.sound.SoundViewHolder;
import app.reminders2.MultiTypeDiffCallback;
import app.themes.ThemeItem;
import app.themes.ThemeViewHolder;
import bindings.AffirmationItemBinding;
import bindings.CategoryItemBinding;
import bindings.DialogShareBinding;
import bindings.ReminderItemBinding;
import bindings.TitleCheckBinding;
import databinding.AreaItemBinding;
import common.LabelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import options.OptionDiffCallback;
import options.OptionItem;
import options.OptionViewHolder;
import ui.areas.AreaDiffCallback;
import ui.areas.AreaViewHolder;
import ui.areas.AreaViewModel;
import ui.pickcategories.PickCategoryViewHolder;
import ui.pickcategories.PickCategoryVm;

/**
 * Items are held as Object because one adapter class serves six unrelated item classes; the mode
 * in viewType decides which cast is valid, so a submitted list must contain only the class that
 * mode binds, or the cast in onBindViewHolder throws ClassCastException.
 */
public final class CategoriesAdapter
extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Set once in the constructor and read by both switch statements; being final, it cannot
     * change later, so a different row kind needs a new adapter.
     */
    public final int viewType;
    /**
     * Click handler passed into every holder the adapter creates; it is typed for CategoryItemVm
     * but reaches holders of the other item classes through raw Function1 casts, which generic
     * erasure leaves unchecked at runtime.
     */
    public final Function1<CategoryItemVm, Unit> onItemClick;

    // Each view type compares its own item class.
    private static DiffUtil.ItemCallback<Object> diffCallback(int viewType) {
        // Maps the mode to its comparer: 1 gives AreaDiffCallback, 2 OptionDiffCallback(0), 3
        // MultiTypeDiffCallback(1), 4 MultiTypeDiffCallback(2), 5 ItemDiffCallback(1), and 0 or
        // any other value CategoryDiffCallback. The method is static because the constructor needs
        // the callback inside its super call, before any instance field is assigned.
        return viewType != 1 ? viewType != 2 ? viewType != 3 ? viewType != 4 ? viewType != 5 ? new CategoryDiffCallback() : (DiffUtil.ItemCallback)new ItemDiffCallback(1) : (DiffUtil.ItemCallback)new MultiTypeDiffCallback(2) : (DiffUtil.ItemCallback)new MultiTypeDiffCallback(1) : (DiffUtil.ItemCallback)new OptionDiffCallback(0) : (DiffUtil.ItemCallback)new AreaDiffCallback();
    }

    /**
     * Binds by the adapter-wide mode, not by the item's own class; each branch returns after
     * filling its views, so a holder or item of another mode fails its cast here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Boxed as Integer so Glide's load(Integer) overload treats them as drawable resource ids;
        // both are used by the category-card and pick-category branches.
        Integer ownAffirmationsIcon = R.drawable.ic_my_own_affirmations;
        Integer favoritesIcon = R.drawable.ic_my_favorites;
        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
                // getItem reads from the list last submitted to the ListAdapter; the following
                // check throws if that list holds null at this position.
                Object object = getItem(position);
                Intrinsics.checkNotNullExpressionValue(object, "getItem(position)");
                CategoryItemVm item = (CategoryItemVm) object;
                Category category = item.category;
                // Server categories load a remote image URL and show a colour placeholder until it
                // arrives; the liked and own categories are matched by equality with their
                // INSTANCE singletons and load bundled drawables. A category of any other kind
                // sets neither cover nor title in this branch.
                if (category instanceof Category.ServerCategory) {
                    Glide.with(holder.binding.getRoot())
                            .load(((Category.ServerCategory) item.category).imageUrl)
                            .placeholder(R.color.bg_category_image_placeholder)
                            .centerCrop()
                            .into((ImageView) holder.binding.ivCover);
                    CategoryItemBinding binding = holder.binding;
                    TextView titleView = (TextView) binding.tvTitle;
                    Category itemCategory = item.category;
                    Context context = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    titleView.setText(ViewUtils.getTitle(itemCategory, context));
                } else if (Intrinsics.areEqual(category, Category.LikedCategory.INSTANCE)) {
                    Glide.with(holder.binding.getRoot())
                            .load(favoritesIcon)
                            .centerCrop()
                            .into((ImageView) holder.binding.ivCover);
                    CategoryItemBinding binding = holder.binding;
                    TextView titleView = (TextView) binding.tvTitle;
                    Category itemCategory = item.category;
                    Context context = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    titleView.setText(ViewUtils.getTitle(itemCategory, context));
                } else if (Intrinsics.areEqual(category, Category.OwnCategory.INSTANCE)) {
                    Glide.with(holder.binding.getRoot())
                            .load(ownAffirmationsIcon)
                            .centerCrop()
                            .into((ImageView) holder.binding.ivCover);
                    CategoryItemBinding binding = holder.binding;
                    TextView titleView = (TextView) binding.tvTitle;
                    Category itemCategory = item.category;
                    Context context = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    titleView.setText(ViewUtils.getTitle(itemCategory, context));
                }
                // The badges are set after the category-specific part, so they apply whatever kind
                // of category the row holds.
                TextView labelView = (TextView) ((LabelBinding) holder.binding.labelNew).root;
                Intrinsics.checkNotNullExpressionValue(labelView, "binding.labelNew.root");
                // GONE removes the new label from layout, whereas the lock and check icons below
                // use INVISIBLE, which keeps their space so the card's layout does not change when
                // they toggle.
                ViewExtensions.setVisibleOrGone(labelView, item.isNew);
                ImageView lockedView = (ImageView) holder.binding.ivLocked;
                Intrinsics.checkNotNullExpressionValue(lockedView, "binding.ivLocked");
                ViewExtensions.setVisibleOrInvisible(lockedView, item.locked);
                // The check icon follows selected; after it, the card gets a fresh
                // ItemClickListener built from this holder and this position's item, so a recycled
                // holder no longer reports the item it showed before.
                ImageView checkedView = (ImageView) holder.binding.ivChecked;
                Intrinsics.checkNotNullExpressionValue(checkedView, "binding.ivChecked");
                ViewExtensions.setVisibleOrInvisible(checkedView, item.selected);
                ((CardView) holder.binding.card).setOnClickListener(new ItemClickListener(holder, item));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                AreaViewHolder holder = (AreaViewHolder) viewHolder;
                Object object = getItem(position);
                Intrinsics.checkNotNullExpressionValue(object, "getItem(position)");
                AreaViewModel item = (AreaViewModel) object;
                holder.binding.tvTitle.setText(item.area.name);
                // Selection drives both the check icon's visibility, INVISIBLE keeping its space,
                // and the root's activated state, which state-list drawables and colours on the
                // row can react to.
                View checkView = holder.binding.ivCheck;
                Intrinsics.checkNotNullExpressionValue(checkView, "binding.ivCheck");
                checkView.setVisibility(!item.selected ? View.INVISIBLE : View.VISIBLE);
                holder.binding.getRoot().setActivated(item.selected);
                holder.binding.getRoot().setOnClickListener(new ItemClickListener(holder, item));
                return;
            }
            // Option rows show the option's title, drop the bottom divider with GONE when
            // showDivider is false, and take clicks on the container view rather than the root.
            case 2: {
                OptionViewHolder holder = (OptionViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Object object = getItem(position);
                Intrinsics.checkNotNullExpressionValue(object, "getItem(position)");
                OptionItem item = (OptionItem) object;
                holder.binding.tvTitle.setText(item.option.getTitle());
                View dividerView = (View) holder.binding.bottomDivider;
                Intrinsics.checkNotNullExpressionValue(dividerView, "binding.bottomDivider");
                ViewExtensions.setVisibleOrGone(dividerView, item.showDivider);
                holder.binding.container.setOnClickListener(new ItemClickListener(holder, item));
                return;
            }
            // Pick-category rows set the root click listener first, then load image and title as
            // category cards do. The status icon gives lock precedence: locked and selected
            // together show ic_lock, unlocked and selected show ic_category_selected_yes, unlocked
            // and unselected show ic_category_selected_no.
            case 3: {
                PickCategoryViewHolder holder = (PickCategoryViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Object object = getItem(position);
                Intrinsics.checkNotNullExpressionValue(object, "getItem(position)");
                PickCategoryVm item = (PickCategoryVm) object;
                // Logs at debug level on every bind; stringPlus joins "bind " with the item's
                // string form.
                timber.log.Timber.d(Intrinsics.stringPlus("bind ", item));
                holder.binding.getRoot().setOnClickListener(new ItemClickListener(holder, item));
                Category category = item.category;
                // Same three-way category split as the card branch, drawing into this binding's
                // icon and label; other category kinds set neither.
                if (category instanceof Category.ServerCategory) {
                    Glide.with(holder.binding.getRoot())
                            .load(((Category.ServerCategory) item.category).imageUrl)
                            .placeholder(R.color.bg_category_image_placeholder)
                            .centerCrop()
                            .into((ImageView) holder.binding.icon);
                    DialogShareBinding binding = holder.binding;
                    TextView nameView = (TextView) binding.label;
                    Category itemCategory = item.category;
                    Context context = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    nameView.setText(ViewUtils.getTitle(itemCategory, context));
                } else if (Intrinsics.areEqual(category, Category.LikedCategory.INSTANCE)) {
                    Glide.with(holder.binding.getRoot())
                            .load(favoritesIcon)
                            .centerCrop()
                            .into((ImageView) holder.binding.icon);
                    DialogShareBinding binding = holder.binding;
                    TextView nameView = (TextView) binding.label;
                    Category itemCategory = item.category;
                    Context context = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    nameView.setText(ViewUtils.getTitle(itemCategory, context));
                } else if (Intrinsics.areEqual(category, Category.OwnCategory.INSTANCE)) {
                    Glide.with(holder.binding.getRoot())
                            .load(ownAffirmationsIcon)
                            .centerCrop()
                            .into((ImageView) holder.binding.icon);
                    DialogShareBinding binding = holder.binding;
                    TextView nameView = (TextView) binding.label;
                    Category itemCategory = item.category;
                    Context context = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    nameView.setText(ViewUtils.getTitle(itemCategory, context));
                }
                ((ImageView) holder.binding.indicator)
                        .setImageResource(item.locked ? R.drawable.ic_lock
                        : item.selected ? R.drawable.ic_category_selected_yes : R.drawable.ic_category_selected_no);
                return;
            }
            // Sound rows take their title from ViewExtensions.getSoundTitle for the item's
            // SoundOption, resolved with the row's context.
            case 4: {
                SoundViewHolder holder = (SoundViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Object object = getItem(position);
                Intrinsics.checkNotNullExpressionValue(object, "getItem(position)");
                SoundItem item = (SoundItem) object;
                DialogShareBinding binding = holder.binding;
                TextView nameView = (TextView) binding.label;
                SoundOption sound = item.sound;
                Context context = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                nameView.setText(ViewExtensions.getSoundTitle(sound, context));
                // The frame view is hidden with GONE only on the last item, so a list of 4 sounds
                // shows it on the first 3 rows; the icon below is shown only when the item is
                // selected.
                View dividerView = (View) holder.binding.frame;
                Intrinsics.checkNotNullExpressionValue(dividerView, "binding.bottomDivider");
                ViewExtensions.setVisibleOrGone(dividerView, !item.isLast);
                ImageView checkView = (ImageView) holder.binding.icon;
                Intrinsics.checkNotNullExpressionValue(checkView, "binding.ivCheck");
                ViewExtensions.setVisibleOrGone(checkView, item.selected);
                holder.binding.getRoot().setOnClickListener(new ItemClickListener(holder, item));
                return;
            }
            // Theme cards, used for mode 5 and any value outside 0 to 4.
            default: {
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
                Object object = getItem(position);
                Intrinsics.checkNotNullExpressionValue(object, "getItem(position)");
                ThemeItem item = (ThemeItem) object;
                // The holder keeps a reference to the theme it now shows, set before any image
                // request starts.
                holder.currentItem = item;
                // Clearing first cancels any Glide request still pending for this ImageView from
                // an earlier bind, so a late image from a recycled row cannot land over this one;
                // the own-theme branch sets no placeholder and leans on this clear to empty the
                // cover.
                Glide.with(holder.binding.getRoot()).clear((ImageView) holder.binding.ivCover);
                if (item instanceof ThemeItem.ServerThemeItem) {
                    RequestManager requestManager = Glide.with(holder.binding.getRoot());
                    ThemeItem.ServerThemeItem serverItem = (ThemeItem.ServerThemeItem) item;
                    // DiskCacheStrategy.ALL caches both the fetched image data and the transformed
                    // result on disk.
                    requestManager.load(serverItem.theme.image)
                            .placeholder(R.color.bg_category_image_placeholder)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into((ImageView) holder.binding.ivCover);
                    // The title is the fixed theme_manifest string; only its colour and font come
                    // from the theme.
                    ReminderItemBinding binding = holder.binding;
                    binding.tvTitle.setText(binding.getRoot().getContext().getString(R.string.theme_manifest));
                    // Color.parseColor throws IllegalArgumentException when fontColor is not a
                    // colour string it accepts; theme.font is then used as a font resource id for
                    // ResourcesCompat.getFont.
                    holder.binding.tvTitle.setTextColor(Color.parseColor(serverItem.theme.fontColor));
                    ReminderItemBinding fontBinding = holder.binding;
                    fontBinding.tvTitle.setTypeface(ResourcesCompat.getFont(fontBinding.getRoot().getContext(), serverItem.theme.font));
                    // Server and random titles are capped at one line; the own-theme title allows
                    // five.
                    holder.binding.tvTitle.setMaxLines(1);
                } else if (item instanceof ThemeItem.RandomThemeItem) {
                    Glide.with(holder.binding.getRoot())
                            .load(R.drawable.bg_random_theme)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into((ImageView) holder.binding.ivCover);
                    ReminderItemBinding binding = holder.binding;
                    binding.tvTitle.setText(binding.getRoot().getContext().getString(R.string.theme_random));
                    // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
                    holder.binding.tvTitle.setTextColor(-1);
                    ReminderItemBinding fontBinding = holder.binding;
                    fontBinding.tvTitle.setTypeface(ResourcesCompat.getFont(fontBinding.getRoot().getContext(), R.font.inter_bold));
                    holder.binding.tvTitle.setMaxLines(1);
                } else if (item instanceof ThemeItem.OwnThemeItem) {
                    // Loaded without placeholder, centerCrop or disk cache strategy, unlike the
                    // other two theme kinds.
                    Glide.with(holder.binding.getRoot()).load(R.drawable.bg_own_theme).into((ImageView) holder.binding.ivCover);
                    ReminderItemBinding binding = holder.binding;
                    binding.tvTitle.setText(binding.getRoot().getContext().getString(R.string.theme_create_own));
                    holder.binding.tvTitle.setTextColor(-1);
                    ReminderItemBinding fontBinding = holder.binding;
                    fontBinding.tvTitle.setTypeface(ResourcesCompat.getFont(fontBinding.getRoot().getContext(), R.font.inter_bold));
                    holder.binding.tvTitle.setMaxLines(5);
                }
                // Unlike category cards, all three badges here use GONE, and their state comes
                // from ThemeItem methods rather than fields, so each ThemeItem subtype answers
                // them.
                ImageView lockedView = (ImageView) holder.binding.ivLocked;
                Intrinsics.checkNotNullExpressionValue(lockedView, "binding.ivLocked");
                ViewExtensions.setVisibleOrGone(lockedView, item.isLocked());
                TextView labelView = (TextView) ((LabelBinding) holder.binding.labelNew).root;
                Intrinsics.checkNotNullExpressionValue(labelView, "binding.labelNew.root");
                ViewExtensions.setVisibleOrGone(labelView, item.isNew());
                ImageView checkedView = (ImageView) holder.binding.ivChecked;
                Intrinsics.checkNotNullExpressionValue(checkedView, "binding.ivChecked");
                ViewExtensions.setVisibleOrGone(checkedView, item.isSelected());
                ((CardView) holder.binding.card).setOnClickListener(new ItemClickListener(holder, item));
                return;
            }
        }
    }

    /**
     * Builds holders by the adapter-wide mode and ignores the type argument. Every mode except 2
     * looks up each required child of the inflated layout in a fixed order and stops at the first
     * one missing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(group, "parent");
                // Inflated with attachToRoot false: RecyclerView attaches the row itself, while
                // passing the parent lets the layout's params be resolved against it.
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_category, group, false);
                // Ends up holding the id of the first required child not found; the nested ifs fix
                // the order card, ivChecked, ivCover, ivLocked, labelNew, titleBarrier, tvTitle.
                // For example, a layout lacking both ivCover and tvTitle reports ivCover.
                int missingId;
                CardView card = (CardView) ViewUtils.findChildViewById(view, R.id.card);
                if (card != null) {
                    ImageView ivChecked = (ImageView) ViewUtils.findChildViewById(view, R.id.ivChecked);
                    if (ivChecked != null) {
                        ImageView ivCover = (ImageView) ViewUtils.findChildViewById(view, R.id.ivCover);
                        if (ivCover != null) {
                            ImageView ivLocked = (ImageView) ViewUtils.findChildViewById(view, R.id.ivLocked);
                            if (ivLocked != null) {
                                View labelView = ViewUtils.findChildViewById(view, R.id.labelNew);
                                if (labelView != null) {
                                    TextView labelText = (TextView) labelView;
                                    LabelBinding labelNew = new LabelBinding(labelText);
                                    // Assigned before the barrier lookup, so a missing barrier
                                    // reports this id; a missing tvTitle overwrites it below.
                                    missingId = R.id.titleBarrier;
                                    Barrier titleBarrier = (Barrier) ViewUtils.findChildViewById(view, R.id.titleBarrier);
                                    if (titleBarrier != null) {
                                        TextView tvTitle = (TextView) ViewUtils.findChildViewById(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            // A layout whose root is not a ConstraintLayout fails
                                            // here with ClassCastException rather than the
                                            // missing-view error.
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            CategoryItemBinding binding = new CategoryItemBinding(layout, card, ivChecked, ivCover, ivLocked, labelNew, titleBarrier,
                                                    tvTitle);
                                            Function1<CategoryItemVm, Unit> onItemClick = this.onItemClick;
                                            return new CategoryViewHolder(binding, onItemClick);
                                        }
                                        missingId = R.id.tvTitle;
                                    }
                                } else {
                                    missingId = R.id.labelNew;
                                }
                            } else {
                                missingId = R.id.ivLocked;
                            }
                        } else {
                            missingId = R.id.ivCover;
                        }
                    } else {
                        missingId = R.id.ivChecked;
                    }
                } else {
                    missingId = R.id.card;
                }
                // Reached only when some lookup returned null; getResourceName turns missingId
                // into its full resource name for the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Area rows check ivCheck and then tvTitle before AreaItemBinding.bind is given the
            // root.
            case 1: {
                Intrinsics.checkNotNullParameter(group, "parent");
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_improve_area, group, false);
                int missingId;
                ImageView ivCheck = (ImageView) ViewUtils.findChildViewById(view, R.id.ivCheck);
                if (ivCheck != null) {
                    TextView tvTitle = (TextView) ViewUtils.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        AreaItemBinding binding = AreaItemBinding.bind(layout);
                        Function1<CategoryItemVm, Unit> onItemClick = this.onItemClick;
                        // The raw Function1 cast hands the CategoryItemVm-typed handler to a
                        // holder of AreaViewModel items; erasure means nothing is checked here.
                        return new AreaViewHolder(binding, (Function1) onItemClick);
                    }
                    missingId = R.id.tvTitle;
                } else {
                    missingId = R.id.ivCheck;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Option rows rely on the generated inflate to create their views, with no per-view
            // lookup in this method.
            case 2: {
                Intrinsics.checkNotNullParameter(group, "parent");
                AffirmationItemBinding binding = AffirmationItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
                Function1<CategoryItemVm, Unit> onItemClick = this.onItemClick;
                return new OptionViewHolder(binding, (Function1) onItemClick);
            }
            // Pick-category rows require imageCard, ivImage, ivStatus and tvName in that order,
            // passed positionally to DialogShareBinding.
            case 3: {
                Intrinsics.checkNotNullParameter(group, "parent");
                View view = LayoutInflater.from(group.getContext())
                        .inflate(R.layout.item_pick_category, group, false);
                int missingId;
                CardView imageCard = (CardView) ViewUtils.findChildViewById(view, R.id.imageCard);
                if (imageCard != null) {
                    ImageView ivImage = (ImageView) ViewUtils.findChildViewById(view, R.id.ivImage);
                    if (ivImage != null) {
                        ImageView ivStatus = (ImageView) ViewUtils.findChildViewById(view, R.id.ivStatus);
                        if (ivStatus != null) {
                            TextView tvName = (TextView) ViewUtils.findChildViewById(view, R.id.tvName);
                            if (tvName != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                DialogShareBinding binding = new DialogShareBinding(layout, imageCard, ivImage, ivStatus, tvName);
                                Function1<CategoryItemVm, Unit> onItemClick = this.onItemClick;
                                return new PickCategoryViewHolder(binding, (Function1) onItemClick);
                            }
                            missingId = R.id.tvName;
                        } else {
                            missingId = R.id.ivStatus;
                        }
                    } else {
                        missingId = R.id.ivImage;
                    }
                } else {
                    missingId = R.id.imageCard;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Sound rows require bottomDivider, ivCheck, topDivider and tvName, wrapped in the
            // same DialogShareBinding class the pick-category rows use, here built from different
            // views.
            case 4: {
                Intrinsics.checkNotNullParameter(group, "parent");
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_sound, group, false);
                int missingId;
                View bottomDivider = ViewUtils.findChildViewById(view, R.id.bottomDivider);
                if (bottomDivider != null) {
                    ImageView ivCheck = (ImageView) ViewUtils.findChildViewById(view, R.id.ivCheck);
                    if (ivCheck != null) {
                        View topDivider = ViewUtils.findChildViewById(view, R.id.topDivider);
                        if (topDivider != null) {
                            TextView tvName = (TextView) ViewUtils.findChildViewById(view, R.id.tvName);
                            if (tvName != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                DialogShareBinding binding = new DialogShareBinding(layout, bottomDivider, ivCheck, topDivider, tvName);
                                Function1<CategoryItemVm, Unit> onItemClick = this.onItemClick;
                                return new SoundViewHolder(binding, (Function1) onItemClick);
                            }
                            missingId = R.id.tvName;
                        } else {
                            missingId = R.id.topDivider;
                        }
                    } else {
                        missingId = R.id.ivCheck;
                    }
                } else {
                    missingId = R.id.bottomDivider;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Theme rows check the same children as category cards except titleBarrier, in the
            // same order.
            default: {
                Intrinsics.checkNotNullParameter(group, "parent");
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_theme, group, false);
                int missingId;
                CardView card = (CardView) ViewUtils.findChildViewById(view, R.id.card);
                if (card != null) {
                    ImageView ivChecked = (ImageView) ViewUtils.findChildViewById(view, R.id.ivChecked);
                    if (ivChecked != null) {
                        ImageView ivCover = (ImageView) ViewUtils.findChildViewById(view, R.id.ivCover);
                        if (ivCover != null) {
                            ImageView ivLocked = (ImageView) ViewUtils.findChildViewById(view, R.id.ivLocked);
                            if (ivLocked != null) {
                                View labelView = ViewUtils.findChildViewById(view, R.id.labelNew);
                                if (labelView != null) {
                                    TextView labelText = (TextView) labelView;
                                    LabelBinding labelNew = new LabelBinding(labelText);
                                    TextView tvTitle = (TextView) ViewUtils.findChildViewById(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        ReminderItemBinding binding = new ReminderItemBinding(layout, card, ivChecked, ivCover, ivLocked, labelNew, tvTitle);
                                        Function1<CategoryItemVm, Unit> onItemClick = this.onItemClick;
                                        return new ThemeViewHolder(binding, (Function1) onItemClick);
                                    }
                                    missingId = R.id.tvTitle;
                                } else {
                                    missingId = R.id.labelNew;
                                }
                            } else {
                                missingId = R.id.ivLocked;
                            }
                        } else {
                            missingId = R.id.ivCover;
                        }
                    } else {
                        missingId = R.id.ivChecked;
                    }
                } else {
                    missingId = R.id.card;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * onItemClick arrives as a raw Function1 and is stored in the typed field unchecked.
     */
    public CategoriesAdapter(Function1 onItemClick, int viewType) {
        // The comparer must exist at the super call, so the static diffCallback computes it from
        // the argument, not from the field, which is still unassigned.
        super(diffCallback(viewType));
        this.viewType = viewType;
        this.onItemClick = onItemClick;
    }
}
