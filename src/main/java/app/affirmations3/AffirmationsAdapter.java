/*
 * Feeds a RecyclerView an effectively endless, wrapping sequence of affirmation cards, with an
 * optional subscription card mixed in. The current AffirmationsAdapterState drives everything.
 * getItemCount reports Integer.MAX_VALUE once the state holds affirmations, and getItem maps any
 * adapter position back to an affirmation or a subscribe entry. getItemViewType turns that entry
 * into view type 1 or 2, onCreateViewHolder inflates and binds the matching layout, and
 * onBindViewHolder fills in text, fonts, tint, cover images and click listeners according to the
 * theme. The callbacks and themeCache given at construction are passed into the holders it
 * creates.
 */
package app.affirmations3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirel.manifest.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import databinding.AffirmationItemBinding;
import databinding.ItemMainSubscribeBinding;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.content.model.Theme;
import app.state.AppPreferences;
import subscription.SubscribeClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AffirmationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Half of Integer.MAX_VALUE (2147483647 / 2 = 1073741823), used as offset zero so the list can
     * scroll far in both directions; positions below it give negative offsets in getItem.
     */
    private static final int INITIAL_ITEM = 1073741823;
    /**
     * When subscription items are enabled, every fifth offset on either side of the start shows
     * the subscription card.
     */
    private static final int SUBSCRIBE_FREQUENCY = 5;

    public final Function1<HomeViewState.AffirmationState, Unit> onAffirmationClick;
    public final Function2<AffirmationItemBinding, HomeViewState.AffirmationState, Unit> onAffirmationLike;
    public final Function3<AffirmationItemBinding, HomeViewState.AffirmationState, Theme.ServerTheme, Unit> onThemeClick;
    public final Function0<Unit> onSubscribeClick;
    public final AppPreferences subscriptionHandler;
    /**
     * The same map instance is passed to every holder created in onCreateViewHolder, for both view
     * types.
     */
    public final Map<Integer, Theme.ServerTheme> themeCache;
    /**
     * The adapter reports zero items while this is null. Nothing in this class calls a notify
     * method, so whoever replaces the state must notify the adapter.
     */
    public AffirmationsAdapterState state;

    public AffirmationsAdapter(Function1<? super HomeViewState.AffirmationState, Unit> onAffirmationClick,
                                   Function2<? super AffirmationItemBinding, ? super HomeViewState.AffirmationState, Unit> onAffirmationLike,
                                   Function3<? super AffirmationItemBinding, ? super HomeViewState.AffirmationState, ? super Theme.ServerTheme, Unit> onThemeClick,
                                   AppPreferences subscriptionHandler,
                                   Function0<Unit> subscribeRunnable) {
        // The casts narrow the wildcard types so the callbacks fit plainly typed fields; they are
        // unchecked generic casts and do nothing at runtime.
        this.onAffirmationClick = (Function1<HomeViewState.AffirmationState, Unit>) onAffirmationClick;
        this.onAffirmationLike = (Function2<AffirmationItemBinding, HomeViewState.AffirmationState, Unit>) onAffirmationLike;
        this.onThemeClick = (Function3<AffirmationItemBinding, HomeViewState.AffirmationState, Theme.ServerTheme, Unit>) onThemeClick;
        this.subscriptionHandler = subscriptionHandler;
        this.onSubscribeClick = subscribeRunnable;
        this.themeCache = new LinkedHashMap<>();
    }

    // Effectively endless list; positions wrap around the affirmations.
    @Override
    public int getItemCount() {
        if (state == null) {
            return 0;
        }
        // An empty list must report zero, because getItem takes the offset modulo the list size
        // and would divide by zero.
        return state.affirmations.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        // The numbers 1 and 2 are the view types onCreateViewHolder switches on; any other entry
        // type throws.
        HomeViewState vm = getItem(position);
        if (vm instanceof HomeViewState.AffirmationState) {
            return 1;
        } else if (vm instanceof HomeViewState.SubscribeState) {
            return 2;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeViewState vm = getItem(position);
        if (vm instanceof HomeViewState.AffirmationState) {
            AffirmationViewHolder h = (AffirmationViewHolder) holder;
            HomeViewState.AffirmationState item = (HomeViewState.AffirmationState) vm;
            h.binding.tvTitle.setText(item.affirmation.getText());
            // Clears any white tint left on a recycled holder by an OwnTheme binding, before the
            // branches below apply their own.
            h.binding.ivHeart.setColorFilter(null);
            // Click listeners are attached only after preferences mark the swipe tutorial as
            // passed. Each AffirmationClickListener gets a distinct integer: 0 for the heart, 1
            // for share under a server theme, and 2 for share under an own theme.
            if (h.preferences.getSwipeTutorPassed()) {
                h.binding.ivHeart.setOnClickListener(new AffirmationClickListener(h, item, 0));
            }
            // Cancels any image request still aimed at this cover view from its previous binding,
            // so an old load cannot land on the new item.
            Glide.with(h.binding.root).clear(h.binding.ivThemeCover);
            Theme theme = item.theme;
            if (theme instanceof Theme.ServerTheme) {
                h.bindTheme(item, (Theme.ServerTheme) theme);
                if (h.preferences.getSwipeTutorPassed()) {
                    h.binding.ivShare.setOnClickListener(new AffirmationClickListener(h, item, 1));
                }
            } else if (theme instanceof Theme.OwnTheme) {
                Theme.OwnTheme fontTheme = (Theme.OwnTheme) theme;
                // -1 is the colour int 0xFFFFFFFF, opaque white; it is used for the title, the
                // share icon and the unliked heart.
                h.binding.tvTitle.setTextColor(-1);
                AffirmationItemBinding binding = h.binding;
                binding.tvTitle.setTypeface(ResourcesCompat.getFont(binding.root.getContext(), fontTheme.font));
                h.binding.ivShare.setColorFilter(-1);
                // A liked heart keeps its own drawable colours; only the outline heart is tinted
                // white.
                if (item.affirmation.isLiked()) {
                    h.binding.ivHeart.setImageResource(R.drawable.ic_heart_liked);
                } else {
                    h.binding.ivHeart.setImageResource(R.drawable.ic_heart);
                    h.binding.ivHeart.setColorFilter(-1);
                }
                if (h.preferences.getSwipeTutorPassed()) {
                    h.binding.ivShare.setOnClickListener(new AffirmationClickListener(h, item, 2));
                }
            } else if (theme instanceof Theme.RandomTheme) {
                // The server theme is chosen from the RandomTheme's list through ThemeSelector,
                // using the holder's randomThemesMap and its current adapter position.
                Theme.ServerTheme serverTheme = ThemeSelector.themeForPosition(h.randomThemesMap, h.getBindingAdapterPosition(), ((Theme.RandomTheme) theme).themes);
                // bindTheme runs first, then the chosen theme's image is loaded centre-cropped
                // into the cover view.
                h.bindTheme(item, serverTheme);
                ((RequestBuilder) Glide.with(h.binding.root).load(serverTheme.image).centerCrop()).into(h.binding.ivThemeCover);
                if (h.preferences.getSwipeTutorPassed()) {
                    // The share listener is given the server theme chosen above, not the
                    // RandomTheme itself.
                    h.binding.ivShare.setOnClickListener(new ServerThemeShareClickListener(h, item, serverTheme));
                }
            }
        } else if (vm instanceof HomeViewState.SubscribeState) {
            // The subscribe button listener is set on every bind, whether or not the swipe
            // tutorial was passed.
            PerksViewHolder h = (PerksViewHolder) holder;
            HomeViewState.SubscribeState item = (HomeViewState.SubscribeState) vm;
            ((Button) h.binding.btnSubscribe).setOnClickListener(new SubscribeClickListener(h));
            Glide.with(h.binding.getRoot()).clear((ImageView) h.binding.ivTheme);
            Theme theme = item.theme;
            // Only a RandomTheme gets a background image here; for other themes ivTheme stays
            // cleared by the call above.
            if (theme instanceof Theme.RandomTheme) {
                Theme.ServerTheme serverTheme = ThemeSelector.themeForPosition(h.randomThemesMap, h.getBindingAdapterPosition(), ((Theme.RandomTheme) theme).themes);
                ((RequestBuilder) Glide.with(h.binding.getRoot()).load(serverTheme.image).centerCrop()).into((ImageView) h.binding.ivTheme);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, since RecyclerView attaches
        // the item view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1: {
                View view = inflater.inflate(R.layout.item_affirmation, parent, false);
                // missingId is moved forward before each lookup, so when a lookup fails the thrown
                // exception names the view that was not found.
                int missingId = R.id.ivHeart;
                ImageView ivHeart = (ImageView) ViewBindings.findChildViewById(view, R.id.ivHeart);
                if (ivHeart != null) {
                    missingId = R.id.ivShare;
                    ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
                    if (ivShare != null) {
                        missingId = R.id.ivThemeCover;
                        ImageView ivThemeCover = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThemeCover);
                        if (ivThemeCover != null) {
                            missingId = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                // The root is cast to ConstraintLayout, so the item layout's root
                                // must be one.
                                AffirmationItemBinding binding = new AffirmationItemBinding((ConstraintLayout) view, ivHeart, ivShare, ivThemeCover, tvTitle);
                                return new AffirmationViewHolder(
                                        binding,
                                        onAffirmationClick,
                                        onAffirmationLike,
                                        onThemeClick,
                                        themeCache,
                                        subscriptionHandler
                                );
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the ID into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2: {
                View view = inflater.inflate(R.layout.item_main_subscribe, parent, false);
                int missingId = R.id.btnSubscribe;
                Button btnSubscribe = (Button) ViewBindings.findChildViewById(view, R.id.btnSubscribe);
                if (btnSubscribe != null) {
                    missingId = R.id.card;
                    CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.card);
                    if (card != null) {
                        missingId = R.id.iv;
                        ImageView iv = (ImageView) ViewBindings.findChildViewById(view, R.id.iv);
                        if (iv != null) {
                            missingId = R.id.ivTheme;
                            ImageView ivTheme = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTheme);
                            if (ivTheme != null) {
                                missingId = R.id.llPerks;
                                LinearLayout llPerks = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPerks);
                                if (llPerks != null) {
                                    missingId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        ItemMainSubscribeBinding binding = new ItemMainSubscribeBinding((ConstraintLayout) view, btnSubscribe, card, iv, ivTheme, llPerks, tvTitle);
                                        // Subscribe holders get the shared theme cache and the
                                        // subscribe callback, but none of the affirmation
                                        // callbacks.
                                        return new PerksViewHolder(binding, themeCache, onSubscribeClick);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default:
                // Only the two types returned by getItemViewType are valid here.
                throw new IllegalArgumentException();
        }
    }

    // Positions are offset from the middle of the range and wrap around the list;
    // when enabled, every fifth one is the subscription item.
    public final HomeViewState getItem(int position) {
        AffirmationsAdapterState it = this.state;
        // Throws if state is null. Callers rely on getItemCount having returned nonzero, which
        // also guarantees that count is above zero for the modulo below.
        Intrinsics.checkNotNull(it);
        int pos = (position - INITIAL_ITEM);
        final int count = it.affirmations.size();
        HomeViewState affirmationState;
        if (it.showSubscriptionItem) {
            // Offset 0 is never a subscribe slot, so the starting card is an affirmation. With
            // Java's truncating %, offsets such as 5, 10, -5 and -10 are subscribe slots.
            final boolean subscribePosition = pos != 0 && pos % SUBSCRIBE_FREQUENCY == 0;
            if (subscribePosition) {
                // A new SubscribeState is built on each call, carrying the state's theme.
                affirmationState = new HomeViewState.SubscribeState(it.theme);
            } else {
                // Subtracts the subscribe slots already passed (pos / 5, truncated toward zero) so
                // no affirmation is skipped, then wraps into 0..count-1, adding count to lift
                // negative remainders. With 3 affirmations, offset 6 gives (6 - 1) % 3 = 2. Offset
                // -6 gives -6 / 5 = -1, so (-6 + 1) % 3 = -2, and then (-2 + 3) % 3 = 1.
                int affirmationPosition = ((pos - (pos / SUBSCRIBE_FREQUENCY)) % count + count) % count;
                affirmationState = it.affirmations.get(affirmationPosition);
            }
        } else {
            // A plain wrap. With 3 affirmations, offset -1 gives (-1 % 3 + 3) % 3 = 2, the last
            // affirmation.
            int affirmationPosition = ((pos % count) + count) % count;
            affirmationState = it.affirmations.get(affirmationPosition);
        }
        return affirmationState;
    }

}
