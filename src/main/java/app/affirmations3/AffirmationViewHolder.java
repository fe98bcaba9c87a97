/*
 * Holds one affirmation card's view binding together with the callbacks that its click listeners
 * invoke, and restyles the card for a server theme. The listeners in this package read the binding
 * and the three callbacks from the holder when tapped. bindTheme applies the theme's font color,
 * typeface and icon tint, and picks the heart drawable from the affirmation's liked flag.
 */
package app.affirmations3;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AffirmationItemBinding;
import com.cyrirel.manifest.R;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.content.model.Theme.ServerTheme;
import app.state.AppPreferences;

import java.util.Map;

public final class AffirmationViewHolder extends RecyclerView.ViewHolder {
    public final AffirmationItemBinding binding;
    public final Function1<HomeViewState.AffirmationState, Unit> likeClick;
    public final Function2<AffirmationItemBinding, HomeViewState.AffirmationState, Unit> shareClick;
    public final Function3<AffirmationItemBinding, HomeViewState.AffirmationState, ServerTheme, Unit> randomThemeShareClick;
    public final Map<Integer, ServerTheme> randomThemesMap;
    public final AppPreferences preferences;

    /**
     * Unchecked casts narrow the wildcard callback types to the exact types stored in the fields.
     * The binding itself is not null-checked, but reading its root fails first on null.
     */
    public AffirmationViewHolder(AffirmationItemBinding affirmationItemBinding, Function1<? super HomeViewState.AffirmationState, Unit> function1, Function2<? super AffirmationItemBinding, ? super HomeViewState.AffirmationState, Unit> function2, Function3<? super AffirmationItemBinding, ? super HomeViewState.AffirmationState, ? super ServerTheme, Unit> function3, Map<Integer, ServerTheme> map, AppPreferences appPreferences) {
        super(affirmationItemBinding.root);
        Intrinsics.checkNotNullParameter(function1, "likeClick");
        Intrinsics.checkNotNullParameter(function2, "shareClick");
        Intrinsics.checkNotNullParameter(function3, "randomThemeShareClick");
        Intrinsics.checkNotNullParameter(map, "randomThemesMap");
        Intrinsics.checkNotNullParameter(appPreferences, "preferences");
        this.binding = affirmationItemBinding;
        this.likeClick = (Function1<HomeViewState.AffirmationState, Unit>) function1;
        this.shareClick = (Function2<AffirmationItemBinding, HomeViewState.AffirmationState, Unit>) function2;
        this.randomThemeShareClick = (Function3<AffirmationItemBinding, HomeViewState.AffirmationState, ServerTheme, Unit>) function3;
        this.randomThemesMap = map;
        this.preferences = appPreferences;
    }

    /**
     * Color.parseColor throws IllegalArgumentException if fontColor is not a color string it
     * recognizes, and serverTheme.font is used as a font resource id.
     */
    public final void bindTheme(HomeViewState.AffirmationState affirmationState, ServerTheme serverTheme) {
        this.binding.tvTitle.setTextColor(Color.parseColor(serverTheme.fontColor));
        this.binding.tvTitle.setTypeface(ResourcesCompat.getFont(this.binding.root.getContext(), serverTheme.font));
        // Icons turn black when paintIcon is set and white otherwise; the same tint serves the
        // share icon and the unliked heart.
        int rgb = serverTheme.paintIcon ? Color.rgb(0, 0, 0) : Color.rgb(255, 255, 255);
        this.binding.ivShare.setColorFilter(rgb);
        if (affirmationState.affirmation.isLiked()) {
            // The liked drawable is set without applying a new color filter here.
            this.binding.ivHeart.setImageResource(R.drawable.ic_heart_liked);
        } else {
            this.binding.ivHeart.setImageResource(R.drawable.ic_heart);
            this.binding.ivHeart.setColorFilter(rgb);
        }
    }
}
